/*
 * Parcelable enum of three audio output choices with indexes 1 to 3, parcelled by index. CREATOR
 * and getFromIndex both map 1, 2 and 3 to their constants and any other number to
 * AUDIO_SINK_TARGET, so reading an unknown value never throws.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * Implementation of the enum PBS_ScreencastAudioOutputEnum
 */
public enum PBS_ScreencastAudioOutputEnum implements android.os.Parcelable {
    // AUDIO_SINK = 1
    AUDIO_SINK(1),
    // AUDIO_TARGET = 2
    AUDIO_TARGET(2),
    // AUDIO_SINK_TARGET = 3
    AUDIO_SINK_TARGET(3);

    PBS_ScreencastAudioOutputEnum(int index) {
        this.index = index;
    }

    private int index;

    PBS_ScreencastAudioOutputEnum(android.os.Parcel __p) {
        this.index = __p.readInt();
    }

    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_ScreencastAudioOutputEnum> CREATOR = new Parcelable.Creator<PBS_ScreencastAudioOutputEnum>() {
        @Override
        public PBS_ScreencastAudioOutputEnum createFromParcel(android.os.Parcel __p) {
            // Starts from AUDIO_SINK_TARGET so the default branch returns it; for example 0 or 7
            // reads as AUDIO_SINK_TARGET.
            PBS_ScreencastAudioOutputEnum timeEnum = AUDIO_SINK_TARGET;

            switch (__p.readInt()) {
                case 1:
                    timeEnum = AUDIO_SINK;
                    break;
                case 2:
                    timeEnum = AUDIO_TARGET;
                    break;
                case 3:
                    timeEnum = AUDIO_SINK_TARGET;
                    break;
                default:
                    break;
            }
            return timeEnum;
        }

        @Override
        public PBS_ScreencastAudioOutputEnum[] newArray(int __size) {
            return new PBS_ScreencastAudioOutputEnum[__size];
        }
    };

    /**
     * Linear search over values(); for example 2 gives AUDIO_TARGET and -1 gives
     * AUDIO_SINK_TARGET.
     */
    public static PBS_ScreencastAudioOutputEnum getFromIndex(int index) {
        for (PBS_ScreencastAudioOutputEnum o : values()) {
            if (o.index == index) return o;
        }
        return AUDIO_SINK_TARGET;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the index rather than the ordinal, matching the numbers that the switch in
        // CREATOR expects.
        __out.writeInt(this.index);
    }

    public void readFromParcel(android.os.Parcel r) {
        // Changes the index on the shared constant, and getFromIndex and writeToParcel then use
        // the new number.
        index = r.readInt();
    }
}
