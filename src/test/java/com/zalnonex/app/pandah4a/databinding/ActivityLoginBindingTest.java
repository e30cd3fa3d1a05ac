package com.zalnonex.app.pandah4a.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.hungrypanda.waimai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLoginBindingTest {

    @Test
    public void layoutInflatesThroughItsBindingAndEveryBoundViewIsFound() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater);
        assertSame(binding.clLoginRootView, binding.getRoot());
        assertNotNull(binding.flLoginFragmentContainer);
        assertNotNull(binding.llUnionLogin);
    }
}
