package com.zalnonex.app.pandah4a.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cyvirel.app.base.recylerview.IndexPath;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseRvAdapter;

import java.util.List;

/**
 * 多类数据的sectionAdapter on AutoViewHolder rows: the sections' rows follow one another, and
 * each row is bound with its place (section, row) and its adapter position.
 */
public abstract class MultipleSourcesRvAdapter extends BaseRvAdapter {

    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract int getSectionsCount();

    public abstract int getRowsCountInSection(int section);

    public abstract void onBindViewHolder(AutoViewHolder holder, IndexPath indexPath, int position);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0, size = getSectionsCount(); section < size; section++) {
            count += getRowsCountInSection(section);
        }
        return count;
    }

    /**
     * The section and row of an adapter position; positions past the last row give null.
     */
    public IndexPath getIndexPathWithPosition(int position) {
        int start = 0;
        for (int section = 0, size = getSectionsCount(); section < size; section++) {
            int rows = getRowsCountInSection(section);
            if (position < start + rows) {
                return new IndexPath(section, position - start);
            }
            start += rows;
        }
        return null;
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        return new AutoViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        IndexPath indexPath = getIndexPathWithPosition(position);
        if (indexPath != null) {
            onBindViewHolder(holder, indexPath, position);
        }
    }

    /**
     * Payload updates rebind the whole row.
     */
    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {
        bindViewHolder(holder, position);
    }
}
