/*
 * Shows the signed-in user's account details and lets the user change the avatar and nickname, or
 * open the phone-binding and password screens. requestData fetches the info from the user service,
 * parses it into UserInfo and passes it to bindUserInfo, which caches it in mData and fills the
 * views. The click handlers for phone and password read the username from mData. An avatar change
 * goes from the photo dialog through onActivityResult and TakePhoneUtil to updatePhoto, then
 * luban, then requestUpdatePic, with one loading dialog spanning the whole chain.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.luban.listener.DefOnUploadPicListener;
import com.zalnonex.app.pandah4a.model.mine.UserInfo;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.AddOneEtParamDialog;
import com.zalnonex.app.pandah4a.ui.dialog.factory.FunctionDialogFactory;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.TakePhoneUtil;
import com.white.lib.utils.ToastUtil;

public class UserInfoActivity extends BaseActivity {
    /**
     * Holds the info last passed to bindUserInfo. It is null until the first successful load, and
     * while it is null the phone and password rows do nothing.
     */
    private UserInfo mData;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to TakePhoneUtil as well as to the base class, so its photo flow
        // can get them.
        TakePhoneUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch( requestCode ) {
            case 106:
                // Reload the user info when the started screen reports a change
                if( 20001 == resultCode ) {
                    requestData();
                }
                break;
        }
        // Every result, including request 106, is also handed to TakePhoneUtil. Its callback gets
        // the uri of the chosen image.
        TakePhoneUtil.onActivityResult(this, requestCode, resultCode, data, new TakePhoneUtil.CallBack() {
            @Override
            public void back( Uri uri ) {
                // The local image appears at once by writing the uri into the cached info and
                // rebinding. This step is skipped if no info has loaded yet, but the upload still
                // runs.
                if( null != mData ) {
                    mData.setUserPic(uri.toString());
                    bindUserInfo(mData);
                }
                updatePhoto(uri);
            }
        });
    }

    @Override
    public void getIntentParam( Bundle bundle ) {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_账户信息);

        // Views keep their layout defaults until this request succeeds and bindUserInfo runs.
        requestData();
    }

    @Override
    public void findView() {

    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);

        setClickListener(R.id.user_layout_photo);
        setClickListener(R.id.user_layout_user_name);
        setClickListener(R.id.user_layout_phone);
        setClickListener(R.id.user_layout_wx);
        setClickListener(R.id.user_layout_pwd_modify);
        setClickListener(R.id.user_layout_nickname);
    }

    @Override
    public void onClick( View v ) {
        switch( v.getId() ) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.user_layout_photo:
                FunctionDialogFactory.showTakePhoneDialog(this);
                break;
            case R.id.user_layout_nickname:
                ShowDialog();
                break;
            case R.id.user_layout_phone:
                if( null != mData ) {
                    // Passes the username from the cached info, not a value typed on this screen.
                    ActivityJumpUtils.actUserBindPhone(getActivity(), mData.getUserName());
                }
                break;
            case R.id.user_layout_wx:
                NormalDialogFactory.getReminderDialogTwoBtn(R.string.user_msg_is_need_un_register, new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {

                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.user_layout_pwd_modify:
                if( null != mData ) {
                    ActivityJumpUtils.actUserPwdModify(getActivity(), mData.getUserName());
                }
                break;
        }
    }

    /**
     * On commit, the entered text goes to setNickname and the dialog is dismissed. Closing the
     * dialog another way sends nothing.
     */
    private void ShowDialog() {
        AddOneEtParamDialog dialog = AddOneEtParamDialog.getInstance(false);
        dialog.setOnDialogClickListener(new AddOneEtParamDialog.DefOnDialogClickListener() {
            @Override
            public void onClickCommit( AddOneEtParamDialog dialog, String text ) {
                setNickname(text);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * The loading dialog opened here is closed in one of two places: in onLoadPicUnSuccessFinish
     * if the luban step fails, or in the onFinish of requestUpdatePic once the upload request
     * ends.
     */
    private void updatePhoto( Uri uri ) {
        showLoadingDialog();
        luban(uri, new DefOnUploadPicListener() {
            @Override
            public void onLoadPicFinish( String picName ) {
                super.onLoadPicFinish(picName);
                requestUpdatePic(picName);
            }

            @Override
            public void onLoadPicUnSuccessFinish() {
                super.onLoadPicUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }

    private void setNickname( String text ) {
        showLoadingDialog();

        App.getService().getUserService().setNickName(text, new DefaultServiceListener() {
            @Override
            public void onSuccess( int code, JsonElement result ) {
                // The new nickname is shown before the full reload, so the label updates even if
                // requestData then fails.
                setTvText(R.id.user_tv_nickname, text);
                super.onSuccess(code, result);
                requestData();
            }

            @Override
            public void onFailure( Throwable throwable ) {
                // The generic busy message is shown for any failure before the base listener
                // handles it.
                ToastUtil.show(R.string.系统繁忙请稍后再试);
                super.onFailure(throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Opens no loading dialog of its own. It relies on the one opened in updatePhoto, which its
     * onFinish closes.
     */
    private void requestUpdatePic( String picName ) {

        App.getService().getUserService().picUpdate(picName, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess( int code, JsonElement result ) {
                super.onSuccess(code, result);

                ToastUtil.show(R.string.头像更新成功);
            }
        });
    }

    private void requestData() {
        // Only success is overridden. Any other outcome falls to DefaultServiceListener's own
        // handling and leaves the current views unchanged.
        App.getService().getUserService().userInfo(new DefaultServiceListener() {
            @Override
            public void onSuccess( int code, JsonElement result ) {
                super.onSuccess(code, result);

                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                bindUserInfo(info);
            }
        });
    }

    /**
     * info is dereferenced at once, so a null parse result would throw. The cached mData is
     * replaced on every bind, including after the local avatar preview.
     */
    private void bindUserInfo( UserInfo info ) {
        mData = info;

        setSdvSmall(R.id.user_sdv_user_logo, info.getUserPic());
        setTvText(R.id.user_tv_user_name, info.getUserName());
        setTvText(R.id.user_tv_phone, info.getUserTel());
        setTvText(R.id.user_tv_nickname, info.getUserNick());
        // The boolean bind flag chooses between two fixed strings, so no raw value is shown.
        setTvText(R.id.user_tv_wx, info.isBindWx() ? R.string.user_msg_bind_wx : R.string.user_msg_un_bind_wx);
    }
}
