package com.zalnonex.app.pandah4a.ui.sale.store.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.testing.Screen;

import com.zalnonex.app.pandah4a.ui.sale.store.story.entity.ShopStoryViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: read a store's story. The story page opens under the story's name; back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class ShopStoryActivityTest {

    @Test
    public void theStoryOpensUnderItsName() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShopStoryActivity.class)
                .putExtra("key_view_params", new ShopStoryViewParams("Our story", "https://example.invalid/story.png"));
        ShopStoryActivity activity = Robolectric.buildActivity(ShopStoryActivity.class, intent).setup().get();

        assertEquals("Our story", ((TextView) activity.getToolbarExt().getCenterView_2()).getText().toString());
        Screen.assertTextsApart(activity.getWindow().getDecorView());
        Screen.tap(activity.getToolbarExt().getLeftView());
        assertTrue(activity.isFinishing());
    }
}
