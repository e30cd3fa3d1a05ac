/*
 * Lists the saved Braintree cards or accounts for the pay type passed in the view params, and
 * returns the user's choice to the caller. The view model loads the list into the adapter, and row
 * clicks either select a card or, after a confirmation prompt, delete it. A footer row offers a
 * new card. Every exit builds a result intent through PayTypeRegistry, posts it to the
 * LiveDataCache key "event_key_card_list_return" and finishes with code 2103. When payment version
 * "v2" applies, the intent also carries the PayItemBean with its default payment account set.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.braintree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.card.entity.NoBankCardViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity.BrainTreeCardListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity.BrainTreeV2PayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardListBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.analytics.params.MapBuilder;
import app.base.LoadingView;
import app.flags.LiveDataCache;
import app.pay.cashier.PayTypeRegistry;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = BrainTreeCardListActivity.PATH)
public class BrainTreeCardListActivity extends BaseAnalyticsActivity<BrainTreeCardListViewParams, BrainTreeCardListViewModel> {

    public static final String PATH = "/app/ui/pay/card/list/braintree/BrainTreeCardListActivity";

    /**
     * Created in initAdapter and read later by back handling, click handling and delete callbacks.
     */
    private BrainTreeCardListAdapter cardListAdapter;

    @Override
    protected Class<BrainTreeCardListViewModel> getViewModelClass() {
        return BrainTreeCardListViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_card_list;
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // The loading helper is created on first use and then reused.
        if (messageBox == null) {
            messageBox = PayTypeRegistry.Companion.createLoadingDialogHelper(this);
        }
        return messageBox;
    }

    @Override
    protected void onHandleBackPressed() {
        // On v2 with no cards, the user is asked whether to add one instead of leaving, and the
        // dialog result decides the exit.
        if (isPaymentV2() && cardListAdapter.getData().isEmpty()) {
            //展示是否跳转至添加新卡弹框
            showNoBankCardDialog();
            return;
        }
        returnWithoutCard();
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        RecyclerView rvCard = getViews().findView(ViewIds.rv_card);
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the pay type from the view params.
        cardListAdapter = new BrainTreeCardListAdapter(getViewParams().getPayType());
        rvCard.setAdapter(cardListAdapter);

        // Without a valid pay type, the screen shows an error and an empty view, with no footer
        // and no click handling. bindData also skips loading.
        if (hasPayType()) {
            addFooter(cardListAdapter);
            bindChildClicks(cardListAdapter);
        } else {
            getMsgBox().showMessageRes(StringIds.payment_type_error);
            cardListAdapter.setEmptyView(LayoutIds.layout_card_info_empty_view);
        }
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        if (getToolbarExt() != null) {
            getToolbarExt().setOnLeftViewClick(this::onBackClicked);
        }
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {

        // PayPal and Venmo types relabel the list heading as accounts rather than cards.
        if (PayTypeRegistry.isPayPalOrVenmoType(getViewParams().getPayType())) {
            TextView tvMyCard = getViews().findView(ViewIds.tv_my_card);
            tvMyCard.setText(StringIds.card_list_account_mine);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {

        if (hasPayType()) {
            getViewModel().loadCardList().observe(this, this::showCardList);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {

        if (PayTypeRegistry.isPayPalOrVenmoType(getViewParams().getPayType())) {
            TextView textView = ((TextView) getToolbarExt().getCenterTitleView());
            textView.setText(StringIds.card_list_account_title);
        }
    }

    private boolean hasPayType() {
        // A pay type of -1 marks the view params as carrying no usable type.
        return -1 != getViewParams().getPayType();
    }

    private boolean isPaymentV2() {
        PayItemBean payItemBean = getViewParams().getPayItemBean();
        if (payItemBean == null) {
            return false;
        }
        // True only when a PayItemBean is present, its version is exactly "v2" and the pay type is
        // 96, 75 or 62.
        return "v2".equals(payItemBean.getPaymentVersion())
                && (96 == getViewParams().getPayType() || 75 == getViewParams().getPayType() || 62 == getViewParams().getPayType());
    }

    private void showCardList(PingPongCardListBean cardListBean) {
        // An empty result leaves the adapter's data unchanged.
        if (CollectionUtils.isNotEmpty(cardListBean.getList())) {
            cardListAdapter.setList(cardListBean.getList());
        }
    }

    private void onChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        if (id == ViewIds.tv_delete) {
            // Deletion is tracked with the screen name as source page before the confirmation
            // prompt opens.
            getAnaly().track("swipe_delete", this::putSourcePage);
            confirmDeleteCard(position);
        } else if (id == ViewIds.ll_card_info) {
            returnWithSelectedCard(position);
        }
    }

    private void onFooterCardClick(View v) {
        returnWithNewCard("list");
    }

    private void onBackClicked(View view) {
        // Goes through the back-press dispatcher instead of finishing directly.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void putSourcePage(MapBuilder mapBuilder) {
        mapBuilder.put("source_page", getScreenName());
    }

    private void returnWithSelectedCard(int position) {
        getAnaly().track("card_list_click", builder -> {
            builder.put("card_click", 1);
            builder.put("add_click_source", "list");
        });

        // The row's card is wrapped in BrainTreeV2PayTypeModel under "pay_data". A null entry
        // produces no result and leaves the screen open.
        PingPongCardBean model = cardListAdapter.getData().get(position);
        if (model != null) {
            // 返回结果
            Intent intent = PayTypeRegistry.buildPayResultIntent(getViewParams().getPayType(), false);
            BrainTreeV2PayTypeModel card = new BrainTreeV2PayTypeModel(model);
            intent.putExtra("pay_data", card);
            putSelectedPaymentAccount(intent, model);
            LiveDataCache.getInstance().getLiveData("event_key_card_list_return").setValue(intent);
            getNavi().finishWithIntent(2103, intent);
        }
    }

    /**
     * The source is "list" from the footer and "popup" from the no-card dialog. The intent carries
     * pay_switch_new_card instead of card data.
     */
    private void returnWithNewCard(String source) {
        getAnaly().track("card_list_click", builder -> {
            builder.put("card_click", 0);
            builder.put("add_click_source", source);
        });

        // 返回结果
        Intent intent = PayTypeRegistry.buildPayResultIntent(getViewParams().getPayType(), false);
        intent.putExtra("pay_switch_new_card", true);
        putNewCardAccount(intent);
        LiveDataCache.getInstance().getLiveData("event_key_card_list_return").setValue(intent);
        getNavi().finishWithIntent(2103, intent);
    }

    private void returnWithoutCard() {
        // 返回结果
        Intent intent = PayTypeRegistry.buildPayResultIntent(getViewParams().getPayType(), true);
        LiveDataCache.getInstance().getLiveData("event_key_card_list_return").setValue(intent);
        getNavi().finishWithIntent(2103, intent);
    }

    private void confirmDeleteCard(int position) {
        // The position is captured now and read again only when the prompt returns.
        getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams()
                        .setContent(getString(StringIds.pay_card_delete_tips))
                        .setPositiveBtnTextRes(StringIds.sure)
                        .setNegativeBtnTextRes(StringIds.cancel),
                (requestCode, resultCode, data) -> {
                    // Only result code 2052 continues to deletion. The card at that position is
                    // sent to the view model's payByCard, and its emitted result triggers
                    // onCardDeleted.
                    if (resultCode == 2052) {
                        PingPongCardBean model = cardListAdapter.getData().get(position);
                        getViewModel().payByCard(model).observe(this, pingPongCardBean -> onCardDeleted(model, pingPongCardBean));
                    }
                });
    }

    private void onCardDeleted(PingPongCardBean model, DefaultDataBean dataBean) {
        getMsgBox().showMessageRes(StringIds.address_delete_success);
        // Removes the entry by object rather than position, then redraws the whole list.
        cardListAdapter.getData().remove(model);
        cardListAdapter.notifyDataSetChanged();
    }

    private void showNoBankCardDialog() {
        getNavi().navigateForResult("/app/ui/order/create/dialog/card/NoBankCardDialogFragment",
                new NoBankCardViewParams(PayTypeRegistry.isPayPalOrVenmoType(getViewParams().getPayType())), this::onNoCardDialogResult);
    }

    private void onNoCardDialogResult(int requestCode, int resultCode, Intent data) {
        // Result 1 leaves with a new-card request and 2 leaves without a card. Any other result
        // keeps this screen open.
        if (resultCode == 1) {
            returnWithNewCard("popup");
        } else if (resultCode == 2) {
            returnWithoutCard();
        }
    }

    /**
     * Changes the PayItemBean held by the view params before attaching it. A null bean adds
     * nothing.
     */
    private void putPaymentAccount(@NonNull Intent intent, @NonNull PaymentAccountBean account) {
        PayItemBean payItemBean = getViewParams().getPayItemBean();
        if (payItemBean != null) {
            payItemBean.setDefaultPaymentAccountDTO(account);
            intent.putExtra("pay_item_bean", payItemBean);
        }
    }

    private void putSelectedPaymentAccount(@NonNull Intent intent, @NonNull PingPongCardBean model) {
        if (isPaymentV2()) {
            // A selected card supplies its token and display description as the default account.
            putPaymentAccount(intent, new PaymentAccountBean(model.getPaymentCardToken(), model.getShowDesc()));
        }
    }

    private void putNewCardAccount(@NonNull Intent intent) {
        if (isPaymentV2()) {
            // A new-card request uses an account holding only a description, chosen by whether the
            // type is PayPal/Venmo.
            String showDesc = PayTypeRegistry.isPayPalOrVenmoType(getViewParams().getPayType())
                    ? getString(StringIds.card_list_bind_account) : getString(StringIds.pay_card_bind_new_card);
            putPaymentAccount(intent, new PaymentAccountBean(showDesc));
        }
    }

    private void bindChildClicks(@NonNull BrainTreeCardListAdapter cardListAdapter) {
        // BaseQuickAdapter delivers child clicks only for registered view ids, so both ids must be
        // listed here.
        cardListAdapter.addChildClickViewIds(ViewIds.tv_delete, ViewIds.ll_card_info);
        cardListAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    private void addFooter(@NonNull BrainTreeCardListAdapter cardListAdapter) {
        // Inflated without a parent because the adapter attaches it as its footer.
        View footerView = getLayoutInflater().inflate(LayoutIds.layout_footer_recycler_card_list_braintree, null);
        footerView.findViewById(ViewIds.ll_card_info).setOnClickListener(this::onFooterCardClick);
        ImageView ivIcon = footerView.findViewById(ViewIds.iv_card_icon);
        // The footer icon comes from the pay type itself, not from any card.
        ivIcon.setImageResource(PayTypeRegistry.Companion.getPayTypeIconRes(getViewParams().getPayType()));
        cardListAdapter.setFooterView(footerView);
        if (PayTypeRegistry.isPayPalOrVenmoType(getViewParams().getPayType())) {
            TextView tvCardNumber = footerView.findViewById(ViewIds.tv_card_number);
            tvCardNumber.setText(StringIds.card_list_bind_account);
            TextView tvBindCardTip = footerView.findViewById(ViewIds.tv_bind_card_tip);
            tvBindCardTip.setText(StringIds.card_list_bind_account_tip);
        }
    }

    @Override
    public int getViewCode() {
        return 20023;
    }

    @Override
    public String getScreenName() {
        // Also sent as source_page when a swipe-delete is tracked.
        return "Braintree卡列表";
    }
}
