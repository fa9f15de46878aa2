/*
 * Holds pitch, roll and yaw in radians, fills them from a quaternion in createEuler, and prints
 * them raw through toString or in degrees through toAngles and toDegress.
 */
package com.prilevik.tobservice.model;

/**
 * Model for euler angles
 */
public class EulerAngles {
    public double pitch;
    public double roll;
    public double yaw;

    @Override
    public String toString() {
        return "EulerAngles{" +
                "pitch=" + pitch +
                ", roll=" + roll +
                ", yaw=" + yaw +
                '}';
    }

    public String toAngles() {
        return "toAngles{" +
                "pitch=" + toDegress(pitch) +
                ", roll=" + toDegress(roll) +
                ", yaw=" + toDegress(yaw) +
                '}';
    }

    /**
     * Scales radians by 180/π, so Math.PI / 2 gives 90.0 and a negative input stays negative.
     */
    public static double toDegress(double radians) {
        return (radians * 180 / Math.PI);
    }

    // Converter between quaternions and Euler angles
    public static EulerAngles createEuler(double rw, double rx, double ry, double rz) {
        // The identity quaternion (1, 0, 0, 0) gives atan2(0, 1) = 0 for pitch and roll and
        // asin(0) = 0 for yaw; Math.asin returns NaN once its argument leaves [-1, 1], so yaw
        // needs a unit quaternion.
        EulerAngles eulerAngles = new EulerAngles();
        // pitch (x-axis)
        eulerAngles.pitch = Math.atan2(2 * (rw * ry + rx * rz), (1- 2 * (ry * ry + rz * rz)));
        // roll (z-axis)
        eulerAngles.roll = Math.atan2(2 * (rx * rz - rw * ry), (1 - 2 * (rz * rz + rx * rx)));
        // yaw (y-axis)
        eulerAngles.yaw = Math.asin(2 * (rw * rx + ry * rz));
        return eulerAngles;
    }
}
