package net.jalvovia;

import static org.junit.Assert.assertEquals;

import com.ixrotix.panda.android.lib.tool.CodecUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a request's headers are made fit to send: a value the HTTP client would refuse is rewritten.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBodiesTest {

    @Test
    public void anAccentedValueIsSentEncoded() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("deviceName", "Téléphone de José");
        RequestBodies.fixHeaders(headers);

        String value = (String) headers.get("deviceName");
        // The client throws on a value it refuses.
        new Headers.Builder().add("deviceName", value);
        assertEquals("Téléphone de José", CodecUtils.urlDecode(value));
    }
}
