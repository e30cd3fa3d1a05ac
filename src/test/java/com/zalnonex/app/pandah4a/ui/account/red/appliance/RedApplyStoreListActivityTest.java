package com.zalnonex.app.pandah4a.ui.account.red.appliance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the stores a red packet applies to. Pulling to refresh shows page 1 again; when it now has no stores, none stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedApplyStoreListActivityTest {

    @Test
    public void aRefreshWithNoStoresLeavesNoneListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/redPacket/shopList/v1",
                    "{\"shopList\":[{\"shopId\":9,\"shopName\":\"Pizza Place\",\"outOfRange\":0}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(RedApplyStoreListActivity.PATH, new RedApplyStoreListViewParams("3", "London"));
            RecyclerView list = page.findViewById(ViewIds.rv_red_appliance_store);
            // (while a page loads, the list holds the skeleton's adapter)
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

            server.answer("/api/user/redPacket/shopList/v1", "{\"shopList\":[]}");
            ((SmartRefreshLayout) page.findViewById(ViewIds.srl_red_appliance_store)).autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
            assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        }
    }
}
