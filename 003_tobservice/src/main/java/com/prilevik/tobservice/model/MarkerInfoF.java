/*
 * Float-reserve counterpart of MarkerInfo: convert copies every field of a MarkerInfo and
 * reinterprets each reserve int as the float with the same bits, and the array overload does this
 * for each element. toString and toJson then show the reserve as floats.
 */
package com.prilevik.tobservice.model;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Arrays;

public class MarkerInfoF {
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
    public float[] reserve;

    private final static String TAG = "MarkerInfoF";

    /**
     * Both ori and ori.reserve must be non-null, because their fields and length are read
     * directly. Each int is taken bit for bit, so 0x3F800000 becomes 1.0f, not 1065353216.0f.
     */
    public static MarkerInfoF convert(MarkerInfo ori) {
        MarkerInfoF dst = new MarkerInfoF();
        dst.posX = ori.posX;
        dst.posY = ori.posY;
        dst.posZ = ori.posZ;
        dst.rotationW = ori.rotationW;
        dst.rotationX = ori.rotationX;
        dst.rotationY = ori.rotationY;
        dst.rotationZ = ori.rotationZ;
        dst.validFlag = ori.validFlag;
        dst.markerType = ori.markerType;
        dst.iMarkerId = ori.iMarkerId;
        dst.dTimestamp = ori.dTimestamp;
        dst.reserve = new float[ori.reserve.length];
        for (int i = 0; i < ori.reserve.length; i++) {
            dst.reserve[i] = Float.intBitsToFloat(ori.reserve[i]);
        }
        // Logs each converted marker at debug level, once per element when called through the
        // array overload.
        Log.d(TAG, dst.toString());
        return dst;
    }

    /**
     * A null array returns null, but a null element inside it is passed on to convert(MarkerInfo)
     * and fails there.
     */
    public static MarkerInfoF[] convert(MarkerInfo[] oris) {
        if (oris == null) {
            return null;
        }
        MarkerInfoF[] dsts = new MarkerInfoF[oris.length];
        for (int i = 0; i < oris.length; i++) {
            dsts[i] = MarkerInfoF.convert(oris[i]);
        }
        return dsts;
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

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
