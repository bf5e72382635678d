/*
 * Tests for WebModule's Volley requests and its JSON readers. Requests go through AppController's
 * shared queue to a LoopbackServer, and send waits until a listener stores a response or an error
 * in an AtomicReference. That reference must be reset to null between requests, or the wait would
 * return the previous result at once. The reader tests check, type by type, which values are
 * converted, such as the string "7" to an int or "TRUE" to a boolean, and which fall back to the
 * caller's default.
 */
package com.alsarix.app.webservice;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alsarix.app.AppTestCase;
import com.alsarix.app.LoopbackServer;
import com.alsarix.app.app.AppController;
import com.android.volley.ParseError;
import com.android.volley.Request;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class WebModuleTest extends AppTestCase {

    /**
     * Queues the request under the tag "test" and returns the first non-null value either listener
     * stores in result.
     */
    private static Object send(Request<?> request, AtomicReference<Object> result) throws InterruptedException {
        AppController.getInstance().addToRequestQueue(request, "test");
        return LoopbackServer.await(result::get);
    }

    @Test
    public void jsonRequestsBringBackUtf8Json() throws Exception {
        // Only /array is in the map, yet the test expects /echo to return the posted body.
        try (LoopbackServer server = new LoopbackServer(Map.of("/array", "[1, \"دو\"]".getBytes(UTF_8)))) {
            AtomicReference<Object> result = new AtomicReference<>();
            // Non-ASCII values check that bodies are encoded and decoded as UTF-8 in both
            // directions.
            JSONObject body = new JSONObject().put("name", "علی");
            JSONObject object = (JSONObject) send(new WebModule.Utf8JsonRequest(Request.Method.POST,
                    server.url("/echo"), body, result::set, result::set), result);
            assertEquals("علی", object.getString("name"));

            result.set(null);
            JSONArray array = (JSONArray) send(new WebModule.Utf8JsonArrayRequest(Request.Method.GET,
                    server.url("/array"), null, result::set, result::set), result);
            assertEquals("دو", array.getString(1));
        }
    }

    @Test
    public void bodiesThatAreNotJsonAreParseErrors() throws Exception {
        // The body is valid UTF-8 text but not JSON, so both request types must report a
        // ParseError through the error listener instead of a success.
        try (LoopbackServer server = new LoopbackServer(Map.of("/text", "متن".getBytes(UTF_8)))) {
            AtomicReference<Object> result = new AtomicReference<>();
            assertTrue(send(new WebModule.Utf8JsonRequest(Request.Method.GET,
                    server.url("/text"), null, result::set, result::set), result) instanceof ParseError);
            result.set(null);
            assertTrue(send(new WebModule.Utf8JsonArrayRequest(Request.Method.GET,
                    server.url("/text"), null, result::set, result::set), result) instanceof ParseError);
        }
    }

    @Test
    public void failedRequestsTellTheListenerTheServersMessage() throws Exception {
        // The method is not public and is invoked with a null receiver, so it is static and
        // reached by reflection.
        Method create = WebModule.class.getDeclaredMethod("createJsonObjectRequest", int.class, String.class, JSONObject.class, OnResultListener.class);
        create.setAccessible(true);
        AtomicReference<Object> result = new AtomicReference<>();
        OnResultListener listener = new OnResultListener() {
            @Override
            public void onError(String error, String tag) {
                // Error and tag are joined by a space so one string shows both; the tag is
                // expected to be the request URL.
                result.set(error + " " + tag);
            }

            @Override
            public void onSuccessfullyResponse(JSONObject response, String tag) {
                result.set(response);
            }
        };
        // Not opened in try-with-resources because it is closed partway through to force a failed
        // connection.
        LoopbackServer server = new LoopbackServer(Map.of("/error", "{\"extraParams\": {\"message\": \"پیام\"}}".getBytes(UTF_8)));
        String url = server.url("/error");
        create.invoke(null, Request.Method.GET, url, null, listener);
        // The error listener receives extraParams.message from the response body, with the URL as
        // its tag.
        assertEquals("پیام " + url, LoopbackServer.await(result::get));

        server.close();
        result.set(null);
        create.invoke(null, Request.Method.GET, url, null, listener);
        // With the server closed there is no body, so the message is empty and only the space and
        // the URL remain.
        assertEquals(" " + url, LoopbackServer.await(result::get));
    }

    @Test
    public void jsonReadersGiveTheValueOrTheirDefault() throws Exception {
        // Mixes string-typed numbers and booleans ("7", "TRUE"), a long above the int range (1 <<
        // 40), an explicit JSON null and a non-numeric "text" to probe each conversion.
        JSONObject object = new JSONObject("{\"int\": \"7\", \"long\": 1099511627776, \"double\": 2.5, \"string\": \"متن\","
                + " \"boolean\": \"TRUE\", \"array\": [1], \"object\": {\"a\": 1}, \"null\": null, \"text\": \"x\"}");
        assertEquals(7, WebModule.getValue(object, "int", 0));
        assertEquals(1L << 40, WebModule.getValue(object, "long", 0L));
        assertEquals(2.5, WebModule.getValue(object, "double", 0d), 0);
        assertEquals("متن", WebModule.getValue(object, "string", ""));
        assertTrue(WebModule.getValue(object, "boolean", false));
        assertEquals(1, WebModule.getValue(object, "array", (JSONArray) null).length());
        assertEquals(1, WebModule.getValue(object, "object", (JSONObject) null).getInt("a"));
        // Missing keys, JSON null and unconvertible text all yield every type's default.
        for (String key : new String[]{"missing", "null", "text"})
            assertDefaults(object, key);
        assertDefaults(null, "int");
        // The string default is checked only for missing and null keys, since "text" is itself a
        // string.
        for (String key : new String[]{"missing", "null"})
            assertEquals("-", WebModule.getValue(object, key, "-"));
        assertEquals("-", WebModule.getValue((JSONObject) null, "string", "-"));

        JSONArray array = new JSONArray("[\"دو\", [1], {\"a\": 1}, null]");
        assertEquals("دو", WebModule.getValue(array, 0, ""));
        assertEquals(1, WebModule.getValue(array, 1, (JSONArray) null).length());
        assertEquals(1, WebModule.getValue(array, 2, (JSONObject) null).getInt("a"));
        // Index 0 holds a string, 3 a JSON null and 9 is out of range; none is an array or object,
        // so the null default comes back.
        for (int index : new int[]{0, 3, 9}) {
            assertNull(WebModule.getValue(array, index, (JSONArray) null));
            assertNull(WebModule.getValue(array, index, (JSONObject) null));
        }
        assertEquals("-", WebModule.getValue(array, 9, "-"));
        // A null array falls back to the default, as a null object does.
        assertEquals("-", WebModule.getValue((JSONArray) null, 0, "-"));
        assertNull(WebModule.getValue((JSONArray) null, 0, (JSONArray) null));
        assertNull(WebModule.getValue((JSONArray) null, 0, (JSONObject) null));
    }

    /**
     * Non-zero defaults (-1 and true) make a returned default distinguishable from a 0 or false
     * produced by parsing.
     */
    private static void assertDefaults(JSONObject object, String key) {
        assertEquals(-1, WebModule.getValue(object, key, -1));
        assertEquals(-1L, WebModule.getValue(object, key, -1L));
        assertEquals(-1d, WebModule.getValue(object, key, -1d), 0);
        assertTrue(WebModule.getValue(object, key, true));
        assertNull(WebModule.getValue(object, key, (JSONArray) null));
        assertNull(WebModule.getValue(object, key, (JSONObject) null));
    }
}
