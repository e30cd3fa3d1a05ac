package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.adapter.HomeThemeRedAdapter;
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.ThemeActivityFinishDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the home page's sky red packet pop-up. Tapping a packet's button collects it at the server and closes the pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeThemeRedDialogFragmentTest {

    @Test
    public void collectingAPacketClosesThePopUp() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/plan/packet", "{\"type\":1,\"url\":\"\"}");
            HomeThemeRedDialogFragment dialog = openAndCollect();
            StandInServer.idleUntil(() -> !dialog.isAdded());

            assertTrue(server.received.get("/api/app/user/plan/packet").contains("S5"));
            assertFalse(dialog.isAdded());
        }
    }

    /** A packet the server says is gone (1021) shows as sold out and the pop-up stays. */
    @Test
    public void aPacketGoneAtTheServerShowsSoldOut() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.refuse("/api/app/user/plan/packet", 1021, "All gone");
            HomeThemeRedDialogFragment dialog = openAndCollect();
            RecyclerView list = dialog.getView().findViewById(ViewIds.rv_content);
            StandInServer.idleUntil(() -> ((HomeThemeRedAdapter) list.getAdapter()).getData().get(0).isSoldOut());
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(dialog.isAdded());
            assertEquals(dialog.getString(StringIds.home_theme_red_dialog_sold_out),
                    ((TextView) list.getChildAt(0).findViewById(ViewIds.tv_use)).getText().toString());
            // Its close leaves it without collecting.
            Screen.tap(dialog.getView().findViewById(ViewIds.iv_close));
            StandInServer.idleUntil(() -> !dialog.isAdded());
            assertFalse(dialog.isAdded());
        }
    }

    /** A theme that has ended says so in a dialog, its message above OK; OK closes it. */
    @Test
    public void theThemeEndedDialogReadsItsMessageAboveOk() throws Exception {
        Bundle args = new Bundle();
        args.putParcelable("key_view_params", new ThemeActivityFinishViewParams("This theme has ended"));
        ThemeActivityFinishDialogFragment dialog = new ThemeActivityFinishDialogFragment();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "theme_finish");
        shadowOf(Looper.getMainLooper()).idle();

        View panel = dialog.requireView();
        Screen.assertDialog(dialog.getDialog(), panel, panel.findViewById(ViewIds.tv_content), panel.findViewById(ViewIds.btn_sure));
        Screen.tap(panel.findViewById(ViewIds.btn_sure));
        assertFalse(dialog.isAdded());
    }

    private static HomeThemeRedDialogFragment openAndCollect() throws Exception {
        ThemeRedContainerBean reds = JSON.parseObject("{\"subTitle\":\"Rainy day treats\",\"collectStatus\":0,\"redPacketList\":["
                + "{\"redPacketId\":5,\"redPacketType\":1,\"redPacketName\":\"2 off\",\"redPacketPrice\":2.0,\"thresholdPrice\":10.0,"
                + "\"validDays\":3,\"sendRecordSn\":\"S5\"}]}", ThemeRedContainerBean.class);
        Bundle args = new Bundle();
        args.putParcelable("key_view_params", new HomeThemeRedViewParams(reds));
        HomeThemeRedDialogFragment dialog = new HomeThemeRedDialogFragment();
        dialog.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "theme_red");
        StandInServer.idleUntil(() -> dialog.getView() != null);

        RecyclerView list = dialog.getView().findViewById(ViewIds.rv_content);
        View panel = dialog.requireView();
        Screen.assertDialog(dialog.requireDialog(), panel, panel.findViewById(ViewIds.tv_sub_title),
                list.getChildAt(0).findViewById(ViewIds.tv_use));
        Screen.tap(list.getChildAt(0).findViewById(ViewIds.tv_use));
        return dialog;
    }
}
