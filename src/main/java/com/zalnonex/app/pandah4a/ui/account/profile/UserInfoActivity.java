/*
 * Profile screen: it loads the user's details through UserInfoViewModel, shows avatar, masked user
 * name, email and nickname, and lets the user edit them, bind WeChat or reveal the device id. User
 * info flows one way: loadUserInfo fills the view model's shared LiveData, bindUserInfo caches the
 * bean in userInfo and repaints, and most click handlers do nothing until that cache is set. An
 * avatar change runs as a chain of per-call LiveData: picked image, compression, upload, profile
 * update, then a repaint with the new path. WeChat binding waits for an auth code posted under a
 * global LiveData key and clears that key once it is used.
 */
package com.zalnonex.app.pandah4a.ui.account.profile;

import static com.zalnonex.app.pandah4a.common.utils.ToolCommonExtKt.copyToClipboard;
import static com.ixrotix.panda.android.lib.tool.StringUtilsKt.isNotEmpty;
import static com.ixrotix.panda.android.lib.tool.StringUtilsKt.isNullOrEmpty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.ThirdWechatLoginHelper;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;
import com.zalnonex.app.pandah4a.ui.account.profile.input.EditUserInfoInputViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.qualalix.AppPreferences;
import app.flags.LiveDataCache;
import app.provider.ComponentLocator;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.ui.photo.ImagePicker;
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst;
import image.compress.ImageCompressor;
import wxshare.WxHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.Unit;

/**
 * 会员信息
 */
@Route(path = UserInfoActivity.PATH)
public class UserInfoActivity extends BaseAnalyticsActivity<BaseViewParams, UserInfoViewModel> {

    /**
     * Route path under which this activity is registered and opened.
     */
    public static final String PATH = "/app/ui/account/profile/UserInfoActivity";
    /**
     * Counts taps on the user-name row; see showDeviceIdDialog.
     */
    private int clickCount = 0;
    /**
     * Last bean delivered to bindUserInfo; null until the first successful load.
     */
    private UserInfoDataBean userInfo;
    /**
     * Created in initView; updateWechatBindView dereferences it, so it must exist before any user
     * info is bound.
     */
    private ThirdWechatLoginHelper wechatLoginHelper;

    /**
     * Camera picture storage path
     */
    private File cameraFile;

    /**
     * The path to get the camera picture
     */
    @Nullable
    private File getCameraFile() {
        // Reuses the same file while it exists, so the camera result handler reads the image the
        // picker wrote; a new file is made only on first use or after the old one is gone.
        if (cameraFile == null || !cameraFile.exists()) {
            cameraFile = ImagePicker.createImageFile(this);
        }
        return cameraFile;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_user_info;
    }

    @Override
    protected Class<UserInfoViewModel> getViewModelClass() {
        return UserInfoViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20031;
    }

    @Override
    public String getScreenName() {
        return "个人资料";
    }

    @Override
    public void initView(@NonNull Bundle state) {
        super.initView(state);
        // The helper gets a weak reference to this activity and calls observeWechatBindStatus as
        // its callback.
        wechatLoginHelper = new ThirdWechatLoginHelper(new WeakReference<>(this), this::observeWechatBindStatus);

        // The WeChat row is made visible only when WeChat is supported; otherwise its visibility
        // is left as the layout sets it.
        if (WxHelper.isWxSupported()) {
            getViews().setVisible(true, ViewIds.g_wechat);
        }
    }

