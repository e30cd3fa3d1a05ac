package com.zalnonex.app.pandah4a.ui.sale.special.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.ThemeActivityFinishDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexProductItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the daily-specials list. It shows the theme's products that the server marks visible, in its order; a tap on
 * a special opens its store at that dish.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class TelviVexListActivityTest {

    @Test
    public void onlyVisibleProductsAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/theme/product/page", "{\"themeEndFlag\":0,\"sortList\":[],\"productList\":["
                    + "{\"shopId\":7,\"productId\":71,\"productName\":\"Beef noodles\",\"shopName\":\"Noodle Bar\",\"praiseAverage\":\"4.8\",\"isVisible\":1},"
                    + "{\"shopName\":\"Hidden\",\"isVisible\":0},"
                    + "{\"shopId\":8,\"productId\":81,\"productName\":\"Jasmine tea\",\"shopName\":\"Tea House\",\"praiseAverage\":\"4.6\",\"isVisible\":1}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TelviVexListActivity.class)
                    .putExtra("key_view_params", new TelviVexListViewParams(false));
            TelviVexListActivity activity = Robolectric.buildActivity(TelviVexListActivity.class, intent).setup().get();
            RecyclerView list = TelviVexListBindingKtKt.getBinding(activity).rvGoods;
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            List<?> rows = adapter.getData();
            assertEquals(2, rows.size());
            assertEquals("Noodle Bar", ((TelviVexProductItemBean) rows.get(0)).getShopName());
            assertEquals("Tea House", ((TelviVexProductItemBean) rows.get(1)).getShopName());
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(list).contains("Tea House"));
            List<String> shown = MarketStoreDetailsFragmentTest.texts(list);
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Tea House")) && !shown.contains("Hidden"));
            Screen.assertTextsApart(list);

            View second = list.findViewHolderForAdapterPosition(1).itemView;
            Screen.tap(second.findViewById(ViewIds.v_goods));
            Intent opened = Routes.nextStarted();
            assertTrue(opened.toString(), opened.getComponent().getClassName().endsWith("StoreDetailContainerActivity"));
            StoreDetailViewParams params = opened.getParcelableExtra("key_view_params");
            assertEquals(8, params.getStoreId());
            assertEquals(81, params.getClickProductId());
        }
    }

    /** When the theme has ended the page says so in a dialog whose OK reads on its fill; OK closes the page. */
    @Test
    public void anEndedThemeSaysSoAndOkLeaves() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/theme/product/page", "{\"themeEndFlag\":1,\"sortList\":[],\"productList\":[]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TelviVexListActivity.class)
                    .putExtra("key_view_params", new TelviVexListViewParams(false));
            TelviVexListActivity activity = Robolectric.buildActivity(TelviVexListActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> finishHint(activity) != null && finishHint(activity).getView() != null);

            DialogFragment hint = finishHint(activity);
            View panel = hint.requireView();
            TextView ok = panel.findViewById(ViewIds.btn_sure);
            Screen.assertDialog(hint.requireDialog(), panel, panel.findViewById(ViewIds.tv_content), ok);
            Screen.assertReadable(ok, 4.5);
            Screen.tap(ok);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    private static DialogFragment finishHint(TelviVexListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThemeActivityFinishDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
