/*
 * A complaint form for one order. It shows the order number, shop name, logo and order time, plus
 * a driver card when the order qualifies, and takes the user's feedback text. Commit checks the
 * text and hands it to FeedbackViewModel, whose submitResult LiveData, observed in bindData, opens
 * a success dialog. The call buttons show a confirm prompt and dial only when the dialog reports
 * confirmation. The customer-service buttons open a chat that carries the order number, status
 * text and time. All shown data comes from FeedbackViewParams, such as the one
 * FeedbackParamsFactory builds, so those params must be filled before initView runs.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;
import customservice.CustomServiceCountdown;
import app.udesk.UDeskNavigator;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @desc 订单投诉反馈
 */
@Route(path = FeedbackActivity.PATH)
public class FeedbackActivity extends BaseAnalyticsActivity<FeedbackViewParams, FeedbackViewModel> {
    public static final String PATH = "/app/ui/order/detail/feedback/FeedbackActivity";

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_feedback;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // One click handler serves all six views, and each id listed here needs a matching branch
        // in onViewClick or its click is only tracked.
        getViews().setOnClick(ViewIds.iv_title_return,
                ViewIds.btn_commit,
                ViewIds.tv_call_shop,
                ViewIds.tv_call_delivery,
                ViewIds.iv_title_customer_service,
                ViewIds.tv_call_service);
    }

    @Override
    public String getScreenName() {
        return "订单投诉反馈";
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(ViewIds.tv_title_center, StringIds.feed_back_title);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The feedback box gets the emoji filter before any text is typed, so emoji never reach
        // the text that onCommitClick later reads.
        EditText editText = getViews().getView(ViewIds.et_feedback);
        editText.setFilters(createEmojiFilter());

        // Both helpers read straight from the view params, so a missing value shows as blank text
        // or an empty image rather than failing here.
        initShopInfo();
        initDeliveryInfo();
    }


    @Override
    public void onViewClick(View v) {
        // The click is tracked before dispatch, so every click is recorded, even one whose id has
        // no branch below.
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        int id = v.getId();
        if (id == ViewIds.iv_title_return) {
            this.processBack();
        } else if (id == ViewIds.btn_commit) {
            this.onCommitClick();
        } else if (id == ViewIds.tv_call_shop) {
            this.callShopPhone();
        } else if (id == ViewIds.tv_call_delivery) {
            this.callDeliveryPhone();
        } else if (id == ViewIds.iv_title_customer_service) {
            this.openCustomerService();
        } else if (id == ViewIds.tv_call_service) {
            // Unlike the title-bar icon, this button always opens the chat tied to the order and
            // skips the countdown check in openCustomerService.
            UDeskOrderParams deskOrderParams = new UDeskOrderParams(getViewParams().getOrderSn(),
                    getViewParams().getOrderStatusNewValue(), getViewParams().getOrderTimeStr());
            UDeskNavigator.INSTANCE.openCustomerServiceWithOrder(this, deskOrderParams);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is bound to this activity's lifecycle, so a result that arrives while the
        // screen is stopped is delivered when it becomes active again.
        getViewModel().getSubmitResult().observe(this, bean -> {
            this.onSubmitSuccess(bean);
        });
    }

    @Override
    protected Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20011;
    }

    private void initShopInfo() {
        getViews().setText(ViewIds.tv_order_num, getViewParams().getOrderSn());
        getViews().setText(ViewIds.tv_shop_name, getViewParams().getShopName());
        getViews().setText(ViewIds.tv_order_time, getViewParams().getOrderTimeStr());

        ImageView imageView = getViews().getView(ViewIds.iv_shop_logo);

        // The logo is loaded into the shop image with corners rounded by 6 dp, which dpToPx
        // converts to pixels for the current screen density.
        ComponentLocator.getInstance()
                .forActivity(this)
                .load(getViewParams().getShopLogo())
                .roundedCorners(DimenUtilsKt.dpToPx(6.0F))
                .into(imageView);
    }

    private void initDeliveryInfo() {
        ConstraintLayout deliveryInfoLayout = getViews().getView(ViewIds.cl_feedback_delivery_info);
        // The driver card is visible only when deliveryType equals 1 and a driver phone exists;
        // otherwise it is hidden and left unfilled.
        ViewUtils.setViewsVisibleIf(getViewParams().getDeliveryType() == 1 &&
                StringUtilsKt.isNotEmpty(getViewParams().getDeliveryPhone()), deliveryInfoLayout);
        // This repeats the visibility test above so the card is filled only when shown; if either
        // condition changes, change both together.
        if (getViewParams().getDeliveryType() == 1 && StringUtilsKt.isNotEmpty(getViewParams().getDeliveryPhone())) {

            getViews().setText(ViewIds.tv_delivery_name, getViewParams().getDeliveryName());
            ImageView deliveryImg = getViews().getView(ViewIds.iv_delivery_img);
            ComponentLocator.getInstance().forActivity(this).load(getViewParams().getDeliveryUserImg()).roundedCorners(DimenUtilsKt.dpToPx(6.0F)).into(deliveryImg);
            getViews().setText(ViewIds.tv_delivery_time, getViewParams().getOrderTimeStr());
        }
    }

    private void onSubmitSuccess(DefaultDataBean bean) {
        // The success dialog is opened by its route string; the bean content is not read.
        getNavi().navigate("/app/ui/order/detail/feedback/FeedbackSuccessDialogFragment");
    }

    private void openCustomerService() {
        // While the countdown reports available, the plain default chat opens and the order
        // details are not sent.
        if (CustomServiceCountdown.getInstance().isAvailable()) {
            UDeskNavigator.INSTANCE.openDefaultUrl(this);
            return;
        }
        String orderSn = getViewParams().getOrderSn();
        String orderStatusNewValue = getViewParams().getOrderStatusNewValue();
        String orderTimeStr = getViewParams().getOrderTimeStr();
        // The chat params are order number, status text and order time, in that order, the same
        // values the call-service button passes.
        UDeskOrderParams deskOrderParams = new UDeskOrderParams(orderSn, orderStatusNewValue, orderTimeStr);
        UDeskNavigator.INSTANCE.openCustomerServiceWithOrder(this, deskOrderParams);
    }

    private void callDeliveryPhone() {
        // The prompt joins the localized tip and the raw driver phone, for example tip + "123456".
        // The dialog's result comes back through the lambda to onDeliveryPhoneResult.
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                        .setContent(getString(StringIds.point_order_call_delivery_phone_tips) + getViewParams().getDeliveryPhone())
                        .setNegativeBtnTextRes(StringIds.cancel)
                , (requestCode, resultCode, data) -> {
                    onDeliveryPhoneResult(requestCode, resultCode, data);
                });
    }

    private void callShopPhone() {
        // Same prompt flow as the driver call, but it shows and later dials the shop service
        // phone.
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                        .setContent(getString(StringIds.call_store) + getViewParams().getShopServicePhone())
                        .setNegativeBtnTextRes(StringIds.cancel)
                , (requestCode, resultCode, data) -> {
                    onShopPhoneResult(requestCode, resultCode, data);
                });
    }

    private void onCommitClick() {
        // 反馈内容
        String feedbackContent = getViews().<EditText>getView(ViewIds.et_feedback).getText().toString().trim();
        // The text is trimmed before checking, so spaces alone count as empty and spaces at the
        // edges do not count toward the length limit.
        if (checkContent(feedbackContent)) {
            this.getViewModel().submitFeedback(feedbackContent);
        }
    }

    @NotNull
    private InputFilter[] createEmojiFilter() {
        // A single filter that forwards InputFilter's arguments to filterEmoji, so every insert or
        // paste in the box passes through it.
        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterEmoji(source, start, end, dest, dstart, dend)};
    }

    /**
     * 检查反馈内容是否合格
     */
    private boolean checkContent(String feedbackContent) {
        // TextUtils.isEmpty is true for null or "", so the empty-content toast covers both and
        // nothing is sent.
        if (TextUtils.isEmpty(feedbackContent)) {
            getMsgBox().showToast(StringIds.order_cancle_content_not_empty_tips);
            return false;
        }
        // Length counts UTF-16 chars: 200 chars pass and 201 show the length toast. The emoji
        // filter already keeps surrogate pairs out, so each char is one character.
        if (feedbackContent.length() > 200) {
            getMsgBox().showToast(StringIds.feed_back_content_length_tip);
            return false;
        }
        return true;
    }

    /**
     * The prompt's result lands here. Only resultCode 2052 places the call; any other code, or the
     * dialog being closed, does nothing. requestCode and data are not read.
     */
    private void onDeliveryPhoneResult(int requestCode, int resultCode, Intent data) {
        // 弹窗点击确认
        if (resultCode == 2052) {
            PhoneUtils.callPhone(this, getViewParams().getDeliveryPhone());
        }
    }

    /**
     * Same as the driver handler but dials the shop service phone. The number is read again from
     * the view params, not from the dialog.
     */
    private void onShopPhoneResult(int requestCode, int resultCode, Intent data) {
        // 弹窗点击确认
        if (resultCode == 2052) {
            PhoneUtils.callPhone(this, getViewParams().getShopServicePhone());
        }
    }


    /**
     * Follows InputFilter's contract: returning "" drops the whole inserted range and returning
     * null keeps it unchanged. Each char from start to end is checked by its Unicode general
     * category.
     */
    private CharSequence filterEmoji(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            // SURROGATE catches the two halves of emoji outside the Basic Multilingual Plane, and
            // OTHER_SYMBOL catches many single-char symbols. A paste of "hi" followed by an emoji
            // is rejected whole, "hi" included.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                getMsgBox().showToast(StringIds.order_cancle_dont_input_emoji);
                return "";
            }
        }
        // Null means accept, so plain letters, digits and punctuation are inserted as typed.
        return null;
    }
}
