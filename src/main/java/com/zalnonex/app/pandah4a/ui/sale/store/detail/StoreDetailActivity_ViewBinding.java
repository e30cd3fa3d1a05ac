/*
 * Fills six view fields of StoreDetailActivity from the root view: the content pager, activity
 * list, app bar header, reserve tip, outer coordinator container and activities container. unbind
 * clears them all. Each lookup uses findRequiredViewAsType, so a missing id or a view of another
 * class fails construction immediately instead of leaving a null field. unbind works only once: it
 * drops the stored activity reference first, and any later call throws IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hungrypanda.waimai.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    private StoreDetailActivity activity;

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity activity, View source) {
        this.activity = activity;

        // Lookups run in field order. Each one needs its id present in the layout behind source
        // and a view of the stated class.
        activity.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_store_detail_content, "field 'vpContent'", ViewPager2.class);
        activity.rvActivitiesContainer = Utils.findRequiredViewAsType(source, R.id.rv_store_detail_activity_container, "field 'rvActivitiesContainer'", RecyclerView.class);
        activity.ablHeader = Utils.findRequiredViewAsType(source, R.id.abl_store_detail_header, "field 'ablHeader'", AppBarLayout.class);
        activity.tvReserveTip = Utils.findRequiredViewAsType(source, R.id.tv_store_detail_reserve_tip, "field 'tvReserveTip'", TextView.class);
        activity.clContentView = Utils.findRequiredViewAsType(source, R.id.cl_store_detail_container, "field 'clContentView'", CoordinatorLayout.class);
        activity.clActivitiesContainer = Utils.findRequiredViewAsType(source, R.id.cl_store_detail_activities_container, "field 'clActivitiesContainer'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are nulled, so the clearing below runs
        // through the local copy and this binding no longer holds the activity.
        this.activity = null;

        activity.vpContent = null;
        activity.rvActivitiesContainer = null;
        activity.ablHeader = null;
        activity.tvReserveTip = null;
        activity.clContentView = null;
        activity.clActivitiesContainer = null;
    }
}
