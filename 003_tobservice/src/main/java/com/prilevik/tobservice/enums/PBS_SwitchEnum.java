/*
 * Holds the on and off states; a constant crosses a binder as its int index, and CREATOR maps the
 * index back through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * On or off, for the switches of the service.
 */
public enum PBS_SwitchEnum implements android.os.Parcelable {
    // on
    ON(0),
    // off
    OFF(1);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_SwitchEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor; note that ON is 0 and OFF is 1.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_SwitchEnum> CREATOR = new Parcelable.Creator<PBS_SwitchEnum>() {
        @Override
        public PBS_SwitchEnum createFromParcel(android.os.Parcel __p) {
            // A written 1 reads back as values()[1], which is OFF; an int other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_SwitchEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_SwitchEnum[] newArray(int __size) {
            return new PBS_SwitchEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is parcelled, with no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // The flags are unused, and one int is written.
        __out.writeInt(this.index);
    }
}
