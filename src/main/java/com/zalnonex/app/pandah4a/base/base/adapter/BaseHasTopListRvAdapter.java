package com.zalnonex.app.pandah4a.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One optional header row built from a single TopData, followed by one row per body item. View
 * type 0 is the header and 1 is a body row.
 */
public abstract class BaseHasTopListRvAdapter<TopData, BodyData> extends BaseRvAdapter {

    /**
     * The older adapters bind the header in bindTopData.
     */
    public void convertTop(AutoViewHolder helper, int position, TopData item) {
        bindTopData(helper, position, item);
    }

    /**
     * The older adapters bind a body row in bindBodyData.
     */
    public void convertBody(AutoViewHolder helper, int position, BodyData item) {
        bindBodyData(helper, position, item);
    }

    /**
     * The older adapters give it as getTopItemResId().
     */
    @LayoutRes
    public int getTopLayoutId() {
        return getTopItemResId();
    }

    /**
     * The older adapters give it as getBodyItemResId().
     */
    @LayoutRes
    public int getBodyLayoutId() {
        return getBodyItemResId();
    }

    @LayoutRes
    public int getTopItemResId() {
        return 0;
    }

    @LayoutRes
    public int getBodyItemResId() {
        return 0;
    }

    public void bindTopData(AutoViewHolder holder, int position, TopData topData) {
    }

    public void bindBodyData(AutoViewHolder holder, int position, BodyData bodyData) {
    }

    /**
     * 同 {@link #setData(Object, List, boolean)}: isRefresh replaces the body, else it is appended.
     */
    public void notifyData(TopData topData, List<BodyData> dataList, boolean isRefresh) {
        setData(topData, dataList, isRefresh);
    }

    /**
     * The older adapters' refresh: the top data is always replaced; the body rows are replaced
     * when isAllClear or isRemoveBody, else the new ones are appended.
     */
    public void notifyData(TopData topData, List<BodyData> dataList, boolean isAllClear, boolean isRemoveBody) {
        setData(topData, dataList, isAllClear || isRemoveBody);
    }

    /**
     * 同 {@link #setTopData(Object)}
     */
    public void notifyData(TopData topData) {
        setTopData(topData);
    }

    /**
     * 同 {@link #getBodyItem(int)}: a body index, as bindBodyData gets it.
     */
    public BodyData getDataItem(int position) {
        return getBodyItem(position);
    }

    /**
     * The older screens' body refresh: isClearData replaces the body rows, else the new ones are appended.
     */
    public void notifyData(List<BodyData> dataList, boolean isClearData) {
        updateBodyData(dataList, isClearData);
    }

