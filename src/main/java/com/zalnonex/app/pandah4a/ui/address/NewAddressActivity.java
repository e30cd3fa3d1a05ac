/*
 * Lets the user add a new delivery address or edit or delete an existing one, then closes with
 * result code 20001 so the caller can reload. The intent's "type" picks the mode: 1 starts an
 * empty form and 2 loads the saved address by "id" into the form. The picked location, loaded
 * details, gender, default flag and phone area code are kept in fields, and commit() turns them
 * into an AddressParam for the address service's addressEdit call. A shared TextWatcher runs a
 * quiet check on each edit to enable the commit button; the full check with messages runs only on
 * commit.
 */
package com.zalnonex.app.pandah4a.ui.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ToggleButton;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.address.param.AddressParam;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;

/**
 * 新增或修改地址.
 */
public class NewAddressActivity extends BaseActivity {

	/**
	 * Address id from the intent; used to load details and sent as the address id when modifying.
	 */
	private long mId;
	/**
	 * mInputType is 1 for add and 2 for modify; mSexType is 1 or 2 as set by selectSex; sourceType
	 * 3 makes a successful save return the saved id instead of showing a toast.
	 */
	private int mInputType, mSexType, sourceType;
	/**
	 * Address loaded in modify mode; its presence enables delete and supplies fallback
	 * coordinates.
	 */
	private DeliveryAddress mDetails;
	/**
	 * Location picked from the map screen; when set it takes priority over the loaded coordinates.
	 */
	private GoogleLocation mLocation;
	/**
	 * Phone area code sent with each add or modify request through PhoneCodeParam.
	 */
	private String mAreaCode;

	private long addressId;
	/**
	 * Default-address flag, 0 or 1, sent as isDefault; the toggle's checked state is made to
	 * follow it.
	 */
	private int isDefault = 0;

	private View viewSexNv;
	private View viewSexNan;
	private ToggleButton set_tb;

	@Override
	public int getContentViewResId() {
		return R.layout.activity_new_address;
	}

	@Override
	public void getIntentParam(Bundle bundle) {
		// Defaults to add mode when there is no bundle or no "type" key.
		mInputType = 1;

		if (bundle != null) {
			mInputType = bundle.getInt("type", mInputType);
			mId = bundle.getLong("id");
			sourceType = bundle.getInt("source", 0);
		}
	}

	@Override
	public void findView() {
		viewSexNv = getView(R.id.address_tv_sex_nv);
		viewSexNan = getView(R.id.address_tv_sex_nan);
		set_tb = (ToggleButton) getView(R.id.set_default_address);
	}

	@Override
	public void initView() {
		switch (mInputType) {
			case 1:
				setTvText(R.id.titlebar_tv_title, R.string.titlebar_新增地址);

				if (textWatcher != null) {
					// Runs the validity check once so the commit button starts disabled until name
					// and phone are valid.
					textWatcher.onTextChanged("", 0, 0, 0);
				}

				selectSex(viewSexNan);
				setViewVisibility(R.id.titlebar_iv_delete, false);
				break;
			case 2:
				setTvText(R.id.titlebar_tv_title, R.string.titlebar_修改地址);
				// The form is filled in asynchronously by bindAddressData when the details arrive.
				requestAddressDetails(mId);
				setViewVisibility(R.id.titlebar_iv_delete, true);
				break;
		}

		if (sourceType == 3) {
			setTvText(R.id.address_btn_commit, getString(R.string.保存并使用));
		} else {
			setTvText(R.id.address_btn_commit, getString(R.string.btn_msg_ok));
		}

		// Starts with the default country code; a country-select result (code 113) can replace it
		// later.
		setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
	}

