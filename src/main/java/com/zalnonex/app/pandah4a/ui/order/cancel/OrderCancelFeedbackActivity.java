/*
 * Screen where a user gives reasons for cancelling an order. The view model builds the reason
 * rows, the activity adds them to a container, and each tap toggles a row's model, recolours its
 * text and updates the view model's list of selected strings. A free-text field filters out
 * characters from certain Unicode ranges and limits input to 200 characters. On submit, the
 * selected reasons and the trimmed free text are joined into one string and sent through the view
 * model.
 */
package com.zalnonex.app.pandah4a.ui.order.cancel;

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

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelReasonModel;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

/**
 * 订单取消反馈.
 */
@Deprecated(since = "使用QuestionnaireActivity替代")
@Route(path = OrderCancelFeedbackActivity.PATH)
public class OrderCancelFeedbackActivity
        extends BaseAnalyticsActivity<OrderCancelFeedbackViewParams, OrderCancelFeedbackViewModel> {
    public static final String PATH = "/app/ui/order/cancel/OrderCancelFeedbackActivity";

    private LinearLayout reasonContainer;

    /**
     * Runs on every edit of the other-reason field and rejects any insertion that contains a
     * character in one of the pattern's three ranges.
     */
    private final InputFilter reasonFilter = new InputFilter()
    {
        private final Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            // The matcher scans the whole source text, so one matching character discards the
            // entire inserted chunk, not only that character.
            Matcher emojiMatcher = pattern.matcher(source);
            if (emojiMatcher.find())
            {
                getMsgBox().showMessage(StringIds.order_cancle_dont_input_emoji);
                // An empty string replaces the insertion with nothing. The null below tells the
                // framework to keep the insertion as typed.
                return "";
            }
            return null;
        }
    };

    /**
     * The colour is chosen from the selection state at the moment of the call. toggleReason calls
     * this before flipping the flag, so a reason that becomes selected turns theme_font and one
     * that becomes deselected turns c_8c8c8c.
     */
    private void updateReasonColor(@NonNull View clickView, @NonNull OrderCancelReasonModel orderCancelReasonModel) {
        TextView tvOrderCancelChoose = getViewModel().findReasonTextView(clickView);
        if (tvOrderCancelChoose != null) {
            tvOrderCancelChoose.setTextColor(ContextCompat.getColor(this, orderCancelReasonModel.isSelect() ? ResourceIds.c_8c8c8c : ResourceIds.theme_font));
        } else {
            ToastUtils.show("未找到订单取消原因UI组件！");
        }
    }

    /**
     * For example, with "Slow" selected and the field holding "  late ", the reason sent is
     * "Slow,late". With nothing selected and a blank field, the reason is empty, so only the tip
     * is shown.
     */
    private void submitFeedback() {
        String reason = getViewModel().buildReasonText(getOtherReason());
        if (TextUtils.isEmpty(reason)) {
            getMsgBox().showMessage(StringIds.order_cancle_content_not_empty_tips);
            return;
        }

        getViewModel().submitCancel(reason);
    }

    @NonNull
    private String getOtherReason() {
        return getViews().<EditText>findView(ViewIds.et_other_reason).getText().toString();
    }

    /**
     * updateSelection reads isSelect, so it has to run after the flip. Run before it, a newly
     * selected reason would be removed instead of added.
     */
    private void toggleReason(View clickView, OrderCancelReasonModel reasonModel) {
        // 更新颜色
        updateReasonColor(clickView, reasonModel);

        reasonModel.setSelect(!reasonModel.isSelect());

        // 更新选中列表
        getViewModel().updateSelection(reasonModel);
    }

    private void onReasonClick(@NonNull View clickView) {
        // A row without a reason-model tag is ignored after findReasonModel shows its toast.
        getViewModel().findReasonModel(clickView).ifPresent(reasonModel -> toggleReason(clickView, reasonModel));
    }

    private void addReasonViews(@NonNull LinearLayout container) {
        // Rows are added in the order they are returned, which follows the fixed sequence of
        // reason strings in the view model.
        getViewModel().buildReasonViews(this).stream().forEach(container::addView);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Depends on initView having already assigned reasonContainer.
        addReasonViews(reasonContainer);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_order_cancle_feed_back;
    }

    @Override
    public String getScreenName() {
        return "订单取消原因反馈";
    }

    @Override
    public int getViewCode() {
        return 20010;
    }

    @Override
    protected Class<OrderCancelFeedbackViewModel> getViewModelClass() {
        return OrderCancelFeedbackViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Only the submit button is registered here. Reason rows get the activity as their click
        // listener in the view model's bindReasonView.
        getViews().setClickListeners(ViewIds.btn_feedback_commit);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // 设置输入过滤器
        EditText etReason = getViews().findView(ViewIds.et_other_reason);
        // reasonFilter runs before the length limit, so text it rejects never counts toward the
        // 200 characters.
        etReason.setFilters(new InputFilter[]{reasonFilter, new InputFilter.LengthFilter(200)});

        reasonContainer = getViews().findView(ViewIds.ll_order_cancel_choose_reason);
    }

    @Override
    public void onViewClick(View view) {
        TrackInstrument.trackViewOnClick(getClass(), view);
        int id = view.getId();
        // Every reason row shares this id, so the row itself is passed on to find its tagged
        // model.
        if (id == ViewIds.ll_order_cancel_reason_item) {
            onReasonClick(view);
        } else if (id == ViewIds.btn_feedback_commit) {
            submitFeedback();
        }
    }
}
