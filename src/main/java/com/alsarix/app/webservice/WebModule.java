/*
 * Sends JSON requests through the app's Volley queue and offers readers for org.json values that
 * do not throw. createJsonObjectRequest logs the call and builds a fixed header map. It wraps
 * everything in a Utf8JsonRequest with a two-minute timeout and hands it to AppController's queue
 * under one shared tag. The response body is decoded as UTF-8 JSON, then either
 * onSuccessfullyResponse gets the parsed object or onError gets a message taken from the error
 * body, with the request URL as the tag in both cases. The getValue overloads, which the error
 * handler also uses, return a caller-supplied default instead of throwing.
 */
package com.alsarix.app.webservice;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.alsarix.app.app.AppController;
import com.alsarix.app.app.G;
import com.alsarix.app.app.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and nested request types; no instance state is kept, so separate calls
 * share nothing but the AppController queue.
 */
@SuppressWarnings("unused")
public class WebModule {

    /**
     * Builds and enqueues one request and returns at once; the outcome arrives later through
     * onResultListener, which may be null. Both callbacks get the url as their tag, so one
     * listener can tell endpoints apart by comparing tags.
     */
    private static void createJsonObjectRequest(int method, final String url, final JSONObject params, final OnResultListener onResultListener) {
        // All requests from this method share this queue tag, so the tag cannot be used to tell
        // them apart.
        String REQUEST_TAG = "tag_json_obj";

        // show full address request
        Logger.Log(url);
        // params may be null; nothing is logged and Utf8JsonRequest then sends no body.
        if (params != null)
            Logger.Log("params : " + params);

        // add header
        final Map<String, String> mHeaders = new ArrayMap<>();
        try {
            // The installed versionCode becomes the Version header, e.g. 12 becomes "12"; if the
            // lookup fails, the header is left out and the request is still sent.
            PackageInfo pInfo = G.context.getPackageManager().getPackageInfo(G.context.getPackageName(), 0);
            mHeaders.put("Version", "" + pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // App is always present, even when the Version header could not be added.
        mHeaders.put("App", "android");
        Logger.Log("header : " + mHeaders.toString());

        Logger.Log("method : " + method);

        // request response
        Utf8JsonRequest jsonObjectRequest = new Utf8JsonRequest(method, url, params, new Response.Listener<JSONObject>() {
            // Success path: the body has already been decoded and parsed by
            // Utf8JsonRequest.parseNetworkResponse, so response is a JSONObject here.
            @Override
            public void onResponse(JSONObject response) {
                Logger.Log("response : " + response.toString());
                if (onResultListener != null) onResultListener.onSuccessfullyResponse(response, url);
            }
        }, new Response.ErrorListener() {
            // Reached for timeouts after retries, HTTP error codes and parse failures alike;
            // message stays "" unless a readable error body has one of the recognised fields.
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                Logger.Log("error : " + error.toString());
                Logger.Log("error : " + error.getMessage());

                // The server's message, or "" when the network failed or the body has none.
                String message = "";
                // networkResponse is null when no HTTP reply arrived, and also for the ParseError
                // built from an exception in parseNetworkResponse, so a 200 reply with a non-JSON
                // body gives message "".
                if (error.networkResponse != null) {
                    Logger.Log("error code: " + error.networkResponse.statusCode);

                    if (error.networkResponse.data != null) {
                        try {
                            Logger.Log("error message: " + new String(error.networkResponse.data, "UTF-8"));

                            // A body that is not a JSON object throws JSONException, which the
                            // catch below absorbs, leaving message as "".
                            JSONObject json = new JSONObject(new String(error.networkResponse.data, "UTF-8"));

                            // handle message
                            message = getValue(getValue(json, Params.EXTRA_PARAMS, new JSONObject()), Params.MESSAGE, "");

                            // Trace: {"extraParams":{"message":"A"},"errorMessage":"B"} gives "A".
                            // {"errorMessage":"B"} gives "B", because extraParams defaults to an
                            // empty object whose message defaults to "". An extraParams.message of
                            // "" also falls back to "B".
                            if (message.isEmpty())
                                message = getValue(json, Params.ERROR_MESSAGE, "");

                        } catch (UnsupportedEncodingException | JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                // Called even when message is empty, so listeners must cope with "" for network
                // failures and unreadable bodies.
                if (onResultListener != null) onResultListener.onError(message, url);
            }
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                // Returns the map built before the request was created; the same map object is
                // returned on every call, including retries.
                return mHeaders;
            }
        };

        // Timeout of 120000 ms (two minutes) per attempt; the retry count and backoff multiplier
        // keep Volley's defaults, and each retry's timeout grows by the multiplier times the
        // previous timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, REQUEST_TAG);
    }


    /**
     * Returns defValue when the object is null, the key is absent, or its value is JSON null; a
     * value org.json cannot turn into an int, such as "abc", prints a stack trace and also yields
     * defValue. The literal type of defValue picks the overload: 0 reads via getInt, 0L via
     * getLong, 0.0 via getDouble.
     */
    public static int getValue(JSONObject jsonObject, String key, int defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Bounds rule: n must be below length(); for a three-element array, n = 3 returns defValue
     * without touching the array, as does a null array.
     */
    public static String getValue(JSONArray jsonArray, int n, String defValue) {
        if (jsonArray != null && jsonArray.length() > n) {
            try {
                return jsonArray.getString(n);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same bounds rule as the String overload; an element at n that is not an array makes
     * getJSONArray throw, and defValue is returned after the stack trace.
     */
    public static JSONArray getValue(JSONArray jsonArray, int n, JSONArray defValue) {
        if (jsonArray != null && jsonArray.length() > n) {
            try {
                return jsonArray.getJSONArray(n);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same bounds rule; an element at n that is not an object yields defValue after the stack
     * trace.
     */
    public static JSONObject getValue(JSONArray jsonArray, int n, JSONObject defValue) {
        if (jsonArray != null && jsonArray.length() > n) {
            try {
                return jsonArray.getJSONObject(n);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same null, missing and JSON-null rules as the int overload, read through getLong.
     */
    public static long getValue(JSONObject jsonObject, String key, long defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getLong(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same rules, read through getDouble; a numeric string such as "2.5" is coerced by org.json to
     * 2.5.
     */
    public static double getValue(JSONObject jsonObject, String key, double defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getDouble(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Because JSON null counts as missing, a null field returns defValue rather than the text
     * "null". A bare null default is ambiguous among the String, JSONArray and JSONObject
     * overloads and will not compile; cast it, e.g. (String) null.
     */
    public static String getValue(JSONObject jsonObject, String key, String defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same rules, read through getBoolean; a value that is neither a boolean nor convertible by
     * org.json yields defValue.
     */
    public static boolean getValue(JSONObject jsonObject, String key, boolean defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getBoolean(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Same rules; a field holding something other than an array yields defValue after the stack
     * trace.
     */
    public static JSONArray getValue(JSONObject jsonObject, String key, JSONArray defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getJSONArray(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * The error handler passes an empty JSONObject as the default here, so the nested getValue
     * that follows never receives null.
     */
    public static JSONObject getValue(JSONObject jsonObject, String key, JSONObject defValue) {
        if (jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getJSONObject(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Custom JsonRequest extends JsonRequest<JSONObject>
     */
    public static class Utf8JsonRequest extends JsonRequest<JSONObject> {
        /**
         * Kept so deliverError can call it directly; the same listener is also passed to the
         * superclass.
         */
        private Response.ErrorListener errorListener;


        /**
         * The body is jsonRequest's JSON text, or no body at all when jsonRequest is null.
         */
        public Utf8JsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
            this.errorListener = errorListener;
        }

        /**
         * Replaces the base delivery with a direct call; with a null errorListener, errors are
         * dropped without any callback.
         */
        @Override
        public void deliverError(VolleyError error) {
            if (errorListener != null)
                errorListener.onErrorResponse(error);
        }

        /**
         * Decodes the bytes as UTF-8 whatever charset the headers declare, then requires a
         * top-level JSON object: an array or plain-text body throws JSONException and becomes a
         * ParseError for the error listener. Cache metadata comes from the response's cache
         * headers.
         */
        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString = new String(response.data, "UTF-8");
                // Logs the whole decoded body before parsing, so even unparseable replies appear
                // in the log.
                Logger.Log("PARSE: " + jsonString);

                return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));

            } catch (UnsupportedEncodingException e) {
                // Needed for the checked exception the String constructor declares; UTF-8 is
                // supported on every Java platform, so this branch is not expected to run.
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            }
        }
    }

    /**
     * Custom JsonRequest extends JsonRequest<JSONArray>
     */
    public static class Utf8JsonArrayRequest extends JsonRequest<JSONArray> {

        /**
         * Unlike Utf8JsonRequest it keeps no listener field and leaves error delivery to Volley's
         * base Request, which forwards errors to the errorListener given here.
         */
        public Utf8JsonArrayRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
            super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
        }

        /**
         * Same UTF-8 decoding but expects a top-level array: [1,2] succeeds while {"a":1} becomes
         * a ParseError; unlike the object request, the body is not logged.
         */
        @Override
        protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString = new String(response.data, "UTF-8");
                return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            } catch (JSONException je) {
                return Response.error(new ParseError(je));
            }
        }
    }
}
