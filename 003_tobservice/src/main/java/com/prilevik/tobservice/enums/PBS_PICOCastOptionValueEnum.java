/*
 * Parcelable enum of option values for casting resolution, bitrate and audio, plus state and error
 * results, grouped by four static arrays. Indexes repeat across groups, so lookups go through a
 * group array. The is-methods test membership, and the find-methods map an int to the constant
 * with that index in one group, returning STATUS_VALUE_ERROR when nothing matches. Parceling
 * writes the ordinal instead of the index, so the same constant comes back.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcelable;

/**
 * 选项元素的枚举
 */
public enum PBS_PICOCastOptionValueEnum implements android.os.Parcelable {
    /**
     * 分辨率 高清(1)
     */
    OPTION_VALUE_RESOLUTION_HIGH(1),
    /**
     * 分辨率 中清(2)
     */
    OPTION_VALUE_RESOLUTION_MIDDLE(2),
    /**
     * 分辨率 自适应(3)
     */
    OPTION_VALUE_RESOLUTION_AUTO(3),
    /**
     * 分辨率 高清2k(4)
     */
    OPTION_VALUE_RESOLUTION_HIGH_2K(4),
    /**
     * 分辨率 高清4k(5)
     */
    OPTION_VALUE_RESOLUTION_HIGH_4K(5),
    /**
     * 码率 高分辨率/高清(4)
     */
    OPTION_VALUE_BITRATE_HIGH(4),
    /**
     * 码率 中分辨率/中清(5)
     */
    OPTION_VALUE_BITRATE_MIDDLE(5),
    /**
     * 码率 低分辨率/低清(6)
     */
    OPTION_VALUE_BITRATE_LOW(6),
    /**
     * 音频 同步音频(1)
     */
    OPTION_VALUE_AUDIO_ON(1),
    /**
     * 音频 非同步音频(0)
     */
    OPTION_VALUE_AUDIO_OFF(0),
    /**
     * 状态 运行中(1)
     */
    STATUS_VALUE_STATE_STARTED(1),
    /**
     * 状态 已停止(0)
     */
    STATUS_VALUE_STATE_STOPPED(0),
    /**
     * 错误(-1)
     */
    STATUS_VALUE_ERROR(-1);

    // 分辨率的元素数组
    public static PBS_PICOCastOptionValueEnum[] OPTION_VALUE_RESOLUTION_ARR = new PBS_PICOCastOptionValueEnum[]{OPTION_VALUE_RESOLUTION_HIGH, OPTION_VALUE_RESOLUTION_MIDDLE, OPTION_VALUE_RESOLUTION_AUTO, OPTION_VALUE_RESOLUTION_HIGH_2K, OPTION_VALUE_RESOLUTION_HIGH_4K};
    // 码率的元素数组
    public static PBS_PICOCastOptionValueEnum[] OPTION_VALUE_BITRATE_ARR = new PBS_PICOCastOptionValueEnum[]{OPTION_VALUE_BITRATE_HIGH, OPTION_VALUE_BITRATE_MIDDLE, OPTION_VALUE_BITRATE_LOW};
    // 音频的元素数组
    public static PBS_PICOCastOptionValueEnum[] OPTION_VALUE_AUDIO_ARR = new PBS_PICOCastOptionValueEnum[]{OPTION_VALUE_AUDIO_ON, OPTION_VALUE_AUDIO_OFF};
    // 状态的元素数组
    public static PBS_PICOCastOptionValueEnum[] STATE_VALUE_ARR = new PBS_PICOCastOptionValueEnum[]{STATUS_VALUE_STATE_STARTED, STATUS_VALUE_STATE_STOPPED, STATUS_VALUE_ERROR};

    /**
     * Indexes are not unique: 1 belongs to RESOLUTION_HIGH, AUDIO_ON and STATE_STARTED, 4 to
     * RESOLUTION_HIGH_2K and BITRATE_HIGH, 5 to RESOLUTION_HIGH_4K and BITRATE_MIDDLE, and 0 to
     * AUDIO_OFF and STATE_STOPPED.
     */
    PBS_PICOCastOptionValueEnum(int index) {
        this.index = index;
    }

    private int index;

    /**
     * Gives the value within its group; on its own it does not identify a constant.
     */
    public int getIndex() {
        return this.index;
    }

    PBS_PICOCastOptionValueEnum(android.os.Parcel __p) {
        this.index = __p.readInt();
    }

