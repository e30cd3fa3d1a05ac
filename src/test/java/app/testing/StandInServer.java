package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import app.config3.CountryConfigHelper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Stand-in for the app's server, for tests: listens on this machine at the host and port of the app's own server URL
 * (country_config.json's appUrl) and answers each path it was given with the server's envelope
 * ({"resultCode":1000,"result":...}); other paths get an empty result. It keeps the paths it was asked for and what
 * each last received. While it runs, the device has a connected, validated network (the route interceptor checks it
 * before opening a page).
 */
public final class StandInServer implements AutoCloseable {

    private final HttpServer server;
    private final Map<String, String> results = new ConcurrentHashMap<>();
    private final Map<String, String> refusals = new ConcurrentHashMap<>();
    public final List<String> requested = new CopyOnWriteArrayList<>();
    /** The last request on each path: its query, a new line, then its body (URL-decoded). */
    public final Map<String, String> received = new ConcurrentHashMap<>();
    /** The headers of the last request on each path. */
    public final Map<String, Headers> receivedHeaders = new ConcurrentHashMap<>();

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    public static StandInServer start() throws IOException {
        URI appUrl = URI.create(CountryConfigHelper.getAppUrl("None"));
        StandInServer standIn = new StandInServer(
                HttpServer.create(new InetSocketAddress(appUrl.getHost(), appUrl.getPort()), 0));
        standIn.server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            standIn.requested.add(path);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            standIn.receivedHeaders.put(path, exchange.getRequestHeaders());
            standIn.received.put(path, URLDecoder.decode(exchange.getRequestURI().getRawQuery() + "\n" + body,
                    StandardCharsets.UTF_8));
            String envelope = standIn.refusals.getOrDefault(path, "\"resultCode\":1000");
            byte[] reply = ("{" + envelope + ",\"currency\":\"GBP\",\"nowTime\":" + System.currentTimeMillis()
                    + ",\"result\":" + standIn.results.getOrDefault(path, "{}") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        standIn.server.start();
        connectNetwork();
        return standIn;
    }

    /** The device's active network: Wi-Fi, with internet, validated. */
    private static void connectNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The result object this server answers on path. */
    public StandInServer answer(String path, String resultJson) {
        results.put(path, resultJson);
        return this;
    }

    /** The server turns requests on path down with this result code and reason (as for a card it won't take). */
    public StandInServer refuse(String path, int resultCode, String reason) {
        refusals.put(path, "\"resultCode\":" + resultCode + ",\"reason\":\"" + reason + "\"");
        return this;
    }

    /** Runs the main looper until the condition holds (the app's replies arrive on other threads), at most 30 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
