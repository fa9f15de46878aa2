/*
 * Lists the playback modes; a constant is sent as its int index, and CREATOR finds it again in
 * values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * How the player plays: once, or looping.
 */
public enum PBS_VideoPlayMode implements android.os.Parcelable {
    // play once
    NORMAL(0),
    // play in a loop
    LOOP(1);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_VideoPlayMode(int index) {
        this.index = index;
    }

    /**
     * Fixed by the constructor; it is what writeToParcel sends.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_VideoPlayMode> CREATOR = new Parcelable.Creator<PBS_VideoPlayMode>() {
        @Override
        public PBS_VideoPlayMode createFromParcel(android.os.Parcel __p) {
            // LOOP is written as 1 and read back as values()[1]; an int other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_VideoPlayMode.values()[__p.readInt()];
        }

        @Override
        public PBS_VideoPlayMode[] newArray(int __size) {
            return new PBS_VideoPlayMode[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is parcelled, with no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the single int regardless of the flags.
        __out.writeInt(this.index);
    }
}
