package com.zalnonex.app.pandah4a.ui.other.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.testing.Screen;

import com.hungrypanda.waimai.R;

import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: open a page in the bridge web screen. The page's fragment is placed in the screen and loads the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {

    @Test
    public void thePageOpensInItsFragment() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://example.org/help"));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebFragment fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootView);
        assertEquals("https://example.org/help", shadowOf(fragment.getWebView()).getLastLoadedUrl());
        Screen.assertTextsApart(fragment.getView());
    }
}
