/*
 * String values for the connectivity-change broadcast action and the mobile, Wi-Fi and
 * no-connection states.
 */
package com.alsarix.app.enums;

public class ConnectionType {

    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String CONNECT_TO_MOBILE = "MOBILE_NUMBER";
    public static final String CONNECT_TO_WIFI = "WIFI";
    public static final String NOT_CONNECT = "NOT_CONNECT";

}
