/*
 * Holds one inertial sample and moves it through a Parcel: a timestamp, linear velocity and
 * acceleration, angular velocity and acceleration on three axes each, and two open lists of
 * reserved values. writeToParcel and CREATOR.createFromParcel handle the fields in the same fixed
 * order, so both must be edited together.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * IMU data
 */
public class IMUData implements Parcelable {

    /**
     * No unit or clock is applied here; the value passes through the Parcel unchanged.
     */
    public long timestamp;


    // Linear velocity
    public double vx;
    public double vy;
    public double vz;

    // Linear acceleration
    public double ax;
    public double ay;
    public double az;

    // angular velocity
    public double wx;
    public double wy;
    public double wz;

    // angular acceleration
    public double w_ax;
    public double w_ay;
    public double w_az;

    // reserved value
    public List<Integer> reservedInt;
    /**
     * Both reserved lists start null on a new instance, and toString prints them as null until
     * they are set.
     */
    public List<Double> reservedDouble;

    @Override
    public String toString() {
        return "IMUData{" +
                "timestamp=" + timestamp +
                ", vx=" + vx +
                ", vy=" + vy +
                ", vz=" + vz +
                ", ax=" + ax +
                ", ay=" + ay +
                ", az=" + az +
                ", wx=" + wx +
                ", wy=" + wy +
                ", wz=" + wz +
                ", w_ax=" + w_ax +
                ", w_ay=" + w_ay +
                ", w_az=" + w_az +
                ", reservedInt=" + reservedInt +
                ", reservedDouble=" + reservedDouble +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeDouble(this.vx);
        dest.writeDouble(this.vy);
        dest.writeDouble(this.vz);
        dest.writeDouble(this.ax);
        dest.writeDouble(this.ay);
        dest.writeDouble(this.az);
        dest.writeDouble(this.wx);
        dest.writeDouble(this.wy);
        dest.writeDouble(this.wz);
        dest.writeDouble(this.w_ax);
        dest.writeDouble(this.w_ay);
        dest.writeDouble(this.w_az);
        // writeList records a null list as length -1, and readList on the reading side then adds
        // nothing, so a null list arrives as an empty ArrayList rather than null.
        dest.writeList(this.reservedInt);
        dest.writeList(this.reservedDouble);
    }

    public IMUData() {
    }

    public static final Parcelable.Creator<IMUData> CREATOR = new Parcelable.Creator<IMUData>() {
        @Override
        public IMUData createFromParcel(Parcel source) {
            // Reads values in exactly the order writeToParcel wrote them: a long followed by
            // twelve doubles, then the two lists.
            IMUData device = new IMUData();
            device.timestamp = source.readLong();
            device.vx = source.readDouble();
            device.vy = source.readDouble();
            device.vz = source.readDouble();
            device.ax = source.readDouble();
            device.ay = source.readDouble();
            device.az = source.readDouble();
            device.wx = source.readDouble();
            device.wy = source.readDouble();
            device.wz = source.readDouble();
            device.w_ax = source.readDouble();
            device.w_ay = source.readDouble();
            device.w_az = source.readDouble();
            // readList adds into the given list, so it must exist first
            device.reservedInt = new ArrayList<>();
            // The class loader matters only for custom types; Integer and Double elements come
            // back as boxed values.
            source.readList(device.reservedInt, IMUData.class.getClassLoader());
            device.reservedDouble = new ArrayList<>();
            source.readList(device.reservedDouble, IMUData.class.getClassLoader());
            return device;
        }

        @Override
        public IMUData[] newArray(int size) {
            return new IMUData[size];
        }
    };
}
