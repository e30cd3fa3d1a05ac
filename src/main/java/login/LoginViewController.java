/*
 * Shared logic for login screens, bound at construction to one IBaseView used for register
 * tracking. It covers showing and hiding the keyboard and displaying the country code. It also
 * maps server result codes onto two inline error labels or a toast, and runs a send-code countdown
 * that disables the button and feeds each CountDownManager tick into its label until a reset
 * callback runs. onLoginSucceeded stores the login data as a token, then notifies listeners and
 * triggers refreshes, while onLogoutSuccess and clearSession reset reward state and reload home
 * ads.
 */
package login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import java.util.function.Consumer;

import app.advert.AppStartupHelper;
import app.advert.HomePopupHelper;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.country.binding.CountryCodeHelper;
import app.chat.notify.ImManager;
import countdown.CountDownManager;
import app.country.CountryTokenCache;
import app.util3.AppEnvUtil;
import app.flags.LiveDataCache;
import app.fresh.util.PlatformInfoLoader;
import app.qualalix.AppPreferences;
import app.popup.reissue.ReissueRedManager;
import app.resources3.AnimRes;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

public class LoginViewController {


    /**
     * Held for the register tracking call in onLoginSucceeded; the other tracking methods take
     * their own view argument.
     */
    private final IBaseView<?> baseActivity;


    public LoginViewController(IBaseView<?> baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Adapts the observer's boxed Long to updateCountdown's long parameter, unboxing it on the
     * call.
     */
    private void onCountdownTick(TextView view, Consumer<TextView> onResetAction, Long secondsRemaining) {
        updateCountdown(view, secondsRemaining, onResetAction);

    }

    /**
     * Runs the given block at once when no invite code is given, otherwise hands it to the startup helper.
     */
    private void runAfterVerification(@Nullable String inviteCode, Runnable block) {
        if (StringUtilsKt.isNullOrEmpty(inviteCode)) {
            block.run();
        } else {
            AppStartupHelper.receiveInviteRedPacket(inviteCode, block);
        }
    }

    /**
     * At zero or below, the caller's reset callback takes over the label. Otherwise the value is
     * divided by 1000 before formatting, so 29000 shows as 29 in the wait text.
     */
    private void updateCountdown(TextView view, long secondsRemaining, Consumer<TextView> onResetAction) {
        if (secondsRemaining <= 0) {
            onResetAction.accept(view);
        } else {
            view.setText(BaseApplication.getInstance().getString(StringIds.wait_second_retry, secondsRemaining / 1000));
        }
    }

    /**
     * Greys the text and turns off both clicking and the enabled state, so the button stays inert
     * until the caller's reset callback changes it.
     */
    private void disableCodeButton(TextView tvSendCode) {
        tvSendCode.setTextColor(ContextCompat.getColor(tvSendCode.getContext(), ResourceIds.c_cccccc));
        tvSendCode.setClickable(false);
        tvSendCode.setEnabled(false);
    }

    public void hideKeyboard(@NonNull Activity activity, @NonNull View view) {
        // Focus is cleared first so no field stays focused once the keyboard closes; the view's
        // window token tells the input manager which window to hide input for.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void clearSession() {
        // A null id sends onLogoutSuccess down its no-code path, so the home ad fetch runs at
        // once.
        onLogoutSuccess(null);
    }

    public void onLogoutSuccess(@Nullable String userId) {
        // With a non-empty id, the ad fetch is handed to AppStartupHelper.receiveInviteRedPacket
        // with that id as the code; with a null or empty id it runs immediately.
        runAfterVerification(userId, () -> {
            HomePopupHelper.INSTANCE.fetchHomeAdData(null, 4, null);
        });

        // The reissue reward state is reset before it is asked to refresh, so the refresh starts
        // from the cleared state.
        ReissueRedManager.Companion.getInstance().resetState(false);
        ReissueRedManager.Companion.getInstance().refreshOnLogin();

        // Only the preview environment reloads platform info here.
        if (AppEnvUtil.isPreviewEnv()) {
            PlatformInfoLoader.requestPlatformInfoSilently();
        }
    }

    /**
     * Performs common procedures after a successful login.
     */
    public void onLoginSucceeded(@NonNull LoginInfoBean data, @Nullable String phoneCode, @NonNull String username) {
        // The country code and username are set before serializing, so the saved token carries
        // them.
        data.setCountryCode(phoneCode);
        data.setUsername(username);

        // The login data is stored as JSON, and it is applied in a separate call placed after the
        // save.
        CountryTokenCache.Companion.getInstance().saveCountryToken(JsonUtils.toJson(data));
        CountryTokenCache.Companion.getInstance().applyLoginFromToken(false);

        AccountMainUtil.syncRemoteStringNow();

        // Check if the user has registered.
        if (data.getIsRegister() == 1) {
            // Only a response flagged as a registration (value 1) records the register event, sent
            // with that user id.
            trackRegisterClick(this.baseActivity, data.getUserId());
        }

        // Notify the login status to the listeners.
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Integer.class)
                .setValue(1);

        ImManager.INSTANCE.scheduleLogin();

        AppStartupHelper.refreshUnreadMessageCount();

        AppStartupHelper.fetchProperties();
    }

