/*
 * Lets the user pick a country phone code from a lettered list and returns the choice to the
 * caller. bindData loads the list from BusinessSelectCountry, hands it to SelectCountryAdapter and
 * builds the side letter index from it, and onDestroyFirstCall resets that source. Choosing a
 * letter scrolls to the first entry with that first letter. When the target lies below the visible
 * rows, the scroll listener finishes the scroll in a second pass once scrolling stops. Tapping a
 * row that is not a title row closes the page with the phone code, emoji text and country code.
 */
package com.zalnonex.app.pandah4a.ui.other.select;

import com.zalnonex.app.pandah4a.ui.other.select.helper.CountrySelectHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.select.adapter.SelectCountryAdapter;
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;
import com.zalnonex.app.pandah4a.widget.QuickIndexView;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @desc : 国际电话区号选择页面
 */
@Route(path = "/app/ui/other/select/CountrySelectActivity", extras = 3)
public class CountrySelectActivity extends BaseAnalyticsActivity<BaseViewParams, ActivityViewModel> {

    /**
     * 国家信息
     */
    private SelectCountryAdapter countryAdapter;
    /**
     * This is the same list given to the adapter, so an index found here is also the adapter and
     * layout position used for scrolling.
     */
    private List<CountryModel> countries;
    private CountrySelectHelper letterIndexHelper;
    /**
     * 国家信息列表
     */
    private RecyclerView recyclerView;
    /**
     * 平滑滚动的目标位置
     */
    private int pendingPosition;
    /**
     * 正在平滑滚动的标志
     */
    private boolean pendingScroll;


    /**
     * The instanceof check guards against other item types in the adapter data; title rows are
     * skipped so only real countries produce a result.
     */
    private void onCountryClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, int position) {
        if (baseQuickAdapter.getData().get(position) instanceof CountryModel) {
            CountryModel countryModel = (CountryModel) baseQuickAdapter.getData().get(position);
            if (!countryModel.isTitleRow()) {
                Intent intent = new Intent();
                intent.putExtra("code", countryModel.getPhoneCode());
                intent.putExtra("text_emoji", countryModel.getTextEmoji());
                intent.putExtra("country_code", countryModel.getCountryCode());
                getNavi().goBackWithResult(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN, intent);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onCountryClick(adapter, position);
    }

    private void scrollToLetter(String letter) {

        // A null or empty list leaves nothing to scroll to.
        if (!CollectionUtils.isNotEmpty(countries)) {
            return;
        }
        int size = countries.size();
        // A linear search that stops at the first entry whose first letter equals the chosen
        // letter. Example: if entry 12 is the first with "C", choosing "C" calls
        // scrollToPosition(12).
        for (int i = 0; i < size; i++) {
            if (null == countries.get(i)) {
                continue;
            }
            if (countries.get(i).getFirstLetter().equals(letter)) {
                scrollToPosition(i);
                break;
            }
        }
    }

    private void setupIndexView() {
        List<String> indexList = letterIndexHelper.createFirstCharList(countries);
        QuickIndexView quickIndexView = (QuickIndexView) getViews().getView(R.id.qiv_char_index);
        quickIndexView.setData(indexList);
        quickIndexView.setOnIndexChangeListener(this::scrollToLetter);
    }

    /**
     * Positions are adapter positions; firstPos and lastPos come from the first and last attached
     * child, so they cover only the rows currently laid out.
     */
    private void scrollToPosition(int position) {
        if (position == -1) {
            return;
        }

        int firstPos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // With a LinearLayoutManager, smoothScrollToPosition stops once the item is just visible,
        // which for an item above leaves it at the top edge, so one pass is enough.
        if (position < firstPos) {
            // 第一个可见项前面的项，直接平滑滚动上去即可
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastPos) {
            // 已在可见项范围内，取该项的 top 值平滑滚动一段距离
            int index = position - firstPos;
            // Guards the child lookup; scrolling by that child's top offset moves it to the top
            // edge. Example: with rows 10 to 20 visible, target 14 gives index 4.
            if (index >= 0 && index < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(index).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 最后一个可见项后面的项，先平滑滚动到最后一个可见项，然后剩下的交给 OnScrollListener 处理
            recyclerView.smoothScrollToPosition(position);
            // For an item below, smoothScrollToPosition leaves it at the bottom edge. The pending
            // flag makes the scroll listener call this method again when idle, which then takes
            // the visible-range branch and lifts the item to the top. Example: with rows 10 to 20
            // visible, target 35 is first scrolled into view, then scrolled by its top offset.
            pendingPosition = position;
            pendingScroll = true;
        }
    }

    @Override
    public void bindData(@NonNull @NotNull Bundle savedInstanceState) {
        // This uses countryAdapter, so initAdapter must already have run; countries is set before
        // setupIndexView because the index is built from it.
        countries = BusinessSelectCountry.getCountrySelectList(this);
        countryAdapter.setList(countries);
        setupIndexView();
    }

    @Override
    protected Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        countryAdapter = new SelectCountryAdapter();
        countryAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // This uses the recyclerView found in initView, so initView has to run first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(countryAdapter);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView1, int newState) {
                // The flag is cleared before the call so the second pass does not repeat;
                // scrollToPosition sets it again only if the target is still below the visible
                // rows.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    scrollToPosition(pendingPosition);
                }

            }
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        letterIndexHelper = new CountrySelectHelper();
    }

    @Override
    public void initView(@NonNull @NotNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getViews().getView(R.id.rv_country_info);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_country_select;
    }

    @Override
    public int getViewCode() {
        return 20006;
    }

    @Override
    public String getScreenName() {
        return "国别码选择";
    }

    @Override
    protected void onDestroyFirstCall() {
        // Pairs with the BusinessSelectCountry.getCountrySelectList call in bindData.
        BusinessSelectCountry.resetData();
    }

}
