// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): Card, a group of cells
// laid out together (one row per cell, or several columns), with its own id, type, style and data. Changes to its
// cells are shown through the engine's GroupBasicAdapter.
package com.tmall.wireless.tangram.dataparser.concrete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Card {

    public String id;
    public String stringType;
    @Nullable
    public Style style;
    @Nullable
    public ServiceManager serviceManager;
    @NonNull
    public JSONObject extras = new JSONObject();
    /** Paged loading of the card's cells: whether it loads more, has more, is loading, has loaded, and the page. */
    public boolean loadMore;
    public boolean hasMore;
    public boolean loading;
    public boolean loaded;
    public int page;
    /** The load key named in the data. */
    public String load;

    protected final List<BaseCell> mCells = new ArrayList<>();

    /** Cells placed side by side in one row. */
    public int getColumnCount() {
        return 1;
    }

    public void parseWith(@NonNull JSONObject data) {
    }

    public List<BaseCell> getCells() {
        return Collections.unmodifiableList(mCells);
    }

    /** getCells, under the name RecommendStoreInserter calls. */
    public List<BaseCell> u() {
        return getCells();
    }

    public boolean isValid() {
        return true;
    }

    public String optStringParam(String key) {
        return extras.has(key) && !extras.isNull(key) ? extras.optString(key) : "";
    }

    /** optStringParam, under the name the fresh cells call it by. */
    public String D(String key) {
        return optStringParam(key);
    }

    public int optIntParam(String key) {
        return extras.optInt(key);
    }

    /** The card's cell with the id, or null. */
    public BaseCell getCellById(String id) {
        for (BaseCell cell : mCells) {
            if (id != null && id.equals(cell.id)) {
                return cell;
            }
        }
        return null;
    }

    /** Adds without notifying the adapter. */
    public void addCell(@Nullable BaseCell cell) {
        if (cell != null) {
            adopt(cell);
            mCells.add(cell);
        }
    }

    public void addCells(@Nullable List<BaseCell> cells) {
        if (cells != null) {
            for (BaseCell cell : cells) {
                addCell(cell);
            }
        }
    }

    /** Inserts at the index of the card's cells and shows the change. */
    public void addCells(@Nullable Card parent, int index, @Nullable List<BaseCell> cells) {
        if (cells == null || cells.isEmpty()) {
            return;
        }
        int at = Math.max(0, Math.min(index, mCells.size()));
        for (BaseCell cell : cells) {
            if (cell != null) {
                adopt(cell);
                mCells.add(at++, cell);
            }
        }
        notifyDataChange();
    }

    public void setCells(@Nullable List<BaseCell> cells) {
        mCells.clear();
        addCells(cells);
    }

    public void removeAllCells() {
        mCells.clear();
    }

    /** Removes and shows the change. */
    public void removeCell(@Nullable BaseCell cell) {
        if (cell != null && mCells.remove(cell)) {
            notifyDataChange();
        }
    }

    /** Removes without notifying the adapter. */
    public void removeCellSilently(@Nullable BaseCell cell) {
        if (cell != null) {
            mCells.remove(cell);
        }
    }

    /** Rebuilds the engine's list so the card's current cells are shown. */
    public void notifyDataChange() {
        if (serviceManager == null) {
            return;
        }
        GroupBasicAdapter adapter = serviceManager.getService(GroupBasicAdapter.class);
        if (adapter != null) {
            adapter.refreshWithoutNotify();
            adapter.notifyDataSetChanged();
        }
    }

    private void adopt(BaseCell cell) {
        cell.parent = this;
        cell.parentId = id;
        if (cell.serviceManager == null) {
            cell.serviceManager = serviceManager;
        }
    }
}
