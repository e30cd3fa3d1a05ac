/*
 * Shows a centered dialog holding a remote image with rounded corners. It closes with one of two
 * result codes, depending on whether the close icon or the image was tapped. The image URL comes
 * from SpellLuckViewParams, and the route path lets the dialog be opened by route.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog.entity.SpellLuckViewParams;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;

/**
 * 拼手气中奖内容弹层
 *
 */
@Route(path = "/app/ui/pay/paysuccess/dialog/SpellLuckDialogFragment")
public class SpellLuckDialogFragment extends BaseMvvmDialogFragment<SpellLuckViewParams, SpellLuckViewModel> {

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        super.setDialogLayoutParams(params);
        // Sets gravity after the base settings are applied, so the dialog is centered whatever the
        // base default is.
        params.gravity = Gravity.CENTER;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_fragment_spell_luck;
    }

    @Override
    protected Class<SpellLuckViewModel> getViewModelClass() {
        return SpellLuckViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle extras) {
        // Clicks on both ids go to onViewClick, which needs a branch for each id registered here.
        getViews().setOnClickListeners(R.id.iv_close, R.id.iv_share_content);
    }

    @Override
    public void initView(@NonNull Bundle extras) {
        // The image is cropped to the view's bounds and its corners are then rounded with a
        // 12-pixel radius.
        ImageLoader.getIns().with(getActivityCtx())
                .load(getViewParams().getBgUrl())
                .centerCrop()
                .transforms(new CenterCrop(), new RoundedCorners(12))
                .into((ImageView) getViews().getView(R.id.iv_share_content));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            // The two codes let the caller tell a plain close from a tap on the image; no extra
            // data is returned in either case.
            dismissForResult(2053, null);
        } else if (viewId == R.id.iv_share_content) {
            dismissForResult(2052, null);
        }
    }
}
