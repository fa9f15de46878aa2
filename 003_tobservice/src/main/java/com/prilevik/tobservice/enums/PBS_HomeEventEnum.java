/*
 * Lists the Home key events; a constant is sent over a binder as its int index, and CREATOR looks
 * that index up again in values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * The Home key event to configure: single click, double click or long press.
 */
public enum PBS_HomeEventEnum implements android.os.Parcelable {
    // single click
    PBS_HOME_EVENT_SINGLE_CLICK(0),
    // double click
    PBS_HOME_EVENT_DOUBLE_CLICK(1),
    // long press
    PBS_HOME_EVENT_LONG_PRESS(2);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_HomeEventEnum(int index) {
        this.index = index;
    }

    /**
     * Set once at construction; it is what writeToParcel writes.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_HomeEventEnum> CREATOR = new Parcelable.Creator<PBS_HomeEventEnum>() {
        @Override
        public PBS_HomeEventEnum createFromParcel(android.os.Parcel __p) {
            // PBS_HOME_EVENT_LONG_PRESS travels as 2 and is read back as values()[2]; an int
            // outside 0..2 throws ArrayIndexOutOfBoundsException.
            return PBS_HomeEventEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_HomeEventEnum[] newArray(int __size) {
            return new PBS_HomeEventEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // One int per constant, with the flags unused.
        __out.writeInt(this.index);
    }
}
