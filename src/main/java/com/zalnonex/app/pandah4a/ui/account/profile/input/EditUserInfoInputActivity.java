/*
 * Lets the user edit a single profile field, picked by the integer type in the view params: 1
 * edits the email and 2 edits the nickname. initView binds the views and configures the input box
 * for that type, and initListener wires the submit button, adds the text watcher and opens the
 * keyboard. On submit, the typed text is written into the UserInfoDataBean held by the params and
 * sent through the view model. When the returned LiveData emits, the activity finishes with result
 * code 1001 and puts that same bean in the result intent.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.input;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.InputMethodHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import watcher.SimpleTextWatcher;

/**
 * @description :修改用户信息页面activity
 */
@Route(path = EditUserInfoInputActivity.PATH)
public class EditUserInfoInputActivity
		extends BaseAnalyticsActivity<EditUserInfoInputViewParams, EditUserInfoInputViewModel> {

	public static final String PATH = "/app/ui/account/profile/input/EditUserInfoInputActivity";

	private EditText inputEditText;
	private Button submitButton;

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_edit_user_info_input;
	}

	@Override
	public int getViewCode() {
		return 20032;
	}

	@Override
	public String getScreenName() {
		// Type stays 0 when there are no params, so the switch below falls through to the base
		// screen name.
		int type = 0;
		EditUserInfoInputViewParams params = getViewParams();
		if (params != null){
			type = params.getType();
		}

		// Only types 1 and 2 get their own screen name; any other type uses the name from the base
		// class.
		switch (type){
			case 1:
				return "设置邮箱";
			case 2:
				return "修改昵称";
		}

		return super.getScreenName();
	}

	@Override
    protected Class<EditUserInfoInputViewModel> getViewModelClass() {
        return EditUserInfoInputViewModel.class;
    }

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		submitButton = getViews().findView(ViewIds.btn_user_input_submit);
		inputEditText = getViews().findView(ViewIds.et_user_info_input);
		// Must run after both fields are bound, because the setup methods write hint, input type
		// and text into inputEditText.
		setupInputMode();
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		getViews().setOnClickListeners(ViewIds.btn_user_input_submit);
		addInputWatcher();
		// 默认弹出键盘
		InputMethodHelper.showSoftInput(this, inputEditText);
	}

	private void addInputWatcher(){
		inputEditText.addTextChangedListener(new SimpleTextWatcher() {
			@SuppressLint("DefaultLocale")
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Submit is enabled only for non-empty text, and the counter follows the length,
				// so typing five characters shows "5/12".
				submitButton.setEnabled(s.length() > 0);
				getViews().setText(ViewIds.tv_user_info_input_count,
						String.format("%d/%d", s.length(), 12));
			}
		});
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onViewClick(View v) {
		TrackInstrument.trackViewOnClick(this.getClass(), v);

		int viewId = v.getId();
		// The keyboard is hidden on both paths; with no user info there is no bean to update, so
		// the page just goes back.
		if (viewId == ViewIds.btn_user_input_submit){
			UserInfoDataBean userInfo = getViewParams().getUserInfo();
			InputMethodHelper.hideSoftInput(inputEditText);
			if (userInfo != null){
				submitInput(userInfo);
			} else {
				processBack();
			}

		}
	}
	/**
	 * 提交输入
	 */
	private void submitInput(@NonNull UserInfoDataBean userInfo) {
		// The raw text is sent as typed, without trimming, so an input of spaces only still counts
		// as non-empty.
		String inputStr = inputEditText.getText().toString();
		// Unknown types reach the empty default branch, so the tap only hides the keyboard.
		switch (getViewParams().getType()){
			case 1:
				updateEmail(userInfo, inputStr);
				break;
			case 2:
				//修改昵称
				userInfo.setUserNick(inputStr);
				// Each tap creates a new LiveData with its own observer tied to this activity's
				// lifecycle.
				getViewModel().requestNicknameUpdate(inputStr).observe(this, defaultDataBean -> {
					saveNicknameAndReturn(inputStr, defaultDataBean);
				});
				break;
			default:
		}

	}

	/**
	 * 更新邮箱
	 * @param userInfo 用户信息
	 */
	private void updateEmail(@NonNull UserInfoDataBean userInfo, String inputStr) {
		// Emails of up to 100 characters are sent; a 101-character input only shows a toast,
		// leaving the bean unchanged and the page open.
		if (inputStr.length() <= 100){
			userInfo.setUserEmail(inputStr);
			getViewModel().requestEmailUpdate(inputStr).observe(this, defaultDataBean -> returnResult(defaultDataBean));
		} else {
			getMsgBox().showToast(StringIds.email_over_limit);
		}
	}

	private void saveNicknameAndReturn(String inputStr, DefaultDataBean defaultDataBean) {
		// Stores the new nickname as the analytics profile property "username" before the page
		// closes.
		SensorsManager.getInstance().profileSet("username", inputStr);
		returnResult(defaultDataBean);
	}

	private void returnResult(DefaultDataBean defaultDataBean) {
		// The intent carries the params bean that submitInput already changed, so the caller
		// receives the edited value.
		UserInfoDataBean userInfoDataBean = getViewParams().getUserInfo();
		Intent intent = new Intent();
		intent.putExtra("extra_result_key", userInfoDataBean);
		getNavi().finishWithResult(1001, intent);
	}


	private void setupInputMode() {
		// Any type other than 1 or 2 keeps the layout's default input settings.
		switch (getViewParams().getType()){
			case 1:
				setupEmailInput();
				break;
			case 2:
				setupNicknameInput();
				break;
			default:
		}
	}

	private void setupEmailInput() {
		getViews().setText(ViewIds.tv_edit_user_info_sub_title, getString(StringIds.set_email_address));
		inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        inputEditText.setHint(StringIds.please_input_email_address);
		// Pre-fills the current email and puts the cursor at the end so the user can keep typing.
		if (getViewParams().getUserInfo() != null) {
			inputEditText.setText(getViewParams().getUserInfo().getUserEmail());
			inputEditText.setSelection(inputEditText.length());
		}
	}

	@SuppressLint("SetTextI18n")
	private void setupNicknameInput(){
		getViews().setText(ViewIds.tv_edit_user_info_sub_title, getString(StringIds.edit_nickname));
		TextView tvUserInfoInputCount = (TextView) getViews().findView(ViewIds.tv_user_info_input_count);
		ViewUtils.setViewsVisible(tvUserInfoInputCount);
		// Starting counter value; the text watcher replaces it on the next change.
		tvUserInfoInputCount.setText("0/12");
		inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		inputEditText.setHint(StringIds.input_value_nickname);
		inputEditText.setPadding(DimenUtilsKt.dpToPx(16.0F), 0, DimenUtilsKt.dpToPx(65.0F), 0);
		// Caps input at 12 characters, the same limit the watcher prints as the counter's
		// denominator.
		inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
		if (getViewParams().getUserInfo() != null){
			inputEditText.setText(getViewParams().getUserInfo().getUserNick());
			inputEditText.setSelection(inputEditText.length());
		}
	}
}
