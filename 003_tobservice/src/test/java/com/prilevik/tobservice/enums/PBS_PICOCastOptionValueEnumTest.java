/*
 * Writes OPTION_VALUE_BITRATE_HIGH to a Parcel and reads it back into the same constant. It checks
 * that the index stays 4 and that findOptionBitrate(4) still returns that constant, which is one
 * instance shared by every caller.
 */
package com.prilevik.tobservice.enums;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PBS_PICOCastOptionValueEnumTest {

    @Test
    public void readingBackItsOwnParcelKeepsTheSharedIndex() {
        PBS_PICOCastOptionValueEnum value = PBS_PICOCastOptionValueEnum.OPTION_VALUE_BITRATE_HIGH;
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        value.readFromParcel(parcel);
        assertEquals(4, value.getIndex());
        assertEquals(value, PBS_PICOCastOptionValueEnum.findOptionBitrate(4));
    }
}