    @Override
    public void initListener(@NonNull Bundle state) {
        getViews().setOnClickListener(ViewIds.tv_user_info_icon_title, ViewIds.tv_user_info_user_name,
                ViewIds.tv_user_info_nickname_title, ViewIds.v_user_info_email_address_title,
                ViewIds.v_user_info_wechat_title);

        // WeChat authorization result
        LiveDataCache.getInstance().getTypedLiveData("wechat_login_success", String.class)
                .observe(this, this::bindWechat);

    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {

        // The view model keeps one LiveData for user info, so this single observer also receives
        // the reloads started from onActivityResultInner.
        getViewModel().getUserInfo().observe(this, this::bindUserInfo);
        getViewModel().loadUserInfo();

    }

    private void bindUserInfo(UserInfoDataBean userInfo) {
        // A null bean leaves the previous userInfo and all views as they were.
        if (userInfo == null) {
            return;
        }

        // Cached so the click handlers and onAvatarUpdated can reuse and change the same bean.
        this.userInfo = userInfo;

        // A non-empty WeChat id marks the account as bound.
        updateWechatBindView(isNotEmpty(userInfo.getUserWx()));

        // user icon
        ComponentLocator.getInstance().forActivity(this)
                .placeholder(DrawableIds.ic_account_icon_default)
                .error(DrawableIds.ic_account_icon_default)
                .circleCrop()
                .load(userInfo.getUserPic())
                .into(getViews().getView(ViewIds.iv_user_info_icon));

        // user name
        getViews().setText(ViewIds.tv_user_info_user_name, AccountMainUtil.maskPhone(userInfo.getUserName()));

        // user email
        getViews().setText(ViewIds.tv_user_info_email_address, isNotEmpty(userInfo.getUserEmail())
                ? userInfo.getUserEmail() : getString(StringIds.balance_no_set));

        // user nickname
        getViews().setText(ViewIds.tv_user_info_nickname, userInfo.getUserNick());

        // cache the user's email
        AppPreferences.getInstance().setUserEmail(userInfo.getUserEmail()).apply();

    }

    /**
     * Reports an element_click analytics event whose element_content is the label passed in.
     */
    private void trackClickEvent(String elementContent) {
        getAnaly().trackEvent("element_click", event -> event.put(
                "element_content", elementContent));
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // Every click is reported before dispatch, including clicks that then return early.
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        int id = v.getId();
        if (id == ViewIds.tv_user_info_icon_title) {
            // Profile edits need the loaded bean, so taps before the first load do nothing.
            if (userInfo == null) {
                return;
            }
            trackClickEvent("头像设置");
            // getAvatarFile supplies the camera output file; the picked image comes back through
            // onActivityResultInner.
            ImagePicker.chooseImageSourceMvvm(this, this::getAvatarFile);
        } else if (id == ViewIds.tv_user_info_nickname_title) {
            if (userInfo == null) {
                return;
            }
            trackClickEvent("昵称设置");
            // The edit page receives the loaded bean; this screen passes 2 for the nickname row
            // and 1 for the email row.
            getNavi().openPageWithParams("/app/ui/account/profile/input/EditUserInfoInputActivity",
                    new EditUserInfoInputViewParams(2, userInfo));
        } else if (id == ViewIds.v_user_info_email_address_title) {
            if (userInfo == null) {
                return;
            }
            trackClickEvent("邮箱设置");
            getNavi().openPageWithParams("/app/ui/account/profile/input/EditUserInfoInputActivity",
                    new EditUserInfoInputViewParams(1, userInfo));
        } else if (id == ViewIds.tv_user_info_user_name) {
            // Needs no loaded user info; every third tap opens the dialog.
            showDeviceIdDialog();
        } else if (id == ViewIds.v_user_info_wechat_title) {
            if (userInfo == null) {
                return;
            }
            trackClickEvent("微信绑定");
            // The helper's login uses the thirdId set by updateWechatBindView: "default" when
            // bound, empty when not.
            wechatLoginHelper.login();
        }
    }


    /**
     * Show device id dialog
     */
    private void showDeviceIdDialog() {
        // Example: the first and second taps only raise the count to 1 and 2; the third reaches 3,
        // shows the dialog and resets it to 0. The count lasts for the activity's life, with no
        // time limit between taps.
        clickCount++;
        if (clickCount >= 3) {
            // Read once when the dialog opens; this same value is what gets copied if the user
            // confirms.
            String deviceId = AppPreferences.getInstance().getDeviceId();
            // A prompt that cannot be cancelled, showing the device id with a copy button.
            getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContentStrRes(StringIds.user_info_device_id)
                            .setDescription(deviceId)
                            .setPositiveBtnTextRes(StringIds.user_info_copy_device_id),
                    f -> f.setCancelable(false), (requestCode, resultCode, data) -> {
                        // Only result code 2052 copies the id to the clipboard; any other result
                        // closes the dialog without copying.
                        if (resultCode == 2052) {
                            copyToClipboard(getActivityCtx(), deviceId, this::showCopySuccess);
                        }
                    });
            clickCount = 0;
        }
    }

    private Unit showCopySuccess() {
        getMsgBox().showToast(StringIds.copy_success);
        return null;
    }

