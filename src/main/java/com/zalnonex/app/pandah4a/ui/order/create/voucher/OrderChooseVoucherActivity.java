/*
 * Lets the user pick at most one voucher for an order being created and returns the choice to the
 * caller. The available list is the selectable one, and selectedPosition tracks the choice, with
 * -1 meaning nothing is chosen. The unavailable list is display-only. When the order bean carries
 * combined-payment vouchers, a checkout adapter shows them. Tapping one of them toggles it as the
 * order voucher: its serial is written to the order's custom checkout model, and an entry is
 * inserted at, or removed from, the head of the available list, with selectedPosition shifted to
 * match.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.databinding.ActivityVoucherCreateOrderBinding;
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderAdapter;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderPaymentCombined;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherItemsBinderModel;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.ChooseVoucherAvailableAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.ChooseVoucherUnavailableAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import app.advert.PriceFormatter;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.order.voucher.EmptyVoucherListListener;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under PATH so the router can open this screen by that string.
 */
@Route(path = OrderChooseVoucherActivity.PATH)
public class OrderChooseVoucherActivity extends BaseAnalyticsActivity<OrderChooseVoucherViewParams, OrderVoucherListViewModel> {


    public static final String PATH = "/app/ui/order/create/voucher/OrderChooseVoucherActivity";

    /**
     * Its data list is edited in place by prependOrderVoucher and clearOrderVoucher, and every
     * value of selectedPosition indexes into it.
     */
    private ChooseVoucherAvailableAdapter availableAdapter;

    /**
     * Created only by setupCheckOutAdapter, when the order bean has combined-payment vouchers;
     * showVoucherItems draws through it.
     */
    private CheckOutOrderAdapter checkOutAdapter;

    ActivityVoucherCreateOrderBinding binding;

    /**
     * Index in availableAdapter's data of the chosen voucher, or -1 when none is chosen; moved by
     * one whenever the order voucher at the head is added or removed.
     */
    private int selectedPosition = -1;

    /**
     * Serial of the combined order voucher, copied from the order's custom checkout model each
     * time showVoucherItems runs; null until then, and returned to the caller as voucherSn.
     */
    private String selectedVoucherSn = null;

    @Override
    protected Class<OrderVoucherListViewModel> getViewModelClass() {
        return OrderVoucherListViewModel.class;
    }

    @Override
    public View createContentView() {
        binding = ActivityVoucherCreateOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_voucher_create_order;
    }

    @Override
    public String getScreenName() {
        return "外卖代金券选择页";
    }

    @Override
    public int getViewCode() {
        return 20014;
    }

