/*
 * Shows a bottom sheet with a voucher's service information, fetched by its view model. bindData
 * starts the request and then observes the view model's live data. Each delivered
 * VoucherServiceDataBean sets the title and rebuilds the rows, one per item, inside the content
 * container. The sheet height is fixed at 444dp on top of the base layout params, and the OK
 * button is the only registered click target, dismissing the sheet.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherItemServiceBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDialogViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;


@Route(path = VoucherServiceInfoDialogFragment.PATH)
public class VoucherServiceInfoDialogFragment extends BaseMvvmBottomSheetDialogFragment<VoucherServiceDialogViewParams, VoucherServiceInfoViewModel> {

    public static final String PATH = "/app/ui/sale/voucher/detail/dialog/VoucherServiceInfoDialogFragment";

    @Override
    public void bindData(@NonNull Bundle bundle) {
        // The request starts before observing. A value set in between is still shown, because live
        // data hands its latest value to a newly active observer.
        getViewModel().loadData();
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        getViewModel().getData().observe(this, this::processDataReturnSuccess);
    }

    /**
     * Runs for every value posted; each delivery replaces any rows already shown with its items.
     */
    private void processDataReturnSuccess(@NonNull VoucherServiceDataBean serviceDataBean) {
        getViews().setText(ViewIds.tv_voucher_service_info_title, serviceDataBean.getTitle());

        LinearLayout llVoucherServiceInfoContent = getViews().findView(ViewIds.ll_voucher_service_info_content);
        llVoucherServiceInfoContent.removeAllViews();
        // A null or empty item list leaves the container empty, but the title is still set.
        if (CollectionUtils.isNotEmpty(serviceDataBean.getItemList())) {
            for (VoucherItemServiceBean item : serviceDataBean.getItemList()) {
                llVoucherServiceInfoContent.addView(createItemContentView(llVoucherServiceInfoContent, item));
            }
        }
    }

    private View createItemContentView(LinearLayout parent, @NonNull VoucherItemServiceBean item) {
        LayoutInflater layoutInflater = getLayoutInflater();

        View voucherServiceInfoContent = layoutInflater.inflate(LayoutIds.layout_item_voucher_service_info_content, parent, false);
        TextView tvVoucherServiceInfoLabel = voucherServiceInfoContent.findViewById(ViewIds.tv_item_voucher_service_info_content_title);
        TextView tvVoucherServiceInfoContent = voucherServiceInfoContent.findViewById(ViewIds.tv_item_voucher_service_info_content_value);

        // The label comes from a format string with the item title as its argument, not from the
        // raw title.
        tvVoucherServiceInfoLabel.setText(getString(StringIds.voucher_service_info_label, item.getItemTitle()));
        tvVoucherServiceInfoContent.setText(item.getItemContent());
        return voucherServiceInfoContent;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_voucher_service_info;
    }

    @Override
    protected Class<VoucherServiceInfoViewModel> getViewModelClass() {
        return VoucherServiceInfoViewModel.class;
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // The base params are applied first, and then only the height is overridden.
        super.setDialogLayoutParams(params);
        params.height = DimenUtilsKt.dpToPx(444.0F);
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Creates the presenter once and then reuses it. Its onCancelled hides the loading
        // animation view, which the view model's last callback triggers.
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
        getViews().setOnClickListener(ViewIds.tv_voucher_service_info_ok);
    }

    @Override
    public void onViewClick(View view) {
        // Every click is reported to the tracking SDK before the view id is checked.
        TrackInstrument.trackViewOnClick(this.getClass(), view);
        if (view.getId() == ViewIds.tv_voucher_service_info_ok) {
            dismiss();
        }
    }
}
