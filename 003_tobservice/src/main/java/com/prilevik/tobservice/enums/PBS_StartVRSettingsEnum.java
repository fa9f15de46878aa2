/*
 * Lists the VR settings pages that can be opened; a constant is sent as its int index, and CREATOR
 * looks the index up in values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * The VR settings item to open.
 */
public enum PBS_StartVRSettingsEnum implements android.os.Parcelable {
    // Wi-Fi
    START_VR_SETTINGS_ITEM_WIFI(0),
    // Bluetooth
    START_VR_SETTINGS_ITEM_BLUETOOTH(1),
    // controller
    START_VR_SETTINGS_ITEM_CONTROLLER(2);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_StartVRSettingsEnum(int index) {
        this.index = index;
    }

    /**
     * Fixed by the constructor, and the only value writeToParcel puts in the Parcel.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_StartVRSettingsEnum> CREATOR = new Parcelable.Creator<PBS_StartVRSettingsEnum>() {
        @Override
        public PBS_StartVRSettingsEnum createFromParcel(android.os.Parcel __p) {
            // START_VR_SETTINGS_ITEM_CONTROLLER is written as 2 and read back as values()[2]; an
            // int outside 0..2 throws ArrayIndexOutOfBoundsException.
            return PBS_StartVRSettingsEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_StartVRSettingsEnum[] newArray(int __size) {
            return new PBS_StartVRSettingsEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Only an int is written, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes one int regardless of the flags.
        __out.writeInt(this.index);
    }
}
