package com.ixrotix.panda.android.lib.dynamic.strings.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dynamic.string.DynamicStringManager;

/**
 * Screens wrapped for dynamic strings (debug mode): each screen's views inflate with that screen's own wrapped
 * context and read resources for its own configuration, even after an earlier screen was wrapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PandaContextWrapperTest {

    @Before
    public void debugMode() {
        DynamicStringManager.INSTANCE.setDebugMode(true);
    }

    @After
    public void noDebugMode() {
        DynamicStringManager.INSTANCE.setDebugMode(false);
    }

    @Test
    public void aSecondScreenInflatesWithItsOwnContext() {
        Context first = PandaContextWrapper.Companion.wrapContext(Robolectric.buildActivity(Activity.class).setup().get());
        LayoutInflater.from(first);
        Context second = PandaContextWrapper.Companion.wrapContext(Robolectric.buildActivity(Activity.class).setup().get());

        assertSame(second, LayoutInflater.from(second).getContext());
    }

    @Test
    public void aScreenOpenedAfterRotatingGetsResourcesForItsOwnOrientation() {
        PandaContextWrapper.Companion.wrapContext(Robolectric.buildActivity(Activity.class).setup().get()).getResources();
        RuntimeEnvironment.setQualifiers("land");
        Context rotated = PandaContextWrapper.Companion.wrapContext(Robolectric.buildActivity(Activity.class).setup().get());

        assertEquals(Configuration.ORIENTATION_LANDSCAPE, rotated.getResources().getConfiguration().orientation);
    }
}
