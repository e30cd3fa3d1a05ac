package com.zalnonex.app.pandah4a.ui.group.storelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: local life, the group-buy store list. Opened by its path (as the "localLifeMap" link does), the page asks the
 * server for the first page of nearby stores and lists them; tapping one opens paying at that store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class GroupStoreListActivityTest {

    @Test
    public void theNearbyStoresAreListedAndOneOpensToPay() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":2,\"dataList\":["
                    + "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"score\":4.6,\"distanceStr\":\"0.8km\","
                    + "\"perCapitaDesc\":\"£18/person\",\"businessStatus\":1,\"shopCategory\":\"Hotpot\"},"
                    + "{\"shopId\":12,\"shopName\":\"Tea Corner\",\"score\":4.2,\"distanceStr\":\"1.2km\","
                    + "\"perCapitaDesc\":\"£6/person\",\"businessStatus\":1,\"shopCategory\":\"Drinks\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(GroupStoreListActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Tea Corner"));
            // A signed-in user's first visit shows the guide (its step art painted by Compose); Skip closes it.
            StandInServer.idleUntil(() -> shown(page).contains("Skip"));
            text(page.getWindow().getDecorView(), "Skip").performClick();

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Hotpot House") && shown.contains("Tea Corner"));
            // A list load, not the filter panel's count query.
            String asked = server.received.get("/api/app/user/shop/voucher/shop/list");
            assertTrue(asked, asked.contains("\"pageNo\":1") && asked.contains("\"filtering\":false"));

            // Tapping a store opens the pay-at-store page for it.
            row(text(page.getWindow().getDecorView(), "Tea Corner")).performClick();
            Intent next = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.group.checkout.container.GroupCheckoutContainerActivity",
                    next.getComponent().getClassName());
            // Its first page, the amount, names itself in the container's title.
            Activity checkout = Routes.start(next);
            TextView title = checkout.findViewById(ViewIds.tv_group_checkout_title);
            StandInServer.idleUntil(() -> title.getText().length() > 0);
            assertEquals("Pay the store", title.getText().toString());
            // The amount is asked in the reply's currency (the stand-in's envelope says GBP).
            StandInServer.idleUntil(() -> ModifyOrderInformationActivityTest.texts(checkout.getWindow().getDecorView()).contains("GBP"));
            assertTrue(ModifyOrderInformationActivityTest.texts(checkout.getWindow().getDecorView()).contains("GBP"));
        }
    }

    /** The list row that holds view (RobotActivityTest uses it too). */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view whose text is word (RobotActivityTest uses it too). */
    public static View text(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