    /************************************************************************************************
     * EVENT TRACKING METHODS
     ************************************************************************************************/

    public void trackCodeRequest(IBaseView<?> baseActivity, int type) {
        // type is sent unchanged as get_location, and the stored referrer is sent as
        // device_safe_token.
        baseActivity.getAnaly().track(
                "get_code", builder -> builder
                        .put("get_location", type)
                        .put("device_safe_token", AppPreferences.getInstance().getReferrer())
        );
    }

    public void trackElementClick(IBaseView<?> baseActivity, String label) {
        baseActivity.getAnaly().track(
                "element_click", builder -> builder
                        .put("element_content", label)
        );
    }

    public void trackPageBrowse(IBaseView<?> baseActivity) {
        // Records a plain page view with no extra fields.
        baseActivity.getAnaly().trackEvent("page_browse");
    }

    public void trackRegisterClick(IBaseView<?> baseActivity, String userId) {
        // Unlike the other tracking methods, this one returns quietly when the view or its
        // analytics object is missing, because onLoginSucceeded passes in the stored field.
        if (baseActivity == null || baseActivity.getAnaly() == null) {
            return;
        }

        // The event carries fixed success values, and account is the user id passed in.
        baseActivity.getAnaly()
                .track("registered_client_click", builder -> builder
                        .put("account", userId)
                        .put("success_ornot", Boolean.TRUE)
                        .put("failure_reason", "成功")
                        .put("device_safe_token", AppPreferences.getInstance().getReferrer()));
    }

    /************************************************************************************************
     * VIEW LOGIC
     ************************************************************************************************/

    /**
     * Gets the phone code and sets it, prefixed with '+', as the text of the given TextView. When
     * the caller provides none, a default one is fetched for the application.
     */
    @SuppressLint("SetTextI18n")
    public Pair<String, String> resolveCountryCode(@NonNull TextView textView, @Nullable String phoneCode) {
        Pair<String, String> phoneCountryPair;

        // Null or empty input falls back to the app's default emoji and phone code pair. Given
        // input is wrapped with an empty first element, so callers find the code in second either
        // way.
        if (StringUtilsKt.isEmptyOrNull(phoneCode)) {
            phoneCountryPair = CountryCodeHelper.getEmojiAndPhoneCode(BaseApplication.getInstance());
        } else {
            phoneCountryPair = new Pair<>("", phoneCode);
        }

        // For example, a code of 44 shows as +44.
        textView.setText("+" + phoneCountryPair.second);

        return phoneCountryPair;
    }

