/*
 * Lists the sleep delays, with the same indexes as the screen-off delays; each crosses a binder as
 * its int index and is restored by CREATOR.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Delay before the device sleeps.
 */
public enum PBS_SleepDelayTimeEnum implements android.os.Parcelable {
    // 15 s
    FIFTEEN(0),
    // 30 s
    THIRTY(1),
    // 60 s
    SIXTY(2),
    // 300 s
    THREE_HUNDRED(3),
    // 600 s
    SIX_HUNDRED(4),
    // never
    NEVER(5);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_SleepDelayTimeEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor, and the only value written to the Parcel.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_SleepDelayTimeEnum> CREATOR = new Parcelable.Creator<PBS_SleepDelayTimeEnum>() {
        @Override
        public PBS_SleepDelayTimeEnum createFromParcel(android.os.Parcel __p) {
            // THREE_HUNDRED is written as 3 and read back as values()[3]; an int outside 0..5
            // throws ArrayIndexOutOfBoundsException.
            return PBS_SleepDelayTimeEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_SleepDelayTimeEnum[] newArray(int __size) {
            return new PBS_SleepDelayTimeEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptor is written, so no content flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // The flags are ignored, and one int is written.
        __out.writeInt(this.index);
    }
}
