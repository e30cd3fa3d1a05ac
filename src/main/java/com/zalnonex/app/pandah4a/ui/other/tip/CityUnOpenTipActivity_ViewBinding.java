/*
 * Binds the activity's RecyclerView field from the given root view by id and sets it back to null
 * on unbind; a second unbind throws.
 */
package com.zalnonex.app.pandah4a.ui.other.tip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CityUnOpenTipActivity_ViewBinding implements Unbinder {
    private CityUnOpenTipActivity target;

    @UiThread
    public CityUnOpenTipActivity_ViewBinding(CityUnOpenTipActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it isn't a RecyclerView, naming the
        // field in the message.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_city_un_open_tip_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityUnOpenTipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
    }
}
