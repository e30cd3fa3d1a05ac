/*
 * Screen where the user picks order-cancellation reasons, may type another reason, and submits the
 * result. The view model builds one tagged row per reason and the activity adds them to the reason
 * layout. Row clicks come back through onViewClick, which flips the row's model, recolours its
 * label and updates the view model's selection. On submit, the view model joins the selected
 * reasons with the typed text. Empty content shows a toast and sends no request.
 */
package com.zalnonex.app.pandah4a.ui.account.order.cancel;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelReasonModel;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/app/ui/account/order/cancel/OrderCancelFeedbackActivity")
public class OrderCancelFeedbackActivity extends BaseActivity<OrderCancelFeedbackViewParams, OrderCancelFeedbackViewModel> {

    /**
     * Assigned in initView. bindData hands it to addReasonViews, so it must already be set when
     * bindData runs.
     */
    private LinearLayout reasonLayout;

    /**
     * 输入的内容不支持表情
     */
    private final InputFilter emojiFilter = new InputFilter() {
        // Matches UTF-16 surrogate pairs whose high surrogate is D83C or D83D, and single
        // characters from U+2600 to U+27FF.
        private final Pattern emojiPattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emojiPattern.matcher(source);
            // One matching character anywhere in the inserted text rejects the whole insertion by
            // returning an empty result. For example, pasting "ok" plus U+2600 inserts nothing.
            // Returning null keeps the input unchanged.
            if (emojiMatcher.find()) {
                getMsgBox().showToast(R.string.暂不支持评论表情哦);
                return "";
            }
            return null;
        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_cancle_feed_back;
    }

    @Override
    protected Class<OrderCancelFeedbackViewModel> getViewModelClass() {
        return OrderCancelFeedbackViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20093;
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        addReasonViews(reasonLayout);
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle bundle) {
        // The offline path builds the same rows, because the reasons come from local string
        // resources.
        this.bindData(bundle);
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        // Reason rows are not registered here; the view model makes this activity their click
        // listener when it creates them.
        getViews().setOnClickListeners(R.id.titlebar_iv_return,
                R.id.btn_feedback_commit);
    }

    /**
     * Filters run in array order, so the emoji check runs before the 200-character cap. The reason
     * container is also stored here for later use in bindData.
     */
    @Override
    public void initView(@NonNull Bundle bundle) {
        ((EditText) getViews().getView(R.id.et_other_reason))
                .setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(200)});
        reasonLayout = ((LinearLayout) getViews().getView(R.id.ll_order_cancel_choose_reason));
    }

    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.btn_feedback_commit:
                submitFeedback();
                break;
            // Reason rows reach this case because their view id matches and the view model set
            // this activity as their listener.
            case R.id.ll_order_cancel_reason_item:
                onReasonItemClick(v);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle bundle) {

        getViews().setText(R.id.titlebar_tv_title, R.string.titlebar_order_cancle);
    }

    private void updateReasonColor(@NonNull View v, @NonNull OrderCancelReasonModel model) {

        TextView reasonTextView = getViewModel().findReasonTextView(v);

        if (null != reasonTextView) {
            // The colour is chosen from the state before the toggle. A row that was selected (and
            // is now being deselected) turns 8C8C8C; an unselected row being picked turns 299AF6.
            reasonTextView.setTextColor(ContextCompat.getColor(this, model.isSelect() ? R.color.color_8C8C8C : R.color.color_299AF6));
        } else {
            LogUtils.log("未找到订单取消原因UI组件！");
        }
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {

        // Selected reasons come first, each followed by a comma, and the trimmed typed text comes
        // last.
        String feedbackContent = getViewModel().buildFeedbackContent(getOtherReasonText());

        // The content is empty only when no reason is selected and the typed text is blank.
        if (TextUtils.isEmpty(feedbackContent)) {

            getMsgBox().showToast(R.string.反馈内容不能为空);

            return;
        }
        getViewModel().commitFeedback(feedbackContent);
    }

    /**
     * 原因
     *
     * @return 输入的其他原因字符串
     */
    @NonNull
    private String getOtherReasonText() {
        return ((EditText) getViews().getView(R.id.et_other_reason)).getText().toString();
    }

    /**
     * 原因子项的点击事件
     *
     * @param v View
     */
    private void onReasonItemClick(@NonNull View v) {

        // Views without a reason-model tag are ignored.
        getViewModel().getReasonModelFromView(v).ifPresent(model -> {

            // 更新 Reason 字体颜色
            updateReasonColor(v, model);
            // The flag must be flipped before toggleReason, which reads the new state to decide
            // whether to add or remove the text.
            model.setSelect(!model.isSelect());
            getViewModel().toggleReason(model);
        });
    }

    private void addReasonViews(@NonNull LinearLayout reasonLayout) {
        // createReasonViews also clears the view model's selection, so the selection starts empty
        // alongside these rows.
        getViewModel().createReasonViews(this).stream().forEach(reasonLayout::addView);
    }
}
