/*
 * Shows a paged service-center list: page 1 loads in initView and later pages load through the
 * refresh layout's load-more callback. getData requests a page, stores the result in mPagingData
 * with setPagingInfo, and passes it to initRvAdapter. That method builds the adapter on the first
 * response and afterwards only passes new lists on through notifyData. RefreshLayoutUtils ends the
 * load animation and, in onLoadMore, picks the next page from mPagingData. Adapter callbacks open
 * a call confirmation dialog, the online service or an item's detail screen.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.ServiceCenter;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.mine.adapter.ServiceCenterRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.white.lib.utils.CallPhoneUtil;

import java.util.List;

/**
 * @description 服务中心
 */
public class ServiceCenterActivity extends BaseActivity implements OnLoadMoreListener {

	private SmartRefreshLayout mRefreshLayout;
	private ServiceCenterRvAdapter mAdapter;
	/**
	 * Created on the first successful response and updated with each page; it holds the paging
	 * state that onLoadMore reads.
	 */
	private PagingBaseModel mPagingData;

	/**
	 * 获取数据
	 *
	 * @param page 页码
	 */
	private void getData(final int page) {
		PagingParam pp = new PagingParam();
		pp.setCurrentPage(page);

		App.getService().getHayaService().serviceCenter(pp, new DefaultServiceListener() {
			@Override
			public void onSuccess(int resultCode, JsonElement data) {
				super.onSuccess(resultCode, data);
				// Skips every UI update if the activity has been destroyed by the time the
				// response arrives.
				if (isDestroyed()) {
					return;
				}

				ServiceCenter sc = JsonUtils.fromJson(data, ServiceCenter.class);
				List<ServiceCenter.Item> list = null;
				if (sc != null) {
					list = sc.getServicecenter();
				}

				if (mPagingData == null) {
					mPagingData = new PagingBaseModel();
				}
				mPagingData.setPagingInfo(page, list);
				// page == 1 marks the first page, which is what initRvAdapter's notify parameter
				// describes.
				initRvAdapter(sc, list, page == 1);
				// 刷新动画
				RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
			}

			@Override
			public void onUnSuccessFinish() {
				super.onUnSuccessFinish();
				// On failure the adapter is still created, with null data, if none exists yet. The
				// finish call here is given no paging data.
				initRvAdapter(null, null, page == 1);
				// 刷新动画
				RefreshLayoutUtils.finish(mRefreshLayout);
			}
		});
	}

	/**
	 * 初始化适配器
	 *
	 * @param sc     服务中心数据
	 * @param list   列表数据
	 * @param notify 是否为第一页
	 */
	private void initRvAdapter(ServiceCenter sc, List<ServiceCenter.Item> list, boolean notify) {
		// The ServiceCenter object is used only when the adapter is first built; later calls pass
		// just the item list.
		if (mAdapter == null) {
			RecyclerView recyclerView = (RecyclerView)getView(R.id.recyclerView);
			mAdapter = new ServiceCenterRvAdapter(sc, list);
			recyclerView.setAdapter(mAdapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
			mAdapter.setOnItemClickListener(new ServiceCenterRvAdapter.OnItemClickListener() {
				@Override
				public void onClickCallPhone(String phone) {
					// Dialing happens only after the right button of the two-button dialog is
					// pressed, and the number is appended to the prompt text.
					NormalDialogFactory.getNormalDialogTwoBtn().setContentText(getString(R.string.是否拨打服务热线) + phone).setRightBtnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CallPhoneUtil.call(ServiceCenterActivity.this, phone);
						}
					}).show(getSupportFragmentManager());
				}

				@Override
				public void onClickOnlineService() {
					CustomerServiceUtils.showOfSource(getActivity());
				}

				@Override
				public void onClickBodyItem(ServiceCenter.Item item) {
					ActivityJumpUtils.actScDetails(getActivity(), item);
				}
			});
		} else {
			mAdapter.notifyData(list, notify);
		}
	}

	@Override
	public void findView() {
		mRefreshLayout = (SmartRefreshLayout)getView(R.id.refreshLayout);
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_service_center;
	}

	@Override
	public void getIntentParam(Bundle b) {
	}

	@Override
	public void initView() {
		setTvText(R.id.titlebar_tv_title, R.string.titlebar_服务中心);
		// 请求数据
		getData(1);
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
	public void onLoadMore(RefreshLayout refreshLayout) {
		RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
			@Override
			public void onLoadMore(int page) {
				getData(page);
			}
		});
	}

	/**
	 * Forwards permission results to CallPhoneUtil, the same helper that onClickCallPhone uses to
	 * dial.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		CallPhoneUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void setListener() {
		// Only load-more is wired; no refresh listener is set here.
		mRefreshLayout.setOnLoadMoreListener(this);
		// 返回
		setClickListener(R.id.titlebar_iv_return);
	}
}
