/*
 * Loads the fresh home page data and turns it into the JSON cell list the page renders.
 * refreshHome fetches the home index and publishes the bean it ends with through homeData, which
 * the view reads via getHomeData. buildCells parses the bean's index list, folds the newcomer
 * free-shipping cell into the newcomer order red-packet cell, then prepends a spacer cell and
 * stamps the currency on each object cell. loadGoods claims a red packet and reloads the home data
 * on success, and loadAdvert publishes an ad only after its picture has been downloaded.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdvertBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.HomeBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.io.File;

import app.api.CouponApi;
import app.api.HomeAdvertApi;
import app.api.HomeApi;

import app.resources3.StringIds;

import message.FlagMessageHandler;
import message.TextMessageHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.AppEnvUtil;

public class FreshHomeViewModel extends BaseFragmentViewModel<BaseViewParams> {

	/**
	 * Written with postValue from network callbacks, so it can be set off the main thread; the
	 * posted bean is nullable, so observers must cope with null.
	 */
	private MutableLiveData<HomeBean> homeData = new MutableLiveData<>();

	/**
	 * Never returns null: a blank index list or a JSONException falls back to an empty array. For
	 * example, an index list [A, B] with no newcomer types gives [cell_space, A, B], with A and B
	 * each carrying the bean's currency.
	 */
	@NonNull
	public JSONArray buildCells(@NonNull HomeBean homeBean) {
		JSONArray jsonArray = null;

		if (StringUtils.isNotEmpty(homeBean.getIndexList())) {
			try {
				JSONArray serverCells = new JSONArray(homeBean.getIndexList());
				// The merge runs before decoration, so the removed free-shipping cell is never
				// decorated and the spacer stays at index 0.
				serverCells = mergeFreeShippingIntoRedPacket(serverCells);
				jsonArray = addCellSpaceAndCurrency(serverCells, homeBean.getCurrency());
			} catch (JSONException e) {
				// The exception is only logged; jsonArray stays null and the empty fallback below
				// applies.
				ToastUtils.logError("home server json parse error", e);
 			}
		}
		if (jsonArray == null) {
			jsonArray = new JSONArray();
		}
		return jsonArray;
	}

	/**
	 * onLastCall opens the given page whatever isSuccess is, while a successful claim also reloads
	 * the home data and shows a success message.
	 */
	public void loadGoods(long redPacketId, String page) {
		api().request(CouponApi.receiveRedPacket(redPacketId))
				.subscribe(new LoadingObserver<DefaultDataBean>(this) {
					@Override
					protected void onLastCall(boolean isSuccess, @Nullable DefaultDataBean defaultDataBean, @Nullable Throwable e) {
						callView(view -> WebProtocolUtils.callPage(view, page));
					}

					@Override
					protected void onSuccess(@NonNull DefaultDataBean data) {
						refreshHome();
						callView(new TextMessageHandler(StringIds.home_get_all_succeed));
					}
				});
	}

	public LiveData<HomeBean> getHomeData() {
		return homeData;
	}

	/**
	 * Returns a new LiveData on each call. It emits only once Glide has fetched the ad picture as
	 * a file, so a failed request or a failed image load leaves it without a value.
	 */
	public LiveData<AdvertBean> loadAdvert() {
		MutableLiveData<AdvertBean> advertLiveData = new MutableLiveData<>();
		api().request(HomeAdvertApi.fetchHomeAd())
				.subscribe(new SimpleObserver<AdvertBean>() {
					@Override
					protected void onSuccess(@NonNull AdvertBean data) {
						// The application context keeps the download independent of any view's
						// lifecycle.
						Glide.with(AppEnvUtil.getAppContext())
								.asFile()
								.load(data.getPic())
								.addListener(new RequestListener<File>() {
									@Override
									public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
										advertLiveData.postValue(data);
										// Returning false lets Glide carry on with its normal
										// handling of the result.
										return false;
									}

									@Override
									public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
										return false;
									}
								})
								.submit();
					}
				});
		return advertLiveData;
	}

	/**
	 * doFinally hides the loading state once the stream ends either way. Posting from onLastCall
	 * rather than onSuccess means homeData receives whatever nullable bean the observer ends with.
	 */
	public void refreshHome() {
		api().request(HomeApi.getHomeIndex())
				.doFinally(this::hideLoading)
				.subscribe(new ApiObserver<HomeBean>(this) {
					@Override
					protected void onLastCall(boolean isSuccess, @Nullable HomeBean homeBean, @Nullable Throwable e) {
						homeData.postValue(homeBean);
					}

					@Override
					protected void onSuccess(@NonNull HomeBean homeBean) {
					}
				});
	}

	/**
	 * The result holds a cell_space object at index 0, then every source entry in order. Object
	 * entries get a currency key, which overwrites any existing one; other entries pass through
	 * unchanged. The source objects are mutated in place because the same instances go into the
	 * result.
	 */
	private JSONArray addCellSpaceAndCurrency(JSONArray jsonArray, String currency) throws JSONException {
		JSONArray dstJsonArray = new JSONArray();

		JSONObject jsSpace = new JSONObject();
		jsSpace.put("type", "cell_space");
		dstJsonArray.put(jsSpace);

		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if (jsonObject != null) {
				jsonObject.put("currency", currency);
			}
			dstJsonArray.put(jsonArray.opt(i));
		}
		return dstJsonArray;
	}

	private void hideLoading() throws Exception {
		callView(new FlagMessageHandler(false));
	}

	/**
	 * 将新人免运费 cell 的 benefits、mainTitle 合并到新人下单红包 cell，并移除新人免运费 cell
	 *
	 * @param sourceArray 原始 cells
	 * @return 调整 后 cells
	 */
	private JSONArray mergeFreeShippingIntoRedPacket(JSONArray sourceArray) {
		// If a type appears more than once, the last match wins. Only the free-shipping index is
		// tracked because only that cell is removed.
		JSONObject freeShippingItem = null;
		JSONObject redPacketItem = null;
		int freeShippingIndex = -1;
		for (int i = 0; i < sourceArray.length(); i++) {
			JSONObject cell = sourceArray.optJSONObject(i);
			if (cell == null) {
				continue;
			}
			String type = cell.optString("type");
			if (StringUtils.equalsIgnoreCase("newcomer_free_shipping", type)) {
				freeShippingItem = getFirstItem(cell);
				freeShippingIndex = i;
			} else if (StringUtils.equalsIgnoreCase("newcomer_order_red_packet", type)) {
				redPacketItem = getFirstItem(cell);
			}
		}
		// 缺少任意一项, 不处理
		if (freeShippingItem == null || redPacketItem == null) {
			return sourceArray;
		}

		try {
			// This mutates the red packet's first item in place, so sourceArray already carries
			// the merged fields. opt yields null for an absent key, and put with null removes that
			// key from redPacketItem.
			redPacketItem.put("benefits", freeShippingItem.opt("benefits"));
			redPacketItem.put("mainTitle", freeShippingItem.opt("mainTitle"));
		} catch (JSONException e) {
			ToastUtils.logError("home free shipping merge error", e);
			return sourceArray;
		}
		JSONArray jsonArray = new JSONArray();
		// Copies every entry except the free-shipping cell. For example, [banner, freeShipping,
		// redPacket] with freeShippingIndex 1 becomes [banner, redPacket].
		for (int i = 0; i < sourceArray.length(); i++) {
			if (i == freeShippingIndex) {
				continue;
			}
			jsonArray.put(sourceArray.opt(i));
		}
		return jsonArray;
	}

	/**
	 * Returns null when items is missing or empty, or when its first entry is not an object; the
	 * merge then leaves the cells untouched.
	 */
	@Nullable
	private JSONObject getFirstItem(@NonNull JSONObject cell) {
		JSONArray items = cell.optJSONArray("items");
		if (items == null) {
			return null;
		}
		return items.optJSONObject(0);
	}
}
