package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;

/**
 * 大图弹窗：全屏显示一张图片，点击图片关闭
 */
public class BigSdvDialog extends NormalDialog {
    private static final String KEY_IMG_URL = "imgUrl";

    public static BigSdvDialog getInstance(String imgUrl) {
        BigSdvDialog dialog = new BigSdvDialog();
        Bundle args = new Bundle();
        args.putString(KEY_IMG_URL, imgUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isFullScreenDialog() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_big_sdv, container, false);
        SimpleDraweeView sdv = (SimpleDraweeView) getView(view, R.id.sdv_dialog_big);
        FrescoUtils.sdvBig(sdv, getArguments() != null ? getArguments().getString(KEY_IMG_URL) : null);
        setClickListener(sdv, this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
