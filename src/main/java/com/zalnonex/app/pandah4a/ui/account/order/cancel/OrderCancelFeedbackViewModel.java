/*
 * Holds the reason options and the current selection for the order-cancellation feedback screen,
 * and sends the result to the server. createReasonViews turns five fixed string resources into
 * inflated rows. Each row is tagged with its OrderCancelReasonModel and uses the hosting context
 * as its click listener. The activity maps a click back to its model through
 * getReasonModelFromView, then calls toggleReason, which keeps selectedReasons in step with the
 * model flags. buildFeedbackContent joins that list with the typed text, and commitFeedback posts
 * it together with the view params' getOrderSn value.
 */
package com.zalnonex.app.pandah4a.ui.account.order.cancel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import app.order.api.OrderApi;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelReasonModel;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 订单取消原因反馈 ViewModel
 */
public class OrderCancelFeedbackViewModel extends BaseActivityViewModel<OrderCancelFeedbackViewParams> {

    /**
     * 选择的原因集合
     */
    private List<String> selectedReasons;

    public OrderCancelFeedbackViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * 提交反馈消息
     *
     * @param feedbackContent 反馈原因
     */
    public void commitFeedback(@NonNull String feedbackContent) {
        // On success the host screen goes back; other outcomes are left to RemoteBeanObserver.
        api().request(OrderApi.submitRebateCancel(getViewParams().getOrderSn(), feedbackContent))
                .subscribe(new RemoteBeanObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean stringRemoteBean) {
                        callView(host -> host.getNavi().back());
                    }
                });
    }

    /**
     * 创建所有的原因组件
     *
     * @return 所有的原因组件
     */
    @NonNull
    public List<View> createReasonViews(@NonNull Context ctx) {
        // Clearing first drops reasons that were chosen through any earlier set of rows.
        getSelectedReasons().clear();
        return buildReasonModels(ctx)
                .stream()
                .map(reason -> createReasonView(reason, ctx))
                .collect(Collectors.toList());
    }

    /**
     * 根据所有原因生成字符串提交至服务器
     *
     * @param otherReason 输入的其他原因
     * @return 拼接处理后的字符串
     */
    @NonNull
    public String buildFeedbackContent(@NonNull String otherReason) {

        StringBuilder builder = new StringBuilder();

        // Example: picking A then B with typed text " late " gives "A,B,late". With no typed text,
        // the trailing comma stays and the result is "A,B,". The list keeps the order in which
        // reasons were picked.
        getSelectedReasons().stream().forEach(reason -> builder.append(reason).append(","));

        // Whitespace-only input adds nothing, so the content can end in a comma.
        if (StringUtils.isNotEmpty(StringUtils.trim(otherReason))) {

            builder.append(StringUtils.trim(otherReason));
        }

        return builder.toString();
    }

    /**
     * 根据 View 的 tag 获取 OrderCancelReasonModel 数据模型
     *
     * @param v View
     * @return OrderCancelReasonModel
     */
    @NonNull
    public Optional<OrderCancelReasonModel> getReasonModelFromView(@NonNull View v) {
        // The key matches the one set in bindReasonView. Any view without that tag yields an empty
        // Optional.
        Object o = v.getTag(R.id.tv_order_cancel_reason_tag);

        if (o instanceof OrderCancelReasonModel) {

            return Optional.of((OrderCancelReasonModel) o);
        }

        LogUtils.log("Tag 值不是 OrderCancelReasonModel 类型！");
        return Optional.empty();
    }

    /**
     * 反馈原因选择或选择切换
     *
     * @param reason 选择的原因
     */
    public void toggleReason(@NonNull OrderCancelReasonModel reason) {

        // The caller flips the model's flag first, so isSelect here is the new state. Reasons are
        // stored by their text, so remove deletes the first equal string.
        if (reason.isSelect()) {

            getSelectedReasons().add(reason.getOrderCancelReason());
        } else {

            getSelectedReasons().remove(reason.getOrderCancelReason());
        }
    }

    /**
     * 获取所有选择的原因
     *
     * @return 选择的原因
     */
    @NonNull
    private List<String> getSelectedReasons() {

        if (null == selectedReasons) {
            // Created lazily, sized for the five built-in reasons.
            selectedReasons = new ArrayList<>(5);
        }
        return selectedReasons;
    }

    /**
     * 构建选择原因数据模型
     *
     * @param ctx 上下文
     * @return OrderCancelReasonModel 数据模型
     */
    @NonNull
    private List<OrderCancelReasonModel> buildReasonModels(@NonNull Context ctx) {

        // The rows appear in this order. Each model holds the resolved text, and that text is what
        // gets submitted.
        return Arrays.asList(
                R.string.have_anything_want_not,
                R.string.order_cancal_feed_back_dishes_not_tasty,
                R.string.order_cancel_feed_back_pay_problem,
                R.string.order_cancel_feed_back_delivery_slow,
                R.string.order_cancel_feed_back_info_error
        ).stream()
                .map(resId -> new OrderCancelReasonModel(ctx.getString(resId)))
                .collect(Collectors.toList());
    }

    /**
     * 创建原因选项的组件
     *
     * @param ctx 上下文
     * @return 原因选择项目的组件
     */
    @NonNull
    private View createReasonView(@NonNull OrderCancelReasonModel reasonModel, @NonNull Context ctx) {

        // Inflated without a parent, so the root's XML layout attributes are not applied. addView
        // later gives the row the container's default parameters.
        View view = LayoutInflater.from(ctx).inflate(R.layout.include_order_cancel_reason, null);

        bindReasonView(reasonModel, view);

        TextView tvReason = findReasonTextView(view);

        if (null != tvReason) {

            tvReason.setText(reasonModel.getOrderCancelReason());
        }

        return view;
    }

    /**
     * 为原因 View 设置点击监听并关联数据模型
     *
     * @param v View
     */
    private void bindReasonView(@NonNull OrderCancelReasonModel reasonModel, @NonNull View v) {

        // Clicks work only when the row's context is itself a click listener, as the activity is.
        // Otherwise the row gets no listener and only a log line is written.
        if (v.getContext() instanceof View.OnClickListener) {

            v.setOnClickListener(((View.OnClickListener) v.getContext()));
        } else {

            LogUtils.log("context 没有实现 View.OnClickListener 接口");
        }

        v.setTag(R.id.tv_order_cancel_reason_tag, reasonModel);
    }

    /**
     * 获取原因字符串显示的 TextView
     *
     * @param v View
     * @return TextView
     */
    @Nullable
    public TextView findReasonTextView(View v) {
        // Requires a RelativeLayout root with at least two children and treats the first child as
        // the label. Any other structure yields null.
        if (v instanceof RelativeLayout && ((RelativeLayout) v).getChildCount() > 1) {
            ViewGroup rootView = ((RelativeLayout) v);

            View childAt = rootView.getChildAt(0);

            if (childAt instanceof TextView) {

                return (TextView) childAt;
            }
        }
        LogUtils.log("未找到显示的取消订单原因TextView！");
        return null;
    }
}
