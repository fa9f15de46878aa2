/*
 * Parcelable enum of settings tabs, each carrying an int index equal to its ordinal. writeToParcel
 * sends the index and CREATOR reads it back as a position in values(). The round trip therefore
 * only holds while the indexes run 0 to 20 in declaration order with no gaps; inserting a constant
 * without renumbering would make received numbers select the wrong tab.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Implementation of the enum PBS_CustomizeSettingsTabEnum
 */
public enum PBS_CustomizeSettingsTabEnum implements android.os.Parcelable {
    // CUSTOMIZE_SETTINGS_TAB_WLAN = 0
    CUSTOMIZE_SETTINGS_TAB_WLAN(0),
    // CUSTOMIZE_SETTINGS_TAB_CONTROLLER = 1
    CUSTOMIZE_SETTINGS_TAB_CONTROLLER(1),
    // CUSTOMIZE_SETTINGS_TAB_BLUETOOTH = 2
    CUSTOMIZE_SETTINGS_TAB_BLUETOOTH(2),
    // CUSTOMIZE_SETTINGS_TAB_DISPLAY = 3
    CUSTOMIZE_SETTINGS_TAB_DISPLAY(3),
    // CUSTOMIZE_SETTINGS_TAB_LAB = 4
    CUSTOMIZE_SETTINGS_TAB_LAB(4),
    // CUSTOMIZE_SETTINGS_TAB_GENERAL_LOCKSCREEN = 5
    CUSTOMIZE_SETTINGS_TAB_GENERAL_LOCKSCREEN(5),
    // CUSTOMIZE_SETTINGS_TAB_GENERAL_FACTORY_RESET = 6
    CUSTOMIZE_SETTINGS_TAB_GENERAL_FACTORY_RESET(6),
    // CUSTOMIZE_SETTINGS_TAB_ACCOUNTS = 7
    CUSTOMIZE_SETTINGS_TAB_ACCOUNTS(7),
    // CUSTOMIZE_SETTINGS_TAB_SYSTEM_UPDATE = 8
    CUSTOMIZE_SETTINGS_TAB_SYSTEM_UPDATE(8),
    // CUSTOMIZE_SETTINGS_TAB_INTERACTION = 9
    CUSTOMIZE_SETTINGS_TAB_INTERACTION(9),
    // CUSTOMIZE_SETTINGS_TAB_PUPIL_DISTANCE = 10
    CUSTOMIZE_SETTINGS_TAB_PUPIL_DISTANCE(10),
    // CUSTOMIZE_SETTINGS_TAB_CAMERA_SEETHROUGH = 11
    CUSTOMIZE_SETTINGS_TAB_CAMERA_SEETHROUGH(11),
    // CUSTOMIZE_SETTINGS_TAB_VIRTUAL_ENVIRONMENT = 12
    CUSTOMIZE_SETTINGS_TAB_VIRTUAL_ENVIRONMENT(12),
    // CUSTOMIZE_SETTINGS_TAB_SAFEGUARD = 13
    CUSTOMIZE_SETTINGS_TAB_SAFEGUARD(13),
    // CUSTOMIZE_SETTINGS_TAB_ROOM_CAPTURE = 14
    CUSTOMIZE_SETTINGS_TAB_ROOM_CAPTURE(14),
    // CUSTOMIZE_SETTINGS_TAB_PERFORMANCE = 15
    CUSTOMIZE_SETTINGS_TAB_PERFORMANCE(15),
    // CUSTOMIZE_SETTINGS_TAB_CONTROL_CENTRE = 16
    CUSTOMIZE_SETTINGS_TAB_CONTROL_CENTRE(16),
    // CUSTOMIZE_SETTINGS_TAB_NOTIFICATIONS = 17
    CUSTOMIZE_SETTINGS_TAB_NOTIFICATIONS(17),
    // CUSTOMIZE_SETTINGS_TAB_APP_MANAGEMENT = 18
    CUSTOMIZE_SETTINGS_TAB_APP_MANAGEMENT(18),
    // CUSTOMIZE_SETTINGS_TAB_ABOUT = 19
    CUSTOMIZE_SETTINGS_TAB_ABOUT(19),
    // CUSTOMIZE_SETTINGS_TAB_HELP_FEEDBACK = 20
    CUSTOMIZE_SETTINGS_TAB_HELP_FEEDBACK(20);

    /**
     * Stores the number that getIndex and writeToParcel expose.
     */
    PBS_CustomizeSettingsTabEnum(int index) {
        this.index = index;
    }

    private int index;

    PBS_CustomizeSettingsTabEnum(android.os.Parcel __p) {
        this.index = __p.readInt();
    }

    /**
     * Returns the same number that writeToParcel sends, which for this enum also equals ordinal().
     */
    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_CustomizeSettingsTabEnum> CREATOR = new Parcelable.Creator<PBS_CustomizeSettingsTabEnum>() {
        @Override
        public PBS_CustomizeSettingsTabEnum createFromParcel(android.os.Parcel __p) {
            // Reads an index and returns values()[index]; for example 20 gives
            // CUSTOMIZE_SETTINGS_TAB_HELP_FEEDBACK, while a negative value or one above 20 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_CustomizeSettingsTabEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_CustomizeSettingsTabEnum[] newArray(int __size) {
            return new PBS_CustomizeSettingsTabEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the index that CREATOR later uses as a position in values().
        __out.writeInt(this.index);
    }

    public void readFromParcel(android.os.Parcel r) {
        // Overwrites the index on the shared enum constant, so getIndex and later writeToParcel
        // calls everywhere return the new number.
        index = r.readInt();
    }
}
