/*
 * A RecyclerView adapter whose rows are a list of top items followed by a list of body items, each
 * list with its own layout. View type 0 marks a top row and 1 a body row; bindViewHolder maps the
 * adapter position to an index in the right list and calls convertTop or convertBody. The
 * constructor copies both given lists into its own ArrayLists, and getTopData and getBodyData
 * return those lists themselves, so edits made through them change what the adapter shows.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHasTopListBottomListRvAdapter<TopData, BodyData>
        extends BaseRvAdapter {

    public abstract void convertTop(AutoViewHolder helper, int position, TopData item);

    public abstract void convertBody(AutoViewHolder helper, int position, BodyData item);

    @LayoutRes
    public abstract int getTopLayoutId();

    @LayoutRes
    public abstract int getBodyLayoutId();

    /**
     * Created here so it is never null; the constructor only adds to it.
     */
    private ArrayList<TopData> topItems = new ArrayList<>();

    private ArrayList<BodyData> bodyItems;

    /**
     * 获取 TopData
     *
     * @return
     */
    public ArrayList<TopData> getTopData() {
        return topItems;
    }

    /**
     * 获取 BoodyData
     *
     * @return
     */
    public ArrayList<BodyData> getBodyData() {
        return bodyItems;
    }

    /**
     * 获取 Top count
     *
     * @return
     */
    public int getTopCount() {
        // A top layout id of 0 hides every top item even when the list is not empty.
        return this.getTopLayoutId() == 0 ? 0 : topItems.size();
    }

    /**
     * 获取 BoodyData count
     *
     * @return
     */
    public int getBodyCount() {
        return this.getBodyData() == null ? 0 : this.getBodyData().size();
    }

    /**
     * getItem for tow pattern
     *
     * @return
     */
    public BodyData getBodyItem(int position) {
        // get throws for an index outside the list; bindViewHolder only passes indexes below
        // getBodyCount.
        return this.getBodyData() == null ? null : this.getBodyData().get(position);
    }

    public TopData getTopItem(int position) {
        return this.getTopData() == null ? null : this.getTopData().get(position);
    }

    @Override
    public int getItemCount() {
        return getTopCount() + getBodyCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 top items, positions 0 and 1 are type 0 and the rest type 1.
        return position < getTopCount() ? 0 : 1;
    }

    @Override
    public void bindViewHolder(AutoViewHolder helper, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            TopData item = getTopItem(position);
            if (item != null) {
                convertTop(helper, position, item);
            }
        } else {
            // Example: with 2 top items, position 5 is body index 3.
            int index = position - getTopCount();
            BodyData item = getBodyItem(index);
            if (item != null) {
                convertBody(helper, index, item);
            }
        }
    }

    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {

    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 0) {
            v = inflateView(parent, getTopLayoutId());
        } else {
            v = inflateView(parent, getBodyLayoutId());
        }
        return new AutoViewHolder(v);
    }

    public BaseHasTopListBottomListRvAdapter() {
        this(null, null);
    }

    public BaseHasTopListBottomListRvAdapter(ArrayList<TopData> topData, ArrayList<BodyData> dataList) {
        if (topData != null) {
            this.topItems.addAll(topData);
        }
        // The body list is never null after construction, even when null is passed.
        this.bodyItems = new ArrayList<>();
        if (dataList != null) {
            this.bodyItems.addAll(dataList);
        }

    }
}
