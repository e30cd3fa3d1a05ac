/*
 * Binds three views of MyIntegralActivity's layout to its fields with ButterKnife: the
 * SmartRefreshLayout, the RecyclerView and the centre title TextView. The constructor looks up
 * each id under source and casts it, and unbind clears the same fields so the activity no longer
 * holds those views.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    private MyIntegralActivity target;

    @UiThread
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field if the id is missing or the view
        // has another type.
        target.srlMyIntegral = Utils.findRequiredViewAsType(source, R.id.srl_my_integral, "field 'srlMyIntegral'", SmartRefreshLayout.class);
        target.rvMyIntegral = Utils.findRequiredViewAsType(source, R.id.rv_my_integral, "field 'rvMyIntegral'", RecyclerView.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.m_base_tv_title_center, "field 'tvTitleCenter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyIntegralActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srlMyIntegral = null;
        target.rvMyIntegral = null;
        target.tvTitleCenter = null;
    }
}
