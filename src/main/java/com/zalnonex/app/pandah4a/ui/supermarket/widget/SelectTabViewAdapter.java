/*
 * Binds Category names into rows and tracks one selected row by its body position, with -1 meaning
 * none. A tap stores the row's position and rebinds every row, so that only that row's itemView is
 * selected, then reports its Category to OnItemClickListener. setmCurSelected selects a row by
 * category id, and clear drops the selection.
 */
package com.zalnonex.app.pandah4a.ui.supermarket.widget;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.integral.Category;

import java.util.List;

public class SelectTabViewAdapter extends BaseListRvAdapter<Category> {


    /**
     * The selection is kept as an index, not a Category, so it stays at the same position when the
     * list content changes, until clear or a new selection.
     */
    private int mCurSelected = -1;
    private OnItemClickListener onItemClickListener;

    public SelectTabViewAdapter(List<Category> data) {
        super(data);
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        AutoViewHolder avh = super.createAutoViewHolder(parent, viewType);

        return avh;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int bodyPos, Category data) {
        boolean isSelect = isSelected(bodyPos);
        holder.itemView.setSelected(isSelect);
        holder.text(R.id.item_tv_name, data.getCategoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bodyPos is captured at bind time. The full notifyDataSetChanged clears the old
                // row's selected state as well as setting the new one.
                mCurSelected = bodyPos;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }


    private boolean isSelected(int position) {
        return mCurSelected == position;
    }

    @Override
    public int getItemResId() {
        return R.layout.adapter_supermarket_select_view;
    }

    public void clear() {
        mCurSelected = -1;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(Category category);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmCurSelected(Category category) {
        // Each matching id reassigns the index and rebinds, so with duplicate ids the last match
        // wins. With no match, the previous selection stays.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getCategoryId() == category.getCategoryId()) {
                mCurSelected = i;
                notifyDataSetChanged();
            }
        }
    }
}
