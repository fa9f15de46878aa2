/*
 * Lists which power on/off logo setting to change; a constant crosses a binder as its int index,
 * and CREATOR finds it again in values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Which power on/off logo setting pbsPropertySetPowerOnOffLogo changes.
 */
public enum PBS_PowerOnOffLogoEnum implements android.os.Parcelable {
    // whether the power-on logo shows
    SET_POWER_ON_ENABLED(0),
    // the power-on logo
    SET_POWER_ON_VALUE(1),
    // whether the power-off logo shows
    SET_POWER_OFF_ENABLED(2),
    // the power-off logo
    SET_POWER_OFF_LOGO(3);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_PowerOnOffLogoEnum(int index) {
        this.index = index;
    }

    /**
     * Set once by the constructor and written unchanged, so it must keep matching the declaration
     * order.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_PowerOnOffLogoEnum> CREATOR = new Parcelable.Creator<PBS_PowerOnOffLogoEnum>() {
        @Override
        public PBS_PowerOnOffLogoEnum createFromParcel(android.os.Parcel __p) {
            // SET_POWER_OFF_LOGO is written as 3 and read back as values()[3]; an int outside 0..3
            // throws ArrayIndexOutOfBoundsException.
            return PBS_PowerOnOffLogoEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_PowerOnOffLogoEnum[] newArray(int __size) {
            return new PBS_PowerOnOffLogoEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written, with no file descriptor, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // One int is written whatever the flags are.
        __out.writeInt(this.index);
    }
}
