package com.zalnonex.app.pandah4a.base.adapter;

import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;

import java.util.List;

/**
 * The older adapters' base: rows are created in customOnCreateViewHolder, bound in customBindView,
 * and payload updates go to customBindLocalRefresh (nothing by default).
 */
public abstract class BaseRvAdapter extends com.zalnonex.app.pandah4a.base.base.adapter.BaseRvAdapter {

    public abstract AutoViewHolder customOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void customBindView(AutoViewHolder holder, int position);

    public void customBindLocalRefresh(AutoViewHolder holder, int position, List payloads) {
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        return customOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        customBindView(holder, position);
    }

    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {
        customBindLocalRefresh(holder, position, payloads);
    }
}
