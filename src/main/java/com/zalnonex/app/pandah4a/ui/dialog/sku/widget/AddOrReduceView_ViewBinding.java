/*
 * Binds AddOrReduceView's fields to views found by id in the given view. Clicks on both icons go
 * through ButterKnife debouncing listeners to the target's onClick. unbind releases the fields and
 * listeners and may run only once.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class AddOrReduceView_ViewBinding implements Unbinder {
    private AddOrReduceView target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the target's fields
     * are cleared.
     */
    private View reduceView;
    private View addView;

    @UiThread
    public AddOrReduceView_ViewBinding(AddOrReduceView target, View view) {
        this.target = target;

        // The required-view lookups fail when an id is missing from the layout. The description
        // string names the field in that error.
        target.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.clAddAndReduce = Utils
                .findRequiredViewAsType(view, R.id.cl_add_and_reduce, "field 'clAddAndReduce'", ConstraintLayout.class
                );
        View reduceViewTemp = Utils
                .findRequiredView(view, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
        target.ivReduce = Utils
                .castView(reduceViewTemp, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        reduceView = reduceViewTemp;
        // Both listeners call the same onClick, which picks add or reduce from the clicked view's
        // id.
        reduceViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View addViewTemp = Utils.findRequiredView(view, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(addViewTemp, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        addView = addViewTemp;
        addViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrReduceView target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.tvNum = null;
        target.clAddAndReduce = null;
        target.ivReduce = null;
        target.ivAdd = null;

        reduceView.setOnClickListener(null);
        reduceView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
