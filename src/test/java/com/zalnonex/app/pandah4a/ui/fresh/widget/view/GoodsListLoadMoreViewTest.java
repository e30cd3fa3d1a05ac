package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.ViewIds;
import app.testing.RoutedApp;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the footer under the local-life store list; once a page has loaded it shows its load-complete view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class GoodsListLoadMoreViewTest {

    @Test
    public void aLoadedPageShowsTheCompleteViewNotTheFailure() {
        GoodsListLoadMoreView footer = new GoodsListLoadMoreView();
        BaseViewHolder holder = new BaseViewHolder(footer.getRootView(
                new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get())));

        footer.convert(holder, 0, LoadMoreStatus.Complete);

        assertEquals(View.VISIBLE, holder.itemView.findViewById(ViewIds.fl_load_complete_view).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(ViewIds.fl_load_fail_view).getVisibility());
    }
}
