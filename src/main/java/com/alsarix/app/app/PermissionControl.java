package com.alsarix.app.app;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * this class helps checking and requesting runtime permissions
 */
public class PermissionControl {

    /**
     * Check if the given permission is granted or not
     *
     * @param requestCode requesting code
     * @param permission  permission string
     * @return true if permission had already been granted, otherwise false
     */
    public static boolean grantPermission(int requestCode, String permission) {
        return grantPermission(requestCode, new String[]{permission});
    }

    /**
     * Check if all the given permissions are granted or not
     *
     * @param requestCode  requesting code
     * @param permissions permissions string
     * @return true if every permission had already been granted, otherwise false
     */
    public static boolean grantPermission(int requestCode, String[] permissions) {
        // requestCode is unused.
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(
                    G.context,
                    permission)
                    != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    private static ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Request permission from user if grantPermission return false. callback has results.
     *
     * @param code                      requesting code
     * @param permissions               permissions string
     * @param onRequestPermissionsCallback callback receiving the result
     */
    public static void requestPermission(int code, String[] permissions, OnRequestPermissionsCallback onRequestPermissionsCallback) {
        // If every permission is already granted, onAllowed runs at once with empty results and
        // no dialog is shown.
        if (grantPermission(code, permissions)) {
            if (onRequestPermissionsCallback != null)
                onRequestPermissionsCallback.onAllowed(code, permissions, new int[0]);
            return;
        }
        PendingCallback pendingCallback = new PendingCallback();
        pendingCallback.code = code;
        pendingCallback.onRequestPermissionsCallback = onRequestPermissionsCallback;
        // The callback is registered before the request. The entry is removed only by
        // onRequestPermissionsResult, so the activity must forward its result there or the
        // callback never fires.
        pendingCallbacks.add(pendingCallback);
        G.currentActivity.requestPermissions(permissions, code);
    }

    /**
     * Request permission from user if grantPermission return false. callback has results.
     *
     * @param code                      requesting code
     * @param permission               permission string
     * @param onRequestPermissionsCallback callback receiving the result
     */
    public static void requestPermission(int code, String permission, OnRequestPermissionsCallback onRequestPermissionsCallback) {
        requestPermission(code, new String[]{permission}, onRequestPermissionsCallback);
    }

    /**
     * This method is used to check the results of the request permission callback in the activity
     *
     * @param requestCode  requesting code
     * @param permissions permission string
     * @param results     results directly received from the request permission callback
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        ArrayList<Integer> indexes = new ArrayList<>();
        // Every pending callback with this code fires, not just the latest. It is allowed only
        // when every result is granted, and an empty results array, as when the request is
        // interrupted, counts as denied. The loop runs over a copy, so a callback may request
        // again.
        boolean allowed = results.length > 0;
        for (int result : results)
            allowed &= result == PackageManager.PERMISSION_GRANTED;
        for (PendingCallback p : new ArrayList<>(pendingCallbacks)) {
            if (requestCode == p.code) {
                // indexOf finds this exact entry, because PendingCallback keeps Object's identity
                // equals.
                indexes.add(pendingCallbacks.indexOf(p));
                if (allowed) {
                    if (p.onRequestPermissionsCallback != null)
                        p.onRequestPermissionsCallback.onAllowed(requestCode, permissions, results);
                } else {
                    if (p.onRequestPermissionsCallback != null)
                        p.onRequestPermissionsCallback.onDenied(requestCode, permissions, results);
                }
            }
        }
        // remove from the end so earlier removals don't shift later indexes
        for (int k = indexes.size() - 1; k >= 0; k--) {
            int i = indexes.get(k);
            if (pendingCallbacks.size() > i)
                pendingCallbacks.remove(i);
        }
    }

    public interface OnRequestPermissionsCallback {
        void onAllowed(int requestCode, String[] permissions, int[] grantResults);

        void onDenied(int requestCode, String[] permissions, int[] grantResults);
    }

    private static class PendingCallback {
        int code;
        OnRequestPermissionsCallback onRequestPermissionsCallback;
    }
}
