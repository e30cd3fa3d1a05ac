package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;

/**
 * 微信分享弹窗：好友、朋友圈、取消三个按钮，点击交给调用方设置的监听
 */
public class WxShareDialog extends NormalDialog {
    private View.OnClickListener wxFriendShareListener;
    private View.OnClickListener wxFriendCircleShareListener;
    private View.OnClickListener cancelButtonListener;

    public void setWxFriendShareListener(View.OnClickListener listener) {
        this.wxFriendShareListener = listener;
    }

    public void setWxFriendCircleShareListener(View.OnClickListener listener) {
        this.wxFriendCircleShareListener = listener;
    }

    public void setCancelButtonListener(View.OnClickListener listener) {
        this.cancelButtonListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_wx_share, container, false);
        setClickListener(getView(view, R.id.tv_wx_friend), wxFriendShareListener);
        setClickListener(getView(view, R.id.tv_wx_friend_circle), wxFriendCircleShareListener);
        setClickListener(getView(view, R.id.btn_cancel), cancelButtonListener);
        return view;
    }

    @Override
    public void onClick(View v) {
    }
}
