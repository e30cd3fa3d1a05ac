/*
 * Shows the user's saved payment cards for one pay type and sends the chosen card back to the
 * payment flow. The view model supplies the card list, loading state and delete results through
 * observed data, and the adapter renders the list with a footer for adding a card. Tapping a card
 * may first ask for a CVC, then finishes with result 2057 and the same intent posted to a shared
 * live-data key. Leaving without a choice sends a "no card" result instead, or, on the v2 flow
 * with an empty list, shows a no-card dialog. A pay type of -1 stops setup after showing an error
 * and an empty view.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.card.entity.NoBankCardViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.StripePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.adapter.CardListAdapter;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;
import com.ixrotix.panda.android.lib.tool.HashType;
import com.ixrotix.panda.android.lib.tool.HashUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.pay.cashier.PayTypeRegistry;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.flags.LiveDataCache;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.base.LoadingView;

import pay.view2.PayCardPresenter;

@Route(path = CardListActivity.PATH)
public class CardListActivity
    extends BaseAnalyticsActivity<CardListViewParams, NewCardListViewModel> {

  public static final String PATH = "/app/ui/pay/card/list/CardListActivity";

  /**
   * Created in initAdapter and later read by the list observer and the back-press handler. It is
   * not created before initAdapter has run.
   */
  private CardListAdapter cardAdapter;

  /**
   * The click is tracked with card_click 1 even when data is null, but a null card neither returns
   * a result nor closes the screen.
   */
  private void returnSelectedCard(BasePayTypeModel data) {
    getAnaly().trackEvent("card_list_click", builder -> {
        builder.put("card_click", 1);
        builder.put("add_click_source", "list");
      });
    if (data != null) {
      Intent resultData =
          PayTypeRegistry.buildPayResultIntent(getViewParams().getPayBean().getPayType(), false);
      resultData.putExtra("pay_data", data);
      fillPaymentAccount(resultData, data);
      // The same intent is both posted to the shared key and returned as the activity result, so
      // listeners on either path get identical data.
      LiveDataCache.getInstance().getLiveData("event_key_card_list_return").setValue(resultData);

      getNavi().finishWithResult(2057, resultData);
    }
  }

  /**
   * The footer with its add-card button is always attached. The discount hint is looked up only
   * when the pay bean has a marketing or CBA discount, and it becomes visible only if the loaded
   * config carries a marketing discount.
   */
  private void initFooterView() {
    View footerView = getLayoutInflater().inflate(
        LayoutIds.layout_footer_recycler_card_list, null);
    footerView
        .findViewById(ViewIds.tv_add_new_card)
        .setOnClickListener(this::onAddNewCardClick);
    cardAdapter.setFooterView(footerView);
    if (!StringUtils.hasContent(getViewParams().getPayBean().getMarketingDiscount())
        && !StringUtils.hasContent(getViewParams().getPayBean().getCbaDiscount())) {
      return;
    }
    PayTypeRegistry.Companion.loadPaymentConfig(getViewParams().getPayBean().getPayType(), payItem -> {
        TextView tvMarketingDiscountHint =
            footerView.findViewById(ViewIds.tv_marketing_discount_hint);
        if (payItem != null && StringUtils.hasContent(payItem.getMarketingDiscount())) {
          ViewUtils.setViewsVisible(tvMarketingDiscountHint);
          tvMarketingDiscountHint.setText(payItem.getMarketingDiscount());
        }
      });
  }

  /**
   * Whatever the dialog returns is handled by onAddCardResult.
   */
  private void showNoBankCardDialog() {
    getNavi()
        .showDialogForResult(
            "/app/ui/order/create/dialog/card/NoBankCardDialogFragment",
            new NoBankCardViewParams(),
            this::onAddCardResult);
  }


  /**
   * Only result code 2117 with an intent applies the entered CVC. The CVC is set on the card model
   * itself and then returned, so any other result leaves the list open and the model unchanged.
   */
  private void onCvcResult(BasePayTypeModel data, int requestCode, int resultCode, Intent result) {
    if (resultCode == 2117 && result != null) {
      String cvc = result.getStringExtra("key_cvc_result");
      data.setCvc(cvc);
      returnSelectedCard(data);
    }
  }

  /**
   * The position was captured when the confirm dialog opened, and only the positive result 2052
   * deletes it.
   */
  private void onDeleteResult(int position, int requestCode, int resultCode, Intent data) {
    if (resultCode == 2052) {
      getViewModel().deleteCard(position);
    }
  }

  /**
   * Only the two view ids registered in initAdapter reach this handler.
   */
  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    int itemId = view.getId();

    if (itemId == ViewIds.tv_delete) {
      getAnaly().trackEvent("swipe_delete", builder ->
                                        builder.put("source_page", getScreenName()));
      showDeleteConfirm(position);
    } else if (itemId == ViewIds.ll_card_info) {
      onCardInfoClick(position);
    }
  }

  /**
   * For pay type 134, a card with no stored CVC first opens the CVC dialog, and the selection
   * continues in onCvcResult. Every other pay type returns the card at once.
   */
  private void onCardInfoClick(int position) {
    BasePayTypeModel cardModel = getViewModel().getCardModel(position);
    if (cardModel != null && getViewParams().getPayBean().getPayType()
                             == 134) {
      if (StringUtils.isEmptyOrNull(cardModel.getCvc())) {
        getNavi()
            .showDialogForResult(
                "/app/ui/pay/card/add/dialog/EnterCvcDialogFragment",
                (req, res, data) -> onCvcResult(cardModel, req, res, data));
      } else {
        returnSelectedCard(cardModel);
      }
    } else {
      returnSelectedCard(cardModel);
    }
  }

  private void showDeleteConfirm(int position) {
    String maskedCardNumber = getViewModel().getMaskedCardNumber(position);
    // The tip text and the masked number sit on separate lines, for example the delete tip
    // followed by a masked number such as "**** 4242".
    String content = getString(StringIds.pay_card_delete_tips) + "\n" + maskedCardNumber;
    getNavi()
        .showDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            new PromptDialogViewParams()
                .setContent(content)
                .setPositiveBtnTextRes(StringIds.sure)
                .setNegativeBtnTextRes(StringIds.cancel),
            (req, res, data) -> onDeleteResult(position, req, res, data));
  }


  /**
   * 获取卡号后四位
   * @param cardNumber 卡号
   * @return 卡号后四位
   */
  private @NonNull String getLastFourDigits(@Nullable String cardNumber) {
    // A null number gives an empty string, so the result is never null.
    if (cardNumber == null) {
      return "";
    }

    int length = cardNumber.length();

    // For "4242424242424242" the length is 16, so substring(12, 16) gives "4242". A number of four
    // characters or fewer, such as "123", is returned whole.
    if (length > 4) {
      return cardNumber.substring(length - 4, length);
    }
    return cardNumber;
  }

  private void returnToPaymentWithoutCard() {
    // The true flag marks the result as carrying no card, and no pay_data extra is added.
    Intent resultData = PayTypeRegistry.buildPayResultIntent(getViewParams().getPayBean().getPayType(), true);
    LiveDataCache.getInstance().getLiveData("event_key_card_list_return").setValue(resultData);
    getNavi().finishWithResult(2057, resultData);
  }

  private boolean isV2PaymentType() {
    // Both conditions must hold: the version string must be exactly "v2" and the pay type 60.
    return "v2".equals(getViewParams().getPaymentVersion())
        && 60 == getViewParams().getPayBean().getPayType();
  }

  /**
   * Result 1 starts the add-card flow with source "popup". Result 2 leaves with no card, and any
   * other result keeps the list open.
   */
  private void onAddCardResult(int req, int res, Intent data) {
    if (res == 1) {
      trackAddCardClick("popup");

    } else if (res == 2) {
      returnToPaymentWithoutCard();
    }
  }

  private void onDeleteSuccess(DeleteCardResultModel deleteCardResultModel) {
    // A failed delete shows no message here.
    if (deleteCardResultModel.isSuccess()) {
      getMsgBox().showMessageRes(StringIds.address_delete_success);
    }
  }

  private void onCardListLoaded(List<BasePayTypeModel> cards) {
    // The adapter is filled before the view model is told about the same list.
    cardAdapter.setList(cards);
    getViewModel().onCardsLoaded(cards);
  }

  private void onLoadingChanged(Boolean isLoading) {
    if (isLoading) {
      getMsgBox().showLoading();
    } else {
      getMsgBox().dismissDialog();
    }
  }

  /**
   * Only token-based cards get a payment account. For others the intent carries pay_data alone.
   */
  private void fillPaymentAccount(Intent resultData, BasePayTypeModel data) {
    if (data instanceof BaseTokenPayTypeModel) {
      String cardLastDigits = getLastFourDigits(data.getCardNumber());
      PaymentAccountBean paymentAccountBean = new PaymentAccountBean(cardLastDigits);
      // A Stripe card is identified by its payment method id, while other token models use their
      // stored token.
      paymentAccountBean.setPaymentCardToken(
          data instanceof StripePayTypeModel
              ? ((StripePayTypeModel) data).getPaymentMethodId()
              : ((BaseTokenPayTypeModel) data).getToken());
      paymentAccountBean.setIsDiscount(data.getIsDiscount());
      paymentAccountBean.setBankCardInfo(new PayCardPresenter(this).toBankCardInfo(data));
      paymentAccountBean.setIsCba(data.getIsCba());
      // The MD5 is taken of the card number with spaces removed, so "4242 4242" and "42424242"
      // hash the same.
      paymentAccountBean.setCardNoMd5(
          HashUtils.hashString(StringUtilsKt.replace(data.getCardNumber(), " ", ""), HashType.ENC_TYPE_MD5));
      // The account is stored as the default on the pay item bean, and that bean is then put into
      // the result intent.
      getViewParams().getPayItemBean().setDefaultPaymentAccountDTO(paymentAccountBean);
      resultData.putExtra("pay_item_bean", getViewParams().getPayItemBean());
    }
  }

  @Override
  protected Class<NewCardListViewModel> getViewModelClass() {
    return NewCardListViewModel.class;
  }

  @Override
  public String getScreenName() {
    return "卡列表";
  }

  @Override
  public int getContentViewResId() {
    return LayoutIds.activity_card_list;
  }

  @NonNull
  @Override
  public LoadingView getMsgBox() {
    // Created on first use and reused afterwards.
    if (messageBox == null) {
      messageBox = PayTypeRegistry.Companion.createLoadingDialogHelper(this);
    }
    return messageBox;
  }

  @Override
  public int getViewCode() {
    return 20022;
  }

  @Override
  public void initAdapter(@NonNull Bundle savedInstanceState) {
    RecyclerView recyclerView = getViews().findView(ViewIds.rv_card);
    // The adapter flag is true when the pay bean has no marketing discount text.
    cardAdapter = new CardListAdapter(StringUtils.isNullOrEmpty(getViewParams().getPayBean().getMarketingDiscount()));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(cardAdapter);

    // A pay type of -1 shows an error and the empty view, and skips the footer and click handling.
    // bindData checks for the same value.
    if (getViewParams().getPayBean().getPayType() == -1) {
      getMsgBox().showMessageRes(StringIds.payment_type_error);
      cardAdapter.setEmptyView(LayoutIds.layout_card_info_empty_view);
      return;
    }

    initFooterView();
    // These ids must match the ones checked in onItemChildClick.
    cardAdapter.addChildClickViewIds(ViewIds.tv_delete,
        ViewIds.ll_card_info);
    cardAdapter.setOnItemChildClickListener(this::onItemChildClick);
  }

  @Override
  public void initListener(@NonNull Bundle savedInstanceState) {
    if (getToolbarExt() != null) {
      getToolbarExt().setOnLeftViewClick(this::onBackClick);
    }
  }

  private void onBackClick(View view) {
    getOnBackPressedDispatcher().onBackPressed();
  }

  @SensorsDataInstrumented
  private void onAddNewCardClick(View view) {
    trackAddCardClick("list");
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void trackAddCardClick(String source) {
    getAnaly().trackEvent("card_list_click", builder -> {
        builder.put("card_click", 0);
        builder.put("add_click_source", source);
      });
    getViewModel().addCard();
  }

  @Override
  public void bindData(@NonNull Bundle savedInstanceState) {
    // For the invalid pay type, no observers are registered and the view model is not attached.
    if (getViewParams().getPayBean().getPayType() == -1) {
      return;
    }
    // The three observers are registered before the view model's observe, attachView and release
    // calls.
    getViewModel().getCardList().observe(this, this::onCardListLoaded);
    getViewModel().getLoadingState().observe(this, this::onLoadingChanged);
    getViewModel().getDeleteResult().observe(this, this::onDeleteSuccess);

    getViewModel().observe(this);
    getViewModel().attachView(this);
    getViewModel().release();
  }

  @Override
  protected void onActivityResultInner(@NonNull ActivityResultModel activityResultModel) {
    // All activity results are passed to the view model.
    getViewModel().onActivityResult(activityResultModel);
  }

  @Override
  protected void onHandleBackPressed() {
    // The no-card dialog appears only on the v2 flow with an empty list. Every other back press
    // returns to payment with no card.
    if (isV2PaymentType() && cardAdapter.getData().isEmpty()) {
      showNoBankCardDialog();
    } else {
      returnToPaymentWithoutCard();
    }

  }

}
