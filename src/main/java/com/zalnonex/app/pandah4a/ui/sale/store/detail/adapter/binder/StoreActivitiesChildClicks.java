package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Passes a click on a child of an inner list (a red packet's receive button, a voucher row or its
 * buy button) to the activities list's own child-click listener, with the clicked view (its bean
 * is in the view's v_tag_object tag) and the position of the activities row that holds the list.
 */
final class StoreActivitiesChildClicks {

    private StoreActivitiesChildClicks() {
    }

    static void forward(@NonNull BaseBinderAdapter activitiesAdapter, @NonNull Object rowModel, @NonNull View view) {
        OnItemChildClickListener listener = activitiesAdapter.getOnItemChildClickListener();
        int position = activitiesAdapter.getData().indexOf(rowModel);
        if (listener != null && position >= 0) {
            listener.onItemChildClick(activitiesAdapter, view, position);
        }
    }
}
