// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): GroupBasicAdapter, the
// RecyclerView adapter of a TangramEngine. It flattens the engine's cards into rows (a LinearScrollCard gives one
// row), creates each row's view from the class registered for the cell type and runs the cell and view callbacks.
package com.tmall.wireless.tangram.core.adapter;

import android.content.Context;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.CellSupport;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupBasicAdapter<L, C extends BaseCell> extends RecyclerView.Adapter<GroupBasicAdapter.CellViewHolder> {

    /** The view of one row, and the cell it was last given. */
    public static class CellViewHolder extends RecyclerView.ViewHolder {
        BaseCell cell;

        CellViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final Context context;
    private final Map<String, Class<? extends View>> viewClasses;
    private final ServiceManager serviceManager;
    private final List<Card> groups = new ArrayList<>();
    private final List<BaseCell> components = new ArrayList<>();
    private final List<Card> componentCards = new ArrayList<>();
    private final Map<String, Integer> typeIds = new HashMap<>();
    private final List<String> typeNames = new ArrayList<>();

    public GroupBasicAdapter(Context context, Map<String, Class<? extends View>> viewClasses, ServiceManager serviceManager) {
        this.context = context;
        this.viewClasses = viewClasses;
        this.serviceManager = serviceManager;
    }

    public List<Card> getGroups() {
        return Collections.unmodifiableList(groups);
    }

    public void setData(List<Card> cards) {
        groups.clear();
        if (cards != null) {
            groups.addAll(cards);
        }
        refreshWithoutNotify();
    }

    public void insertGroup(int index, List<Card> cards) {
        int at = Math.max(0, Math.min(index, groups.size()));
        groups.addAll(at, cards);
        refreshWithoutNotify();
    }

    public void appendGroup(List<Card> cards) {
        groups.addAll(cards);
        refreshWithoutNotify();
    }

    /** Removes the card and shows its rows gone. */
    public void removeGroup(@Nullable Card card) {
        if (card == null || !groups.contains(card)) {
            return;
        }
        Range<Integer> rows = getCardRange(card);
        groups.remove(card);
        refreshWithoutNotify();
        notifyItemRangeRemoved(rows.getLower(), rows.getUpper() - rows.getLower());
    }

    /** Removes the row at the position until the cards are read again (refreshWithoutNotify). */
    public void removeComponent(int position) {
        if (position < 0 || position >= components.size()) {
            return;
        }
        components.remove(position);
        componentCards.remove(position);
        notifyItemRemoved(position);
    }

    /** Shows the cells as rows from the position, those not shown already. */
    public void insertComponents(int position, @Nullable List<? extends BaseCell> cells) {
        if (cells == null) {
            return;
        }
        int at = Math.max(0, Math.min(position, components.size()));
        int added = 0;
        for (BaseCell cell : cells) {
            if (cell != null && !components.contains(cell)) {
                components.add(at + added, cell);
                componentCards.add(at + added, cell.parent);
                added++;
            }
        }
        if (added > 0) {
            notifyItemRangeInserted(at, added);
        }
    }

    // The home screens call several members by other names: removeGroup J and removeCard, getGroups w,
    // removeComponent I, insertComponents C, getCardRange s, findCardIdxForCard p and indexOfCard,
    // refreshWithoutNotify H.

    public void removeCard(@Nullable Card card) {
        removeGroup(card);
    }

    public int indexOfCard(@Nullable Card card) {
        return findCardIdxForCard(card);
    }

    public void J(@Nullable Card card) {
        removeGroup(card);
    }

    public List<Card> w() {
        return getGroups();
    }

    public void I(int position) {
        removeComponent(position);
    }

    public void C(int position, @Nullable List<? extends BaseCell> cells) {
        insertComponents(position, cells);
    }

    public Range<Integer> s(Card card) {
        return getCardRange(card);
    }

    public int p(@Nullable Card card) {
        return findCardIdxForCard(card);
    }

    public void H() {
        refreshWithoutNotify();
    }

    /** Rebuilds the rows from the cards without telling the RecyclerView. */
    public void refreshWithoutNotify() {
        components.clear();
        componentCards.clear();
        int pos = 0;
        for (Card card : groups) {
            List<BaseCell> rows = card instanceof LinearScrollCard
                    ? ((LinearScrollCard) card).getRowCells() : card.getCells();
            int index = 0;
            for (BaseCell cell : rows) {
                cell.pos = pos++;
                cell.position = index++;
                components.add(cell);
                componentCards.add(card);
            }
        }
    }

    public List<BaseCell> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public BaseCell getItemByPosition(int position) {
        return components.get(position);
    }

    public Card getCardAt(int position) {
        return componentCards.get(position);
    }

    /** Rows of the card: lower is its first row, upper the row after its last. */
    public Range<Integer> getCardRange(Card card) {
        int first = componentCards.indexOf(card);
        if (first < 0) {
            return new Range<>(0, 0);
        }
        int last = componentCards.lastIndexOf(card);
        return new Range<>(first, last + 1);
    }

    public int findCardIdxForCard(Card card) {
        return groups.indexOf(card);
    }

    public int getPositionByItem(BaseCell cell) {
        return components.indexOf(cell);
    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = String.valueOf(components.get(position).stringType);
        Integer id = typeIds.get(type);
        if (id == null) {
            id = typeNames.size();
            typeNames.add(type);
            typeIds.put(type, id);
        }
        return id;
    }

    @NonNull
    @Override
    public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        String type = typeNames.get(viewType);
        View view = createView(parent.getContext(), type);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new CellViewHolder(view);
    }

    View createView(Context context, String type) {
        if (LinearScrollCell.TYPE.equals(type)) {
            return createScrollView(context);
        }
        Class<? extends View> viewClass = viewClasses.get(type);
        if (viewClass != null) {
            try {
                Constructor<? extends View> constructor = viewClass.getConstructor(Context.class);
                return constructor.newInstance(context);
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalStateException("Cannot create the view " + viewClass.getName() + " of cell type " + type, e);
            }
        }
        // No view registered for the type: an empty row.
        return new View(context);
    }

    private View createScrollView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        int id = context.getResources().getIdentifier("tangram_linearscrollview_container", "id", context.getPackageName());
        list.setId(id != 0 ? id : View.generateViewId());
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        frame.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
        bindCell(holder, components.get(position));
    }

    void bindCell(CellViewHolder holder, BaseCell cell) {
        View view = holder.itemView;
        if (holder.cell != null && holder.cell != cell) {
            unbindCell(holder);
        }
        boolean first = holder.cell != cell;
        holder.cell = cell;
        if (cell instanceof LinearScrollCell) {
            bindScrollCell(view, (LinearScrollCell) cell);
        }
        cell.bindView(view);
        CellSupport cellSupport = serviceManager.getService(CellSupport.class);
        if (cellSupport != null && cellSupport.isValid(cell)) {
            cellSupport.bindView(cell, view);
        }
        if (view instanceof ITangramViewLifeCycle) {
            ITangramViewLifeCycle lifeCycle = (ITangramViewLifeCycle) view;
            if (first) {
                lifeCycle.cellInited(cell);
            }
            lifeCycle.postBindView(cell);
        }
        cell.postBindView(view);
        if (cellSupport != null && cellSupport.isValid(cell)) {
            cellSupport.postBindView(cell, view);
        }
    }

    private void bindScrollCell(View view, LinearScrollCell scrollCell) {
        RecyclerView list = findList(view);
        if (list == null) {
            return;
        }
        final List<BaseCell> cells = scrollCell.cells;
        RecyclerView.Adapter<CellViewHolder> inner = new RecyclerView.Adapter<CellViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return GroupBasicAdapter.this.typeIdOf(String.valueOf(cells.get(position).stringType));
            }

            @NonNull
            @Override
            public CellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View child = createView(parent.getContext(), typeNames.get(viewType));
                if (child.getLayoutParams() == null) {
                    child.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new CellViewHolder(child);
            }

            @Override
            public void onBindViewHolder(@NonNull CellViewHolder holder, int position) {
                bindCell(holder, cells.get(position));
            }

            @Override
            public void onViewRecycled(@NonNull CellViewHolder holder) {
                unbindCell(holder);
            }

            @Override
            public int getItemCount() {
                return cells.size();
            }
        };
        list.setAdapter(inner);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    int typeIdOf(String type) {
        Integer id = typeIds.get(type);
        if (id == null) {
            id = typeNames.size();
            typeNames.add(type);
            typeIds.put(type, id);
        }
        return id;
    }

    void unbindCell(CellViewHolder holder) {
        BaseCell cell = holder.cell;
        if (cell == null) {
            return;
        }
        View view = holder.itemView;
        if (view instanceof ITangramViewLifeCycle) {
            ((ITangramViewLifeCycle) view).postUnBindView(cell);
        }
        cell.unbindView(view);
        CellSupport cellSupport = serviceManager.getService(CellSupport.class);
        if (cellSupport != null && cellSupport.isValid(cell)) {
            cellSupport.unBindView(cell, view);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CellViewHolder holder) {
        unbindCell(holder);
    }
}
