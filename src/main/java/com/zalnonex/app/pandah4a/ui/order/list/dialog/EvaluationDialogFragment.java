/*
 * Dialog that prompts the user to rate an order. It shows the shop's logo, name and order time
 * from its EvaluationDialogViewParams, and its button opens the evaluation screen for that order
 * number. The base class supplies the view params, views and navigator; this class names its
 * layout and view-model class, registers two click targets in initListener, fills the views in
 * initView and handles clicks in onViewClick. Both the evaluate button and the close icon dismiss
 * the dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StyleIds;
import app.resources3.ViewIds;

import app.provider.ComponentLocator;

/**
 * 订单评价
 */
@Route(path = EvaluationDialogFragment.PATH)
public class EvaluationDialogFragment extends BaseMvvmDialogFragment<EvaluationDialogViewParams, EvaluationDialogViewModel> {
    public static final String PATH = "/app/ui/order/list/dialog/EvaluationDialogFragment";

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_evaluation;
    }

    @Override
    protected Class<EvaluationDialogViewModel> getViewModelClass() {
        return EvaluationDialogViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Only these two views route clicks to onViewClick; a new clickable view must be added
        // here as well.
        getViews().setOnClick(ViewIds.btn_dialog_to_evaluation, ViewIds.iv_dialog_close);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Loads the shop logo into the image view, with the default store logo set as the
        // placeholder.
        ComponentLocator.getInstance().forContext(requireContext()).load(getViewParams().getShopLogo()).placeholder(DrawableIds.ic_store_eval_default_logo)
                .into((ImageView) getViews().getView(ViewIds.iv_dialog_shop_img));
        getViews().setText(ViewIds.tv_dialog_shop_name, getViewParams().getShopName());
        getViews().setText(ViewIds.tv_dialog_order_time, getViewParams().getOrderTime());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        // Reports every click to the tracking SDK before any branch runs, including clicks on the
        // close icon.
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.btn_dialog_to_evaluation) {
            // Passes only the order number to the evaluation screen and then closes this dialog,
            // so the shop name, logo and time are not forwarded.
            getNavi().navigate("/app/ui/order/evaluate/main/EvaluateActivity", new EvaluateViewParams(getViewParams().getOrderSn()));
            dismiss();
        } else if (v.getId() == ViewIds.iv_dialog_close) {
            dismiss();
        }
    }

    @Override
    protected void setDialogStyle() {
        // 2 = DialogFragment.STYLE_NO_FRAME
        setStyle(2, StyleIds.dialog_theme);
    }
}