    /**
     * Handles results returned from other pages.
     *
     * @param model 返回数据
     */
    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel model) {

        // Result codes 2005 and 1001 each start a fresh load whatever the request code, so any
        // page returning either code refreshes this screen.
        if (model.getResultCode() == 2005) {
            getViewModel().loadUserInfo();
        }

        if (model.getRequestCode() == RequestCodeConst.CAMERA_IMAGE && model.getResultCode() == Activity.RESULT_OK) {
            // The camera writes to the file from getCameraFile, so the image is read from that
            // cached file and not from the returned intent.
            Uri fileUri = ImagePicker.getFileUri(this, getCameraFile());
            uploadAvatarImage(fileUri);
        }

        // A gallery pick carries its image URI in the result intent, hence the extra hasResult
        // check.
        if (model.getRequestCode() == RequestCodeConst.SYSTEM_IMAGE && model.getResultCode() == Activity.RESULT_OK && model.hasResult()) {
            Intent data = model.getResultIntent();
            Uri data1 = ImagePicker.getResultUri(data);
            uploadAvatarImage(data1);
        }

        if (model.getResultCode() == 1001) {
            getViewModel().loadUserInfo();
        }

        // creates an empty dynamic proxy; the result is not used
        Proxy.newProxyInstance(this.getClassLoader(), new Class[]{}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return method.invoke(proxy, args);
            }
        });
    }

    /**
     * Compresses the chosen image, then uploads the compressed file; a null compression result
     * stops the chain, and each call adds a new observer on a new LiveData.
     */
    private void uploadAvatarImage(Uri fileUri) {
        ImageCompressor.newInstance()
                .setListener(new ImageCompressor.SimpleListener() {

                    @Override
                    public void onSuccess(LubanResultData resultData) {
                        if (resultData != null) {
                            // The upload emits only on success; its string result is passed to
                            // updateUserPic as the new picture path.
                            LiveData<String> uploadAvatarData = getViewModel().uploadAvatar(resultData.getAfterFile());
                            uploadAvatarData.observe(UserInfoActivity.this, UserInfoActivity.this::updateUserPic);
                        }
                    }
                })
                .startWithUris(fileUri);
    }

    /**
     * Matches the picker's callback shape; the context is not needed because the file is cached on
     * this activity.
     */
    private File getAvatarFile(Context context) {
        return getCameraFile();
    }

    private void updateUserPic(String imagePath) {
        // Second request of the avatar chain: saves the uploaded path to the profile.
        LiveData<DefaultDataBean> liveData = getViewModel().updateUserPic(imagePath);
        liveData.observe(this, data -> onAvatarUpdated(imagePath, data));
    }

    /**
     * Runs only after updateUserPic succeeds; the cached bean is patched with the new path and
     * rebound, so the avatar reloads without fetching user info again.
     */
    private void onAvatarUpdated(String imagePath, DefaultDataBean data) {
        getMsgBox().showToast(StringIds.user_info_avatar_update_success);
        if (userInfo != null) {
            userInfo.setUserPic(imagePath);
            bindUserInfo(userInfo);
        }
    }

    private void bindWechat(String authCode) {
        // Empty values include the one posted just below, so the echo of that clear is ignored.
        if (isNullOrEmpty(authCode)) {
            return;
        }
        // clear the delivered auth code so it is not handled again
        LiveDataCache.getInstance().getTypedLiveData("wechat_login_success", String.class)
                .postValue("");
        // Sends the channel "WX" with the auth code; the returned LiveData gets a value only on
        // success, so onWechatBindSuccess runs only then.
        getViewModel().bindThirdAccount(new ThirdLoginRequestParams("WX", authCode))
                .observe(this, this::onWechatBindSuccess);
    }

    private void onWechatBindSuccess(Boolean s) {
        getMsgBox().showToast(StringIds.login_hw_bound_success);
        // Marks the row bound, which also sets the helper's thirdId to "default" for later taps.
        updateWechatBindView(true);
        getViews().setText(ViewIds.tv_user_info_wechat, StringIds.login_third_bind);
    }

    private void observeWechatBindStatus(String type) {
        // Each call creates a new LiveData and observer; onWechatBindStatus runs only when that
        // request succeeds.
        getViewModel().checkWechatBound().observe(this, isBound -> onWechatBindStatus(isBound));
    }

    private void onWechatBindStatus(Boolean isBound) {
        updateWechatBindView(false);
    }

    /**
     * The flag says whether WeChat counts as bound: true shows the bound text in theme_font and
     * sets thirdId to "default"; false shows the unbound text in c_4cbf5a and clears thirdId.
     */
    private void updateWechatBindView(boolean isNotEmpty) {
        wechatLoginHelper.setThirdId(isNotEmpty ? "default" : "");
        getViews().setText(ViewIds.tv_user_info_wechat,
                isNotEmpty ? StringIds.login_third_bind : StringIds.login_third_un_bind);
        ViewUtils.setTextColors(this, isNotEmpty ? ResourceIds.theme_font : ResourceIds.c_4cbf5a,
                getViews().getView(ViewIds.tv_user_info_wechat));
    }
}
