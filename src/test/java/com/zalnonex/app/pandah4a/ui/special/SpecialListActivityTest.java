package com.zalnonex.app.pandah4a.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.HayaService;
import com.zalnonex.app.pandah4a.service.ServiceManager;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import retrofit2.Response;

/**
 * Job: a topic's page lists the topic's dishes or shops, page by page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class SpecialListActivityTest {

    /** A topic with no dishes shows its empty message. */
    @Test
    public void aTopicWithNoDishesShowsItsEmptyMessage() throws Exception {
        // The topic's request is answered on the main thread, as Retrofit does on a device.
        ServiceListener[] asked = new ServiceListener[1];
        Field service = App.class.getDeclaredField("service");
        service.setAccessible(true);
        Object before = service.get(null);
        service.set(null, new ServiceManager() {
            @Override
            public HayaService getHayaService() {
                return new HayaService("http://127.0.0.1/") {
                    @Override
                    public void hotSale(PagingParam pagingParam, long slotId, ServiceListener serviceListener) {
                        asked[0] = serviceListener;
                    }
                };
            }
        });
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SpecialListActivity.class)
                    .putExtra("id", 5L).putExtra("title", "Topic");
            SpecialListActivity page = Robolectric.buildActivity(SpecialListActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNotNull(asked[0]);
            ServiceHelper.useServiceListener(asked[0], Response.success(JsonParser.parseString("{\"resultCode\":1000,"
                    + "\"result\":{\"specialType\":2,\"sepcialName\":\"Hot dishes\",\"dishesList\":[]}}").getAsJsonObject()));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Hot dishes", ((TextView) page.findViewById(R.id.titlebar_tv_title)).getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout_empty).getVisibility());
        } finally {
            service.set(null, before);
        }
    }
}
