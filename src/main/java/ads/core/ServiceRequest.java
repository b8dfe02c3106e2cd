/*
 * Performs one HTTP exchange on the thread that runs it, then always calls its callback. The
 * message's action picks the method: a post writes the content body, and anything else is a GET. A
 * 2xx body is either streamed to filepath for downloads or decoded as UTF-8 into response. The
 * results stay in public fields that the callback reads from the request.
 */
package ads.core;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * An HTTP request a message describes: WebServices.post sends "content" as "content_type" to
 * "url"; WebServices.download saves "url" to "filepath". The callback gets the outcome.
 */
public final class ServiceRequest implements Runnable {
    public final ModuleMessage message;
    public final ResultCallback callback;
    /**
     * false until run sets it, and false after any exception, so callbacks check it before reading
     * response.
     */
    public boolean success;
    public int statusCode;
    public String response = "";
    /**
     * Stays null if the exchange fails before a response arrives.
     */
    public Map headers;

    public ServiceRequest(ModuleMessage message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        SynchronizedJson data = message.data;
        HttpURLConnection connection = null;
        try {
            // An empty or malformed url makes the URL constructor throw; the exception is caught
            // below and reported as a failure.
            connection = (HttpURLConnection) new URL(data.getStringOrEmpty("url")).openConnection();
            // 30-second limits on connecting and on each read; a timeout ends in the catch block.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // Any other action, including WebServices.download, keeps the default GET.
            if (message.action.equals("WebServices.post")) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", data.getStringOrEmpty("content_type"));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data.getStringOrEmpty("content").getBytes(StandardCharsets.UTF_8));
                }
            }
            // Blocks until the server answers; for a non-2xx status the body is never read and
            // response stays "".
            statusCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            // For example, 204 counts as success with an empty response, while 304 and 404 do not.
            success = statusCode >= 200 && statusCode < 300;
            if (success) {
                try (InputStream in = connection.getInputStream()) {
                    String path = data.getStringOrEmpty("filepath");
                    // A download with no filepath falls back to storing the body in response.
                    if (message.action.equals("WebServices.download") && !path.isEmpty()) {
                        try (OutputStream out = new FileOutputStream(path)) {
                            copy(in, out);
                        }
                    } else {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        copy(in, body);
                        response = body.toString("UTF-8");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure lands here: bad url, timeout, I/O or file write. statusCode and headers
            // keep what was already set; for example, a 200 followed by a failed file write leaves
            // statusCode 200 but success false.
            success = false;
        } finally {
            if (connection != null) {
                // The connection is closed on every path, failure included.
                connection.disconnect();
            }
        }
        // Called exactly once per run, after the disconnect and outside the try, so an exception
        // thrown by the callback reaches the executor.
        callback.onLaunchResponse(this, message, headers);
    }

    static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at end of stream; the loop also stops on 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
