/*
 * Binds the fragment's RecyclerView and QuickIndexView from the inflated layout and releases them
 * again. The constructor looks up city_rv and city_qiv, failing if either is missing or of another
 * type, and writes them into the fragment's fields. unbind clears those fields and the target
 * reference, so a second unbind throws IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.account.address.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.QuickIndexView;
import com.hungrypanda.waimai.R;

public class LocationCityFragment_ViewBinding  implements Unbinder {

    private LocationCityFragment target;

    @UiThread
    public LocationCityFragment_ViewBinding(LocationCityFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'rvContent'",
                RecyclerView.class);
        target.qivSelect = Utils.findRequiredViewAsType(source, R.id.city_qiv, "field 'qivSelect'",
                QuickIndexView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationCityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvContent = null;
        target.qivSelect = null;
    }
}
