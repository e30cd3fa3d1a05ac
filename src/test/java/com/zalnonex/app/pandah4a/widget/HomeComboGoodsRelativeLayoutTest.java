package com.zalnonex.app.pandah4a.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import app.testing.RoutedApp;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the home page's combo-goods card; a swipe on a card with a single product keeps it shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class HomeComboGoodsRelativeLayoutTest {

    @Test
    public void swipeOnACardWithOneProductKeepsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeComboGoodsRelativeLayout layout = new HomeComboGoodsRelativeLayout(activity);
        activity.setContentView(layout);
        TopicCardActDatBean card = new TopicCardActDatBean();
        card.setProductList(Collections.singletonList(new SpellGroupProductBean()));
        layout.bindTopicCard(card);

        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 0; i < 3; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 10, 0));
        }

        assertEquals(1, layout.getChildCount());
    }
}
