/*
 * Provides the data and views for the order-cancel feedback screen, and sends the final reason to
 * the order API. buildReasonViews creates five reason models, inflates a row for each, tags the
 * row with its model and makes the activity the row's click listener. The list of selected strings
 * is cleared on each build. The activity then reports toggles through updateSelection, collects
 * text through buildReasonText and sends it with submitCancel. A successful submit navigates back.
 */
package com.zalnonex.app.pandah4a.ui.order.cancel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelReasonModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.order.api.OrderApi;

public class OrderCancelFeedbackViewModel extends BaseActivityViewModel<OrderCancelFeedbackViewParams> {


    public OrderCancelFeedbackViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    private View createReasonView(@NonNull OrderCancelReasonModel reasonModel, @NonNull Context context) {
        // Inflated without a parent. The activity attaches the row to its container later.
        View reasonView = LayoutInflater.from(context).inflate(LayoutIds.include_order_cancel_reason, null);

        bindReasonView(reasonModel, reasonView);

        TextView tvReason = findReasonTextView(reasonView);
        if (tvReason != null) {
            tvReason.setText(reasonModel.getOrderCancelReason());
        }

        return reasonView;
    }

    @NonNull
    private List<OrderCancelReasonModel> createReasonModels(@NonNull Context context) {
        // The five reason strings are resolved in this fixed order, which becomes the display
        // order of the rows. New models are created on every call.
        return Arrays.asList(
                        StringIds.have_anything_want_not,
                        StringIds.order_cancal_feed_back_dishes_not_tasty,
                        StringIds.order_cancel_feed_back_pay_problem,
                        StringIds.order_cancel_feed_back_delivery_slow,
                        StringIds.order_cancel_feed_back_info_error)
                .stream()
                .map(resId -> new OrderCancelReasonModel(context.getString(resId)))
                .collect(Collectors.toList());
    }

    /**
     * 存放选中的原因列表
     */
    private List<String> selectedReasons;

    /**
     * Created lazily with room for five entries, one per reason. Every access goes through this
     * method, so callers never see a null list.
     */
    @NonNull
    private List<String> selectedReasons() {
        if (selectedReasons == null) {
            selectedReasons = new ArrayList<>(5);
        }
        return selectedReasons;
    }

    private void bindReasonView(@NonNull OrderCancelReasonModel reasonModel, @NonNull View reasonView) {
        // Clicks are routed to the context only if it implements OnClickListener. Otherwise a
        // toast is shown and the row gets no listener.
        if (reasonView.getContext() instanceof View.OnClickListener) {
            reasonView.setOnClickListener((View.OnClickListener) reasonView.getContext());
        } else {
            ToastUtils.show("context 没有实现 View.OnClickListener 接口");
        }
        // Stores the model under a keyed tag so findReasonModel can recover it from the clicked
        // row.
        reasonView.setTag(ViewIds.tv_order_cancel_reason_tag, reasonModel);
    }

    private View buildReasonView(Context mCtx, OrderCancelReasonModel reasonModel) {
        return createReasonView(reasonModel, mCtx);
    }

    /**
     * Entries are matched by reason text. remove deletes only the first equal string, and
     * deselecting a string that is not in the list leaves the list unchanged.
     */
    public void updateSelection(@NonNull OrderCancelReasonModel item) {
        if (item.isSelect()) {
            selectedReasons().add(item.getOrderCancelReason());
        } else {
            selectedReasons().remove(item.getOrderCancelReason());
        }
    }

    public void submitCancel(@NonNull String reason) {
        // The order number comes from the screen's view params, and the reason string is sent
        // unchanged. On success the view is told to navigate back.
        sendRequest(OrderApi.submitRebateCancel(getViewParams().getOrderSn(), reason))
                .subscribe(new LoadingObserver<StringRemoteBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull StringRemoteBean remoteBean) {
                        callView(vu -> vu.getNavi().back());
                    }
                });
    }

    @NonNull
    public List<View> buildReasonViews(@NonNull Context context) {
        // Cleared because fresh models are built below, so strings selected before this build are
        // dropped.
        selectedReasons().clear();
        return createReasonModels(context).stream().map(model -> buildReasonView(context, model)).collect(Collectors.toList());
    }

    /**
     * Each selected reason is followed by a comma, then the trimmed free text is appended if it is
     * not empty. For example, ["A","B"] with " x " gives "A,B,x", ["A"] with "" gives "A,", and an
     * empty selection with "" gives "".
     */
    @NonNull
    public String buildReasonText(@NonNull String otherReason) {
        StringBuilder reasonText = new StringBuilder();
        selectedReasons().stream().forEach(reason -> reasonText.append(reason).append(","));
        if (StringUtils.isNotEmpty(StringUtils.trim(otherReason))) {
            reasonText.append(StringUtils.trim(otherReason));
        }
        return reasonText.toString();
    }

    @NonNull
    public Optional<OrderCancelReasonModel> findReasonModel(@NonNull View reasonView) {
        // Reads the tag set by bindReasonView. Any other value, including null, produces a toast
        // and an empty Optional.
        Object tagModel = reasonView.getTag(ViewIds.tv_order_cancel_reason_tag);
        if (tagModel instanceof OrderCancelReasonModel) {
            return Optional.of((OrderCancelReasonModel) tagModel);
        } else {
            ToastUtils.show("Tag 值不是 OrderCancelReasonModel 类型！");
        }

        return Optional.empty();
    }

    @Nullable
    public TextView findReasonTextView(View reasonView) {
        // Expects a RelativeLayout row with at least two children whose first child is a TextView.
        // Any other shape shows a toast and returns null, which both callers check before use.
        if (reasonView instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) reasonView;
            if (relativeLayout.getChildCount() > 1) {
                View firstChild = relativeLayout.getChildAt(0);
                if (firstChild instanceof TextView) {
                    return (TextView) firstChild;
                }
            }
        }

        ToastUtils.show("未找到显示的取消订单原因TextView！");
        return null;
    }
}
