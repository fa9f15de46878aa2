package com.prilevik.tobservice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: Used to describe the information of surrounding objects
 */
public class LargeSpaceBoundsInfo implements Serializable {

    /**
     * Customize security zone
     */
    public static final int TYPE_CUSTOMIZE_SECURITY_ZONE = 0x01;

    /**
     * Obstacle
     */
    public static final int TYPE_OBSTACLE = 0x02;

    /**
     * In-Situ Safety Zone
     */
    public static final int TYPE_IN_SITU_SAFETY_ZONE = 0x0A;

    /**
     * Bounds type: TYPE_OBSTACLE, TYPE_CUSTOMIZE_SECURITY_ZONE or TYPE_IN_SITU_SAFETY_ZONE
     */
    private int type;
    /**
     * Kept in insertion order. getBounds returns this live list, so caller changes affect this
     * object. Point3D must be Serializable for Java serialization of this class to succeed.
     */
    private List<Point3D> bounds = new ArrayList<>();

    public void addPoint3D(Point3D point3D) {
        bounds.add(point3D);
    }

    public List<Point3D> getBounds() {
        return bounds;
    }

    /**
     * Not checked against the three TYPE_ constants; any int is stored.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "LargeSpaceBoundsInfo{" +
                "type=" + type +
                ", bounds=" + bounds +
                '}';
    }
}
