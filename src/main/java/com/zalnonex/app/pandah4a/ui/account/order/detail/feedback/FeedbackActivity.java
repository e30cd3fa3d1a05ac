/*
 * Screen where a user files a complaint about an order. It shows the order's shop details and,
 * when the order meets the condition, the delivery person. The user can phone the shop or courier
 * after a confirmation prompt, reach customer service, or submit text. Typed text passes an input
 * filter that rejects emoji, then a length check, then goes to FeedbackViewModel.submitFeedback.
 * The model's LiveData result comes back through the observer set in bindData, which shows a
 * success dialog and leaves the page one second later. All displayed data comes from the
 * FeedbackViewParams the activity was started with.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.feedback;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.common.utils.PhoneCallUtils;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceHelper;
import com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.entity.FeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.widget.dialog.FeedBackDialog;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;

/**
 * @Description 意见反馈
 */
@Route(path = "/app/ui/account/order/detail/feedback/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackViewParams, FeedbackViewModel> {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getViewCode() {
        return 20088;
    }

    @Override
    protected Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Observing with this activity as owner ties updates to its lifecycle; each successful
        // submission posts one value, and each value opens the success dialog.
        getViewModel().getFeedbackResult().observe(this, this::showFeedbackSuccessDialog);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // All six ids must be registered here for their clicks to reach onViewClick; an id missing
        // from this list never triggers its case.
        getViews().setClickListeners(R.id.iv_title_return, R.id.btn_commit, R.id.tv_call_shop, R.id.tv_call_delivery, R.id.iv_title_customer_service, R.id.tv_call_service);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        ((EditText) getViews().findView(R.id.et_feedback)).setFilters(createEmojiInputFilters());
        showShopInfo();
        refreshDeliveryInfo();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_return:
                processBack();
                break;
            case R.id.tv_call_shop:
                showCallShopDialog();
                break;
            case R.id.tv_call_delivery:
                showCallDeliveryDialog();
                break;
            case R.id.btn_commit:
                submitFeedbackContent();
                break;
            case R.id.iv_title_customer_service:
                // The title-bar icon goes through the session check in openCustomerService.
                openCustomerService();
                break;
            case R.id.tv_call_service:
                // Unlike the title-bar icon, this entry always opens customer service directly,
                // without checking the session flag.
                CustomerServiceHelper.getInstance().startCustomerService(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.tv_title_center, R.string.titlebar_投诉反馈);
    }

    private void refreshDeliveryInfo() {
        ConstraintLayout viewById = (ConstraintLayout) getViews().findView(R.id.cl_feedback_delivery_info);
        // The delivery block is visible only when deliveryType is 1 and a delivery phone exists.
        // For example, deliveryType 1 with an empty phone hides it.
        ViewUtils.setVisible(getViewParams().getDeliveryType() == 1 && StringUtils.isNotEmpty(getViewParams().getDeliveryPhone()), viewById);
        // The same condition gates filling, so a hidden block never loads the courier image.
        if (getViewParams().getDeliveryType() == 1 && StringUtils.isNotEmpty(getViewParams().getDeliveryPhone())) {
            getViews().setText(R.id.tv_delivery_name, getViewParams().getDeliveryName());
            ImageView deliveryIv = (ImageView) getViews().findView(R.id.iv_delivery_img);
            ImageLoader.getIns().with(this).load(getViewParams().getDeliveryUserImg()).cornerAngle(DimenUtils.dip2px(this, 6f)).into(deliveryIv);
            // The delivery section reuses the order time string that the shop section also shows.
            getViews().setText(R.id.tv_delivery_time, getViewParams().getOrderTimeStr());
        }
    }

    private void showFeedbackSuccessDialog(DefaultDataBean model) {
        FeedBackDialog dialog = FeedBackDialog.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "FeedbackDialog");
        // commitAllowingStateLoss lets the dialog be added even if the result arrives after the
        // activity state is saved, where a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
        // 提示展示一秒后关闭弹窗并退出页面
        TaskExecutor.getInstance().postDelayed(() -> {
            // After 1000 ms the page closes only if the dialog is still attached; if it was
            // already removed, the user stays on this screen.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
                processBack();
            }
        }, 1000L);
    }

    private void showShopInfo() {
        getViews().setText(R.id.tv_order_num, getViewParams().getOrderSn());
        getViews().setText(R.id.tv_shop_name, getViewParams().getShopName());
        getViews().setText(R.id.tv_order_time, getViewParams().getOrderTimeStr());
        ImageView shopIv = (ImageView) getViews().findView(R.id.iv_shop_logo);
        ImageLoader.getIns().with(this).load(getViewParams().getShopLogo()).cornerAngle(DimenUtils.dip2px(this, 6f)).into(shopIv);
    }

    private void showCallDeliveryDialog() {
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                .setContent(getString(R.string.是否拨打配送人员电话) + getViewParams().getDeliveryPhone())
                .setNegativeBtnTextRes(R.string.btn_msg_cancel), fragment ->
                fragment.showForResult(getSupportFragmentManager(), (requestCode, resultCode, data) -> {
                    // The phone call is placed only for result code 102; any other result leaves
                    // the phone untouched.
                    if (resultCode == 102) {
                        PhoneCallUtils.callPhone(this, getViewParams().getDeliveryPhone());
                    }
                })
        );
    }

    private void showCallShopDialog() {
        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                .setContent(getString(R.string.call_store) + getViewParams().getShopServicePhone())
                .setNegativeBtnTextRes(R.string.btn_msg_cancel), fragment ->
                fragment.showForResult(getSupportFragmentManager(), (requestCode, resultCode, data) -> {
                    // Same rule as the delivery prompt: only result code 102 dials the shop's
                    // service phone.
                    if (resultCode == 102) {
                        PhoneCallUtils.callPhone(this, getViewParams().getShopServicePhone());
                    }
                })
        );
    }

    private void submitFeedbackContent() {
        // Trimming makes whitespace-only input count as empty in isContentValid.
        String feedBackContent = ((EditText) getViews().findView(R.id.et_feedback)).getText().toString().trim();
        if (isContentValid(feedBackContent)) {
            getViewModel().submitFeedback(feedBackContent);
        }
    }

    private InputFilter[] createEmojiInputFilters() {
        // The filter checks every inserted character. If any character is a UTF-16 surrogate
        // (emoji outside the Basic Multilingual Plane) or an OTHER_SYMBOL, it shows a toast and
        // returns "", which drops the whole inserted chunk. For example, pasting "ok" followed by
        // an emoji discards all of it. Returning null keeps the input unchanged.
        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    getMsgBox().showToast(R.string.暂不支持评论表情哦);
                    return "";
                }
            }
            return null;
        }};
    }

    private void openCustomerService() {
        // When customer service is not enabled for the session, the user is sent to the robot
        // screen instead.
        if (UserSession.getInstance().isCustomerServiceEnabled()) {
            CustomerServiceHelper.getInstance().startCustomerService(this);
        } else {
            // The robot screen receives the order id converted to a string, along with a fixed
            // source tag.
            getNavi().startActivity("/app/ui/other/robot/RobotActivity", new RobotViewParams(String.valueOf(getViewParams().getOrderId()), "from_order_detail"));
        }
    }

    private boolean isContentValid(String feedbackContent) {
        // Checked in order: empty first, then length, so only one toast is shown per attempt.
        if (TextUtils.isEmpty(feedbackContent)) {
            getMsgBox().showToast(R.string.反馈内容不能为空);
            return false;
        } else if (feedbackContent.length() > 200) {
            getMsgBox().showToast(R.string.feed_back_content_length_tip);
            return false;
        } else {
            return true;
        }
    }
}
