/*
 * Shows an address search screen: an AddressSearchFragment lists results for the text typed in the
 * title bar, searched around the stored "index_location" coordinates. When the user taps a result,
 * the screen turns it into a GoogleLocation and returns it with result code 20001 under "object",
 * then closes.
 */
package com.zalnonex.app.pandah4a.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.ui.address.fragment.AddressSearchFragment;

public class SearchAddressActivity extends BaseActivity {

	/**
	 * Created in initView before the text watcher is attached, so searches always have a fragment
	 * to go to.
	 */
	AddressSearchFragment fragment;

	@Override
	public int getContentViewResId() {
		return R.layout.activity_search_address;
	}

	@Override
	public void getIntentParam(Bundle bundle) {
	}

	@Override
	public void findView() {
	}

	@Override
	public void initView() {
		setTvText(R.id.titlebar_tv_title, R.string.选择地址);

		initFragment();

		setEtTextWatcher(R.id.titlebar_et, textWatcher);
	}

	private void initFragment() {
		fragment = new AddressSearchFragment();
		fragment.setOnFragClickListener(new AddressSearchFragment.OnFragClickListener() {
			@Override
			public void onItemClick(HayaLocation obj) {
				resultData(obj);
			}
		});
		// Adds the fragment to the sa_frameLayout container and shows it in one transaction.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.sa_frameLayout, fragment)
				.show(fragment)
				.commit();
	}

	/**
	 * 将HayaLocation 转成 GoogleLocation 数据并返回
	 */
	private void resultData(HayaLocation obj) {
		// Only the coordinates and the address name are copied; they are nested as GoogleLocation,
		// then Geometry, then Location.
		GoogleLocation googleLocation = new GoogleLocation();
		GoogleLocation.Geometry geometry = new GoogleLocation.Geometry();
		GoogleLocation.Location location = new GoogleLocation.Location();
		location.setLng(obj.getLng());
		location.setLat(obj.getLat());
		geometry.setLocation(location);
		googleLocation.setGeometry(geometry);
		googleLocation.setFormatted_address(obj.getAddressName());
		Intent intent = new Intent();
		//返回消息
		BundleUtils.getInstance().putSerializable("object", googleLocation).addIntent(intent);
		// Result code 20001 is the value NewAddressActivity checks before it reads "object".
		setResult(20001, intent);
		finish();
	}

	@Override
	public void setListener() {
		setClickListener(R.id.titlebar_iv_return);
	}

	/**
	 * 输入框文本改变回调
	 * 输入框为空时清空列表，否则按关键字搜索地址
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The list is cleared only when the field is empty; otherwise the remaining text is
			// searched.
			if (s.length() == 0) {//输入框为空
				searchHistory();
			} else {
				searchAddress();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.titlebar_iv_return://返回
				finish();
				break;

			default:
		}
	}

	/**
	 * 地址搜索
	 */
	public void searchAddress() {
		if (fragment != null) {
			// Without a stored "index_location" nothing is searched and the list stays as it was.
			HomeLocation result = App.getLocation("index_location");
			if (result != null) {
				//获取经纬度
				String lng = String.valueOf(result.getLongitude());
				String lat = String.valueOf(result.getLatitude());
				String keyword = getTvText(R.id.titlebar_et);
				LogUtils.logFormat(this, "searchAddress", "lng:" + lng + "|lat:" + lat + "|keyword:" + keyword);
				// An empty keyword is skipped here as well, since an empty field is handled by
				// searchHistory instead.
				if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
					fragment.searchAddress(lng, lat, keyword);
				}
			}
		}
	}

	/**
	 * 显示空列表
	 */
	public void searchHistory() {
		if (fragment != null) {
			// Shows an empty list rather than any saved history.
			fragment.showEmptyList();
		}
	}

}
