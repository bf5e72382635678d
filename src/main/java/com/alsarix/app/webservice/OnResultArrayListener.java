/*
 * Callback pair that delivers either a parsed JSON array or an error string, each with a tag.
 */
package com.alsarix.app.webservice;

import org.json.JSONArray;

public interface OnResultArrayListener {
    void onError(String error, String tag);
    void onSuccessfullyResponse(JSONArray response, String tag);
}
