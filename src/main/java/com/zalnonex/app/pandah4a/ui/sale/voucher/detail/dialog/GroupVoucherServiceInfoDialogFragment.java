/*
 * Shows a bottom-anchored dialog that lists the voucher rules passed in through its view params,
 * without loading anything itself. bindData adds one title-and-content row per rule to the content
 * container and then sizes the window. The scroll area and the top container are measured against
 * the full screen width, the window height is taken from the top container, and then the scroll
 * area's height is reset to 0. The close icon is the only registered click target, and tapping it
 * dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;
import app.resources3.StyleIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;


@Route(path = GroupVoucherServiceInfoDialogFragment.PATH)
public class GroupVoucherServiceInfoDialogFragment extends BaseMvvmDialogFragment<GroupVoucherServiceDialogViewParams, GroupVoucherServiceInfoViewModel> {

    public static final String PATH = "/app/ui/sale/voucher/detail/dialog/GroupVoucherServiceInfoDialogFragment";

    @Override
    public void bindData(@NonNull Bundle bundle) {
        showRule();
    }

    /**
     * The row is inflated with the parent but not attached (false), so it gets layout params from
     * the parent while the caller decides when to add it.
     */
    private View createItemContentView(LinearLayout parent, @NonNull VoucherRuleBean bean) {
        View voucherServiceInfoContent = getLayoutInflater().inflate(LayoutIds.layout_item_voucher_service_info_content, parent, false);
        TextView tvVoucherServiceInfoLabel = voucherServiceInfoContent.findViewById(ViewIds.tv_item_voucher_service_info_content_title);
        TextView tvVoucherServiceInfoContent = voucherServiceInfoContent.findViewById(ViewIds.tv_item_voucher_service_info_content_value);

        tvVoucherServiceInfoLabel.setText(bean.getItemTitle());
        tvVoucherServiceInfoContent.setText(bean.getItemContent());
        return voucherServiceInfoContent;
    }

    private void showRule() {
        LinearLayout llVoucherServiceInfoContent = getViews().findView(ViewIds.ll_voucher_service_info_content);
        List<VoucherRuleBean> rules = getViewParams().getRules();
        // With a null or empty rule list no rows are added, but the window is still sized.
        if (CollectionUtils.isNotEmpty(rules)) {
            for (VoucherRuleBean bean : rules) {
                llVoucherServiceInfoContent.addView(createItemContentView(llVoucherServiceInfoContent, bean));
            }
        }
        updateDialogLayoutParams();
    }

    private void updateDialogLayoutParams() {
        ViewGroup vgService = getViews().findView(ViewIds.nsv_service);
        View clTop = getViews().findView(ViewIds.cl_voucher_service);

        // The width spec is exact at the screen width. Both height specs use UNSPECIFIED mode, so
        // the views are not held to the 568dp and 668dp sizes the specs carry.
        int width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(getContext()), View.MeasureSpec.EXACTLY);
        int serviceHeight = View.MeasureSpec.makeMeasureSpec(DimenUtilsKt.dpToPx(568.0F), View.MeasureSpec.UNSPECIFIED);
        int topHeight = View.MeasureSpec.makeMeasureSpec(DimenUtilsKt.dpToPx(668.0F), View.MeasureSpec.UNSPECIFIED);
        // Measure service params
        vgService.measure(width, serviceHeight);
        // The scroll area's height is pinned to its measured content height before the top
        // container is measured, so the top container's measurement includes the whole rule list.
        ViewGroup.LayoutParams serviceLayoutParams = vgService.getLayoutParams();
        if (serviceLayoutParams != null) {
            serviceLayoutParams.height = vgService.getMeasuredHeight();
        }
        // Measure top params
        clTop.measure(width, topHeight);
        // Measure window params
        Dialog dialog = getDialog();
        // With no dialog or window yet, the method returns here, and the scroll area keeps its
        // pinned content height instead of being reset to 0.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        // The window height follows the measured top container, so a short rule list gives a
        // shorter dialog.
        params.height = clTop.getMeasuredHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = StyleIds.anim_push_down;
        // 设置 LayoutParams
        if (serviceLayoutParams != null) {
            // The reset to 0 comes only after the window height has been read from the
            // measurement, so it does not change the height used for the window.
            serviceLayoutParams.height = 0;
        }
        window.setAttributes(params);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_group_voucher_service_info;
    }

    @Override
    protected Class<GroupVoucherServiceInfoViewModel> getViewModelClass() {
        return GroupVoucherServiceInfoViewModel.class;
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Creates the presenter once and then reuses it. Its onCancelled hides the loading
        // animation view, and the base implementation is called afterwards.
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this) {
                @Override
                public void onCancelled() {
                    getViews().setVisible(false, ViewIds.m_base_anim_loading);
                }
            };
        }
        return super.getMsgBox();
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        getViews().setOnClickListener(ViewIds.iv_close);
    }

    @Override
    public void onViewClick(View view) {
        // Every click is reported to the tracking SDK before the view id is checked.
        TrackInstrument.trackViewOnClick(this.getClass(), view);
        if (view.getId() == ViewIds.iv_close) {
            dismiss();
        }
    }
}
