/*
 * Fetches JSON objects and raw picture bytes from a server over HttpURLConnection. request joins
 * the params into one URL-encoded name=value string, then sends it as the POST body or appends it
 * as a query string for any other method. Both paths go through open, which sets the timeouts, and
 * read, which drains the response and then disconnects. I/O and JSON failures are logged under the
 * tag "RecipeApiClient" and returned as null, so callers must check for null.
 */
package com.belriren.recipemaster;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the recipe server: JSON pages and pictures over HttpURLConnection.
 */
public class RecipeApiClient {

    /**
     * Milliseconds, applied to both the connect and the read timeout.
     */
    static final int TIMEOUT = 15000;

    /**
     * GET sends the params as a query string, POST as a form body; null when the request or the
     * JSON fails.
     */
    public JSONObject request(String url, String method, List params) {
        try {
            StringBuilder form = new StringBuilder();
            // Every element must be a NameValuePair, or the cast throws. Pairs are joined with "&"
            // and have no leading separator, and URLEncoder turns a space into "+". For example,
            // a=1 and b="x y" give "a=1&b=x+y".
            for (Object param : params) {
                NameValuePair pair = (NameValuePair) param;
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            HttpURLConnection connection;
            // The comparison is case sensitive, so "post" takes the query-string branch.
            if (method.equals("POST")) {
                connection = open(url);
                connection.setRequestMethod("POST");
                // Output must be enabled before getOutputStream is called, which is what makes the
                // request carry a body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            } else {
                // An empty param list leaves the URL unchanged, with no trailing "?".
                connection = open(form.length() == 0 ? url : url + "?" + form);
            }
            // The body is decoded as UTF-8 whatever charset the server declares. A body that is
            // not a JSON object throws JSONException, which is caught below.
            return new JSONObject(new String(read(connection), "UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e("RecipeApiClient", "Request failed: " + url, e);
            return null;
        }
    }

    /** The picture's bytes, or null when it can't be fetched. */
    public byte[] fetchImage(String url) {
        try {
            return read(open(url));
        } catch (IOException e) {
            Log.e("RecipeApiClient", "Image failed: " + url, e);
            return null;
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    /**
     * getInputStream throws IOException for an HTTP error status, so an error response also ends
     * as null in both callers.
     */
    private static byte[] read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // Copies in chunks of up to 4096 bytes until read signals end of stream with -1.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return out.toByteArray();
        } finally {
            // Runs whether the copy finished or threw, so the connection is released on both
            // paths.
            connection.disconnect();
        }
    }
}
