/*
 * Shows a bottom-anchored, full-width dialog that warns about a fixed-point timeout and returns
 * the user's choice to whoever opened it. Clicks on the two buttons are registered in initListener
 * and reach onViewClick. onViewClick closes the dialog through dismissForResult, with 2052 for the
 * positive button and 2053 for the negative one. The dialog takes plain BaseViewParams and
 * FragmentViewModel and binds no data.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 定点超时提示
 */
@Route(path = "/app/ui/dialog/PointTimeOutDialogFragment")
public class PointTimeOutDialogFragment extends BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel> {

    public PointTimeOutDialogFragment() {
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A WRAP_CONTENT height lets the sheet size itself to its layout instead of covering the
        // screen the way the point-near dialog does.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_point_timeout;
    }

    @Override
    protected Class<FragmentViewModel> getViewModelClass() {
        return FragmentViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.tv_timeout_positive, R.id.tv_timeout_negative);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_timeout_negative:
                // Both results carry null data, so callers can tell the two buttons apart only by
                // the result code.
                dismissForResult(2053, null);
                break;
            case R.id.tv_timeout_positive:
                dismissForResult(2052, null);
                break;
            default:
                break;
        }
    }
}
