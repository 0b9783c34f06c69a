package app.sdk.core.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.sdk.core.request.callback.RequestCallback;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests to the game server and the game SDK's stored values. The server's address is the
 * system property game.server, which points at this machine unless it is set.
 */
public class RequestUtils {
    /** The action of a game search's answers. */
    public static final int ACTION_SEARCH = 1;
    /**
     * putString writes through this field and does not use its context argument, so this must be
     * assigned before the first call.
     */
    public static SharedPreferences preferences;

    public static void putString(Context context, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A request for method, as JSON, with the keyword, the page and the screen it comes from. */
    public static String buildRequest(Context context, String method, String keyword, int page, String from) {
        // LinkedHashMap keeps insertion order, so the JSON keys always come out as method,
        // package, keyword, page, from.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("method", method);
        request.put("package", context.getPackageName());
        request.put("keyword", keyword);
        request.put("page", page);
        request.put("from", from);
        return new Gson().toJson(request);
    }

    /** The request as the server reads it: its UTF-8 bytes in Base64. */
    public static String encode(String request) {
        // Three bytes become four characters, padded with '='. For example, "ab" becomes "YWI=".
        return Base64.getEncoder().encodeToString(request.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Posts the encoded request to the game server off the main thread; its answer's body, or why
     * it failed, reaches the callback on the main thread.
     */
    public static void sendMsg(final String msg, final RequestCallback callback) {
        // The handler is bound to the main looper, so both callbacks run on the UI thread whatever
        // thread called sendMsg.
        final Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own thread with no ordering between them, so answers to several
        // requests may arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("game.server", "http://localhost:8686/")).openConnection();
                    // The connect timeout is 5 s and the read timeout is 10 s. Either timeout
                    // throws and ends in handleError.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    // Enabling output makes HttpURLConnection send a POST.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(msg.getBytes(StandardCharsets.UTF_8));
                    }
                    // Any status but 200 becomes an error carrying the code, and the body is not
                    // read.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, which ends the loop.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    // The body is decoded as UTF-8 whatever charset the server declares.
                    final String json = body.toString("UTF-8");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // The action is always ACTION_SEARCH, whatever the message asked for.
                            callback.handleResult(ACTION_SEARCH, json);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null message into "null", so handleError
                            // never receives null.
                            callback.handleError(ACTION_SEARCH, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}
