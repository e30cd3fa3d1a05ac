/*
 * Shows a bottom sheet that cannot be cancelled, filled from its view params with a label, a
 * description and an image resource. It closes when the confirm view is tapped, returning result
 * code 2052 with no data.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.provider.ComponentLocator;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 添加银行卡提示
 *
 */
@Route(path = PayAddCardInfoViewDialogFragment.PATH)
public class PayAddCardInfoViewDialogFragment extends BaseMvvmBottomSheetDialogFragment<PayAddCardInfoViewParams, PayAddCardInfoViewModel> {

    public static final String PATH = "/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment";

    @Override
    public int getContentViewResId() {
        return LayoutIds.dialog_fragment_cvc_expiry_date;
    }

    @Override
    protected Class<PayAddCardInfoViewModel> getViewModelClass() {
        return PayAddCardInfoViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().getView(ViewIds.tv_sure).setOnClickListener(v -> {
            // Dismisses before the click is reported to analytics; 2052 is the result code the
            // opener's callback receives.
            dismissForResult(2052, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {

        // Back presses and outside taps do nothing, so within this class tv_sure is the only way
        // to close the sheet.
        setCancelable(false);
        getViews().setText(ViewIds.tv_label, getViewParams().getLabel());
        getViews().setText(ViewIds.tv_desc, getViewParams().getContent());
        // The image id comes from the params and is loaded into iv_logo through the
        // activity-scoped loader.
        ComponentLocator.getInstance()
                .forActivity(getActivity())
                .load(getViewParams().getCardInfoResId())
                .into(getViews().getView(ViewIds.iv_logo));

    }
}
