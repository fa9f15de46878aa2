/*
 * Lists the controller pairing timeouts; a constant crosses a binder as its int index alone, and
 * CREATOR turns that index back into the constant.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * How long controller pairing waits.
 */
public enum PBS_ControllerPairTimeEnum implements android.os.Parcelable {
    // the system default
    DEFAULT(0),
    // 15 s
    FIFTEEN(1),
    // 60 s
    SIXTY(2),
    // 120 s
    ONE_HUNDRED_TWENTY(3),
    // 600 s
    SIX_HUNDRED(4),
    // never times out
    NEVER(5);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_ControllerPairTimeEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor, and it is the only value writeToParcel puts in the Parcel.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_ControllerPairTimeEnum> CREATOR = new Parcelable.Creator<PBS_ControllerPairTimeEnum>() {
        @Override
        public PBS_ControllerPairTimeEnum createFromParcel(android.os.Parcel __p) {
            // SIXTY is written as 2 and comes back as values()[2]; an int outside 0..5 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_ControllerPairTimeEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_ControllerPairTimeEnum[] newArray(int __size) {
            return new PBS_ControllerPairTimeEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // The Parcel holds a plain int and no file descriptor, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // _flags is ignored, so the same single int is written in every case.
        __out.writeInt(this.index);
    }
}
