/*
 * Checks for an active network and does HTTP transfers through java.net.HttpURLConnection: a GET
 * that returns the body or throws, and a JSON POST that catches every failure and returns "". Both
 * requests go through open, which sets the same connect and read timeouts, and through read, which
 * collects the whole answer and decodes it as UTF-8.
 */
package core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The network: whether there is one, a page read, a JSON record sent. */
public class MyConnection {
    /**
     * In milliseconds, applied to both the connect phase and the read phase, so a stalled server
     * holds the calling thread for about ten seconds per phase.
     */
    private static final int TIMEOUT_MS = 10000;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a device with no default network (getActiveNetworkInfo gives null)
        // both end in false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The body of the page at url; throws when it cannot be read. */
    public static String getBodyByUrl(String url) throws IOException {
        // open only prepares the connection; the request goes out at getInputStream, which throws
        // an IOException on an error status, and that exception reaches the caller.
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            return read(in);
        } finally {
            // disconnect runs after the stream is closed, whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    /** Posts json to url and returns the answer's body; a record that cannot be sent is dropped, and "" returned. */
    public static String postBodyJSON(String url, String json) {
        // The outer catch turns any failure (bad URL, timeout, error status) into "".
        try {
            HttpURLConnection connection = open(url);
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The body has to be written and its stream closed before getInputStream, which
                // sends the request and waits for the answer.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = connection.getInputStream()) {
                    return read(in);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "";
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        // All bytes are collected before decoding, so a multi-byte UTF-8 character split across
        // two buffer reads still decodes correctly.
        return body.toString("UTF-8");
    }
}
