// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): TangramEngine, turns the
// page JSON (an array of cards, each with its items) into cards and cells, shows them in a RecyclerView through a
// GroupBasicAdapter on a grid (a card's cells share a row by its column count) and holds the services the cells use.
package com.tmall.wireless.tangram;

import cardmodel.ContainerCard;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.op.AppendGroupsOp;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.BannerCard;
import com.tmall.wireless.tangram.structure.card.DoubleColumnCard;
import com.tmall.wireless.tangram.structure.card.FiveColumnCard;
import com.tmall.wireless.tangram.structure.card.LinearScrollCard;
import com.tmall.wireless.tangram.structure.card.SingleColumnCard;
import com.tmall.wireless.tangram.structure.card.StaggeredCard;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TangramEngine implements ServiceManager {

    /** Divisible by every column count (1 to 6). */
    private static final int SPAN_COUNT = 60;

    private final Context context;
    private final Map<String, Class<? extends Card>> cardClasses;
    private final Map<String, Class<? extends BaseCell>> cellClasses;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final GroupBasicAdapter<Card, BaseCell> groupBasicAdapter;
    private final GridLayoutManager layoutManager;
    @Nullable
    private RecyclerView contentView;
    private boolean autoLoadMore;
    private int preLoadNumber;

    TangramEngine(Context context, Map<String, Class<? extends Card>> cardClasses,
            Map<String, Class<? extends BaseCell>> cellClasses, Map<String, Class<? extends View>> viewClasses) {
        this.context = context;
        this.cardClasses = cardClasses;
        this.cellClasses = cellClasses;
        this.groupBasicAdapter = new GroupBasicAdapter<>(context, viewClasses, this);
        this.layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 0 || position >= groupBasicAdapter.getItemCount()) {
                    return SPAN_COUNT;
                }
                Card card = groupBasicAdapter.getCardAt(position);
                int columns = card instanceof LinearScrollCard ? 1 : Math.max(1, card.getColumnCount());
                return SPAN_COUNT / columns;
            }
        });
        register(GroupBasicAdapter.class, groupBasicAdapter);
    }

    public Context getContext() {
        return context;
    }

    public void bindView(@NonNull RecyclerView view) {
        this.contentView = view;
        view.setLayoutManager(layoutManager);
        view.setAdapter(groupBasicAdapter);
    }

    public void unbind() {
        if (contentView != null) {
            contentView.setAdapter(null);
            contentView = null;
        }
    }

    @Nullable
    public RecyclerView getContentView() {
        return contentView;
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public GroupBasicAdapter<Card, BaseCell> getGroupBasicAdapter() {
        return groupBasicAdapter;
    }

    // The home screens call several members by other names: bindView d, getGroupBasicAdapter adapter and i,
    // getLayoutManager j, register p, the click support v, enableAutoLoadMore z, setPreLoadNumber H, onScrolled E,
    // destroy e, findCardById findCard, g and A, setData(JSONArray) G, the item pipeline u, parseData buildCells and
    // parseCards.

    public void d(@NonNull RecyclerView view) {
        bindView(view);
    }

    public GroupBasicAdapter<Card, BaseCell> getGroupAdapter() {
        return groupBasicAdapter;
    }

    public GroupBasicAdapter<Card, BaseCell> getAdapter() {
        return groupBasicAdapter;
    }

    public GroupBasicAdapter<Card, BaseCell> i() {
        return groupBasicAdapter;
    }

    public GridLayoutManager j() {
        return layoutManager;
    }

    /** The support that the cells' taps go to. */
    public void v(SimpleClickSupport clickSupport) {
        register(SimpleClickSupport.class, clickSupport);
    }

    // ------------------------------------------------------------------ services

    @Override
    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    @Override
    public <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }

    public <T> void p(Class<T> type, T service) {
        register(type, service);
    }

    /** The pipeline that loads the cards' items and their next pages. */
    public void u(tangram.load.ItemPipeline pipeline) {
        register(tangram.load.ItemPipeline.class, pipeline);
    }

    // ------------------------------------------------------------------ load more

    public void enableAutoLoadMore(boolean enable) {
        this.autoLoadMore = enable;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
    }

    public int getPreLoadNumber() {
        return preLoadNumber;
    }

    public void z(boolean enable) {
        enableAutoLoadMore(enable);
    }

    public void H(int preLoadNumber) {
        setPreLoadNumber(preLoadNumber);
    }

    /**
     * Tangram's scroll preload: with auto load more on, a card that takes its items page by page and has more loads
     * its next page through the registered pipeline once one of its cells comes within preLoadNumber items of the
     * last one shown.
     */
    public void onScrolled() {
        tangram.load.ItemPipeline pipeline = getService(tangram.load.ItemPipeline.class);
        int last = layoutManager.findLastVisibleItemPosition();
        if (!autoLoadMore || pipeline == null || last < 0) {
            return;
        }
        int end = Math.min(last + preLoadNumber, groupBasicAdapter.getItemCount() - 1);
        for (int position = last; position <= end; position++) {
            Card card = groupBasicAdapter.getCardAt(position);
            if (card != null && card.loadMore && card.hasMore && !card.loading) {
                pipeline.load(card);
                return;
            }
        }
    }

    public void E() {
        onScrolled();
    }

    /**
     * Loads the first page of the first card that takes its items page by page and has not loaded
     * yet, through the registered pipeline (Tangram's loadFirstPageCard).
     */
    public void D() {
        tangram.load.ItemPipeline pipeline = getService(tangram.load.ItemPipeline.class);
        if (pipeline == null) {
            return;
        }
        for (Card card : getGroups()) {
            if (card.loadMore && !card.loaded && !card.loading) {
                pipeline.load(card);
                return;
            }
        }
    }

    // ------------------------------------------------------------------ data

    public void setData(@Nullable JSONArray data) {
        setData(parseData(data));
    }

    public void setData(@Nullable List<Card> cards) {
        groupBasicAdapter.setData(cards);
        groupBasicAdapter.notifyDataSetChanged();
    }

    public void G(@Nullable JSONArray data) {
        setData(data);
    }

    public List<Card> parseData(@Nullable JSONArray data) {
        List<Card> cards = new ArrayList<>();
        if (data == null) {
            return cards;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                cards.add(parseSingleData(item));
            }
        }
        return cards;
    }

    /** Cards of the page JSON, not yet shown. */
    public List<Card> buildCells(@Nullable JSONArray data) {
        return parseData(data);
    }

    public List<Card> parseCards(@Nullable JSONArray data) {
        return parseData(data);
    }

    public Card buildCard(@NonNull JSONObject data) {
        return parseSingleData(data);
    }

    public Card parseSingleData(@NonNull JSONObject data) {
        String type = data.optString("type");
        Card card = newCard(type);
        card.stringType = type;
        card.id = data.optString("id", null);
        card.extras = data;
        card.style = Style.parse(data.optJSONObject("style"));
        card.serviceManager = this;
        card.load = data.optString("load", null);
        card.loadMore = data.optBoolean("loadMore") || data.optInt("loadType") == 1; // Tangram: loadType 1 loads page by page
        card.hasMore = data.optBoolean("hasMore", card.loadMore);
        card.parseWith(data);
        parseComponent(card, data.optJSONArray("items"));
        return card;
    }

    private Card newCard(String type) {
        Class<? extends Card> cardClass = cardClasses.get(type);
        if (cardClass == null) {
            cardClass = builtInCard(type);
        }
        try {
            return cardClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the card " + cardClass.getName(), e);
        }
    }

    private static Class<? extends Card> builtInCard(String type) {
        if (type == null) {
            return SingleColumnCard.class;
        }
        switch (type) {
            case "container-twoColumn":
                return DoubleColumnCard.class;
            case "container-fiveColumn":
                return FiveColumnCard.class;
            case "container-waterfall":
                return StaggeredCard.class;
            case "container-scroll":
                return LinearScrollCard.class;
            case "container-banner":
                return BannerCard.class;
            default:
                return type.startsWith("container-") ? ContainerCard.class : SingleColumnCard.class;
        }
    }

    /** Cells with no card. */
    public List<BaseCell> parseComponent(@Nullable JSONArray data) {
        return parseComponent(null, data);
    }

    /** Cells of the card, added to it (without notifying). */
    public List<BaseCell> parseComponent(@Nullable Card parent, @Nullable JSONArray data) {
        List<BaseCell> cells = new ArrayList<>();
        if (data == null) {
            return cells;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            BaseCell cell = parseSingleComponent(parent, item);
            cells.add(cell);
            if (parent != null) {
                parent.addCell(cell);
            }
        }
        return cells;
    }

    /** Adds the cells of the JSON to the card, without showing them. */
    public List<BaseCell> appendCells(@NonNull Card card, @Nullable JSONArray data) {
        return parseComponent(card, data);
    }

    /** A cell of the card (not added to it), or with no card. */
    public BaseCell buildCell(@Nullable Card parent, @NonNull JSONObject data) {
        return parseSingleComponent(parent, data);
    }

    public BaseCell parseSingleComponent(@Nullable Card parent, @NonNull JSONObject data) {
        String type = data.optString("type");
        Class<? extends BaseCell> cellClass = cellClasses.get(type);
        BaseCell cell;
        try {
            cell = cellClass != null ? cellClass.getConstructor().newInstance() : new BaseCell();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the cell " + cellClass.getName(), e);
        }
        cell.stringType = type;
        cell.id = data.optString("id", null);
        cell.extras = data;
        cell.style = Style.parse(data.optJSONObject("style"));
        cell.serviceManager = this;
        if (parent != null) {
            cell.parent = parent;
            cell.parentId = parent.id;
        }
        cell.parseWith(data);
        return cell;
    }

    // ------------------------------------------------------------------ cards

    /** The card with the id, or null (callers that know it is there use it directly). */
    public Card getCardById(@Nullable String id) {
        if (id == null) {
            return null;
        }
        for (Card card : groupBasicAdapter.getGroups()) {
            if (id.equals(card.id)) {
                return card;
            }
        }
        return null;
    }

    public Card findCardById(@Nullable String id) {
        return getCardById(id);
    }

    public Card findCard(@Nullable String id) {
        return getCardById(id);
    }

    public Card g(@Nullable String id) {
        return getCardById(id);
    }

    public Card A(@Nullable String id) {
        return getCardById(id);
    }

    /** The card with the key as its id, else the first card of that type. */
    public Card getCardByType(@Nullable String key) {
        Card card = getCardById(key);
        if (card != null || key == null) {
            return card;
        }
        for (Card group : groupBasicAdapter.getGroups()) {
            if (key.equals(group.stringType)) {
                return group;
            }
        }
        return null;
    }

    public List<Card> getGroups() {
        return groupBasicAdapter.getGroups();
    }

    public void insertBatchWith(int index, @Nullable List<Card> cards) {
        if (cards == null || cards.isEmpty()) {
            return;
        }
        groupBasicAdapter.insertGroup(index, cards);
        groupBasicAdapter.notifyDataSetChanged();
    }

    public void insertWith(int index, @Nullable Card card) {
        if (card != null) {
            insertBatchWith(index, Collections.singletonList(card));
        }
    }

    public void insertCards(int index, @Nullable List<Card> cards) {
        insertBatchWith(index, cards);
    }

    public void appendWith(@Nullable Card card) {
        addCard(card);
    }

    public void addCard(@Nullable Card card) {
        if (card != null) {
            appendBatchWith(Collections.singletonList(card));
        }
    }

    public void appendBatchWith(@Nullable List<Card> cards) {
        if (cards == null || cards.isEmpty()) {
            return;
        }
        groupBasicAdapter.appendGroup(cards);
        groupBasicAdapter.notifyDataSetChanged();
    }

    public void removeBatchBy(@Nullable Card card) {
        if (card != null) {
            groupBasicAdapter.removeGroup(card);
        }
    }

    /** Appends the operation's cards. */
    public Consumer<AppendGroupsOp> asAppendGroupsConsumer() {
        return op -> appendBatchWith(op.getArg1());
    }

    public Consumer<AppendGroupsOp> getEventConsumer() {
        return asAppendGroupsConsumer();
    }

    public void refresh() {
        groupBasicAdapter.refreshWithoutNotify();
        groupBasicAdapter.notifyDataSetChanged();
    }

    public void destroy() {
        unbind();
        services.clear();
    }

    public void e() {
        destroy();
    }
}
