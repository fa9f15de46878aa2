/*
 * Lists the two device actions; each crosses a binder as its int index, which CREATOR maps back
 * through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * The device action that pbsControlSetDeviceAction performs.
 */
public enum PBS_DeviceControlEnum implements android.os.Parcelable {
    // reboot the device
    DEVICE_CONTROL_REBOOT(0),
    // shut the device down
    DEVICE_CONTROL_SHUTDOWN(1);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_DeviceControlEnum(int index) {
        this.index = index;
    }

    /**
     * Fixed by the constructor, and the only value written to the Parcel.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_DeviceControlEnum> CREATOR = new Parcelable.Creator<PBS_DeviceControlEnum>() {
        @Override
        public PBS_DeviceControlEnum createFromParcel(android.os.Parcel __p) {
            // DEVICE_CONTROL_SHUTDOWN is written as 1 and read back as values()[1]; any other int
            // than 0 or 1 throws ArrayIndexOutOfBoundsException.
            return PBS_DeviceControlEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_DeviceControlEnum[] newArray(int __size) {
            return new PBS_DeviceControlEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing but an int is written, so no content flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // The flags are not consulted, and exactly one int is written.
        __out.writeInt(this.index);
    }
}
