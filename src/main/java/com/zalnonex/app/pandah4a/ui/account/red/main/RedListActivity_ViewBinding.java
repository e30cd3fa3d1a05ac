/*
 * Fills three view fields of RedListActivity by looking them up by id under a root View: the
 * refresh layout, the loading progress bar and the list. unbind sets those fields to null again,
 * and it may be called only once.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedListActivity_ViewBinding implements Unbinder {
    private RedListActivity target;

    @UiThread
    public RedListActivity_ViewBinding(RedListActivity target, View source) {
        this.target = target;

        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_red_list, "field 'srlContent'", SmartRefreshLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.m_base_pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_red_list, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlContent = null;
        target.pbLoading = null;
        target.rvContent = null;
    }
}
