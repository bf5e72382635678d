/*
 * Receives a parsed JSON object or an error text, each with a tag; WebModule passes the request
 * URL as the tag.
 */
package com.alsarix.app.webservice;

import org.json.JSONObject;

public interface OnResultListener {
    void onError(String error, String tag);
    void onSuccessfullyResponse(JSONObject response, String tag);
}
