package com.zalnonex.app.pandah4a.ui.group.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupServiceStaffViewParams;
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupStaffJobBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a group-buy store's staff. The page asks for its staff module's people and lists them job by job under the
 * module's name (each job row holds its people, a person's experience only when given); back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class GroupServiceStaffActivityTest {

    @Test
    public void staffAreListedByJob() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/voucher/shop/service/personnel/list", "{\"staffJobList\":["
                    + "{\"staffJob\":\"Stylist\",\"staffList\":[{\"staffId\":1,\"shopId\":9,\"staffName\":\"Ana\",\"staffJob\":\"Stylist\","
                    + "\"workYear\":5,\"staffImg\":\"\",\"feature\":\"Cuts\",\"featureIntroduce\":\"Short hair\"},"
                    + "{\"staffId\":2,\"shopId\":9,\"staffName\":\"Ben\",\"staffJob\":\"Stylist\",\"workYear\":0,\"staffImg\":\"\"}]},"
                    + "{\"staffJob\":\"Colourist\",\"staffList\":[{\"staffId\":3,\"shopId\":9,\"staffName\":\"Cy\",\"staffJob\":\"Colourist\","
                    + "\"workYear\":2,\"staffImg\":\"\"}]}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupServiceStaffActivity.class)
                    .putExtra("key_view_params", new GroupServiceStaffViewParams(7, "Our team"));
            GroupServiceStaffActivity activity = Robolectric.buildActivity(GroupServiceStaffActivity.class, intent).setup().get();
            RecyclerView list = BindingViewIdMainGroupServiceStaffActivityKt.getRvContent(activity);
            StandInServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

            List<?> jobs = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(2, jobs.size());
            assertEquals("Stylist", ((GroupStaffJobBean) jobs.get(0)).getStaffJob());
            assertEquals(2, ((GroupStaffJobBean) jobs.get(0)).getStaffList().size());
            ViewGroup staff = list.getChildAt(0).findViewById(ViewIds.ll_content);
            assertEquals(2, staff.getChildCount());
            // Ben gives no years: his experience line stays hidden.
            assertFalse(staff.getChildAt(1).findViewById(ViewIds.tv_work_time).isShown());
            Screen.assertTextsApart(activity.getWindow().getDecorView());
            assertEquals("Our team", ((TextView) BindingViewIdMainGroupServiceStaffActivityKt.getToolbarExtMainView(activity)
                    .getCenterView()).getText().toString());
            String sent = server.received.get("/api/app/user/voucher/shop/service/personnel/list");
            assertTrue(sent, sent.contains("\"moduleId\":7"));
            Screen.tap(BindingViewIdMainGroupServiceStaffActivityKt.getToolbarExtMainView(activity).getLeftView());
            assertTrue(activity.isFinishing());
        }
    }
}
