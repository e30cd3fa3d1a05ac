/*
 * Shows store search hot words as flexbox chips beneath a title row. setHotWordList inserts a
 * placeholder object at index 0, and the type delegate maps that position to the title layout.
 * Every later position is a hot word whose text is shortened to a maximum length, and the first
 * SUPER_HOT_WORD_COUNT words are wrapped in HOT_ICON.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchHotWordBean;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.List;

/**
 * 搜索商品热词列表适配器
 *
 */
public class SearchHotWordAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {

    private static final int TYPE_TITLE = 3;
    private static final int TYPE_HOT_WORD = 4;
    private static final int HOT_WORD_TEXT_MAX_LENGTH = 20;
    private static final int SUPER_HOT_WORD_COUNT = 3;
    private static final String HOT_ICON = "\uD83D\uDD25";
    private final int marginRight;
    private final int marginTop;
    /**
     * Size of the first accepted list; once it is above 0, later lists are ignored.
     */
    private int hotWordCount;

    public SearchHotWordAdapter() {
        super(null);
        // Margins are converted from dp once here and reused for every chip.
        marginRight = ToolSize.dp2px(8);
        marginTop = ToolSize.dp2px(12);

        // 多种Type样式
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int position) {
                // The type depends only on position, which is why setHotWordList must put a
                // placeholder at index 0.
                if (position == 0) {
                    return TYPE_TITLE;
                } else {
                    return TYPE_HOT_WORD;
                }
            }
        });
        getMultiTypeDelegate().addItemType(TYPE_TITLE, R.layout.item_recycler_search_goods_hot_word_title)
                .addItemType(TYPE_HOT_WORD, R.layout.item_recycler_search_goods_hot_word);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The title placeholder is a plain Object, so nothing is bound for it.
        if (o instanceof SearchHotWordBean) {
            // Position 0 is the title, so the limit SUPER_HOT_WORD_COUNT + 1 selects positions 1
            // to 3, which are the first three words.
            if (baseViewHolder.getAbsoluteAdapterPosition() < SUPER_HOT_WORD_COUNT + 1) {
                baseViewHolder.setText(R.id.tv_content, HOT_ICON + subHotWordEllipsesText(((SearchHotWordBean) o).getKeywords()) + HOT_ICON);
            } else {
                baseViewHolder.setText(R.id.tv_content, subHotWordEllipsesText(((SearchHotWordBean) o).getKeywords()));
            }
            ViewGroup.LayoutParams lp = baseViewHolder.itemView.getLayoutParams();
            // Margins and a flex grow of 0 are applied only under a flexbox layout manager; a grow
            // of 0 keeps each chip at its natural width.
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) lp).setMargins(0, marginTop, marginRight, 0);
                ((FlexboxLayoutManager.LayoutParams) lp).setFlexGrow(0);
            }
        }
    }

    public final void setHotWordList(List<Object> sourceList) {
        // An empty list leaves hotWordCount at 0, so a later non-empty list is still accepted.
        if (hotWordCount > 0) {
            return;
        }
        hotWordCount = sourceList.size();
        // The caller's list is changed: the placeholder is inserted into it, and that same list
        // becomes the adapter's data.
        sourceList.add(0, new Object());
        setNewInstance(sourceList);
    }

    private String subHotWordEllipsesText(String keywords) {
        if (ToolText.isEmptyOrNull(keywords)) {
            return "";
        }
        // A 25-character keyword becomes its first 20 characters followed by "...", while one of
        // exactly 20 characters is kept whole.
        if (keywords.length() > HOT_WORD_TEXT_MAX_LENGTH) {
            return keywords.substring(0, HOT_WORD_TEXT_MAX_LENGTH) + "...";
        }
        return keywords;
    }

}
