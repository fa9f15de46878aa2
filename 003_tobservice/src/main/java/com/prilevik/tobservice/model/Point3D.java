/*
 * A Serializable point of three float fields that is sent as part of arrays.
 */
package com.prilevik.tobservice.model;

import java.io.Serializable;

/**
 * A point of a large-space boundary, in metres. The service sends arrays of it Java-serialized,
 * so its form must match the service's.
 */
public class Point3D implements Serializable {
    /**
     * Deserialization compares this value, so it and the field names and types must stay as they
     * are.
     */
    private static final long serialVersionUID = 1L;

    public float x;
    public float y;
    public float z;

    public Point3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "Point3D{x=" + x + ", y=" + y + ", z=" + z + '}';
    }
}
