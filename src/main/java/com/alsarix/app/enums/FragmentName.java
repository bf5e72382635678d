/*
 * Name string for the splash fragment.
 */
package com.alsarix.app.enums;

/**
 * fragmentName class.
 */
public class FragmentName {
    public static final String SPLASH = "splash";
}