	@Override
	public void setListener() {
		setClickListener(R.id.titlebar_iv_return);
		setClickListener(R.id.address_btn_commit);
		setClickListener(R.id.address_tv_address);
		setClickListener(R.id.titlebar_iv_delete);
		viewSexNv.setOnClickListener(this);
		viewSexNan.setOnClickListener(this);
		setClickListener(R.id.layout_phone_code);
		set_tb.setOnClickListener(this);

		// One watcher serves all five fields, so editing any of them re-checks the form.
		setEtTextWatcher(R.id.address_et_name, textWatcher);
		setEtTextWatcher(R.id.address_et_zipcode, textWatcher);
		setEtTextWatcher(R.id.address_et_house_num, textWatcher);
		setEtTextWatcher(R.id.address_et_phone, textWatcher);
		setEtTextWatcher(R.id.address_tv_address, textWatcher);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 101:
				// Result code 20001 with a serializable GoogleLocation under "object" is what
				// SearchAddressActivity.resultData returns.
				if (resultCode == 20001) {
					if (data != null) {
						Bundle bundle = data.getExtras();
						if (bundle != null) {
							GoogleLocation object = (GoogleLocation) bundle.getSerializable("object");
							if (object != null) {
								bindAddressDetails(object);
							}
						}
					}
				}
				break;

			case 113:
				if (resultCode == 20001) {
					// Falls back to the default country code when the result has no "code" extra.
					setAreaCode(BundleUtils.getString(data, "code",
							ExcelUtils.getDefaultCountrySelect(getApplicationContext())));
				}
				break;

			default:
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.titlebar_iv_return:
				finish();
				break;

			case R.id.layout_phone_code:
				ActivityJumpUtils.actCountrySelect(getActivity());
				break;

			case R.id.address_tv_sex_nv:
			case R.id.address_tv_sex_nan:
				selectSex(v);
				break;

			case R.id.address_tv_address:
				ActivityJumpUtils.actAddressMap(getActivity());
				break;

			case R.id.set_default_address:
				// A ToggleButton flips itself when clicked, so its checked state is set again from
				// isDefault here to keep the two in step.
				if (isDefault == 1) {
					set_tb.setChecked(false);
					isDefault = 0;
				} else {
					set_tb.setChecked(true);
					isDefault = 1;
				}
				break;

			case R.id.address_btn_commit:
				if (isValid(false)) {
					commit();
				}
				break;

			case R.id.titlebar_iv_delete:
				// Delete only works once the address details have loaded; before that the tap is
				// ignored.
				if (mDetails == null) {
					return;
				}

				NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确认删除收货地址吗)
						.setRightBtnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Runs only after the user confirms in the dialog; the Runnable
								// runs only when the delete request succeeds.
								requestDelete(mDetails, new Runnable() {
									@Override
									public void run() {
										ToastUtil.show(R.string.删除成功);
										setResult(20001);
										finish();
									}
								});
							}
						}).show(getSupportFragmentManager());

				break;

			default:
		}
	}

	//region http请求
	private void requestAdd() {
		String sName = getTvText(R.id.address_et_name);
		String sPhone = getTvText(R.id.address_et_phone);
		String sDetails = getTvText(R.id.address_tv_address);
		String sHouseNo = getTvText(R.id.address_et_house_num);
		String sPostCode = getTvText(R.id.address_et_zipcode);

		AddressParam param = new AddressParam();
		// Type 1 here marks the request as an add; the same addressEdit call handles add, modify
		// and delete.
		param.setType(mInputType);
		param.setContacts(sName);
		param.setGender(mSexType);
		param.setTelephone(sPhone);
		param.setAddress(sDetails);
		param.setHouseNum(sHouseNo);
		param.setPostcode(sPostCode);
		param.setIsDefault(isDefault);

		PagingParam postParam = new PagingParam();
		String info = "";
		// A new address takes its coordinates only from a location picked on the map; without one
		// the request is not sent.
		if (mLocation != null) {
			postParam.setLongitude(mLocation.getLng());
			postParam.setLatitude(mLocation.getLat());
			info = mLocation.toString();
		}

		// With no coordinates, a one-button dialog asks the user to locate the address again,
		// adding the location's text when there is one.
		if (!postParam.isLngOrLatNull()) {
			requestAddEdit(postParam, param, R.string.新增地址成功);
		} else {
			NormalDialogFactory.getNormalDialogOneBtn().setContentText(getString(R.string.请您重新定位地址) + "\n" + info)
					.show(getSupportFragmentManager());
		}
	}

	private void requestAddressDetails(long id) {
		showLoadingDialog();
		App.getService().getAddressService().addressDetails(id, new DefaultServiceListener() {
			@Override
			public void onFinish() {
				super.onFinish();
				hideLoadingDialog();
			}

			@Override
			public void onSuccess(int code, JsonElement data) {
				super.onSuccess(code, data);
				if (isDestroyed()) {
					return;
				}

				DeliveryAddress details = JsonUtils.fromJson(data, DeliveryAddress.class);

				bindAddressData(details);
			}
		});
	}

	/**
	 * Shared by add and modify; textId is the message shown on success when the screen was not
	 * opened with source 3.
	 */
	private void requestAddEdit(PagingParam postParam, AddressParam param, @StringRes int textId) {
		showLoadingDialog();
		param.addMap(new PhoneCodeParam(mAreaCode));
		App.getService().getAddressService().addressEdit(postParam, param, new DefaultServiceListener() {
			@Override
			public void onFinish() {
				super.onFinish();
				hideLoadingDialog();
			}

			@Override
			public void onSuccess(int code, JsonElement data) {
				super.onSuccess(code, data);

				if (sourceType == 3) {
					Intent intent = new Intent();
					// With source 3 the response body is read as the saved address id and returned
					// under "id", so the caller can use the address at once.
					intent.putExtras(BundleUtils.getInstance().putLong("id", data.getAsLong()).getBundle());
					setResult(20001, intent);
				} else {
					ToastUtil.show(textId);
					setResult(20001);
				}
				finish();
			}
		});
	}

	private void requestModify() {
		String sName = getTvText(R.id.address_et_name);
		String sPhone = getTvText(R.id.address_et_phone);
		String sDetails = getTvText(R.id.address_tv_address);
		String sHouseNo = getTvText(R.id.address_et_house_num);
		String sPostCode = getTvText(R.id.address_et_zipcode);

		AddressParam param = new AddressParam();
		// Unlike an add, a modify carries the address id from the intent.
		param.setAddressId(mId);
		param.setType(mInputType);
		param.setContacts(sName);
		param.setGender(mSexType);
		param.setTelephone(sPhone);
		param.setAddress(sDetails);
		param.setHouseNum(sHouseNo);
		param.setPostcode(sPostCode);
		param.setIsDefault(isDefault);

		PagingParam postParam = new PagingParam();
		String info = "";
		// A newly picked map location wins; otherwise the saved address's own coordinates are
		// reused, so an unchanged address can be saved.
		if (mLocation != null) {
			postParam.setLongitude(mLocation.getLng());
			postParam.setLatitude(mLocation.getLat());
			info = mLocation.toString();
		} else if (mDetails != null) {
			postParam.setLongitude(mDetails.getAddLongitude());
			postParam.setLatitude(mDetails.getAddLatitude());
			info = mDetails.toString();
		}

		if (!postParam.isLngOrLatNull()) {
			requestAddEdit(postParam, param, R.string.修改地址成功);
		} else {
			NormalDialogFactory.getNormalDialogOneBtn().setContentText(getString(R.string.请您重新定位地址) + "\n" + info)
					.show(getSupportFragmentManager());
		}
	}

	private void requestDelete(DeliveryAddress details, Runnable runnable) {
		if (details != null) {
			AddressParam param = new AddressParam();
			param.setAddressId(details.getAddressId());
			// Type 3 asks addressEdit to delete; only the address id is sent, with an empty
			// PagingParam.
			param.setType(3);

			requestDelete(new PagingParam(), param, runnable);
		}
	}

	private void requestDelete(PagingParam postParam, AddressParam param, final Runnable ok) {
		showLoadingDialog();
		App.getService().getAddressService().addressEdit(postParam, param, new DefaultServiceListener() {
			@Override
			public void onFinish() {
				super.onFinish();
				hideLoadingDialog();
			}

			@Override
			public void onSuccess(int code, JsonElement data) {
				super.onSuccess(code, data);
				// Skips the callback if the screen has been destroyed while the request was
				// running, so finish and setResult are not called on a dead activity.
				if (isDestroyed()) {
					return;
				}

				if (ok != null) {
					ok.run();
				}
			}
		});
	}
	//endregion

	private void setAreaCode(String areaCode) {
		mAreaCode = areaCode;
		// Shown with a "+ " prefix, e.g. area code 44 displays as "+ 44".
		setTvText(R.id.tv_phone_code, "+ " + areaCode);
	}

	private void bindAddressData(DeliveryAddress details) {
		mDetails = details;
		// 设置性别
		switch (details.getAddConnSex()) {
			case 1:
				selectSex(viewSexNan);
				break;
			case 2:
				selectSex(viewSexNv);
				break;
		}

		setTvText(R.id.address_et_name, details.getAddConnect());
		// Drops the first character of the saved phone number before showing it, e.g. "07700"
		// shows as "7700".
		setTvText(R.id.address_et_phone, details.getAddConnTel().substring(1, details.getAddConnTel().length()));
		setTvText(R.id.address_tv_address, details.getDetails());
		setTvText(R.id.address_et_house_num, details.getAddHouseNum());
		setTvText(R.id.address_et_zipcode, details.getAddPostCode());

		// Only ever turns the default flag on; a non-default address leaves isDefault at its
		// initial 0.
		if (details.getIsDefult() == 1) {
			set_tb.setChecked(true);
			isDefault = 1;
		}

		if (textWatcher != null) {
			// Re-checks the form now that the fields are filled, so the commit button can become
			// enabled.
			textWatcher.onTextChanged("", 0, 0, 0);
		}
	}

	private void bindAddressDetails(GoogleLocation location) {
		mLocation = location;
		// Only the display text changes here; the coordinates stay in mLocation for the next
		// request.
		setTvText(R.id.address_tv_address, location.getFormatted_address());
	}

	private void commit() {
		switch (mInputType) {
			case 1:
				requestAdd();
				break;
			case 2:
				requestModify();
				break;
			default:
		}
	}

	//监听文本改变，按钮置灰
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Quiet mode: only name and phone are checked and no message is shown, so typing never
			// triggers toasts.
			boolean isValid = isValid(true);
			getView(R.id.address_btn_commit).setEnabled(isValid);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	//验证
	private boolean isValid(boolean show) {
		boolean flag = false;
		String sName = getTvText(R.id.address_et_name);
		String sPhone = getTvText(R.id.address_et_phone);
		String sHouseNo = getTvText(R.id.address_et_house_num);
		String sPostCode = getTvText(R.id.address_et_zipcode);

		// Quiet mode stops at the first failure: the phone is checked only when the name passes.
		if (show) {
			flag = ValidShowBtnUtils.contacts(sName);
			if(flag){
				flag = ValidShowBtnUtils.phone(sPhone);
			}
			return flag;
		}

		// Checks run in a fixed order and only the first failure is reported, e.g. a blank name
		// stops before the phone is checked.
		if (TextUtils.isEmpty(sName.trim())) {
			ToastUtil.show(R.string.valid_姓名不能全部为空格);
		} else if (!ValidUtils.contacts(sName)) {
			ToastUtil.show(R.string.valid_姓名格式不正确);
		} else if (!ValidUtils.phone(sPhone)) {
			NormalDialogFactory.getNormalDialogOneBtn().setContentText(R.string.valid_账号示例)
					.show(getSupportFragmentManager());
		} else if (mLocation == null && mDetails == null) {
			ToastUtil.show(R.string.valid_msg_address);
		} else if (TextUtils.isEmpty(sHouseNo)) {
			ToastUtil.show(R.string.valid_门牌号不能为空);
		} else if (TextUtils.isEmpty(sPostCode)) {
			ToastUtil.show(R.string.valid_邮编不能为空);
		} else {
			flag = true;
		}
		return flag;
	}

	//选择性别
	private void selectSex(View v) {
		// Guards calls from initView and bindAddressData that could run before findView has set
		// the views.
		if (viewSexNan == null || viewSexNv == null || v == null) {
			return;
		}

		// Clearing both views first leaves exactly one gender selected.
		viewSexNan.setSelected(false);
		viewSexNv.setSelected(false);
		v.setSelected(true);
		switch (v.getId()) {
			case R.id.address_tv_sex_nan:
				mSexType = 1;
				break;
			case R.id.address_tv_sex_nv:
				mSexType = 2;
				break;
		}
	}
}
