/*
 * Pose carries a timestamp, a position x, y, z, four rotation components rw, rx, ry, rz, plus
 * type, confidence, poseError and two reserved lists across Android parcels. A Parcel stores
 * values by position only, so writeToParcel and createFromParcel must walk the fields in the same
 * order and with matching types. The two lists travel last.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Pose implements Parcelable {
    public long timestamp;
    public double x;
    public double y;
    public double z;
    public double rw;
    public double rx;
    public double ry;
    public double rz;
    public int type;
    public int confidence;
    public int poseError;
    /**
     * Not public, unlike the other fields, so only classes in this package can set them; on a Pose
     * built directly in Java they stay null.
     */
    List<Integer> reservedInt;
    List<Double> reservedDouble;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeDouble(x);
        dest.writeDouble(y);
        dest.writeDouble(z);
        dest.writeDouble(rw);
        dest.writeDouble(rx);
        dest.writeDouble(ry);
        dest.writeDouble(rz);
        dest.writeInt(type);
        dest.writeInt(confidence);
        dest.writeInt(poseError);

        // The lists go after every fixed-size value, and createFromParcel reads them in this same
        // order.
        dest.writeList(reservedInt);
        dest.writeList(reservedDouble);
    }

    public static final Parcelable.Creator<Pose> CREATOR = new Parcelable.Creator<Pose>(){

        @Override
        public Pose createFromParcel(Parcel source) {
            Pose pose = new Pose();
            pose.timestamp = source.readLong();
            pose.x = source.readDouble();
            pose.y = source.readDouble();
            pose.z = source.readDouble();
            pose.rw = source.readDouble();
            pose.rx = source.readDouble();
            pose.ry = source.readDouble();
            pose.rz = source.readDouble();
            pose.type = source.readInt();
            pose.confidence = source.readInt();
            pose.poseError = source.readInt();
            // Each list is created empty first because readList appends into an existing list
            // instead of returning one; the Pose class loader is passed for resolving element
            // classes.
            pose.reservedInt = new ArrayList<>();
            source.readList(pose.reservedInt, Pose.class.getClassLoader());
            pose.reservedDouble = new ArrayList<>();
            source.readList(pose.reservedDouble, Pose.class.getClassLoader());
            return pose;
        }

        @Override
        public Pose[] newArray(int size) {
            return new Pose[size];
        }
    };


    /**
     * Codes that are distinct powers of two from 1 to 512, so any set of them sums to a unique
     * int, for example 2 plus 8 gives 10. They are instance fields, not static, so reading one
     * needs a PoseErrorType object.
     */
    public static class PoseErrorType {
        int BRIGHT_LIGHT_ERROR = 1;
        int LOW_LIGHT_ERROR = 2;
        int LOW_FEATURE_COUNT_ERROR = 4;
        int CAMERA_CALIBRATION_ERROR = 8;
        int RELOCATION_IN_PROGRESS = 16;
        int INITILIZATION_IN_PROGRESS = 32;
        int NO_CAMERA_ERROR = 64;
        int NO_IMU_ERROR = 128;
        int IMU_JITTER_ERROR = 256;
        int UNKNOWN_ERROR = 512;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so an unset list shows as null.
        return "Pose{" +
                "timestamp=" + timestamp +
                ", x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", rw=" + rw +
                ", rx=" + rx +
                ", ry=" + ry +
                ", rz=" + rz +
                ", type=" + type +
                ", confidence=" + confidence +
                ", poseError=" + poseError +
                ", reservedInt=" + reservedInt +
                ", reservedDouble=" + reservedDouble +
                '}';
    }
}
