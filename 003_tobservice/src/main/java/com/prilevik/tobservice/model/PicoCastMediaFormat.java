/*
 * Carries a single bitrate int across Android parcels; the CREATOR rebuilds an instance by reading
 * back the one int that writeToParcel writes.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PicoCastMediaFormat implements Parcelable {

    public int bitrate;

    public PicoCastMediaFormat(){
        // A fresh instance starts at -1 rather than the int default of 0, and that value survives
        // a parcel round trip unchanged.
        bitrate = -1;
    }

    /**
     * Reads must follow the order of writeToParcel; with a single int, the whole payload is that
     * value.
     */
    protected PicoCastMediaFormat(Parcel in) {
        this.bitrate = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bitrate);
    }

    public static final Creator<PicoCastMediaFormat> CREATOR = new Creator<PicoCastMediaFormat>() {
        @Override
        public PicoCastMediaFormat createFromParcel(Parcel in) {
            return new PicoCastMediaFormat(in);
        }

        @Override
        public PicoCastMediaFormat[] newArray(int size) {
            return new PicoCastMediaFormat[size];
        }
    };

}