    /**
     * Only the confirm view gets a click listener; its clicks arrive in onViewClick.
     */
    @Override
    public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        getViews().setOnClickListener(
                ViewIds.tv_voucher_selected
        );
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Sets selectedPosition from the incoming models, which updateSelectionSummary and the
        // confirm click read.
        findPreselectedVoucher();
    }

    @Override
    public void initView(@NonNull @NotNull Bundle savedInstanceState) {
        // The available list is built before the checkout adapter because setupCheckOutAdapter
        // ends in showVoucherItems, which reads availableAdapter.
        setupAvailableList(getViewParams().getAvailableVouchers());
        setupUnavailableList();
        setupCheckOutAdapter();

        // The placeholder replaces the scroll area only when both lists are empty; for example, 0
        // available and 2 unavailable vouchers keep the list visible. The unavailable heading
        // depends on the unavailable list alone.
        boolean showPlaceholder = CollectionUtils.isEmpty(getViewParams().getUnAvailableVouchers()) &&
                CollectionUtils.isEmpty(getViewParams().getAvailableVouchers());
        getViews().setVisible(!showPlaceholder, ViewIds.ns_choose_voucher_recycler);
        getViews().setVisible(showPlaceholder, ViewIds.tv_choose_voucher_empty);
        getViews().setVisible(CollectionUtils.isNotEmpty(getViewParams().getUnAvailableVouchers()), ViewIds.tv_voucher_unavailable_text);

        updateVoucherCountTip();
        updateSelectionSummary();
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.tv_voucher_selected) {
            Intent intent = new Intent();
            CreateOrderVoucherModel selectedModel = null;
            // A -1 or out-of-range index leaves selectedModel null, so the result then carries no
            // object extra, only voucherSn.
            if (CollectionUtils.isValidIndex(availableAdapter.getData(), selectedPosition)) {
                selectedModel = availableAdapter.getData().get(selectedPosition);
            }
            if (selectedModel != null) {
                intent.putExtra("object", selectedModel.getVoucherInfoBean());
            }
            intent.putExtra("voucherSn", selectedVoucherSn);
            // Finishes with result code 2054 and the intent built above.
            getNavi().finishWithIntent(2054, intent);
        }
    }

    /**
     * Puts voucherInfoBean at the head of the available list as the order voucher, after dropping
     * any earlier order voucher, and moves selectedPosition so it still points at the same choice.
     * The new entry starts selected only when nothing was selected. Example: with selectedPosition
     * 2 and no earlier order voucher, the old choice moves to index 3. If an earlier order voucher
     * is removed from the head, the shifts cancel out and 2 stays 2.
     */
    private void prependOrderVoucher(VoucherInfoBean voucherInfoBean) {
        List<CreateOrderVoucherModel> list = availableAdapter.getData();


        // Records whether an old order voucher was removed, which decides below whether the other
        // entries shift by one.
        boolean orderVoucher = list.removeIf(model -> model.getVoucherInfoBean().isOrderVoucher());

        CreateOrderVoucherModel model = new CreateOrderVoucherModel(
                selectedPosition == -1 ? true : false,
                voucherInfoBean
        );
        // The flag lets later removeIf calls and syncOrderVoucherSelection recognise this entry.
        voucherInfoBean.setOrderVoucher(true);
        list.add(0, model);

        // 订单代金券插到首位，原先选中的位置需要后移
        if (model.isSelect()) {
            selectedPosition = 0;
        } else {
            selectedPosition = orderVoucher ? selectedPosition : selectedPosition + 1;
        }

        // Re-marks the entry at the final index. When a selected order voucher at index 0 is
        // replaced, selectedPosition stays 0, so the new entry inherits the selection.
        if (CollectionUtils.isValidIndex(list, selectedPosition)) {
            list.get(selectedPosition).setSelect(true);
        }
        // Hands back the list taken from getData above so the adapter redraws after the in-place
        // edits.
        availableAdapter.setList(list);
        updateSelectionSummary();
    }

    /**
     * Keeps a single selection in the available list. Tapping the selected entry toggles its flag,
     * and turning it off sets selectedPosition to -1. Tapping another entry clears the old entry's
     * flag and selects the tapped one. In every case the affected order voucher, if any, is
     * mirrored into the checkout model.
     */
    private void onVoucherItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 点击 item 的序号和已选中的序号一致
        if (position == selectedPosition) {
            CreateOrderVoucherModel model = availableAdapter.getData().get(position);
            model.setSelect(!model.isSelect());

            if (!model.isSelect()) {
                selectedPosition = -1;
            }

            // If the toggled entry is the order voucher, this writes or clears its serial in the
            // checkout model.
            syncOrderVoucherSelection(model);

            adapter.notifyItemChanged(position);
            updateSelectionSummary();
        } else {
            CreateOrderVoucherModel oldModel = null, newModel = null;

            // 若之前已经有选中的，则清空选中
            if (CollectionUtils.isValidIndex(availableAdapter.getData(), selectedPosition)) {
                oldModel = availableAdapter.getData().get(selectedPosition);
                oldModel.setSelect(false);
                adapter.notifyItemChanged(selectedPosition);
            }

            // 选中点击 item
            if (CollectionUtils.isValidIndex(availableAdapter.getData(), position)) {
                selectedPosition = position;
                newModel = availableAdapter.getData().get(position);
                newModel.setSelect(true);
                adapter.notifyItemChanged(position);
            }

            // The newly selected entry is synced when it exists; otherwise the deselected old one
            // is.
            if (newModel != null) {
                syncOrderVoucherSelection(newModel);
            } else {
                syncOrderVoucherSelection(oldModel);
            }
            updateSelectionSummary();
        }
    }

    /**
     * Builds the price text for the tips line. It is the currency followed by the
     * couponPackagePrice of the combined-payment voucher whose serial equals selectedVoucherSn. It
     * falls back to the currency followed by 0 when there is no serial, no order data, no voucher
     * list or no match.
     */
    private String getSelectedVoucherPriceText() {
        CheckOutOrderBean orderBean = getViewParams().getOrderBean();
        if (!StringUtils.hasContent(selectedVoucherSn) || orderBean == null) {
            return getViewParams().getCurrency() + "0";
        }
        OrderOptBean orderOpt = orderBean.getOrderOpt();
        if (orderBean.getOrderOpt() == null || orderOpt == null) {
            return getViewParams().getCurrency() + "0";
        }
        OrderPaymentCombined orderPaymentCombined = orderOpt.getOrderPaymentCombined();
        if (orderPaymentCombined == null) {
            return getViewParams().getCurrency() + "0";
        }
        List<VoucherInfoBean> voucherInfoBean = orderPaymentCombined.getVouchers();
        if (CollectionUtils.isNotEmpty(voucherInfoBean)) {
            // findFirst takes the first match if several vouchers share the serial.
            VoucherInfoBean selected = voucherInfoBean.stream()
                    .filter(this::matchesSelectedVoucher)
                    .findFirst().orElse(null);
            if (selected != null) {
                return getViewParams().getCurrency() + selected.getCouponPackagePrice();
            }
        } else {
            return getViewParams().getCurrency() + "0";
        }
        return getViewParams().getCurrency() + "0";
    }

    /**
     * Calls equals on the item's serial, so each listed voucher needs a non-null serial.
     */
    private boolean matchesSelectedVoucher(VoucherInfoBean item) {
        return item.getVoucherSn().equals(selectedVoucherSn);
    }

    private void updatePaymentTips() {
        // The tips line is shown only when a combined order voucher serial is set.
        boolean isNoSelectedVoucher = StringUtils.hasContent(selectedVoucherSn) ? true : false;
        ViewUtils.setViewsVisibleIf(isNoSelectedVoucher, binding.voucherOrderTipsText);
        binding.voucherOrderTipsText.setText(getString(StringIds.voucher_select_order_pay_tips, getSelectedVoucherPriceText()));
    }

    /**
     * Shows the voucher at selectedPosition: its goodsPrice is formatted with
     * PriceFormatter.formatCents, and the currency goes into the tips string. Both summary views
     * are hidden when selectedPosition is -1. An index past the list leaves them visible with
     * their previous text.
     */
    private void updateSelectionSummary() {
        boolean hasSelectedVoucher = (selectedPosition != -1);
        ViewUtils.setViewsVisibleIf(hasSelectedVoucher, binding.useVoucherTipsText, binding.useVoucherAmountText);
        if (selectedPosition == -1) {
            return;
        }

        if (CollectionUtils.isValidIndex(availableAdapter.getData(), selectedPosition)) {
            CreateOrderVoucherModel newModel = availableAdapter.getData().get(selectedPosition);

            long voucherPrice = newModel.getVoucherInfoBean().getGoodsPrice();
            binding.useVoucherTipsText.setText(getString(StringIds.voucher_select_voucher_tips, getViewParams().getCurrency()));
            binding.useVoucherAmountText.setText(PriceFormatter.formatCents(voucherPrice));
        }
    }

    /**
     * Reverses prependOrderVoucher: drops the order voucher and moves selectedPosition back by
     * one, treating that entry as having sat at index 0. Example: selection 3 becomes 2, while
     * selection 0, the order voucher itself, becomes -1 so nothing stays selected.
     */
    private void clearOrderVoucher() {
        List<CreateOrderVoucherModel> voucherList= availableAdapter.getData();
        if (selectedPosition == 0) {
            selectedPosition = -1;
        } else if (selectedPosition > 0) {
            selectedPosition = selectedPosition - 1;
        }
        voucherList.removeIf(model -> model.getVoucherInfoBean().isOrderVoucher());
        // Re-marks the shifted index so the same voucher keeps its flag after the removal.
        if (CollectionUtils.isValidIndex(voucherList, selectedPosition)) {
            voucherList.get(selectedPosition).setSelect(true);
        }
        availableAdapter.setList(voucherList);
        updateSelectionSummary();
    }

    /**
     * Takes the first model already flagged as selected; with none, selectedPosition stays -1.
     */
    private void findPreselectedVoucher() {
        List<CreateOrderVoucherModel> list = getViewParams().getAvailableVouchers();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                selectedPosition = i;
                return;
            }
        }
    }

    /**
     * Refreshes the checkout section from orderBean. It wraps the bean in a single binder model,
     * copies the combined order voucher serial into selectedVoucherSn, redraws the adapter and
     * tips, and recomputes whether the list or the empty placeholder shows. Callers run it after
     * each change to the checkout model.
     */
    private void showVoucherItems(CheckOutOrderBean orderBean) {
        List<BaseBinderModel> models = new ArrayList<>();

        VoucherItemsBinderModel voucherItemsBinderModel = new VoucherItemsBinderModel();
        voucherItemsBinderModel.setOrderBean(orderBean);
        if (voucherItemsBinderModel.getOrderBean() != null &&
                orderBean.getCustomCheckOutModel() != null) {
            // The only assignment of selectedVoucherSn, so that field trails the checkout model
            // until this runs.
            selectedVoucherSn = voucherItemsBinderModel.getOrderBean().getCustomCheckOutModel().getCombineOrderVoucherSn();
        }
        models.add(voucherItemsBinderModel);
        checkOutAdapter.setList(models);
        // Setting the adapter again each time rebinds the list with the new model.
        binding.voucherItemsList.setAdapter(checkOutAdapter);
        updatePaymentTips();

        // The voucher list shows while any voucher exists. Otherwise the empty
        // placeholder shows.
        boolean hasData = CollectionUtils.isNotEmpty(availableAdapter.getData()) ||
                CollectionUtils.isNotEmpty(getViewParams().getUnAvailableVouchers());
        getViews().setVisible(hasData, ViewIds.ns_choose_voucher_recycler);
        getViews().setVisible(!hasData, ViewIds.tv_choose_voucher_empty);
    }

    /**
     * A null list becomes an empty one so the adapter and later getData calls have a list to work
     * with.
     */
    private void setupAvailableList(List<CreateOrderVoucherModel> availableVouchers) {
        List<CreateOrderVoucherModel> vouchers = availableVouchers != null ? availableVouchers : new ArrayList<>();
        binding.voucherAvailableList.setLayoutManager(new LinearLayoutManager(this));
        availableAdapter = new ChooseVoucherAvailableAdapter(getViewParams().getShopLogo());
        availableAdapter.setList(vouchers);
        availableAdapter.setOnItemClickListener(this::onVoucherItemClick);
        binding.voucherAvailableList.setAdapter(availableAdapter);
    }

    /**
     * Creates the checkout adapter only when the order bean has combined-payment vouchers. Any
     * missing link returns early and leaves checkOutAdapter null and the checkout list not made
     * visible here.
     */
    private void setupCheckOutAdapter() {
        CheckOutOrderBean orderBean = getViewParams().getOrderBean();
        if (orderBean == null) {
            return;
        }
        OrderOptBean orderOpt = orderBean.getOrderOpt();
        if (orderBean.getOrderOpt() == null || orderOpt == null) {
            return;
        }
        OrderPaymentCombined orderPaymentCombined = orderOpt.getOrderPaymentCombined();
        if (orderPaymentCombined == null) {
            return;
        }
        List<VoucherInfoBean> voucherInfoBean = orderPaymentCombined.getVouchers();
        if (!CollectionUtils.isNotEmpty(voucherInfoBean)) {
            return;
        }

        // The listener toggles a tapped checkout voucher. Tapping the current combined order
        // voucher clears it and removes it from the available list; tapping any other voucher
        // makes it the order voucher at the list head.
        checkOutAdapter = new CheckOutOrderAdapter(this, new EmptyVoucherListListener() {
            @Override
            public void onVoucherClick(@Nullable VoucherInfoBean voucher) {
                if (voucher == null) {
                    return;
                }

                // A missing custom checkout model is replaced by a fresh one, which is
                // attached to the order bean.
                CustomCheckOutModel customCheckOutModel = orderBean.getCustomCheckOutModel();
                if (customCheckOutModel == null) {
                    customCheckOutModel = new CustomCheckOutModel();
                    orderBean.setCustomCheckOutModel(customCheckOutModel);
                }

                if (voucher.getVoucherSn() != null &&
                        voucher.getVoucherSn().equals(customCheckOutModel.getCombineOrderVoucherSn())) {

                    // The current serial is kept as the before value and the combined serial is
                    // blanked, then the list is updated.
                    customCheckOutModel.setBeforeCombineOrderVoucherSn(selectedVoucherSn);
                    customCheckOutModel.setCombineOrderVoucherSn("");
                    clearOrderVoucher();
                } else {
                    customCheckOutModel.setBeforeCombineOrderVoucherSn("");
                    customCheckOutModel.setCombineOrderVoucherSn(voucher.getVoucherSn());
                    prependOrderVoucher(voucher);
                }
                // Redraws with the updated checkout model so selectedVoucherSn picks up the new
                // serial.
                showVoucherItems(orderBean);

            }
        }, null);

        // Initial draw, which also sets selectedVoucherSn from any serial already on the order.
        showVoucherItems(orderBean);
        binding.voucherItemsList.setVisibility(View.VISIBLE);
    }

    /**
     * Unavailable vouchers are display-only; this adapter gets no click listener.
     */
    private void setupUnavailableList() {
        binding.voucherUnavailableList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<VoucherInfoBean, BaseViewHolder> adapter = new ChooseVoucherUnavailableAdapter(getViewParams().getShopLogo(),getViewParams().getCurrency());
        adapter.setList(getViewParams().getUnAvailableVouchers());
        binding.voucherUnavailableList.setAdapter(adapter);

    }

    /**
     * Mirrors the select state of an order voucher entry into the order's custom checkout model,
     * then redraws the checkout section. Null and entries that are not order vouchers are ignored.
     * The order bean and its checkout model are read without null checks, so both must exist
     * whenever an order voucher entry is synced.
     */
    private void syncOrderVoucherSelection(@Nullable CreateOrderVoucherModel model) {
        if (model != null &&
                model.getVoucherInfoBean().isOrderVoucher()) {
            CheckOutOrderBean orderBean = getViewParams().getOrderBean();
            CustomCheckOutModel customCheckOutModel = orderBean.getCustomCheckOutModel();
            if (model.isSelect()) {
                customCheckOutModel.setBeforeCombineOrderVoucherSn("");
                customCheckOutModel.setCombineOrderVoucherSn(model.getVoucherInfoBean().getVoucherSn());
            } else {
                // On deselect the current serial is saved as the before value; selectedVoucherSn
                // still holds it because showVoucherItems has not run yet.
                customCheckOutModel.setBeforeCombineOrderVoucherSn(selectedVoucherSn);
                customCheckOutModel.setCombineOrderVoucherSn("");
            }
            showVoucherItems(orderBean);
        }
    }

    /**
     * The heading and count show only when the available list has entries. This runs only from
     * initView, so the count is the list size at that time.
     */
    private void updateVoucherCountTip() {
        getViews().setVisibility(CollectionUtils.isNotEmpty(availableAdapter.getData()), binding.voucherAvailableText, binding.voucherAvailableNumText);
        binding.voucherAvailableNumText.setText(getString(StringIds.voucher_num_tip, CollectionUtils.size(availableAdapter.getData())));
    }
}
