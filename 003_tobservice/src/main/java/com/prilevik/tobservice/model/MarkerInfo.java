/*
 * Holds one tracked marker's position, rotation quaternion, validity flag, type, id, timestamp and
 * an int reserve array, and moves it through a Parcel or out as JSON. The Parcel constructor
 * behind CREATOR reads the twelve fields in the order writeToParcel writes them, and
 * MarkerInfoF.convert builds a float-reserve copy from this class.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.Arrays;

public class MarkerInfo implements Parcelable {
    public double posX;
    public double posY;
    public double posZ;
    public double rotationW;
    public double rotationX;
    public double rotationY;
    public double rotationZ;
    public int validFlag;
    public int markerType;
    public int iMarkerId;
    public double dTimestamp;
    /**
     * Null on a new instance; writeIntArray stores null as length -1 and createIntArray then
     * returns null, so a null reserve survives the round trip.
     */
    public int[] reserve;

    /**
     * Doubles and ints differ in width, so swapping one read against writeToParcel misaligns all
     * later fields.
     */
    protected MarkerInfo(Parcel in) {
        posX = in.readDouble();
        posY = in.readDouble();
        posZ = in.readDouble();
        rotationW = in.readDouble();
        rotationX = in.readDouble();
        rotationY = in.readDouble();
        rotationZ = in.readDouble();
        validFlag = in.readInt();
        markerType = in.readInt();
        iMarkerId = in.readInt();
        dTimestamp = in.readDouble();
        reserve = in.createIntArray();
    }

    public MarkerInfo() {
    }

    public static final Creator<MarkerInfo> CREATOR = new Creator<MarkerInfo>() {
        @Override
        public MarkerInfo createFromParcel(Parcel in) {
            return new MarkerInfo(in);
        }

        @Override
        public MarkerInfo[] newArray(int size) {
            return new MarkerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(posX);
        dest.writeDouble(posY);
        dest.writeDouble(posZ);
        dest.writeDouble(rotationW);
        dest.writeDouble(rotationX);
        dest.writeDouble(rotationY);
        dest.writeDouble(rotationZ);
        dest.writeInt(validFlag);
        dest.writeInt(markerType);
        dest.writeInt(iMarkerId);
        dest.writeDouble(dTimestamp);
        dest.writeIntArray(reserve);
    }

    @Override
    public String toString() {
        return "MarkerInfo{" +
                "posX=" + posX +
                ", posY=" + posY +
                ", posZ=" + posZ +
                ", rotationW=" + rotationW +
                ", rotationX=" + rotationX +
                ", rotationY=" + rotationY +
                ", rotationZ=" + rotationZ +
                ", validFlag=" + validFlag +
                ", markerType=" + markerType +
                ", iMarkerId=" + iMarkerId +
                ", dTimestamp=" + dTimestamp +
                ", reserve=" + Arrays.toString(reserve) +
                '}';
    }

    /**
     * Gson writes every instance field, including reserve as a JSON int array, and leaves out
     * CREATOR because it is static.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
