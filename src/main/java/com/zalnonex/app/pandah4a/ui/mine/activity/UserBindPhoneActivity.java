/*
 * Rebinds the account's phone number. The user enters a number, can change the area code through
 * the country picker, requests a verification code and submits both. One TextWatcher on the phone
 * and code fields enables the code button only for a valid number and the submit button only for a
 * valid code. getCode drives CountDownUtils on the code button, and commit sends area code, number
 * and code, then on success sets result 20001 and finishes.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;

/**
 * @description 账号-换绑手机
 */
public class UserBindPhoneActivity extends BaseActivity {

	/**
	 * 手机
	 */
	private String mPhone;
	/**
	 * 电话国别区号
	 */
	private String mAreaCode;
	/**
	 * 倒计时工具
	 */
	private CountDownUtils countDownUtils;

	/**
	 * 输入有效性校验辅助
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		// Runs on edits in either field and re-checks both, so each button follows the current
		// text of both fields; the arguments are ignored.
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// 手机号, 校验通过启用发送验证码按钮
			boolean phone = ValidShowBtnUtils.phone(getTvText(R.id.user_et_phone));
			Button btnCode = (Button)getView(R.id.user_btn_code);
			btnCode.setEnabled(phone);

			// 验证码, 校验通过允许提交
			// 是否校验成功
			boolean isValid = isValid(true);
			Button commit = (Button)getView(R.id.user_btn_commit);
			commit.setEnabled(isValid);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * 发送验证码
	 */
	private void getCode() {
		String phone = getTvText(R.id.user_et_phone);
		// 手机号非法
		if (!ValidUtils.phone(phone)) {
			NormalDialogFactory.getNormalDialogOneBtn().setContentText(R.string.valid_账号示例).show(getSupportFragmentManager());
			return;
		}

		// The countdown steps run in order: pre before the request, then start on success or over
		// on any other outcome. Each step is skipped once onDestroy has nulled the helper.
		if (countDownUtils != null) {
			countDownUtils.pre();
		}

		PhoneCodeParam pp = new PhoneCodeParam(mAreaCode);
		App.getService().getUserService().getCode(pp, phone, new DefaultServiceListener() {
			@Override
			public void onSuccess(int resultCode, JsonElement data) {
				super.onSuccess(resultCode, data);
				// Skips the countdown start and toast if the activity is already destroyed when
				// the response arrives.
				if (isDestroyed()) {
					return;
				}

				if (countDownUtils != null) {
					countDownUtils.start();
				}
				ToastUtil.show(R.string.验证码发送成功);
			}

			@Override
			public void onUnSuccessFinish() {
				super.onUnSuccessFinish();

				if (countDownUtils != null) {
					countDownUtils.over();
				}
			}
		});
	}

	/**
	 * 是否校验成功
	 *
	 * @param silent 为 true 时仅用于按钮状态校验, 不做 toast 提示
	 * @return 验证码是否有效
	 */
	private boolean isValid(boolean silent) {
		String code = getTvText(R.id.user_et_code);

		// 提交按钮可用性校验
		if (silent) {
			// Silent mode uses the button-level check and shows no toast; the stricter ValidUtils
			// check below runs only on submit.
			return ValidShowBtnUtils.verifyCode(code);
		}

		// api请求的提交校验
		// 验证码
		if (!ValidUtils.verifyCode(code)) {
			ToastUtil.show(R.string.valid_msg_code);
			return false;
		}

		return true;
	}

	private void setAreaCode(String areaCode) {
		mAreaCode = areaCode;
		// Shows the code with a "+ " prefix, so 44 becomes "+ 44", while mAreaCode keeps the bare
		// value passed to PhoneCodeParam.
		setTvText(R.id.tv_phone_code, "+ " + areaCode);
	}

	/**
	 * 提交
	 */
	public void commit() {
		String phone = getTvText(R.id.user_et_phone);
		String code = getTvText(R.id.user_et_code);

		PhoneCodeParam pp = new PhoneCodeParam(mAreaCode);
		// The phone is not re-checked here; onClick runs only isValid(false), which checks the
		// code.
		App.getService().getUserService().bindTelphone(pp, phone, code, new DefaultServiceListener() {
			@Override
			public void onSuccess(int resultCode, JsonElement data) {
				super.onSuccess(resultCode, data);
				ToastUtil.show(R.string.手机号换绑成功);
				// 20001 is also the result code this activity accepts from the country picker for
				// request 113.
				setResult(20001);
				finish();
			}
		});
	}

	@Override
	public void findView() {
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_user_bind_phone;
	}

	@Override
	public void getIntentParam(Bundle b) {
		// mPhone becomes an empty string when there are no extras, but a bundle without "phone"
		// leaves it null.
		mPhone = "";
		if (b != null) {
			mPhone = b.getString("phone");
		}
	}

	@Override
	public void initView() {
		setTvText(R.id.titlebar_tv_title, R.string.titlebar_换绑手机);
		countDownUtils = CountDownUtils.getInstance(this, (Button)getView(R.id.user_btn_code));

		setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// 获取区号
			case 113:
				if (resultCode == 20001) {
					// Falls back to the default country's code when the result carries no "code"
					// extra.
					setAreaCode(BundleUtils.getString(data, "code", ExcelUtils.getDefaultCountrySelect(getApplicationContext())));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_phone_code:
				ActivityJumpUtils.actCountrySelect(getActivity());
				break;
			// 返回
			case R.id.titlebar_iv_return:
				finish();
				break;
			// 获取验证码
			case R.id.user_btn_code:
				getCode();
				break;
			// 提交
			case R.id.user_btn_commit:
				if (isValid(false)) {
					commit();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (countDownUtils != null) {
			countDownUtils.onDestroy();
			countDownUtils = null;
		}

		textWatcher = null;
	}

	@Override
	public void setListener() {
		// 返回
		setClickListener(R.id.titlebar_iv_return);
		// 提交
		setClickListener(R.id.user_btn_commit);
		// 获取验证码
		setClickListener(R.id.user_btn_code);
		// 区号设置
		setClickListener(R.id.layout_phone_code);

		// 输入有效辅助
		setEtTextWatcher(R.id.user_et_code, textWatcher);
		setEtTextWatcher(R.id.user_et_phone, textWatcher);
		// Calls the watcher once with empty arguments so both buttons start with an enabled state
		// that matches the fields' current text.
		textWatcher.onTextChanged("", 0, 0, 0);
	}
}
