/*
 * Shows one service-center question and its answer, taken from the serializable "object" extra in
 * getIntentParam and written into the title bar and content text in initView; the return icon
 * finishes the activity.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.model.mine.ServiceCenter;

/**
 * @description 服务中心详情
 */
public class ScDetailsActivity extends BaseActivity {

	/**
	 * 数据
	 */
	private ServiceCenter.Item mData;

	@Override
	public void findView() {

	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_sc_details;
	}

	@Override
	public void getIntentParam(Bundle b) {
		mData = (ServiceCenter.Item) b.getSerializable("object");
	}

	@Override
	public void initView() {
		// A missing extra leaves mData null, so the screen keeps its layout defaults.
		if (mData == null) {
			return;
		}
		// 标题
		setTvText(R.id.titlebar_tv_title, mData.getQuestion());
		// 详情
		setTvText(R.id.item_tv_content, mData.getAnswer());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 返回
			case R.id.titlebar_iv_return:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void setListener() {
		// 返回
		setClickListener(R.id.titlebar_iv_return);
	}
}
