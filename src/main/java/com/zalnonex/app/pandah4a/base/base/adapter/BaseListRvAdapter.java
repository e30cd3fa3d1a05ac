/*
 * A single-layout list adapter over items of type T. A full bind goes through convert, which calls
 * customBindView and then bindBodyData; a bind with payloads goes through convertPartial to
 * bindBodyDataLocalRefresh. addItems, replaceItems, updateItems and removeItem each change the
 * list and then notify RecyclerView.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListRvAdapter<T> extends BaseRvAdapter {
    private List<T> items;

    public BaseListRvAdapter(List<T> items) {
        // items is still null here, so resetItems creates a new ArrayList and the caller's list is
        // copied into it, not kept.
        resetItems();
        if (items != null) {
            getItems().addAll(items);
        }
    }

    private void resetItems() {
        if (getItems() == null) {
            setItemList(new ArrayList<>());
        } else {
            getItems().clear();
        }
    }

    /**
     * The row layout; the older adapters give it as getItemResId().
     */
    @LayoutRes
    public int getLayoutId() {
        return getItemResId();
    }

    /**
     * Binds a row; the older adapters bind in customBindView then bindBodyData.
     */
    public void convert(AutoViewHolder holder, int position, @NonNull T item) {
        // customBindView runs before bindBodyData, so bindBodyData can change what it set.
        customBindView(holder, position);
        bindBodyData(holder, position, item);
    }

    @LayoutRes
    public int getItemResId() {
        return 0;
    }

    public void customBindView(AutoViewHolder holder, int position) {
    }

    public void bindBodyData(AutoViewHolder holder, int position, T item) {
    }

    public void bindBodyDataLocalRefresh(AutoViewHolder holder, int position, T item) {
    }

    /**
     * 带 payload 的局部刷新时使用
     *
     * @param holder
     * @param position
     * @param item
     */
    public void convertPartial(AutoViewHolder holder, int position, @NonNull T item) {
        bindBodyDataLocalRefresh(holder, position, item);
    }

    @Override
    public void bindPayload(AutoViewHolder holder, int position, List payloads) {
        // A null item is not bound, for payload and full binds alike.
        T item = getItem(position);
        if (item != null) {
            convertPartial(holder, position, item);
        }
    }

    @Override
    public void bindViewHolder(AutoViewHolder helper, int position) {
        T item = getItem(position);
        if (item != null) {
            convert(helper, position, item);
        }
    }


    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View v = inflateView(parent, getLayoutId());
        return new AutoViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, or 0 while the list is null.
        return this.getDataCount();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 同 {@link #replaceItems(List)}
     */
    public void setData(List<T> list) {
        replaceItems(list);
    }

    /**
     * 同 {@link #updateItems(List, boolean)}: isClearData replaces the rows, else they are appended.
     */
    public void notifyData(List<T> list, boolean isClearData) {
        updateItems(list, isClearData);
    }

    /**
     * 同 {@link #getItems()}
     */
    public List<T> getData() {
        return getItems();
    }

    /**
     * 同 {@link #removeItem(int)}
     */
    public void remove(int position) {
        removeItem(position);
    }

    public int getDataCount() {
        return this.getItems() == null ? 0 : this.getItems().size();
    }

    /**
     * Whether the bound position is the list's first item.
     */
    public boolean isFirstBody(int position) {
        return position == 0;
    }

    /**
     * Whether the bound position is the list's last item.
     */
    public boolean isLastBody(int position) {
        return position == getDataCount() - 1;
    }

    public T getItem(int position) {
        // Throws for a position outside the list; RecyclerView only binds positions below
        // getItemCount.
        return this.getItems() == null ? null : this.getItems().get(position);
    }

    public void addItems(List<T> list) {
        if (this.getItems() == null) {
            setItemList(new ArrayList<>());
        }
        if (list != null) {
            this.getItems().addAll(list);
        }
        // The list is notified even when nothing was added.
        notifyDataSetChanged();

    }

    /**
     * updateItems
     *
     * @param list        item data list
     * @param isClearData true: hard refresh item data
     */
    public void updateItems(List<T> list, boolean isClearData) {
        if (isClearData) {
            replaceItems(list);
        } else {
            addItems(list);
        }
    }

    /**
     * replaceItems
     *
     * @param list item data list
     */
    public void replaceItems(List<T> list) {
        // The existing list object is cleared and refilled, so a list got earlier from getItems
        // sees the new contents.
        resetItems();
        if (list != null) {
            this.getItems().addAll(list);
        } else {
            this.getItems().clear();
            this.getItems().addAll(this.getItems());
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The bounds check uses the count taken before the removal.
        int itemCount = getItemCount();
        if (position >= 0 && position < itemCount) {
            try {
                this.getItems().remove(position);
                // notifyItemRemoved animates the removal; notifyItemRangeChanged then rebinds from
                // position to the old end, so later rows get their new positions in bind.
                this.notifyItemRemoved(position);
                this.notifyItemRangeChanged(position, itemCount - position);
            } catch (Exception e) {
                // Any exception from the removal or the notify calls is printed and the method
                // returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the list reference without notifying; the given list is kept, not copied.
     */
    public void setItemList(List<T> itemList) {
        this.items = itemList;
    }

}
