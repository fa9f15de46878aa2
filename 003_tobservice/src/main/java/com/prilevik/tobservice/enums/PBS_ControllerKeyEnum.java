/*
 * Parcelable enum of controller keys, each carrying an int index equal to its ordinal.
 * writeToParcel writes the index and CREATOR uses it as a position in values(), so the round trip
 * depends on the indexes staying 0 to 17 in declaration order.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Implementation of the enum PBS_ControllerKeyEnum
 */
public enum PBS_ControllerKeyEnum implements android.os.Parcelable {
    // CONTROLLER_KEY_JOYSTICK = 0
    CONTROLLER_KEY_JOYSTICK(0),
    // CONTROLLER_KEY_MENU = 1
    CONTROLLER_KEY_MENU(1),
    // CONTROLLER_KEY_TRIGGER = 2
    CONTROLLER_KEY_TRIGGER(2),
    // CONTROLLER_KEY_RIGHT_A = 3
    CONTROLLER_KEY_RIGHT_A(3),
    // CONTROLLER_KEY_RIGHT_B = 4
    CONTROLLER_KEY_RIGHT_B(4),
    // CONTROLLER_KEY_LEFT_X = 5
    CONTROLLER_KEY_LEFT_X(5),
    // CONTROLLER_KEY_LEFT_Y = 6
    CONTROLLER_KEY_LEFT_Y(6),
    // CONTROLLER_KEY_LEFT_GRIP = 7
    CONTROLLER_KEY_LEFT_GRIP(7),
    // CONTROLLER_KEY_RIGHT_GRIP = 8
    CONTROLLER_KEY_RIGHT_GRIP(8),
    // CONTROLLER_KEY_VOLUME_DOWN = 9
    CONTROLLER_KEY_VOLUME_DOWN(9),
    // CONTROLLER_KEY_VOLUME_UP = 10
    CONTROLLER_KEY_VOLUME_UP(10),
    // CONTROLLER_KEY_CLICK = 11
    CONTROLLER_KEY_CLICK(11),
    // CONTROLLER_KEY_LEFT_MENU = 12
    CONTROLLER_KEY_LEFT_MENU(12),
    // CONTROLLER_KEY_RIGHT_MENU = 13
    CONTROLLER_KEY_RIGHT_MENU(13),
    // CONTROLLER_KEY_LEFT_TRIGGER = 14
    CONTROLLER_KEY_LEFT_TRIGGER(14),
    // CONTROLLER_KEY_RIGHT_TRIGGER = 15
    CONTROLLER_KEY_RIGHT_TRIGGER(15),
    // CONTROLLER_KEY_LEFT_JOYSTICK = 16
    CONTROLLER_KEY_LEFT_JOYSTICK(16),
    // CONTROLLER_KEY_RIGHT_JOYSTICK = 17
    CONTROLLER_KEY_RIGHT_JOYSTICK(17);

    /**
     * Stores the number that getIndex and writeToParcel expose.
     */
    PBS_ControllerKeyEnum(int index) {
        this.index = index;
    }

    private int index;

    PBS_ControllerKeyEnum(android.os.Parcel __p) {
        this.index = __p.readInt();
    }

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_ControllerKeyEnum> CREATOR = new Parcelable.Creator<PBS_ControllerKeyEnum>() {
        @Override
        public PBS_ControllerKeyEnum createFromParcel(android.os.Parcel __p) {
            // Reads an index and returns values()[index]; for example 2 gives
            // CONTROLLER_KEY_TRIGGER, while any value outside 0 to 17 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_ControllerKeyEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_ControllerKeyEnum[] newArray(int __size) {
            return new PBS_ControllerKeyEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        __out.writeInt(this.index);
    }

    /**
     * Overwrites the index on the shared enum constant, and every user of that constant then sees
     * the new value.
     */
    public void readFromParcel(android.os.Parcel r) {
        index = r.readInt();
    }
}
