/*
 * Round-trips a Pose through an Android Parcel under Robolectric and checks that y and both
 * reserved lists survive writeToParcel followed by CREATOR.createFromParcel.
 */
package com.prilevik.tobservice.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PoseTest {

    @Test
    public void reservedListsComeBackFromAParcel() {
        Pose pose = new Pose();
        pose.y = 1.7;
        pose.reservedInt = Arrays.asList(7, 11);
        pose.reservedDouble = Arrays.asList(0.5);
        Parcel parcel = Parcel.obtain();
        pose.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required, because otherwise createFromParcel would start
        // reading at the end of the data just written.
        parcel.setDataPosition(0);

        Pose read = Pose.CREATOR.createFromParcel(parcel);
        assertEquals(1.7, read.y, 0);
        assertEquals(Arrays.asList(7, 11), read.reservedInt);
        assertEquals(Arrays.asList(0.5), read.reservedDouble);
    }
}
