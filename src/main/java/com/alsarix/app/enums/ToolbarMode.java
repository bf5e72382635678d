/*
 * Integer codes for toolbar modes, from NONE as 0 to BACK_PRIMARY as 3.
 */
package com.alsarix.app.enums;

/**
 * ToolbarMode class.
 */
public class ToolbarMode {
    public static final int NONE = 0;
    public static final int BACK = 1;
    public static final int NAVIGATION = 2;
    public static final int BACK_PRIMARY = 3;
}
