/*
 * Checks that EulerAngles.createEuler gives zero pitch, within 1e-9, for a quaternion built from
 * half of a 30-degree angle: cosine first, sine last, zeros between.
 */
package com.prilevik.tobservice.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EulerAnglesTest {

    @Test
    public void aTurnAboutZAloneIsNoPitch() {
        double half = Math.toRadians(30) / 2;
        EulerAngles angles = EulerAngles.createEuler(Math.cos(half), 0, 0, Math.sin(half));
        assertEquals(0, angles.pitch, 1e-9);
    }
}
