/*
 * Lists the casting options and the casting state that can be read or set; each constant is
 * parcelled as its int index, and CREATOR reads it back through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * The casting option or status to set or read; its values are the groups of PBS_PICOCastOptionValueEnum.
 */
public enum PBS_PICOCastOptionOrStatusEnum implements android.os.Parcelable {
    // resolution
    OPTION_RESOLUTION_LEVEL(0),
    // bitrate
    OPTION_BITRATE_LEVEL(1),
    // audio sync
    OPTION_AUDIO_ENABLE(2),
    // casting state
    PICO_CAST_STATUS(3);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_PICOCastOptionOrStatusEnum(int index) {
        this.index = index;
    }

    /**
     * Fixed at construction and the sole value written to the Parcel, so reordering the constants
     * changes what an index means at both ends.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_PICOCastOptionOrStatusEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastOptionOrStatusEnum>() {
        @Override
        public PBS_PICOCastOptionOrStatusEnum createFromParcel(android.os.Parcel __p) {
            // PICO_CAST_STATUS is written as 3 and read back as values()[3]; an int outside 0..3
            // throws ArrayIndexOutOfBoundsException.
            return PBS_PICOCastOptionOrStatusEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_PICOCastOptionOrStatusEnum[] newArray(int __size) {
            return new PBS_PICOCastOptionOrStatusEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the single int regardless of the flags.
        __out.writeInt(this.index);
    }
}
