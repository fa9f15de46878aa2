/*
 * Lists the silent app install and uninstall actions; each is parcelled as its int index, which
 * CREATOR maps back through values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * How pbsControlAPPManger acts on an app (the silent install and uninstall codes of ResultCode).
 */
public enum PBS_PackageControlEnum implements android.os.Parcelable {
    // install the app silently
    PACKAGE_SILENCE_INSTALL(0),
    // uninstall the app silently
    PACKAGE_SILENCE_UNINSTALL(1),
    // install the app silently, then start it
    PACKAGE_SILENCE_INSTALL_AND_START(2);

    /**
     * Each index equals the constant's declaration position, because createFromParcel looks the
     * written index up in values().
     */
    PBS_PackageControlEnum(int index) {
        this.index = index;
    }

    /**
     * Fixed by the constructor; both ends rely on it matching the declaration position because it
     * is what crosses the binder.
     */
    private int index;

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_PackageControlEnum> CREATOR = new Parcelable.Creator<PBS_PackageControlEnum>() {
        @Override
        public PBS_PackageControlEnum createFromParcel(android.os.Parcel __p) {
            // PACKAGE_SILENCE_INSTALL_AND_START is written as 2 and read back as values()[2]; an
            // int outside 0..2 throws ArrayIndexOutOfBoundsException.
            return PBS_PackageControlEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_PackageControlEnum[] newArray(int __size) {
            return new PBS_PackageControlEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptor is written, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the index as the only int, and the flags have no effect.
        __out.writeInt(this.index);
    }
}
