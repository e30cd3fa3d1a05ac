/*
 * Hosts the login screen and picks which login fragment to show: the one-tap fragment when silent
 * phone data with a masked account arrives, otherwise the SMS fragment, prefilled from a stored
 * biometric record when one is usable. Around that it runs an optional biometric prompt at
 * startup, handles third-party login buttons that only work once the agreement switch is on, and
 * processes activity results for area-code selection and fragment switching. Every successful
 * route (view-model login data, biometric login, completeLoginWithCode) ends in goNext. goNext
 * either returns along a redirection trigger built from the launch params or finishes with the
 * given code. currentFragment is the shared state most helpers read to reach the active fragment's
 * phone and area code.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import agreement.AgreementSwitch;
import agreement.AgreementTipListener;
import biometric.BiometricPromptHelper;
import biometric.BiometricsAuthManager;
import app.config3.CountryConfigHelper;
import login.contract.LoginHelperProvider;
import login.LoginViewController;
import app.country.binding.CountryCodeHelper;
import fragments.FragmentSwitcher;
import app.qualalix.AppPreferences;
import app.config2.PropertiesConfig;
import app.resources3.AnimRes;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.advert.AppStartupHelper;
import app.shortcut.AppState;
import app.shortcut.SafeGuardManager;
import app.tracker.PageInfo;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity.BiometricsAuthModel;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.OneTapLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.PasswordLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.SMSLoginFragment;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.OneTapLoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.PasswordLoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.SMSLoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.ThirdLoginHelperRegistry;
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginSupport;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.SilentLoginPhoneDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

import java.util.HashSet;
import java.util.Set;

/**
 * @description : 登录页
 */
