/*
 * Provides a filter panel with toggles for payment method, member shops and full-sub. It keeps two
 * FilterData objects: a draft that clicks edit, and an applied copy that is committed on OK. show
 * paints the toggles from the applied copy. OK copies the draft into it, stores it as JSON in the
 * request params and notifies the listener. Cancel, or any hide, throws the draft away by
 * rebuilding it from the applied copy. The member toggle is offered only when
 * setHasMemberStore(true) was called before show.
 */
package com.zalnonex.app.pandah4a.widget.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.FilterData;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ScreenSortTabItem extends AbsSearchSortTabItem<ShopSearchRequestParams> implements View.OnClickListener {

    /**
     * Holds edits made since the panel opened; they reach appliedFilter only through applyFilter.
     */
    private FilterData draftFilter;

    private boolean hasMemberStore;

    /**
     * The committed filter: show repaints from it, and applyFilter serializes it.
     */
    private FilterData appliedFilter;

    public ScreenSortTabItem(@NonNull Context context, int tapPosition, TextView tabText, View mask) {
        super(context, tapPosition, tabText, mask);
        initLayout(context);
    }

    private void initLayout(Context context) {
        inflate(context, R.layout.layout_search_result_sort_filter, this);
        initFilters();
        bindClickListeners();
    }

    private void applyFilter() {
        // The copy must come before hide, because hide overwrites the draft with the applied
        // filter; in the other order the user's edits would be lost.
        appliedFilter.update(draftFilter);
        hide();
        // If params or listener is missing, the filter is still committed locally and the panel
        // closed, but nothing is sent and the tab is not highlighted.
        if (requestParams == null) {
            return;
        }
        if (selectedListener == null) {
            return;
        }
        String jsonStr = JsonUtils.toJson(appliedFilter);
        requestParams.setFilterJson(jsonStr);

        if (selectedListener != null) {
            selectedListener.onSelected(requestParams, tabPosition);
        }
        tabText.setSelected(true);
    }

    private void bindClickListeners() {
        // setClickListener skips any id not found in the inflated layout.
        int[] viewIds = new int[]{
                R.id.tv_filter_cash_delivery, R.id.rl_filter_layout_online_pay, R.id.tv_search_filter_member,
                R.id.tv_full_free_sub, R.id.btn_filter_cancel, R.id.btn_filter_ok
        };
        for (int id : viewIds) {
            setClickListener(id);
        }
    }

    @Override
    public void reset() {
        // Clears both filters; the toggle views are repainted from the cleared applied filter on
        // the next show.
        if (draftFilter != null) {
            draftFilter.reset();
        }
        if (appliedFilter != null) {
            appliedFilter.reset();
        }
    }

    public void initFilters() {
        appliedFilter = new FilterData();
        draftFilter = new FilterData();
    }

    @Override
    public void hide() {
        hideWithAnimation();
        // The draft is reset and then refilled from the applied filter, so any toggles changed
        // since show are dropped.
        draftFilter.reset();
        draftFilter.update(appliedFilter);
        if (tabText != null) {
            tabText.setSelected(false);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // Both payment buttons write one field: 1 online, 2 cash, -1 none. Tapping one clears
            // the other view, so the views always match the field.
            case R.id.rl_filter_layout_online_pay:
                v.setSelected(!v.isSelected());
                findViewById(R.id.tv_filter_cash_delivery).setSelected(false);
                draftFilter.setPayment(v.isSelected() ? 1 : -1);
                break;
            case R.id.tv_filter_cash_delivery:
                v.setSelected(!v.isSelected());
                findViewById(R.id.rl_filter_layout_online_pay).setSelected(false);
                draftFilter.setPayment(!v.isSelected() ? -1 : 2);
                break;
            // On, the member toggle writes 2; off, it writes 0. show uses the same value 2 to
            // decide whether to paint it selected.
            case R.id.tv_search_filter_member:
                v.setSelected(!v.isSelected());
                draftFilter.setIsMemberShop(!v.isSelected() ? 0 : 2);
                break;
            case R.id.tv_full_free_sub:
                v.setSelected(!v.isSelected());
                draftFilter.setIsFullSub(v.isSelected());
                break;
            case R.id.btn_filter_cancel:
                hide();
                break;
            case R.id.btn_filter_ok:
                applyFilter();
                break;
            default:
                break;
        }
        // The tracking call runs after every branch, including cancel and OK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickListener(@IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * show reads this flag, so it must be set before show to take effect.
     */
    public void setHasMemberStore(boolean hasMemberStore) {
        this.hasMemberStore = hasMemberStore;
    }

    @Override
    public void show() {

        showWithAnimation();

        if (tabText != null) {
            tabText.setSelected(true);
        }
        // Painting from the applied filter matches the draft, because every hide rebuilds the
        // draft from it.
        findViewById(R.id.rl_filter_layout_online_pay).setSelected(appliedFilter.getPayment() == 1);
        findViewById(R.id.tv_filter_cash_delivery).setSelected(appliedFilter.getPayment() == 2);
        findViewById(R.id.tv_full_free_sub).setSelected(appliedFilter.isFullSub());

        TextView memberCardFilterView = findViewById(R.id.tv_search_filter_member);
        // Example: with hasMemberStore false, the member view is hidden and deselected, and both
        // filters get 0. A member filter applied earlier is then dropped from the next OK, while
        // the params keep the old JSON until that OK.
        if (hasMemberStore) {
            memberCardFilterView.setSelected(appliedFilter.getIsMemberShop() == 2);
            ViewUtils.setVisible(hasMemberStore, findViewById(R.id.tv_search_filter_member));
        } else {
            memberCardFilterView.setSelected(false);
            ViewUtils.setVisible(hasMemberStore, memberCardFilterView);
            appliedFilter.setIsMemberShop(0);
            draftFilter.setIsMemberShop(0);
        }
    }
}
