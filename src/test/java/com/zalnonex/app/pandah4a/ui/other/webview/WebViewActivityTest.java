package com.zalnonex.app.pandah4a.ui.other.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: open a web page. An outside page is loaded in the screen's web view as it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void anOutsidePageLoadsAsGiven() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://example.org/terms?lang=en"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://example.org/terms?lang=en", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }
}
