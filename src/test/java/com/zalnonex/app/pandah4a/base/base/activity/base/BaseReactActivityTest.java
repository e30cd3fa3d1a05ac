package com.zalnonex.app.pandah4a.base.base.activity.base;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.ui.other.react.NormalReactViewModel;
import com.zalnonex.app.pandah4a.ui.other.react.entity.NormalReactViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: a React screen. Back leaves it when the screen has no back handling of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class BaseReactActivityTest {

    /** A React screen that leaves back to its base. */
    public static class PlainReactActivity extends BaseReactActivity<NormalReactViewParams, NormalReactViewModel> {

        @Override
        protected Class<NormalReactViewModel> getViewModelClass() {
            return NormalReactViewModel.class;
        }

        @Override
        protected String getLaunchUrl() {
            return "/home";
        }

        @Override
        public int getViewCode() {
            return 0;
        }
    }

    @Test
    public void backLeavesTheScreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlainReactActivity.class)
                .putExtra("key_view_params", new NormalReactViewParams("/home"));
        PlainReactActivity activity = Robolectric.buildActivity(PlainReactActivity.class, intent).setup().get();

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
