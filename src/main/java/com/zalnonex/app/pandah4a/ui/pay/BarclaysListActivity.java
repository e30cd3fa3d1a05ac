/*
 * Shows the saved cards stored through BarclaysUtils and lets the user pick or delete one.
 * requestData reads all rows and hands them to initRvAdapter. That method builds the adapter and
 * item callbacks on its first call and only refreshes the data afterwards. Picking a card returns
 * it to the caller as an activity result. The return button either opens order details or
 * finishes, depending on the source passed in.
 */
package com.zalnonex.app.pandah4a.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils.BarlaysData;
import com.zalnonex.app.pandah4a.ui.Barclays.BarclaysSaveActivity;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.pay.adapter.old.BarclaysListRvAdapter;

import java.util.List;

public class BarclaysListActivity extends BaseActivity {

	/**
	 * Passed back to order details when mSourceType is 2.
	 */
	private String 	mOrderSn;
	/**
	 * Read with getInt, so a missing "source" extra gives 0 and the return button simply finishes.
	 */
	private int		mSourceType;  //2：订单详情

	private BarclaysListRvAdapter mAdapter;

	private void initRvAdapter(List<BarlaysData> datas) {
		// The adapter and its listeners are created once; later reloads only swap in the new list.
		if (mAdapter == null) {
			mAdapter = new BarclaysListRvAdapter(datas);
			RecyclerView recyclerView = getView(R.id.recyclerView);
			recyclerView.setAdapter(mAdapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

			mAdapter.setOnItemClickListener(new BarclaysListRvAdapter.OnItemClickListener() {
				@Override
				public void onClickDelete(final BarlaysData data, final Runnable afterDelete) {
					// The holder name is added on a second line only when the card data is
					// present.
					String message = data == null ? getString(R.string.是否删除该信用卡) : getString(R.string.是否删除该信用卡) + "\n" + data.getHolder_name();
					NormalDialogFactory.getNormalDialogTwoBtn()
							.setContentText(message)
							.setRightBtnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// Deletion is by card number; afterDelete still runs when data
									// is null, so the adapter can update its list either way.
									if (data != null)
										BarclaysUtils.getInstance(getActivity())
												.delete(data.getCard_num());
									if (afterDelete != null)
										afterDelete.run();
								}
							})
							.show(getSupportFragmentManager());
				}

				@Override
				public void onSelect(BarlaysData data) {
					//将选中的数据回传给下单界面
					Intent intent = new Intent();
					// The caller reads the chosen card from the "object" extra with result code
					// 20001.
					intent.putExtra("object", data);
					setResult(20001, intent);
					finish();
				}
			});
		} else {
			mAdapter.notifyData(datas, true);
		}
	}

	private void requestData() {
		// Reads every saved card from the database on each call.
		List<BarlaysData> data = BarclaysUtils.getInstance(this).select();
		Log.v("sql_data", data.toString());
		initRvAdapter(data);
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_pay_card_list;
	}

	@Override
	public void getIntentParam(Bundle intentBundle) {
		super.getIntentParam(intentBundle);
		mSourceType = intentBundle.getInt("source");
		mOrderSn    = intentBundle.getString("orderSn");
	}

	@Override
	public void initView() {
		setTvText(R.id.titlebar_tv_title, R.string.titlebar_选择信用卡);
		setViewVisibility(R.id.titlebar_tv_right, false);
		requestData();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.titlebar_iv_return:
				if (mSourceType == 2) {
					// With source 2, the screen opens order details for mOrderSn instead of
					// calling finish.
					ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
				} else finish();
				break;
			case R.id.pay_layout_add:
				startActivity(new Intent(this, BarclaysSaveActivity.class));
				break;
		}
	}

	@Override
	public void setListener() {
		setClickListener(R.id.titlebar_iv_return);
		setClickListener(R.id.pay_layout_add);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume makes cards added on the screen opened by pay_layout_add
		// appear on return.
		requestData();
	}
}
