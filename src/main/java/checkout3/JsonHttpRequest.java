/*
 * Prepares an HttpURLConnection for a JSON call. The URL, method and optional JSON body are held
 * as fields. openConnection2 sets headers and timeouts and writes the body for method 2, and
 * readStream turns a response stream into a string. The caller reads the response from the
 * returned connection.
 */
package checkout3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *  http请求工具类
 */
public final class JsonHttpRequest {
    @NonNull
    public int method;
    @Nullable
    public JSONObject body;
    @NonNull
    public String url;

    public JsonHttpRequest(String url, @NonNull int method, @Nullable JSONObject body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public final String readStream(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // The "\A" delimiter makes the whole stream one token, so next() returns all of it; an
        // empty stream yields null, not "".
        java.util.Scanner s = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
        String retStr = s.hasNext() ? s.next() : null;
        in.close();
        return retStr;
    }

    public final HttpURLConnection openConnection2()
            throws IOException {
        URL url;
        //noinspection ConstantConditions
        url = new URL(this.url);
        // The opened connection passes through TrackInstrument.trackHttpUrlConnection and is cast
        // back, so the returned object must still be an HttpURLConnection.
        HttpURLConnection conn = (HttpURLConnection) TrackInstrument.trackHttpUrlConnection(url.openConnection());
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        conn.setUseCaches(false);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Charset", "UTF-8");
        headers.put("Accept", "application/json");

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }

        // The request method and all headers are set before getOutputStream, which connects;
        // request properties set after connecting throw IllegalStateException.
        conn.setRequestMethod(HttpMethods.methodName(method));
        // method 2 sends the JSON body
        if (2 == method) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            if ((null == body ? null : body.toString().getBytes("UTF-8")) != null) {
                OutputStream stream = conn.getOutputStream();
                try {
                    stream.write(null == body ? null : body.toString().getBytes("UTF-8"));
                } finally {
                    stream.close();
                }
            }
        }

        return conn;
    }
}
