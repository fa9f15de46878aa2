package com.prilevik.tobservice.model;

/**
 * description: Shortcut mode details
 */
public class LargeSpaceQuickModeInfo {

    //Is the shortcut mode effective
    public boolean status;

    //Length and width of large space
    public int length;
    /**
     * Units are not fixed by this class.
     */
    public int width;

    // origin type of large space
    public int originType;

    @Override
    public String toString() {
        // The log label is LargeSpaceShortcutModeInfo, not the class name, so search logs by that
        // label.
        return "LargeSpaceShortcutModeInfo{" +
                "status=" + status +
                ", length=" + length +
                ", width=" + width +
                ", originType=" + originType +
                '}';
    }
}
