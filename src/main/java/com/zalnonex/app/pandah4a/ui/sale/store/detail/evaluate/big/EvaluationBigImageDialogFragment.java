package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;

import app.provider.ComponentLocator;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * 评价大图: shows the one image of the view params over the whole screen; a tap on the image
 * closes it.
 */
@Route(path = "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment")
public class EvaluationBigImageDialogFragment
        extends BaseMvvmDialogFragment<EvaluationBigImageViewParams, EvaluationBigImageViewModel> {

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_evaluation_big_image;
    }

    @Override
    protected Class<EvaluationBigImageViewModel> getViewModelClass() {
        return EvaluationBigImageViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        ImageView ivImage = getViews().findView(ViewIds.iv_evaluation_image);
        ComponentLocator.getInstance()
                .forContext(getActivityCtx())
                .load(getViewParams().getImageUrl())
                .intoView(ivImage);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(ViewIds.iv_evaluation_image);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == ViewIds.iv_evaluation_image) {
            dismiss();
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth(getActivityCtx());
        params.height = ScreenUtils.getScreenHeight(getActivityCtx());
    }
}
