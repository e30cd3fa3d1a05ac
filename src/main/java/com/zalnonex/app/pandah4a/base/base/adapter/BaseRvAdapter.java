/*
 * Bridges RecyclerView.Adapter to AutoViewHolder: RecyclerView's create and bind callbacks are
 * cast and passed on to createAutoViewHolder, bindViewHolder and bindPayload. It also gives
 * subclasses string, colour and inflation helpers, with resources read from the BaseApplication
 * instance.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import java.util.List;

public abstract class BaseRvAdapter extends RecyclerView.Adapter {

    public BaseRvAdapter() {
        BaseApplication.getInstance();
    }

    public abstract void bindViewHolder(AutoViewHolder holder, int position);

    public abstract AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType);

    public abstract void bindPayload(AutoViewHolder holder, int position, List payloads);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createAutoViewHolder.
        bindViewHolder((AutoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAutoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind; otherwise only bindPayload runs and
        // bindViewHolder is skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindPayload((AutoViewHolder) holder, position, payloads);
        }
    }

    /**
     * The app's context, for the older adapters' texts, colours and sizes.
     */
    public Context getContext() {
        return BaseApplication.getInstance();
    }

    public String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public String getStringFromRes(Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }

    public View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, which RecyclerView does itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * 同 {@link #inflateView(ViewGroup, int)}; the older adapters inflate their rows through it.
     */
    public View inflater(ViewGroup parent, @LayoutRes int layoutId) {
        return inflateView(parent, layoutId);
    }
}
