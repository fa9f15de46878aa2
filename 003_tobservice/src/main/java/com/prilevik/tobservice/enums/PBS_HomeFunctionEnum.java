/*
 * Lists the actions a Home key event can trigger; each is parcelled as its int index and restored
 * by CREATOR through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * What a Home key event does.
 */
public enum PBS_HomeFunctionEnum implements android.os.Parcelable {
    // nothing
    PBS_HOME_FUNCTION_NO_ACTION(0),
    // the default launcher
    PBS_HOME_FUNCTION_APP_LAUNCHER(1),
    // the factory launcher
    PBS_HOME_FUNCTION_FACTORY(2),
    // the launcher the user set
    PBS_HOME_FUNCTION_USER_LAUNCHER(3),
    // the settings
    PBS_HOME_FUNCTION_SETTINGS(4);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_HomeFunctionEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor and written to the Parcel as is, so its value must stay equal to
     * the declaration position.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_HomeFunctionEnum> CREATOR = new Parcelable.Creator<PBS_HomeFunctionEnum>() {
        @Override
        public PBS_HomeFunctionEnum createFromParcel(android.os.Parcel __p) {
            // PBS_HOME_FUNCTION_SETTINGS is written as 4 and read back as values()[4]; an int
            // outside 0..4 throws ArrayIndexOutOfBoundsException.
            return PBS_HomeFunctionEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_HomeFunctionEnum[] newArray(int __size) {
            return new PBS_HomeFunctionEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // The Parcel carries only an int, with no file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // The flags are ignored, and only the index is written.
        __out.writeInt(this.index);
    }
}
