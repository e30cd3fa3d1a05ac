package com.zalnonex.app.pandah4a.ui.sale.point.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.point.adapter.ShopKindRvAdapter;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the pick-up point page. Without a saved address or a location fix, the point the user picks loads that
 * point's page, by its place and its id. The category bar highlights the chosen category alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetFoodMainNewActivityTest {

    private static final String INDEX = "/api/user/fixed/point/index";

    @Test
    public void aPointPickedWithoutAnAddressLoadsThatPoint() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), GetFoodMainNewActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            GetFoodMainNewActivity page = Routes.start(open);
            Screen.tap(page.findViewById(R.id.rl_select));
            Intent select = Routes.nextStarted();
            FixPointAddressBean point = new FixPointAddressBean();
            point.setFixPointId(3);
            point.setLat("51.5");
            point.setLng("-0.12");
            shadowOf(page).receiveResult(select, 2033, new Intent().putExtra("object", point));
            StandInServer.idleUntil(() -> server.requested.contains(INDEX));

            assertEquals("51.5", server.receivedHeaders.get(INDEX).getFirst("latitude"));
            assertEquals("-0.12", server.receivedHeaders.get(INDEX).getFirst("longitude"));
            assertTrue(server.received.get(INDEX).contains("fixPointId=3"));
        }
    }

    /**
     * The page's category bar as setupKindList sets it up: made with the first answer's categories, then given the
     * category picked in the list. (Here the server's answers reach the page off the main thread, so the test hands
     * the bar its data as the page would.)
     */
    @Test
    public void theCategoryBarHighlightsOnlyThePickedCategory() throws Exception {
        GetFoodMainNewActivity page = Routes.start(new Intent(ApplicationProvider.getApplicationContext(),
                GetFoodMainNewActivity.class).putExtra("key_view_params", new DefaultViewParams()));
        List<FixPointCategory> categories = new ArrayList<>();
        for (String name : new String[] {"All", "Rice", "Noodles"}) {
            FixPointCategory category = new FixPointCategory();
            category.setCategoryId(categories.size() * 5);
            category.setCategoryName(name);
            categories.add(category);
        }
        RecyclerView bar = page.findViewById(R.id.fix_point_kind_recycle);
        bar.setLayoutManager(new LinearLayoutManager(page, LinearLayoutManager.HORIZONTAL, false));
        ShopKindRvAdapter adapter = new ShopKindRvAdapter(page, categories, 0);
        bar.setAdapter(adapter);
        bar.setVisibility(View.VISIBLE);
        layOut(page);
        adapter.updateCategories(categories, 10);
        layOut(page);

        TextView first = bar.getChildAt(0).findViewById(R.id.shop_kind_name);
        assertEquals("All", first.getText().toString());
        assertEquals(Color.parseColor("#767676"), first.getCurrentTextColor());
        TextView picked = bar.getChildAt(2).findViewById(R.id.shop_kind_name);
        assertEquals("Noodles", picked.getText().toString());
        assertEquals(Color.parseColor("#42A1F7"), picked.getCurrentTextColor());
    }

    private static void layOut(GetFoodMainNewActivity page) {
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2200);
    }
}
