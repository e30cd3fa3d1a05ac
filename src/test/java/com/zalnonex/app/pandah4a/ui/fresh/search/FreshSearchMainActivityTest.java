package com.zalnonex.app.pandah4a.ui.fresh.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.RoutedApp;
import app.resources3.ViewIds;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: search the fresh grocery. The search page shows the server's hot words (ten at most); tapping one searches for
 * it, and the goods the server finds show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class FreshSearchMainActivityTest {

    @Test
    public void aHotWordSearchesAndItsGoodsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/search/hotWords", "{\"hotWords\":[\"Milk\",\"w2\",\"w3\",\"w4\",\"w5\",\"w6\",\"w7\",\"w8\","
                    + "\"w9\",\"w10\",\"w11\",\"w12\"]}");
            server.answer("/search/getUserOfSearchGoods", "{\"records\":[]}");
            server.answer("/search/search", "{\"current\":1,\"size\":20,\"total\":1,\"records\":[{\"goodsId\":7,"
                    + "\"goodsName\":\"Whole Milk 1L\",\"price\":\"1.20\",\"originalPrice\":\"1.20\"}]}");
            Activity page = Routes.open(FreshSearchMainActivity.PATH, new SearchViewParams());

            StandInServer.idleUntil(() -> shown(page).contains("Milk"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("w10"));
            assertTrue(shown.toString(), !shown.contains("w11"));
            // No search history yet: its caption stays hidden.
            assertFalse(shown.toString(), shown.contains("Search history"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            // Typing asks for suggestions: rows a finger can take, parted by thin light lines.
            server.answer("/search/searchKeywords", "{\"list\":[{\"keyword\":\"Milk\"},{\"keyword\":\"Milk chocolate\"}]}");
            EditText field = page.findViewById(ViewIds.et_search_title);
            field.setText("Mi");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // past the typing's pause
            RecyclerView words = page.findViewById(ViewIds.rv_search_words);
            StandInServer.idleUntil(() -> words.getChildCount() == 2);
            View first = words.getChildAt(0);
            View second = words.getChildAt(1);
            Screen.assertReadsInOrder(first.findViewById(ViewIds.tv_recommend_words), second.findViewById(ViewIds.tv_recommend_words));
            Screen.assertTextsApart(words);
            float dp = page.getResources().getDisplayMetrics().density;
            assertTrue("a row " + first.getHeight() + "px tall", first.getHeight() >= 44 * dp);
            int gap = second.getTop() - first.getBottom();
            assertTrue("a divider " + gap + "px tall", gap >= 1 && gap <= 2 * dp);
            Bitmap drawn = Bitmap.createBitmap(words.getWidth(), words.getHeight(), Bitmap.Config.ARGB_8888);
            words.draw(new Canvas(drawn));
            int line = drawn.getPixel(words.getWidth() / 2, first.getBottom());
            assertTrue(String.format("the divider is #%08X", line), Color.alpha(line) == 0xFF && Color.luminance(line) > 0.7f
                    && Color.luminance(line) < 0.97f && Math.abs(Color.red(line) - Color.blue(line)) < 16);
            field.setText("");

            // The ranked goods come on their own reply, and the hot list (the hot words at its head) is laid out anew
            // with them on its next frame while it shows; a tap in that frame is lost. The hot word is tapped once the
            // list holds them and has settled, as by a user who sees the page settle.
            RecyclerView hot = page.findViewById(ViewIds.rv_hot_search);
            StandInServer.idleUntil(() -> hot.getAdapter().getItemCount() == 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Screen.tap(hotWord(page.getWindow().getDecorView(), "Milk"));
            // The result page starts its search from the refresh header's animation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Whole Milk 1L"));
            assertTrue(server.received.get("/search/search"), server.received.get("/search/search").contains("Milk"));
            assertTrue(shown(page).toString(), shown(page).contains("Whole Milk 1L"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("tag_search_result")
                    .requireView().findViewById(ViewIds.iv_search_title_left));
            assertTrue(page.isFinishing());
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }

    /** The shown hot-word view whose text is word. */
    private static View hotWord(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = hotWord(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