@Route(path = LoginActivity.PATH, extras = 1)
public class LoginActivity extends BaseAnalyticsActivity<LoginViewParams, LoginViewModel>
		implements AgreementSwitch, LoginHelperProvider {

	public static final String PATH = "/app/ui/account/login/main/LoginActivity";

	public boolean autoLogin = false;

	/**
	 * Holds the agreement switch state returned by isChecked. Third-party login clicks are turned
	 * into an agreement tip while it is false.
	 */
	private boolean visible;

	private LoginViewController loginHelper;

	private AutoGetPhoneHelper accountHelper;

	private BiometricPromptHelper biometricHelper;

	private BiometricsAuthManager loginCache;

	private BiometricsAuthModel biometricsAuthModel;

	/**
	 * Computed once in initVariable. bindData and the prefill in showLoginFragment rely on it
	 * without checking again.
	 */
	private boolean hasBiometricsAuth;

	private ThirdLoginHelperRegistry thirdLoginHelper;

	private ImageView phoneLoginIcon;

	/**
	 * Area code returned by the country picker. When non-empty it takes precedence over what the
	 * current fragment reports.
	 */
	private String areaCode;

	/**
	 * Stays null until the first switchFragment call, so every instanceof check on it simply fails
	 * before then.
	 */
	@Nullable
	private Fragment currentFragment;
	public String pendingCode;

	/**
	 * Normalized phone keys added by recordPhoneKey. They live only as long as this activity
	 * instance.
	 */
	private final Set<String> loggedInKeys = new HashSet<>();

	@Override
	protected Class<LoginViewModel> getViewModelClass() {
		return LoginViewModel.class;
	}

	@NonNull
	@Override
	public LayoutInflater getLayoutInflater() {
		return super.getLayoutInflater();
	}

	// ===================================================================================== [LIFECYCLE] ====

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_login;
	}

	@Override
	public void onCreateFirstCall(@Nullable Bundle savedInstanceState) {
		// Window features only take effect when requested before the window's content is set, so
		// this runs in the first creation hook.
		getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
		overridePendingTransition(AnimRes.activity_login_in, AnimRes.activity_bottom_silent);
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		AppState appState = AppState.INSTANCE;
		// Launch flags are copied into the AppState singleton, where code outside this activity
		// can read them.
		appState.setPendingPage(getViewParams().getNoNeedLuckyRedPacket());
		appState.setChannel(getViewParams().getLoginChannel());
		loginHelper = new LoginViewController(this);
		accountHelper = new AutoGetPhoneHelper(this);
		accountHelper.registerLauncher();
		// The stored model is kept alongside its availability flag, because showLoginFragment
		// later reads its area code and phone.
		biometricsAuthModel = getLoginCache().loadAuthModel();
		hasBiometricsAuth = getLoginCache().isAuthAvailable(biometricsAuthModel);
		initThirdLoginHelper();

	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		LinearLayout unionLoginLl = (LinearLayout) getViews().findView(ViewIds.ll_union_login);
		addPhoneLoginIcon(unionLoginLl);
		thirdLoginHelper.addThirdViews(unionLoginLl);

		// With the feature flag on and one-tap login supported, the third-party row is hidden with
		// INVISIBLE, which keeps its space, until the silent phone lookup delivers.
		// showLoginFragment then shows it again. Otherwise the SMS fragment is shown at once.
		if (PropertiesConfig.isDisabledFeature() && LoginSupport.isSupported(this)) {
			unionLoginLl.setVisibility(View.INVISIBLE);
			getViewModel().fetchSilentLoginPhoneData().observe(this, this::showLoginFragment);
		} else {
			showLoginFragment(null);
		}
	}

	private void addPhoneLoginIcon(LinearLayout unionLoginLl) {
		// The icon starts GONE. switchFragment shows it only while the one-tap fragment is
		// current.
		phoneLoginIcon = new ImageView(this);
		phoneLoginIcon.setId(ViewIds.iv_phone_login);
		phoneLoginIcon.setImageResource(DrawableIds.ic_login_by_phone_icon);
		phoneLoginIcon.setVisibility(View.GONE);
		phoneLoginIcon.setOnClickListener(this);
		int iconSize = DimenUtilsKt.dpToPx(40.0F);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconSize, iconSize);
		lp.leftMargin = lp.rightMargin = DimenUtilsKt.dpToPx(16.0F);
		unionLoginLl.addView(phoneLoginIcon, lp);
	}


	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		SafeGuardManager.Companion.getInstance().checkSafety(AppPreferences.getInstance().getReferrer());
		getViewModel().getLoginInfoData().observe(this, this::onLoginSuccess);
		// The biometric prompt starts only when initVariable found a usable stored record.
		if (hasBiometricsAuth) {
			getBiometricHelper().authenticate();
		}
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		getViews().setOnClick(ViewIds.cl_login_root_view);
	}

	// ============================================================================= [ACTIVITY RESULT] ====

	@Override
	protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
		// 102 is the same value getViewCode returns. A country-picker return restores the area
		// code from the result bundle. The other two branches either leave the screen or swap in
		// the password fragment.
		if (resultModel.isResult(102, ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
			resultModel.getBundleOp().ifPresent(this::restoreCode);
		} else if (resultModel.isResult(102, 2044)) {
			goNext(2044);
		} else if (resultModel.isResultCode(2092)) {
			// The password fragment is prefilled from the current SMS or password fragment's phone
			// and the effective area code. Either value may be null when another fragment is
			// current.
			PasswordLoginViewParams params = new PasswordLoginViewParams(getInputPhone2(), getCurrentAreaCode2(), "");
			switchFragment(getNavi().createFragmentWithParams("/app/ui/account/login/fragment/PasswordLoginFragment", params));
		}
		// The third-party helper receives every result, whichever branch above ran.
		thirdLoginHelper.onActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(), resultModel.getResultIntent());
	}

	private void restoreCode(Bundle b) {
		// Falls back to the device's phone code when the bundle has no "code" entry.
		setAreaCodeToFragment(b.getString("code", CountryCodeHelper.getPhoneCode(this)));
	}

	// ===================================================================================== [LISTENER] ====

	@Override
	public void onViewClick(View view) {
		TrackInstrument.trackViewOnClick(getClass(), view);
		int id = view.getId();
		if (id == ViewIds.cl_login_root_view) {
			loginHelper.hideKeyboard(this, view);
		} else if (id == ViewIds.iv_phone_login) {
			// Only the one-tap fragment reacts. The icon is hidden whenever another fragment is
			// current.
			if (currentFragment instanceof OneTapLoginFragment) {
				((OneTapLoginFragment) currentFragment).switchToSmsLogin();
			}
		} else if (id == ViewIds.iv_fb_login || id == ViewIds.iv_google_login || id == ViewIds.iv_hw_login) {
			// Third-party login proceeds only after the agreement switch is on. Otherwise the
			// current fragment is asked to show its tip.
			if (isChecked()) {
				thirdLoginHelper.onClick(view);
			} else {
				showAgreementTip();
			}
		}
	}

	// ====================================================================================== [OVERRIDE] ====

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so this exit animation replaces the default one.
		overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_login_out);
	}

	@Override
	public int getViewCode() {
		return 102;
	}

	@Override
	public String getScreenName() {
		return "\u9a8c\u8bc1\u7801\u767b\u5f55";
	}

	@Override
	public PageInfo getPage() {
		return getTrackPage(currentFragment);
	}

	@Override
	public boolean isNeedTrackView() {
		return false;
	}

	@Override
	public boolean isCurrentView(@NonNull BaseFragment f) {
		return currentFragment == f;
	}

	@Override
	protected void onDestroyFirstCall() {
		// Resets the shared syncing flag when the screen is torn down.
		AppState.INSTANCE.setSyncing(false);
	}

	@NonNull
	private ActivityRedirectionTrigger buildRedirectionTrigger() {
		LoginViewParams p = getViewParams();
		return new ActivityRedirectionTrigger(p.getNextPath(), p.getNextViewParams(), p.getItemSpm());
	}

	private BiometricPrompt.AuthenticationCallback createBiometricCallback() {
		return new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
				// Cancellation is logged as status 1. Any other error is logged as status 3 with
				// its code and message, the same status a failed match gets.
				if (errorCode == BiometricPrompt.ERROR_CANCELED) {
					getAnaly().trackEvent("biometrics_login", "bio_login_status", 1);
				} else {
					getAnaly().trackEvent("biometrics_login", builder -> {
						builder.put("bio_login_status", 3);
						builder.put("bio_login_error_code", errorCode);
						builder.put("bio_login_error_desc", errString);
					});
				}
			}

			@Override
			public void onAuthenticationFailed() {
				getAnaly().trackEvent("biometrics_login", "bio_login_status", 3);
			}

			@Override
			public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
				// The record is reloaded at success time rather than reusing the copy read in
				// initVariable.
				BiometricsAuthModel model = getLoginCache().loadAuthModel();
				// A risk token is fetched first, and the biometric login request only starts once
				// it arrives.
				AppStartupHelper.fetchGeeToken(t -> requestBioLogin(model, t));
			}

			private void requestBioLogin(BiometricsAuthModel model, String riskToken) {
				getViewModel().loginWithBiometrics(model, riskToken).observe(LoginActivity.this, l -> onBioLoginResult(model, l));
			}

			private void onBioLoginResult(BiometricsAuthModel model, LoginInfoBean t) {
				// A non-null result records the login with the stored phone, logs status 2, clears
				// the session and leaves through goNext. A null result cancels the prompt if one
				// exists and logs status 4.
				if (t != null) {
					loginHelper.onLoginSucceeded(t, model.getPhoneAreaCode(), model.getPhoneNumber());
					getAnaly().trackEvent("biometrics_login", "bio_login_status", 2);
					loginHelper.clearSession();
					goNext(2044);
				} else {
					if (getBiometricHelper().getOrCreatePrompt() != null) {
						getBiometricHelper().getOrCreatePrompt().cancelAuthentication();
					}
					getAnaly().trackEvent("biometrics_login", "bio_login_status", 4);
				}
			}
		};
	}

	private BiometricsAuthManager getLoginCache() {
		if (loginCache == null) {
			loginCache = new BiometricsAuthManager(this);
		}
		return loginCache;
	}

	/**
	 * Returns null when the current fragment is neither SMS nor password, for example the one-tap
	 * fragment or none yet.
	 */
	private String getInputPhone2() {
		if (currentFragment instanceof SMSLoginFragment) {
			return ((SMSLoginFragment) currentFragment).getInputPhone();
		}
		if (currentFragment instanceof PasswordLoginFragment) {
			return ((PasswordLoginFragment) currentFragment).getInputPhone();
		}
		return null;
	}

	@Nullable
	private String getCurrentAreaCode2() {
		// A picker-chosen area code wins. Only when it is empty is the current fragment asked.
		if (StringUtilsKt.hasContent(areaCode)) {
			return areaCode;
		}
		if (currentFragment instanceof SMSLoginFragment) {
			return ((SMSLoginFragment) currentFragment).getCurrentAreaCode();
		}
		if (currentFragment instanceof PasswordLoginFragment) {
			return ((PasswordLoginFragment) currentFragment).getCurrentAreaCode();
		}
		return null;
	}

	private BiometricPromptHelper getBiometricHelper() {
		if (biometricHelper == null) {
			// The callback is built once, together with the helper that owns the prompt.
			biometricHelper = new BiometricPromptHelper(this, createBiometricCallback());
		}
		return biometricHelper;
	}

	// ============================================================================== [PRIVATE API] ====

	private void initThirdLoginHelper() {
		thirdLoginHelper = new ThirdLoginHelperRegistry(this, this::onThirdLogin, null);
	}

	private boolean hasNextTarget() {
		// Both the next path and its params must be present. A path without params makes goNext
		// simply finish.
		return getViewParams().getNextViewParams() != null && StringUtilsKt.hasContent(getViewParams().getNextPath());
	}

	private void onThirdLogin(ThirdLoginRequestParams p) {
		getViewModel().requestRiskTokenAndLogin(p);
	}

	// ======================================================================== [ACCESS] ====

	public void completeLogin(@NonNull LoginInfoBean info,
	                          @Nullable String areaCode,
	                          @Nullable String phone) {
		// Same as the coded variant with no login code.
		completeLoginWithCode(info, areaCode, phone, null);
	}

	/**
	 * Records the phone key so {@link #isBiometricEligible} returns false for it.
	 */
	public void recordPhoneKey(@Nullable String areaCode, @Nullable String phone) {
		// Keys are normalized by buildPhoneKey, so "+44" and "44" with the same phone count as one
		// entry.
		loggedInKeys.add(buildPhoneKey(areaCode, phone));
	}

	public void completeLoginWithCode(@NonNull LoginInfoBean info,
	                                  @Nullable String areaCode,
	                                  @Nullable String phone,
	                                  @Nullable String loginCode) {
		// An empty or null phone returns at once: nothing is recorded, no toast is shown and the
		// screen stays open.
		if (StringUtilsKt.isEmptyOrNull(phone)) {
			return;
		}

		loginHelper.onLoginSucceeded(info, areaCode, phone);
		// Offers biometric sign-in for this phone when the manager has it enabled.
		getLoginCache().authenticateIfEnabled(areaCode, phone, info);
		getMsgBox().showToast(StringIds.login_sucess);
		loginHelper.onLogoutSuccess(loginCode);
		goNext(2044);
	}

	private void onLoginSuccess(LoginInfoBean t) {
		// The phone comes from the returned bean, while the area code comes from the picker or the
		// current fragment.
		loginHelper.onLoginSucceeded(t, getCurrentAreaCode2(), t.getUserPhone());
		// Clears the biometric token stored for the current country code after an ordinary login.
		new BiometricsAuthManager(this).clearToken(CountryConfigHelper.getCountryCode());
		loginHelper.clearSession();
		goNext(2044);
	}

	public boolean isBiometricEligible(@Nullable String areaCode, @Nullable String phone) {
		// All five conditions must hold. The last one makes any key passed to recordPhoneKey
		// ineligible for the rest of this activity's life.
		return !StringUtilsKt.isEmptyOrNull(areaCode)
				&& !StringUtilsKt.isEmptyOrNull(phone)
				&& PropertiesConfig.isDisabledFeature()
				&& LoginSupport.isSupported(this)
				&& !loggedInKeys.contains(buildPhoneKey(areaCode, phone));
	}

	@NonNull
	private String buildPhoneKey(@Nullable String areaCode, @Nullable String phone) {
		// Strips every non-digit from both parts and joins them with a dash. For example area
		// "+44" and phone "07 700-900" give "44-07700900". A null part contributes nothing, but
		// the dash is always there.
		return (areaCode == null ? "" : areaCode.replaceAll("\\D", ""))
				+ "-"
				+ (phone == null ? "" : phone.replaceAll("\\D", ""));
	}

	public void goNext(int code) {
		// With a full next target, navigation goes back with a trigger carrying the next path,
		// params and spm. Otherwise the activity finishes with the code.
		if (hasNextTarget()) {
			ActivityRedirectionTrigger trigger = buildRedirectionTrigger();
			getNavi().backWithTrigger(trigger, code);
		} else {
			getNavi().finishWithCode(code);
		}
	}

	// ================================================================================== [SWITCH] ====

	@Override
	public void setChecked(boolean select) {
		visible = select;
	}

	@Override
	public boolean isChecked() {
		return visible;
	}

	private void setAreaCodeToFragment(String code) {
		// The code is stored even when no SMS or password fragment is current, so
		// getCurrentAreaCode2 can still return it later.
		areaCode = code;
		if (currentFragment instanceof SMSLoginFragment) {
			((SMSLoginFragment) currentFragment).setAreaCode(code);
		} else if (currentFragment instanceof PasswordLoginFragment) {
			((PasswordLoginFragment) currentFragment).setAreaCode(code);
		}
	}

	public void switchFragment(Fragment fragment) {
		// The switcher returns the fragment now shown, which becomes currentFragment. The phone
		// icon follows it, and is null until initView has created it.
		currentFragment = FragmentSwitcher.switchFragment(getSupportFragmentManager(),
				currentFragment, fragment, ViewIds.fl_login_fragment_container);
		if (phoneLoginIcon != null) {
			phoneLoginIcon.setVisibility(currentFragment instanceof OneTapLoginFragment ? View.VISIBLE : View.GONE);
		}
	}

	@NonNull
	@Override
	public AutoGetPhoneHelper getLoginHelper() {
		return accountHelper;
	}

	private void showAgreementTip() {
		// Only fragments implementing the tip listener can show the tip. Any other fragment is
		// left alone.
		if (currentFragment instanceof AgreementTipListener) {
			((AgreementTipListener) currentFragment).showAgreementTip4UnSel();
		}
	}

	private void showLoginFragment(@Nullable SilentLoginPhoneDataBean phoneData) {
		// One-tap is chosen only for a non-empty masked account. A null bean, as from the direct
		// call in initView, or an empty mask falls back to SMS.
		if (phoneData != null && StringUtilsKt.isNotEmpty(phoneData.getAccountMasked())) {
			OneTapLoginViewParams p = new OneTapLoginViewParams();
			p.setPhoneData(phoneData);
			switchFragment(getNavi().createFragmentWithParams("/app/ui/account/login/fragment/OneTapLoginFragment", p));
		} else {
			SMSLoginViewParams params = new SMSLoginViewParams();
			// The SMS fragment is prefilled with the biometric record's area code and phone
			// whenever initVariable found one usable.
			if (hasBiometricsAuth) {
				params.setCountryCode(biometricsAuthModel.getPhoneAreaCode());
				params.setPhone(biometricsAuthModel.getPhoneNumber());
			}
			switchFragment(getNavi().createFragmentWithParams("/app/ui/account/login/fragment/SMSLoginFragment", params));
		}
		// Restores the third-party row that initView may have hidden while waiting for the silent
		// lookup.
		getViews().findView(ViewIds.ll_union_login).setVisibility(View.VISIBLE);
	}

}
