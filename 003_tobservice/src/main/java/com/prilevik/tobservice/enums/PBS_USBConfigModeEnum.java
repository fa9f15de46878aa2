/*
 * Lists the USB port modes; a constant is parcelled as its int index, and CREATOR maps it back
 * through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * What the USB port is used for.
 */
public enum PBS_USBConfigModeEnum implements android.os.Parcelable {
    // file transfer
    MTP(0),
    // charging only
    CHARGE(1);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_USBConfigModeEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor, and the only value sent over the binder.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_USBConfigModeEnum> CREATOR = new Parcelable.Creator<PBS_USBConfigModeEnum>() {
        @Override
        public PBS_USBConfigModeEnum createFromParcel(android.os.Parcel __p) {
            // CHARGE is written as 1 and read back as values()[1]; an int other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_USBConfigModeEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_USBConfigModeEnum[] newArray(int __size) {
            return new PBS_USBConfigModeEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written, so no content flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // One int is written, and the flags play no part.
        __out.writeInt(this.index);
    }
}
