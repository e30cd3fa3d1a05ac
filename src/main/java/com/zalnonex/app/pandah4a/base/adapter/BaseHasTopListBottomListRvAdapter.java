/*
 * Drives a RecyclerView that shows every top item first and then every body item, each kind with
 * its own layout. getItemViewType splits an adapter position at getTopItemCount(). customBindView
 * turns a body position into a body-list index by subtracting that count before it calls
 * bindBodyData. The constructors copy the given lists, while notifyTopData and notifyBottomData
 * keep the caller's list and redraw everything.
 */
package com.zalnonex.app.pandah4a.base.adapter;

import androidx.annotation.LayoutRes;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 包含首部数据列表,数据列表(数据展示个数不等) 适配器
 */
public abstract class BaseHasTopListBottomListRvAdapter<TopData , BodyData> extends BaseRvAdapter {
    /**
     * These two view types are the only ones the adapter produces, and the switch statements below
     * compare against them.
     */
    protected final int VIEW_TYPE_TOP = 0;
    protected final int VIEW_TYPE_BODY = 1;

    private ArrayList<TopData> mTopData;
    private ArrayList<BodyData> mBodyData;

    public BaseHasTopListBottomListRvAdapter() {
        this(null , null);
    }

    public BaseHasTopListBottomListRvAdapter(ArrayList<BodyData> bodyData) {
        this(null , bodyData);
    }

    /**
     * Each list is copied into a new ArrayList, so later changes to the caller's lists do not
     * reach the adapter, and null becomes an empty list.
     */
    public BaseHasTopListBottomListRvAdapter(ArrayList<TopData> topData, ArrayList<BodyData> bodyData) {
        mTopData = new ArrayList<>();
        if(topData != null) {
            mTopData.addAll(topData);
        }
        mBodyData = new ArrayList<>();
        if (bodyData != null) {
            mBodyData.addAll(bodyData);
        }
    }

    @LayoutRes
    public abstract int getTopItemResId();

    @LayoutRes
    public abstract int getBodyItemResId();

    /**
     * 底部item数据展示
     *
     * @param holder holder
     * @param position position
     * @param bodyData bodyData
     */
    public abstract void bindBodyData(AutoViewHolder holder, final int position, BodyData bodyData);

    /**
     * 顶部item数据展示
     *
     * @param holder holder
     * @param position position
     * @param topData topData
     */
    public abstract void bindTopData(AutoViewHolder holder, final int position, TopData topData);

    @Override
    public AutoViewHolder customOnCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = null;
        // Any view type other than VIEW_TYPE_TOP gets the body layout.
        switch (viewType) {
            case VIEW_TYPE_TOP:
                itemView = inflater(parent, getTopItemResId());
                break;
            default:
                itemView = inflater(parent, getBodyItemResId());
                break;
        }
        return new AutoViewHolder(itemView);
    }

    @Override
    public void customBindView(AutoViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_TOP:
                TopData top = getDataTopItem(position);
                if (top != null) {
                    bindTopData(holder, position, top);
                }
                break;
            default:
                // Example: with 2 top items, adapter position 5 binds body index 3, and
                // bindBodyData receives 3, not 5.
                int bodyPosition = position - getTopItemCount();
                BodyData data = getDataBottomItem(bodyPosition);
                if (data != null) {
                    bindBodyData(holder, bodyPosition, data);
                }
                break;
        }
    }

    @Override
    public void customBindLocalRefresh(AutoViewHolder holder, int position, List payloads) {

    }

    /**
     * 获取顶部数据某下标的Item对象
     *
     * @param position 下标
     * @return 顶部数据
     */
    public TopData getDataTopItem(int position) {
        if(getTopData() == null) {
            return null;
        }

        // ArrayList.get throws for an index outside the list, so callers must pass a position
        // below the top list size.
        return getTopData().get(position);
    }

    /**
     * 获取底部数据某下标的Item对象
     *
     * @param position 下标
     * @return 底部数据
     */
    public BodyData getDataBottomItem(int position) {
        if (getBodyData() == null) {
            return null;
        }

        return getBodyData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getTopItemCount()) {
            return VIEW_TYPE_TOP;
        } else {
            return VIEW_TYPE_BODY;
        }
    }

    @Override
    public int getItemCount() {
        return getTopItemCount() + getBodyItemCount();
    }

    public int getTopItemCount() {
        // A layout id of 0 hides the whole top section, even when top data exists.
        if (getTopItemResId() == 0 || mTopData == null) {
            return 0;
        } else {
            return mTopData.size();
        }
    }

    public int getBodyItemCount() {
        if (getBodyData() == null) {
            return 0;
        }
        return getBodyData().size();
    }

    /**
     * 移除底部数据
     *
     * @param position item 下标
     */
    public void removeBody(int position) {
        int itemCount = getBodyItemCount();
        // Out-of-range positions are ignored without any notification.
        if (position >= 0 && position < itemCount) {
            try {
                getBodyData().remove(position);
                // Example: with 2 top items and 5 body items, removing body index 1 removes
                // adapter position 3. It then marks the 3 following rows as changed, starting at
                // 3, so their bound positions refresh.
                int firstPosition = getTopItemCount() + position;
                notifyItemRemoved(firstPosition);
                notifyItemRangeChanged(firstPosition, itemCount - position - 1);
            } catch (Exception e) {
                // Any failure during the removal or the notifications is printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public ArrayList<TopData> getTopData() {
        return mTopData;
    }

    public ArrayList<BodyData> getBodyData() {
        return mBodyData;
    }

    public void notifyTopData(ArrayList<TopData> topData) {
        // The list is stored as given, without a copy, and may be null; the getters and counts
        // then treat it as empty.
        mTopData = topData;
        notifyDataSetChanged();
    }

    public void notifyBottomData(ArrayList<BodyData> bodyData) {
        // As with top data, the caller's list is kept by reference, so changing it later changes
        // what the adapter shows.
        mBodyData = bodyData;
        notifyDataSetChanged();
    }
}