    /**
     * Removes the body row at a body index (as bindBodyData gets it); every row is bound again, so the
     * indexes the rows hold stay right.
     */
    public void removeBody(int position) {
        List<BodyData> list = getBodyList();
        if (list != null && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 同 {@link #getBodyList()}
     */
    public List<BodyData> getBodyData() {
        return getBodyList();
    }

    private List<BodyData> bodyData;

    private TopData topData;

    public List<BodyData> getBodyList() {
        return bodyData;
    }

    public TopData getTopData() {
        return topData;
    }

    public int getTopCount() {
        // The header row exists whenever its layout id is non-zero, even while topData is null;
        // that row is then left unbound.
        return this.getTopLayoutId() == 0 ? 0 : 1;
    }

    public int getBodyCount() {
        return getBodyItemCount();
    }

    /**
     * Whether a body index (as bindBodyData gets it) is the first body row.
     */
    public boolean isFirstBody(int position) {
        return position == 0;
    }

    /**
     * Whether a body index (as bindBodyData gets it) is the last body row.
     */
    public boolean isLastBody(int position) {
        return position == getBodyCount() - 1;
    }

    /**
     * The body rows; one per body item unless an older adapter groups items into rows.
     */
    public int getBodyItemCount() {
        return this.getBodyList() == null ? 0 : this.getBodyList().size();
    }

    public BodyData getBodyItem(int position) {
        // An empty list or an index past the end returns null, and bindViewHolder then skips the
        // row.
        return this.getBodyList() == null || this.getBodyList().size() == 0 ? null : position >= this.getBodyList().size() ? null : this.getBodyList().get(position);
    }

    /**
     * Creates the list if needed. A null argument appends nothing but still triggers a full
     * refresh.
     */
    public void appendBodyData(List<BodyData> datas) {
        if (bodyData == null) {
            bodyData = new ArrayList<>();
        }
        if (datas != null) {
            bodyData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setTopData(TopData topData) {
        this.topData = topData;
        notifyDataSetChanged();
    }

    /**
     * setData
     *
     * @param topData     top data
     * @param dataList    body data list
     * @param isClearData true: hard refresh body data
     */
    public void setData(TopData topData, List<BodyData> dataList, boolean isClearData) {
        // Always replaces the top data, even with null.
        setDataWithTop(topData, dataList, isClearData, true);
    }

    /**
     * setData
     *
     * @param topData     top data
     * @param dataList    body data list
     * @param isClearData true: hard refresh body data
     */
    public void setDataWithTop(TopData topData, List<BodyData> dataList, boolean isClearData, boolean isResetTopData) {
        // When false, the topData argument is ignored. The full refresh comes from the body
        // update, not from this step.
        if (isResetTopData) {
            this.topData = topData;
        }
        updateBodyData(dataList, isClearData);
    }

    /**
     * updateBodyData
     *
     * @param dataList    body data list
     * @param isClearData true: hard refresh body data
     */
    public void updateBodyData(List<BodyData> dataList, boolean isClearData) {
        // true replaces the body and false appends to it; both end with notifyDataSetChanged.
        if (isClearData) {
            replaceBodyData(dataList);
        } else {
            appendBodyData(dataList);
        }
    }

    /**
     * An existing list is cleared in place, so a reference taken from getBodyList() sees the new
     * content.
     */
    private void clearBodyData() {
        if (this.bodyData == null) {
            this.bodyData = new ArrayList<>();
        } else {
            this.bodyData.clear();
        }
    }

    /**
     * replaceBodyData
     *
     * @param dataList body data list
     */
    public void replaceBodyData(List<BodyData> dataList) {
        clearBodyData();
        if (dataList != null) {
            // Items are copied into the adapter's own list; the caller's list is not kept.
            this.getBodyList().addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getTopCount() + getBodyCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getTopCount() ? 0 : 1;
    }

    @Override
    public void bindViewHolder(AutoViewHolder helper, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            TopData topData = getTopData();
            if (topData != null) {
                convertTop(helper, position, topData);
            }
        } else {
            // With a header, position 1 is body index 0. With a header layout id of 0, position 0
            // is body index 0.
            int index = position - getTopCount();
            BodyData item = getBodyItem(index);
            if (item != null) {
                convertBody(helper, index, item);
            }
        }
    }

    /**
     * Payload updates bind nothing here, so those rows keep their previous binding.
     */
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

    public BaseHasTopListRvAdapter() {
        this(null, null);
    }

    public BaseHasTopListRvAdapter(TopData topData) {
        // The cast selects the List overload, because a bare null would match both this and the
        // ArrayList constructor and not compile.
        this(topData, (List<BodyData>) null);
    }

    public BaseHasTopListRvAdapter(List<BodyData> dataList) {
        this(null, dataList);
    }

    public BaseHasTopListRvAdapter(TopData topData, List<BodyData> dataList) {
        // The body list is copied and never null after construction.
        this.topData = topData;
        this.bodyData = new ArrayList<>();
        if (dataList != null) {
            this.bodyData.addAll(dataList);
        }
    }

    public BaseHasTopListRvAdapter(TopData topData, ArrayList<BodyData> dataList) {
        this.topData = topData;
        this.bodyData = new ArrayList<>();
        if (dataList != null) {
            this.bodyData.addAll(dataList);
        }
    }
}
