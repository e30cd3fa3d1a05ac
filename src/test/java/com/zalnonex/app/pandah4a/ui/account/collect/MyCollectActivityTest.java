package com.zalnonex.app.pandah4a.ui.account.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: favourite stores. Opened by its path, the page shows the signed-in user's favourite takeaway stores (its
 * takeaway tab comes from the route table too); a tap on one opens that store, a long press removes it once confirmed;
 * back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectActivityTest {

    @Test
    public void favouriteStoresShowAndATapOpensTheStore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/collect", "[{\"shopId\":7,\"shopName\":\"Noodle Bar\",\"distance\":\"1.2km\",\"predictDeliveryTime\":25}]");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            MyCollectActivity page = Routes.open(MyCollectActivity.PATH, new DefaultViewParams());

            RecyclerView list = page.findViewById(ViewIds.rv_collect);
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            Screen.assertTextsApart(list);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Noodle Bar", ((TextView) row.findViewById(ViewIds.tv_en_search_result_shop_title)).getText().toString());
            Screen.tap(row);
            Intent store = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity",
                    store.getComponent().getClassName());

            // a long press offers to remove the store; its Sure removes it
            server.answer("/api/user/shop/toCollect", "{\"collectStatus\":1}");
            row.performLongClick();
            StandInServer.idleUntil(() -> prompt(page.getSupportFragmentManager()) != null);
            View prompt = prompt(page.getSupportFragmentManager());
            Screen.assertDialog(ShadowDialog.getLatestDialog(), prompt, prompt.findViewById(ViewIds.tv_dialog_prompt_content),
                    prompt.findViewById(ViewIds.btn_dialog_prompt_negative), prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            Thread.sleep(400);
            Screen.tap(prompt.findViewById(ViewIds.btn_dialog_prompt_positive));
            StandInServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            assertTrue(server.received.get("/api/user/shop/toCollect").contains("shopId=7"));
            Screen.tap(page.getToolbarExt().getLeftView());
            assertTrue(page.isFinishing());
        }
    }

    private static View prompt(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            View found = f instanceof NormalPromptDialogFragment ? f.getView() : prompt(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
