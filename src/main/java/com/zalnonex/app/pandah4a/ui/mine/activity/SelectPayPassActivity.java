/*
 * Lets the user mark one payment method as the default and saves that choice as a single byte in
 * the private file SavePayType.txt. initView first starts requestPayWay, whose success handler
 * sets one availability flag for each returned pay type and hides that row's notice text. It then
 * calls initSelect, which reads the file through getPayType and checks the matching row. Taps in
 * onClick change only a row the server listed as available, and one shared isSelect flag ties all
 * five rows together. Pay types 4 and 7 both map to the wxpay row.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.pay.param.PayWayResultParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.List;

public class SelectPayPassActivity extends BaseActivity {

	private List<PayWayResultParam> payWayList;

	private LinearLayout item_ll_alipay;

	private LinearLayout item_ll_barclays;

	private LinearLayout item_ll_worldpay;

	private LinearLayout item_ll_strip;

	private LinearLayout item_ll_easyeuro_wxpay;

	private LinearLayout item_ll_wxpay;

	private ImageView alipay_iv;

	private ImageView barclays_iv;

	private ImageView worldpay_iv;

	private ImageView strip_iv;

	private ImageView easyeuro_wxpay_iv;

	private ImageView wxpay_iv;

	/**
	 * These availability flags are set only by requestPayWay's success handler; each stays false
	 * if the request fails or its type is not returned.
	 */
	private boolean isAlipay = false;

	private boolean isWorldPay = false;

	private boolean isStrip = false;

	private boolean isWxPay = false;

	private boolean isBarclays = false;

	/**
	 * True while any one row is checked. Because every row shares it, tapping any available row
	 * while one is checked clears all checkmarks and deletes the file, and only the next tap
	 * selects that row.
	 */
	private boolean isSelect = false;

	/**
	 * 微信支付对应的支付类型（4 或 7）
	 */
	private int payWaySelect = 0;

	@Override
	public void findView() {
		super.findView();
		alipay_iv = (ImageView)this.getView(R.id.item_iv_alipay_check);
		worldpay_iv = (ImageView)this.getView(R.id.item_iv_worldpay_check);
		strip_iv = (ImageView)this.getView(R.id.item_iv_strip_check);
		wxpay_iv = (ImageView)this.getView(R.id.item_iv_wxpay_check);
		barclays_iv = (ImageView)this.getView(R.id.item_iv_barclays_check);

		item_ll_alipay = (LinearLayout)this.getView(R.id.item_ll_alipay);
		item_ll_worldpay = (LinearLayout)this.getView(R.id.item_ll_worldpay);
		item_ll_strip = (LinearLayout)this.getView(R.id.item_ll_strip);
		item_ll_wxpay = (LinearLayout)this.getView(R.id.item_ll_wxpay);
		item_ll_barclays = (LinearLayout)this.getView(R.id.item_ll_barclays);

	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_select_default_pay_pass;
	}

	@Override
	public void getIntentParam(Bundle b) {
		super.getIntentParam(b);
	}

	@Override
	public void initView() {
		setTvText(R.id.titlebar_tv_title, R.string.支付方式管理);
		setViewVisibility(R.id.titlebar_tv_right, false);
		requestPayWay();
		initSelect();
	}

	/**
	 * Restores the checkmark from the saved type. Types 4 and 7 both check the wxpay row, while 0
	 * (no file) or -1 (empty file) fall through to default and leave isSelect false.
	 */
	private void initSelect() {
		int selectType = getPayType();
		switch (selectType) {
			case 1:
				alipay_iv.setSelected(true);
				isSelect = true;
				break;
			case 2:
				worldpay_iv.setSelected(true);
				isSelect = true;
				break;
			case 3:
				strip_iv.setSelected(true);
				isSelect = true;
				break;
			case 4:
				wxpay_iv.setSelected(true);
				isSelect = true;
				break;
			case 5:
				barclays_iv.setSelected(true);
				isSelect = true;
				break;
			case 7:
				wxpay_iv.setSelected(true);
				isSelect = true;
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.titlebar_iv_return:
				finish();
				break;
			case R.id.item_ll_alipay:
				// An unavailable row is made unclickable on its first tap, not at load time.
				if (isAlipay) {
					if (isSelect) {
						selectClear();
						isSelect = false;
					} else {
						setSelect(R.id.item_ll_alipay);
						savePayType(1);
						isSelect = true;
					}
				} else {
					item_ll_alipay.setClickable(false);
				}
				break;
			case R.id.item_ll_worldpay:
				if (isWorldPay) {
					if (isSelect) {
						selectClear();
						isSelect = false;
					} else {
						setSelect(R.id.item_ll_worldpay);
						savePayType(2);
						isSelect = true;
					}
				} else {
					item_ll_worldpay.setClickable(false);
				}
				break;
			// Opens the card list; this row has no availability check.
			case R.id.wp_click_jump_ll:
				ActivityJumpUtils.actPayCardList(getActivity());
				break;
			case R.id.item_ll_strip:
				if (isStrip) {
					if (isSelect) {
						selectClear();
						isSelect = false;
					} else {
						setSelect(R.id.item_ll_strip);
						savePayType(3);
						isSelect = true;
					}
				} else {
					item_ll_strip.setClickable(false);
				}
				break;
			case R.id.item_ll_wxpay:
				// Takes the wxpay code from the first list entry whose type is 4 or 7, so types
				// [1, 7, 4] give 7. If the list is null or has neither type, payWaySelect keeps
				// its earlier value, which starts at 0.
				if (payWayList != null) {
					for (int i = 0; i < payWayList.size(); i++) {
						if (payWayList.get(i).getPayType() == 4) {
							payWaySelect = 4;
							break;
						} else if (payWayList.get(i).getPayType() == 7) {
							payWaySelect = 7;
							break;
						}
					}
				}
				if (isWxPay) {
					if (isSelect) {
						selectClear();
						isSelect = false;
					} else {
						setSelect(R.id.item_ll_wxpay);
						// If payWaySelect is still 0, savePayType writes 0, which initSelect later
						// treats as no selection.
						savePayType(payWaySelect);
						isSelect = true;
					}
				} else {
					item_ll_wxpay.setClickable(false);
				}
				break;
			case R.id.item_ll_barclays:
				if (isBarclays) {
					if (isSelect) {
						selectClear();
						isSelect = false;
					} else {
						setSelect(R.id.item_ll_barclays);
						savePayType(5);
						isSelect = true;
					}
				} else {
					item_ll_barclays.setClickable(false);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void setListener() {
		setClickListener(R.id.titlebar_iv_return);
		setClickListener(R.id.item_ll_alipay);
		setClickListener(R.id.item_ll_worldpay);
		setClickListener(R.id.item_ll_strip);
		setClickListener(R.id.item_ll_wxpay);
		setClickListener(R.id.item_ll_barclays);
		setClickListener(R.id.wp_click_jump_ll);
	}

	/**
	 * Clearing also removes the saved file, so openFileInput in getPayType then throws inside its
	 * try and 0 is returned.
	 */
	private void selectClear() {
		alipay_iv.setSelected(false);
		worldpay_iv.setSelected(false);
		strip_iv.setSelected(false);
		wxpay_iv.setSelected(false);
		barclays_iv.setSelected(false);
		deleteFile("SavePayType.txt");
	}

	private void setSelect(int selectID) {
		switch (selectID) {
			case R.id.item_ll_alipay:
				alipay_iv.setSelected(true);
				break;
			case R.id.item_ll_worldpay:
				worldpay_iv.setSelected(true);
				break;
			case R.id.item_ll_strip:
				strip_iv.setSelected(true);
				break;
			case R.id.item_ll_wxpay:
				wxpay_iv.setSelected(true);
				break;
			case R.id.item_ll_barclays:
				barclays_iv.setSelected(true);
				break;
			default:
				break;
		}
	}

	/**
	 * Reads only the first character, decoded with the platform default charset. A missing file is
	 * caught and gives 0; an empty file gives -1 from read().
	 */
	public int getPayType() {
		int payType = 0;
		try {
			FileInputStream fis = this.openFileInput("SavePayType.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			int temp = br.read();
			payType = temp;
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return payType;
	}

	/**
	 * Only 1 to 5 and 7 are stored as themselves; any other value, 6 included, becomes 0.
	 * write(int) keeps just the low byte, which getPayType reads back unchanged for these small
	 * values, and MODE_PRIVATE replaces any earlier contents.
	 */
	public void savePayType(int payType) {
		int tempPayType = 0;
		switch (payType) {
			case 1:
				tempPayType = 1;
				break;
			case 2:
				tempPayType = 2;
				break;
			case 3:
				tempPayType = 3;
				break;
			case 4:
				tempPayType = 4;
				break;
			case 5:
				tempPayType = 5;
				break;
			case 7:
				tempPayType = 7;
				break;
			default:
				break;
		}
		try {
			FileOutputStream fos = this.openFileOutput("SavePayType.txt", Context.MODE_PRIVATE);
			fos.write(tempPayType);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the loading dialog on both the failure and the success path. The parsed list replaces
	 * payWayList, which onClick later scans for the wxpay code.
	 */
	private void requestPayWay() {
		showLoadingDialog();
		App.getService().getPayService().payWay(new DefaultServiceListener() {
			@Override
			public void onFailure(Throwable t) {
				super.onFailure(t);
				hideLoadingDialog();
			}

			@Override
			public void onSuccess(int resultCode, JsonElement data) {
				super.onSuccess(resultCode, data);
				payWayList = JsonUtils.getList(data, PayWayResultParam.class);
				// A row's notice text is hidden only when its type is in the list; types 4 and 7
				// share the wxpay notice and flag.
				if (payWayList != null && payWayList.size() > 0) {
					for (int i = 0; i < payWayList.size(); i++) {
						int payType = payWayList.get(i).getPayType();
						switch (payType) {
							case 1:
								getView(R.id.alipay_notice_text).setVisibility(View.GONE);
								isAlipay = true;
								break;
							case 2:
								getView(R.id.worldpay_notice_text).setVisibility(View.GONE);
								isWorldPay = true;
								break;
							case 3:
								getView(R.id.strip_notice_text).setVisibility(View.GONE);
								isStrip = true;
								break;
							case 4:
								getView(R.id.wxpay_notice_text).setVisibility(View.GONE);
								isWxPay = true;
								break;
							case 5:
								getView(R.id.barclays_notice_text).setVisibility(View.GONE);
								isBarclays = true;
								break;
							case 7:
								getView(R.id.wxpay_notice_text).setVisibility(View.GONE);
								isWxPay = true;
								break;
							default:
								break;
						}
					}
				}
				hideLoadingDialog();
			}
		});
	}
}
