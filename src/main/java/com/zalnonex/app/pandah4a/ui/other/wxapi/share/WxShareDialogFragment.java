/*
 * Bottom-sheet dialog where the user picks a WeChat share target, a friend or the friend circle,
 * and the choice goes back to the caller as a result code. The title and whether the friend-circle
 * option shows come from WxShareDialogViewParams. Each share click first builds an IWXAPI from the
 * app's configured WeChat app id and checks that WeChat is installed. Only then does the dialog
 * close with RESPONSE_WX_FRIEND or RESPONSE_WX_FRIEND_CIRCLE; otherwise it shows a toast and stays
 * open. Cancel closes it with plain dismiss and passes no result code.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.util3.AppEnvUtil;

@Route(path = WxShareDialogFragment.PATH)
public class WxShareDialogFragment extends BaseMvvmBottomSheetDialogFragment<WxShareDialogViewParams,
        WxShareDialogViewModel> {
    public static final String PATH = "/app/ui/other/wxapi/share/WxShareDialogFragment";

    /**
     * Result codes given to dismissForResult; the caller tells the two share targets apart by
     * these values, so they must stay distinct.
     */
    public static final int RESPONSE_WX_FRIEND = 1;
    public static final int RESPONSE_WX_FRIEND_CIRCLE = 2;

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_wx_share;
    }

    @Override
    protected Class<WxShareDialogViewModel> getViewModelClass() {
        return WxShareDialogViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle arguments) {
        getViews().setClickListeners(ViewIds.tv_wx_friend, ViewIds.tv_wx_friend_circle, ViewIds.btn_cancel);
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int i = v.getId();
        if (i == ViewIds.tv_wx_friend) {
            share(() -> dismissForResult(RESPONSE_WX_FRIEND));
        } else if (i == ViewIds.tv_wx_friend_circle) {
            share(() -> dismissForResult(RESPONSE_WX_FRIEND_CIRCLE));
        } else if (i == ViewIds.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle arguments) {
        int titleRes = getViewParams().getTitleRes();

        // Both 0 and -1 count as no title: 0 is what the no-arg params constructor leaves. In
        // either case the layout's own title text stays.
        if (titleRes != 0 && titleRes != -1) {
            getViews().setText(ViewIds.tv_title, titleRes);
        }
    }

    @Override
    public void initView(@NonNull Bundle arguments) {
        boolean hideFriendCircle = getViewParams().isHideFriendCircle();

        // Only a true flag changes the view; when false the option keeps its visibility from the
        // layout.
        if (hideFriendCircle) {
            getViews().setVisible(false, ViewIds.tv_wx_friend_circle);
        }
    }

    /**
     * Runs the action only when WeChat is installed. If the fragment has no activity, nothing
     * happens at all, not even the toast.
     */
    private void share(Runnable run) {
        if (getActivity() != null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity().getBaseContext(),
                    AppEnvUtil.getAppConfig().getWxAppId(), true);
            boolean wxAppInstalled = api.isWXAppInstalled();
            if (wxAppInstalled) {
                run.run();
            } else {
                getMsgBox().showToast(StringIds.un_install_wx);
            }
        }
    }

}
