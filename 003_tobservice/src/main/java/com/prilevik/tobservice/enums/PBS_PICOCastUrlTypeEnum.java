/*
 * Lists the two kinds of casting URL; a constant crosses a binder as its int index, and CREATOR
 * restores it from values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Which casting URL to get.
 */
public enum PBS_PICOCastUrlTypeEnum implements android.os.Parcelable {
    // the URL that asks for authorization
    NORMAL_URL(0),
    // the URL that needs no authorization
    NO_CONFIRM_URL(1);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_PICOCastUrlTypeEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor, and it is all that writeToParcel sends.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_PICOCastUrlTypeEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastUrlTypeEnum>() {
        @Override
        public PBS_PICOCastUrlTypeEnum createFromParcel(android.os.Parcel __p) {
            // NO_CONFIRM_URL is sent as 1 and read back as values()[1]; an int other than 0 or 1
            // throws ArrayIndexOutOfBoundsException.
            return PBS_PICOCastUrlTypeEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_PICOCastUrlTypeEnum[] newArray(int __size) {
            return new PBS_PICOCastUrlTypeEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // The Parcel holds only an int, so no content flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Flags are ignored, and one int is written.
        __out.writeInt(this.index);
    }
}
