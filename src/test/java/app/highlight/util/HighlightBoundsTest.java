package app.highlight.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.highlight.HighlightConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The highlight's rect: widened by its padding (sides) and gravity (top and bottom). */
@RunWith(RobolectricTestRunner.class)
public class HighlightBoundsTest {

    @Test
    public void aSecondUpdateGivesTheSameRect() {
        HighlightConfig config = new HighlightConfig.Builder()
                .highLightRect(new Rect(100, 200, 300, 260)).padding(8).gravity(4).build();
        FrameLayout root = new FrameLayout(ApplicationProvider.getApplicationContext());
        HighlightBoundsKtKt.updateHighlightShape(config, root);
        HighlightBoundsKtKt.updateHighlightShape(config, root);
        assertEquals(new Rect(92, 196, 308, 264), config.getHighLightRect());
    }
}
