/*
 * Lists the device information items that can be queried; each crosses a binder as its int index,
 * and CREATOR restores it from values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * The item that pbsStateGetDeviceInfo asks the device for.
 */
public enum PBS_SystemInfoEnum implements android.os.Parcelable {
    // battery level
    ELECTRIC_QUANTITY(0),
    // system version
    SYSTEM_VERSION(1),
    // device model
    DEVICE_MODEL(2),
    // device serial number
    DEVICE_SN(3),
    // Wi-Fi MAC address
    WLAN_MAC_ADDRESS(4),
    // IP address
    DEVICE_IP(5);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_SystemInfoEnum(int index) {
        this.index = index;
    }

    /**
     * Fixed at construction and the only value in the Parcel, so it must stay equal to the
     * declaration position.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_SystemInfoEnum> CREATOR = new Parcelable.Creator<PBS_SystemInfoEnum>() {
        @Override
        public PBS_SystemInfoEnum createFromParcel(android.os.Parcel __p) {
            // DEVICE_SN is written as 3 and read back as values()[3]; an int outside 0..5 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_SystemInfoEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_SystemInfoEnum[] newArray(int __size) {
            return new PBS_SystemInfoEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // The Parcel carries a plain int, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the single index and ignores the flags.
        __out.writeInt(this.index);
    }
}