    public static final Parcelable.Creator<PBS_PICOCastOptionValueEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastOptionValueEnum>() {
        @Override
        public PBS_PICOCastOptionValueEnum createFromParcel(android.os.Parcel __p) {
            // Reads the ordinal written by writeToParcel; for example 8 gives
            // OPTION_VALUE_AUDIO_ON, and a number outside 0 to 12 throws
            // ArrayIndexOutOfBoundsException.
            return PBS_PICOCastOptionValueEnum.values()[__p.readInt()];
        }

        @Override
        public PBS_PICOCastOptionValueEnum[] newArray(int __size) {
            return new PBS_PICOCastOptionValueEnum[__size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel __out, int _flags) {
        // Writes the ordinal because an index such as 4 would match both
        // OPTION_VALUE_RESOLUTION_HIGH_2K and OPTION_VALUE_BITRATE_HIGH.
        __out.writeInt(this.ordinal());
    }

    /**
     * Reads past the ordinal that writeToParcel wrote; the index of this shared constant stays.
     */
    public void readFromParcel(android.os.Parcel r) {
        r.readInt();
    }

    /**
     * 是否是分辨率元素
     *
     * @param valueEnum 元素对象
     * @return 是则true，否则false
     */
    public static boolean isOptionResolution(PBS_PICOCastOptionValueEnum valueEnum) {
        // Compares by identity, so a null argument or a constant from another group returns false.
        for (PBS_PICOCastOptionValueEnum value : OPTION_VALUE_RESOLUTION_ARR) {
            if (valueEnum == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是码率元素
     *
     * @param valueEnum 元素对象
     * @return 是则true，否则false
     */
    public static boolean isOptionBitrate(PBS_PICOCastOptionValueEnum valueEnum) {
        // Only the three bitrate constants pass; OPTION_VALUE_RESOLUTION_HIGH_2K returns false
        // even though its index 4 equals that of OPTION_VALUE_BITRATE_HIGH.
        for (PBS_PICOCastOptionValueEnum value : OPTION_VALUE_BITRATE_ARR) {
            if (valueEnum == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是音频元素
     *
     * @param valueEnum 元素对象
     * @return 是则true，否则false
     */
    public static boolean isOptionAudio(PBS_PICOCastOptionValueEnum valueEnum) {
        // Passes only OPTION_VALUE_AUDIO_ON and OPTION_VALUE_AUDIO_OFF; STATUS_VALUE_STATE_STARTED
        // returns false despite sharing index 1.
        for (PBS_PICOCastOptionValueEnum value : OPTION_VALUE_AUDIO_ARR) {
            if (valueEnum == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过index找到对应的分辨率元素
     *
     * @param value index值
     * @return 找到返回该元素对象，没有则返回不存在元素(-1)
     */
    public static PBS_PICOCastOptionValueEnum findOptionResolution(int value) {
        // The first match wins; for example 4 returns OPTION_VALUE_RESOLUTION_HIGH_2K, while 6
        // matches no resolution and returns STATUS_VALUE_ERROR.
        for (PBS_PICOCastOptionValueEnum valueEnum : OPTION_VALUE_RESOLUTION_ARR) {
            if (valueEnum.getIndex() == value) {
                return valueEnum;
            }
        }
        return STATUS_VALUE_ERROR;
    }

    /**
     * 通过index找到对应的码率元素
     *
     * @param value index值
     * @return 找到返回该元素对象，没有则返回不存在元素(-1)
     */
    public static PBS_PICOCastOptionValueEnum findOptionBitrate(int value) {
        // For example 4 returns OPTION_VALUE_BITRATE_HIGH here, not the resolution constant with
        // the same index, and 1 returns STATUS_VALUE_ERROR.
        for (PBS_PICOCastOptionValueEnum valueEnum : OPTION_VALUE_BITRATE_ARR) {
            if (valueEnum.getIndex() == value) {
                return valueEnum;
            }
        }
        return STATUS_VALUE_ERROR;
    }


    /**
     * 通过index找到对应的音频元素
     *
     * @param value index值
     * @return 找到返回该元素对象，没有则返回不存在元素(-1)
     */
    public static PBS_PICOCastOptionValueEnum findOptionAudio(int value) {
        // Only 1 and 0 match; 2 returns STATUS_VALUE_ERROR.
        for (PBS_PICOCastOptionValueEnum valueEnum : OPTION_VALUE_AUDIO_ARR) {
            if (valueEnum.getIndex() == value) {
                return valueEnum;
            }
        }
        return STATUS_VALUE_ERROR;
    }


    /**
     * 通过index找到对应的状态元素
     *
     * @param value index值
     * @return 找到返回该元素对象，没有则返回不存在元素(-1)
     */
    public static PBS_PICOCastOptionValueEnum findState(int value) {
        // STATUS_VALUE_ERROR is itself in STATE_VALUE_ARR, so -1 returns it as a match and any
        // unknown value returns it as the fallback; the caller gets the same constant in both
        // cases.
        for (PBS_PICOCastOptionValueEnum valueEnum : STATE_VALUE_ARR) {
            if (valueEnum.getIndex() == value) {
                return valueEnum;
            }
        }
        return STATUS_VALUE_ERROR;
    }
}