    /**
     * Shows the error next to the field the result code belongs to, or in a message box otherwise.
     */
    @SuppressLint("WrongConstant")
    public void handleErrorCode(IBaseView<?> baseActivity, int errorCode, String errorMsg, TextView tvFiled, TextView tvCheck) {
        // PHONE_NUM_FORMAT_ERROR and PHONE_NUM_REGISTER_ERROR go to the number label, and the two
        // code errors go to the verification label. Each branch hides the other label, so only one
        // inline error is visible at a time.
        switch (errorCode) {
            case ServiceResultCode.PHONE_NUM_FORMAT_ERROR:
                showFieldError(baseActivity, tvFiled, errorMsg);
                ViewUtils.setViewsVisible(tvFiled);
                ViewUtils.setViewsGone(tvCheck);
                break;
            case ServiceResultCode.PHONE_CODE_LOGIN_ERROR:
            case ServiceResultCode.PHONE_CODE_OVERRUN:
                showFieldError(baseActivity, tvCheck, errorMsg);
                ViewUtils.setViewsVisible(tvCheck);
                ViewUtils.setViewsGone(tvFiled);
                break;
            case ServiceResultCode.PHONE_NUM_REGISTER_ERROR: {
                showFieldError(baseActivity, tvFiled, errorMsg);
                ViewUtils.setViewsVisible(tvFiled);
                ViewUtils.setViewsGone(tvCheck);
            }
            break;
            default:
                // Any other code shows errorMsg as a toast and hides both inline labels.
                baseActivity.getMsgBox().showToast(errorMsg);
                ViewUtils.setViewsGone(tvFiled, tvCheck);
                break;
        }

    }

    /**
     * Calls {@link #handleErrorCode(BaseView, int, String, TextView, TextView)} using some of the
     * fields present in the object {@link BaseDataBean}.
     */
    public void handleResult(IBaseView<?> baseActivity, BaseDataBean data, TextView tvFiled, TextView tvCheck) {
        // Uses the super result code field of the data bean as the code to match.
        handleErrorCode(baseActivity, data.getSuperResultCode(), data.getErrorMsg(), tvFiled, tvCheck);
    }

    /**
     * Calls {@link #handleErrorCode(BaseView, int, String, TextView, TextView)} using some of the
     * fields present in the object {@link StringRemoteBean}.
     */
    public void handleRemoteResult(IBaseView<?> baseActivity, StringRemoteBean data, TextView tvFiled, TextView tvCheck) {
        // Uses the plain result code field of the remote bean as the code to match.
        handleErrorCode(baseActivity, data.getResultCode(), data.getErrorMsg(), tvFiled, tvCheck);
    }

    /**
     * Set the value of given hint text view and set its visibility to 'visible'.
     */
    public void showHintText(TextView tvHint, String hinter) {
        // The red colour is read through the application context rather than the view's own.
        tvHint.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), ResourceIds.c_d5454b));
        tvHint.setText(hinter);
        tvHint.setVisibility(View.VISIBLE);
    }

    public void showKeyboard(Activity activity, View view) {
        // Make sure that the view is in focus.
        view.setFocusable(true);
        // Touch-mode focusability lets requestFocus succeed while the device is in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without forcing it.
        inputMethodManager.showSoftInput(view, 0);
    }

    public void showFieldError(IBaseView<?> baseActivity, TextView tvError, String errorMsg) {
        ViewUtils.setViewsVisible(tvError);
        // When the same message is already shown, setting it again would show no change, so the
        // label shakes instead; a different message simply replaces the text.
        if (tvError.getText().toString().equals(errorMsg)) {
            tvError.startAnimation(AnimationUtils.loadAnimation(baseActivity.getActivityCtx(), AnimRes.shake));
        } else {
            tvError.setText(errorMsg);
        }
    }

    /**
     * Disables the send button and counts down, updating its text every second.
     */
    public void startCountdown(@NonNull TextView tvSendCode,
                               @NonNull AppCompatActivity activity,
                               long millisInFuture,
                               Consumer<TextView> onResetAction) {
        disableCodeButton(tvSendCode);
        // The countdown key is this class's simple name, which is the same for every controller.
        // The 1000 interval gives the once-a-second ticks, and the activity is passed as the
        // observer's owner.
        CountDownManager.getInstance()
                .start(getClass().getSimpleName(), millisInFuture, 1000)
                .observe(activity, secondsRemaining -> onCountdownTick(tvSendCode, onResetAction, secondsRemaining));
    }

    public void startDefaultCountdown(@NonNull TextView tvSendCode,
                                      @NonNull AppCompatActivity activity,
                                      Consumer<TextView> onResetAction) {
        // 30000 ms gives a 30-second wait.
        startCountdown(tvSendCode, activity, 30000L, onResetAction);
    }

}
