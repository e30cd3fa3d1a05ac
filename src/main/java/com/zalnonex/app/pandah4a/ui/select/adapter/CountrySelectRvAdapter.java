/*
 * Binds one country row: the group letter, name and "+ code". It stores each bound item view by
 * position so that getTopOfPosition can report its offset for scrolling. The group title is shown
 * only on the first row of each letter group. The divider is shown only between two rows of the
 * same group. Taps on a row's content area are passed to the registered OnClickListener.
 */
package com.zalnonex.app.pandah4a.ui.select.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.select.model.CountrySelectItem;

import java.util.List;

/**
 * 国别码选择列表 adapter
 */
public class CountrySelectRvAdapter extends BaseListRvAdapter<CountrySelectItem> {
    /**
     * Maps a position to the item view last bound for it. It is created on the first bind and
     * dropped when the adapter is detached.
     */
    SparseArray<View> mViews;

    public CountrySelectRvAdapter(List<CountrySelectItem> data) {
        super(data);
    }

    @Override
    public void bindBodyData(AutoViewHolder viewHolder, int position, CountrySelectItem model) {
        // 初始化 View 数组
        if (mViews == null) {
            mViews = new SparseArray<>();
        }
        // Overwrites any earlier entry for this position, so the map holds the view from the
        // latest bind.
        mViews.put(position, viewHolder.itemView);

        // 获取拼音
        String pinyin = model.getFirstPY();
        // 绑定数据
        viewHolder.text(R.id.item_tv_title, pinyin);
        viewHolder.text(R.id.item_tv_content, model.getName());
        viewHolder.text(R.id.item_tv_code, "+ " + model.getCode());

        // 列表监听
        viewHolder.get(R.id.item_layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelectItem(model);
                }
            }
        });

        TextView tvTitle = (TextView) viewHolder.get(R.id.item_tv_title);
        View vLine = viewHolder.get(R.id.item_view_line);

        // 分组操作
        if (isFirstBody(position)) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            CountrySelectItem preModel = getItem(position - 1);
            String prePinyin = preModel.getFirstPY();

            if (pinyin.equals(prePinyin)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }

        // 隐藏分组线操作
        if (!isLastBody(position)) {
            CountrySelectItem nextModel = getItem(position + 1);
            String nextPinyin = nextModel.getFirstPY();
            vLine.setVisibility(pinyin.equals(nextPinyin) ? View.VISIBLE : View.INVISIBLE);
        } else {
            vLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemResId() {
        return R.layout.adapter_country_select;
    }

    /**
     * 获取指定位置条目距离顶部的距离
     */
    public int getTopOfPosition(int n) {
        // Returns 0 when no view is stored for n, or when the map has been cleared after
        // detaching.
        View view = null;
        if (mViews != null) {
            view = mViews.get(n);
        }
        if (view != null) {
            return view.getTop();
        }
        return 0;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releases the stored item views once the RecyclerView no longer uses this adapter.
        if (mViews != null) {
            mViews.clear();
            mViews = null;
        }
    }


    /**
     * May be null. The row click handler checks it before calling.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * 选中号码
         */
        void onSelectItem(CountrySelectItem model);
    }

}
