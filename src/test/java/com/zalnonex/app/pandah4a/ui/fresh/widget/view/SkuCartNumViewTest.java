package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.ViewIds;
import app.testing.RoutedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the goods' add-to-cart control; a goods with several specs shows its add button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class SkuCartNumViewTest {

    @Test
    public void severalSpecsShowTheAddButtonAfterASingleCount() {
        SkuCartNumView view = new SkuCartNumView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        view.setSingleCartNum("2");
        view.setMoreSkuCartNum("2");

        assertEquals(View.VISIBLE, view.findViewById(ViewIds.tv_first_add_cart).getVisibility());
    }
}
