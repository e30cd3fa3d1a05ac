/*
 * Static helpers shared across app screens. The largest flow is the country switch:
 * doThings4ChangeCountry compares the old and new country, handles login and token state, saves
 * the new country, then refreshes network routing, analytics endpoints, config, messages, invite
 * data, the IM token and the risk token, mostly as fire-and-forget requests. Unread station
 * messages come from requestMessageCenter, are cached in MemoryDataManager and posted on a
 * GlobalLiveDataManager key; showMessageNumTip reads them and clearUnReadNum4Station resets them.
 * The rest are navigation shortcuts, exposure-tracking builders, dialog chains and small lookups
 * that map numeric codes to resources or labels.
 */
package com.zalnonex.app.pandah4a.ui.other.business;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.geetest.core.GeeGuard;
import com.geetest.core.GeeGuardReceipt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.manager.RiskControlManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.common.push.helper.BusinessPush;
import com.zalnonex.app.pandah4a.manager.MemoryDataManager;
import com.zalnonex.app.pandah4a.manager.token.CountryTokenManager;
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi;
import com.zalnonex.app.pandah4a.ui.account.common.api.ISmallBuApi;
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryDetailsBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean;
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi;
import com.zalnonex.app.pandah4a.ui.other.common.poll.ChatMessagePollManager;
import com.zalnonex.app.pandah4a.ui.other.entity.LocationNoticeRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.SaveStationMsgRecordModel;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CheckNetStatusDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ForeignAdvertiseWhiteDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.InviteRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.ShowItemBean;
import com.zalnonex.app.pandah4a.ui.other.entity.bean.invite.InviteConfigDataBean;
import app.chat.notify.ImManager;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WeChatMiniProgramParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.sharer.WeChatMiniProgramSharer;
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellShareRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.promotion.StorePromotionManager;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm;
import com.ixrotix.panda.android.lib.event.tracker.PandaConfigOptions;
import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI;
import com.ixrotix.panda.android.lib.tool.ToolIntent;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;
import com.tmall.wireless.view.tracker.ToolViewTrackerKt;

import org.jetbrains.annotations.NotNull;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import kotlin.Unit;

public class BusinessCommon {

	/**
	 * 更换国家后，特殊处理业务
	 */
	public static void doThings4ChangeCountry(String newCountry) {
		// Read before setSelCountry below overwrites it, so the stored country is still the old
		// one here.
		String oldCountry = UserConfig.getInstance().getSelCountry();
		// Computed up front because the comparison would always report "same" once the new country
		// has been saved. A null or empty newCountry is compared as "".
		boolean isDiffCountry = isDiffCountry(oldCountry, ToolText.isEmptyOrNull(newCountry) ? "" : newCountry);

		// Must run while the old country is still stored, because it reads getSelCountry itself to
		// decide whether to log out.
		checkLogin4CountryChanged(newCountry);

		// If the new country already has a saved token record, the current session is dropped
		// through simulationLogout rather than a real logout.
		if (isDiffCountry && hasTokenRecordByCountry(newCountry)) {
			CountryTokenManager.Companion.getIns().simulationLogout();
		}

		// Null is stored as "", but every later call still gets the raw newCountry.
		UserConfig.getInstance().setSelCountry(ToolText.isEmptyOrNull(newCountry) ? "" : newCountry).commit();
		ToolAppExt.getAppConfig().resetHttpConnectionSystem();
		// 初始化配置
		RiskControlManager.Companion.getIns().init(BaseApplication.getInstance(), newCountry);
		// 创建token记录
		if (isDiffCountry) {
			// Token record creation and the route check only happen on a real change of country
			// code. Re-selecting the same country skips both.
			CountryTokenManager.Companion.getIns().simulationLogin(true);
			// 更换服务器 重新判断是否走加速
			BusinessCommon.checkNetStatus(null);
		}
		// 更新用户实验组
		BusinessAccount.changeUserExperimentalGroup();

		// 神策Server地址切换
		SensorsManager.getInstance().resetServerUrl(newCountry);

		// Runs after the Sensors URL reset, so both trackers point at the new country's endpoints
		// before the profile update and the reloads below.
		resetPandaEventTracker();

		// Records the new country as a user profile property.
		SensorsManager.getInstance().profileSet(paramsJson -> {
			paramsJson.put("country", newCountry);
		});
		// 重新请求常量配置
		BusinessCommon.requestProperties();
		// 重新拉取消息
		BusinessCommon.requestMessageCenter();
		// 重新拉取邀请有礼
		BusinessCommon.requestInviteConfig();
		// 重新获取IM token
		ImManager.INSTANCE.scheduleLogin();

		// Sent after the risk-control re-init above, so the token goes out under the new country's
		// configuration.
		BusinessCommon.sendGeeGuardToken();

		BusinessCommon.requestForeignAdvertiseWhiteList();
		if (BusinessCommon.isXiaoMiChannel()) {
			// The take-self tab flag is fetched only on the xiaomi market channel. On any failure
			// the consumer receives false.
			BusinessCommon.requestConfig4ItemKey("TAKE_SLEF_TAB_SWITCH", MemoryDataManager.INSTANCE::setHomeCalsaTecTabOpen);
		}
	}


	/**
	 * 检查VIP服务状态，如果加速服务器不可用，使用正常线路
	 */
	public static void checkNetStatus(Runnable overRunnable) {
		// The replace-domain flag is raised only while the check request is built and subscribed,
		// and it is lowered again right after subscribe returns.
		BaseMemoryDataManager.INSTANCE.setUseReplaceDomain(true);
		// 检测加速接口配置的服务是否可用
		Http.sendRequest4NoToast(ICommonApi.checkStatus())
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(new NoToastNetObserver<CheckNetStatusDataBean>() {
					// Runs once, whether the request succeeded or failed.
					@Override
					protected void onLastCall(boolean isErrorCall, CheckNetStatusDataBean commonDataBean, Throwable throwable) {
						// Turns the replacement domain back on only when the server answers and
						// reports that the VIP domain is closed. Errors or an open VIP domain
						// leave the flag false.
						if (commonDataBean != null && commonDataBean.isLogicOk() && !commonDataBean.isVipDomainOpen()) {
							BaseMemoryDataManager.INSTANCE.setUseReplaceDomain(true);
						}
						// overRunnable may be null, as it is when called from the country switch.
						if (overRunnable != null) {
							overRunnable.run();
						}
					}

				});
		// Resets the flag right after subscribe returns, which is before the asynchronous response
		// arrives.
		BaseMemoryDataManager.INSTANCE.setUseReplaceDomain(false);
	}


	/**
	 * 判断国家是否相同
	 *
	 * @param oldCountry 用户当前所选国家（可能为空）
	 * @param newCountry 待校验的国家（可能为空）
	 * @return true不同；false相同
	 */
	public static boolean isDiffCountry(String oldCountry, String newCountry) {
		// Both keys are resolved to country codes through CountryConfig, so two different keys
		// that map to the same code count as the same country.
		String oldCountryCode = CountryConfig.findByKey(oldCountry, CountryConfigModel::getCountryCode);
		String newCountryCode = CountryConfig.findByKey(newCountry, CountryConfigModel::getCountryCode);
		// Called on the old code, so the result depends on findByKey returning a non-null code for
		// the old key.
		return !oldCountryCode.equals(newCountryCode);
	}


	/**
	 * The shape argument is ignored and the same square placeholder is always returned.
	 */
	public static int getDefaultShape(int shape) {
		return R.drawable.ic_default_width_height_equal;
	}

	public static int getDefaultShape() {
		return R.drawable.ic_default_width_height_equal;
	}

	/**
	 * Like getDefaultShape, it always returns the square placeholder whatever shape is passed.
	 */
	public static int getGroupBuyDefaultShape(int shape) {
		return R.drawable.ic_default_width_height_equal;
	}

	public static <T> T parseObject(String jsonText, @NotNull Class<T> clazz) {
		return BaseBusinessCommon.parseObject(jsonText, clazz);
	}

	public static <T> List<T> parseArray(String jsonText, @NotNull Class<T> clazz) {
		return BaseBusinessCommon.parseArray(jsonText, clazz);
	}

	/**
	 * 获取地址标签值
	 */
	@StringRes
	public static int getAddressLabelByType(int labelType) {
		// Type 1 and any unknown value, such as 0 or 6, both resolve to the home label.
		switch (labelType) {
			case 2:
				return R.string.address_label_company;
			case 3:
				return R.string.address_label_school;
			case 4:
				return R.string.address_label_other;
			case 5:
				return R.string.address_label_group;
			case 1:
			default:
				return R.string.address_label_home;
		}
	}


	/*----------- 页面跳转 -------------*/

	/**
	 * 返回首页店铺列表界
	 */
	public static void goBack2Home(@NonNull IBaseView<?> iBaseView) {
		// Already on the home screen means nothing to do.
		Activity curActivity = MyActivityManager.getInstance().getCurrentActivity();
		if (curActivity != null && curActivity.getClass() == HomeContainerActivity.class) {
			return;
		}
		// When home is somewhere in the back stack, the activities above it are popped off instead
		// of starting a new instance.
		if (MyActivityManager.getInstance().contains(HomeContainerActivity.class)) {
			iBaseView.getNavi().goBackMoreWithResult("/app/ui/sale/home/container/HomeContainerActivity");
		} else {
			// With no home instance alive, a fresh one is started and CLEAR_TASK|NEW_TASK wipes
			// the current stack so it becomes the root.
			iBaseView.getNavi().go("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(), postcard -> {
				postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);// 跳转清理堆栈
			});
		}
	}

	/**
	 * 返回首页指定tab
	 *
	 * @param iBaseView
	 */
	public static void goBack2HomeTab(@NonNull IBaseView<?> iBaseView) {
		// Type 0 selects the first tab.
		goBack2Home(iBaseView, 0);
	}

	/**
	 * 返回首页指定tab
	 *
	 * @param iBaseView
	 */
	public static void goBack2Home(@NonNull IBaseView<?> iBaseView, int type) {
		Activity curActivity = MyActivityManager.getInstance().getCurrentActivity();
		// If home is in front, only the tab switches. navigateToTab is called with false, which passes
		// that flag on to HomeContainerActivity.
		if (curActivity != null && curActivity.getClass() == HomeContainerActivity.class) {
			((HomeContainerActivity) curActivity).navigateToTab(type, false);
			return;
		}
		if (MyActivityManager.getInstance().contains(HomeContainerActivity.class)) {
			// The type and the action marker travel as result extras under request code 2010. The
			// home activity has to read both to switch tabs after the back navigation.
			Intent intent = new Intent();
			intent.putExtra("type", type);
			intent.putExtra("action", "action_go_back_home");
			iBaseView.getNavi().goBackMoreWithResult("/app/ui/sale/home/container/HomeContainerActivity",
					2010, intent);
		} else {
			// The fallback starts home with default HomeViewParams, so type is not passed on this
			// path.
			iBaseView.getNavi().go("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(), postcard -> {
				postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);// 跳转清理堆栈
			});
		}
	}

	/**
	 * Counts the app as alive only while a HomeContainerActivity exists in the tracked activity
	 * stack.
	 */
	public static boolean isAppAlive() {
		return MyActivityManager.getInstance().contains(HomeContainerActivity.class);
	}

	/**
	 * 检查定位权限
	 *
	 * @param context
	 * @return 是否已获取权限
	 */
	public static boolean hasLocationPermission(Context context) {
		PackageManager manager = context.getPackageManager();
		// Permission is checked against this fixed package name, not the context's own package.
		String packageName = "com.hungrypanda.waimai";
		// Both fine and coarse location must be granted. Either one alone returns false.
		return manager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, packageName) == PackageManager.PERMISSION_GRANTED
				&& manager.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, packageName) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean isOpenGps(@NotNull Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Location counts as on if either the GPS or the network provider is enabled.
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Reporting the state as a Sensors profile property is a side effect of every call.
		SensorsManager.getInstance()
				.profileSet("is_open_gps", (gps || network));
		return gps || network;
	}

	/**
	 * 推荐店铺曝光
	 *
	 * @param spmParams
	 * @param holder
	 * @param storeBean
	 * @param modelName
	 * @param search_categories
	 */
	public static void sendSearchViewTracker(SpmParams spmParams, BaseViewHolder holder, RecommendStoreBean storeBean
			, String modelName, String search_categories) {
		// Exposure data is tied to the item view and its current adapter position. The lambda
		// fills the map when the tracker requests it.
		ToolViewTrackerKt.setExposureData(holder.itemView, holder.getBindingAdapterPosition(), paramsMap -> {
			paramsMap.put("module_name", modelName);
			paramsMap.put("item_spm", ToolSpm.createSpmItemValue(spmParams));
			// Delivery status 3 is reported as outside the delivery area (0). Every other status
			// is reported as 1.
			paramsMap.put("in_deliveryarea", storeBean.getDeliveryStatus() == 3 ? 0 : 1);
			paramsMap.put("location", holder.getBindingAdapterPosition());
			// search_categories is added only when it is non-empty.
			if (ToolText.isNotEmpty2(search_categories)) {
				paramsMap.put("search_categories", search_categories);
			}
			BusinessStoreList.Companion.fillCommonExposureParams(holder.itemView.getContext(), paramsMap, storeBean);
			return Unit.INSTANCE;
		});
	}

	/**
	 * 配送时间
	 * [店铺有 "makeTime" 字段, 则值为“商家准备XXmin”]
	 * [店铺无 "makeTime" 字段, "predictDeliveryTime"有值, 则为“预计XXX min送达”]
	 * [其他：不显示]
	 *
	 * @param context
	 * @param storeBean
	 */
	public static String createDeliveryTimeParams(Context context, RecommendStoreBean storeBean) {
		// Stays empty when none of the three branches apply, for example makeTime 0, no predicted
		// text and predicted time 0.
		String deliveryTimeParams = "";
		// Preparation time is used only when deliveryAndStatus is 2 and makeTime is positive. With
		// status 2 and makeTime 15, the pick-up string gets "15".
		if (storeBean.getDeliveryAndStatus() == 2 && storeBean.getMakeTime() > 0) {
			deliveryTimeParams = context.getString(R.string.store_delivery_time_pick_up, String.valueOf(storeBean.getMakeTime()));
		} else if (ToolText.isNotEmpty2(storeBean.getPredictDeliveryTimeStr())) {
			deliveryTimeParams = storeBean.getPredictDeliveryTimeStr();
		} else if (storeBean.getPredictDeliveryTime() > 0) {
			deliveryTimeParams = context.getString(R.string.store_delivery_time, String.valueOf(storeBean.getPredictDeliveryTime()));
		}
		return deliveryTimeParams;
	}

	/**
	 * 营销标签 暂定 shopName_shopLabelType|
	 *
	 * @param storeBean
	 */
	public static String createShopTagsValue(RecommendStoreBean storeBean) {
		// Each tag becomes content_type followed by "|". Features come first, then promotions.
		StringBuilder sbTagValues = new StringBuilder();
		if (ToolList.isNotEmpty2(storeBean.getShopFeatureList())) {
			storeBean.getShopFeatureList().forEach(shopFeatureBean -> {
				sbTagValues.append(shopFeatureBean.getShowContent()).append("_").append(shopFeatureBean.getType()).append("|");
			});
		}
		if (ToolList.isNotEmpty2(storeBean.getShopPromoteList())) {
			storeBean.getShopPromoteList().forEach(shopPromoteBean -> {
				sbTagValues.append(shopPromoteBean.getShowContent()).append("_").append(shopPromoteBean.getType()).append("|");
			});
		}
		// Removes the trailing "|". Feature ("New",1) plus promotion ("10% off",2) gives
		// "New_1|10% off_2". With no tags it returns "".
		if (sbTagValues.length() > 0) {
			sbTagValues.deleteCharAt(sbTagValues.length() - 1);
		}
		return sbTagValues.toString();
	}

	/**
	 * 首页店铺列表曝光
	 *
	 * @param spmParams
	 * @param holder
	 * @param storeBean
	 */
	public static void sendHomeStoreViewTracker(SpmParams spmParams, BaseViewHolder holder, RecommendStoreBean storeBean) {
		// The home list uses a fixed module name and reports shop id, item spm and the city
		// coordinates, without delivery-area or position fields.
		ToolViewTrackerKt.setExposureData(holder.itemView, holder.getBindingAdapterPosition(), paramsMap -> {
			paramsMap.put("module_name", "推荐模块");
			paramsMap.put("shop_id", storeBean.getShopId());
			paramsMap.put("item_spm", ToolSpm.createSpmItemValue(spmParams));
			setLocation2ViewTracker(paramsMap);
			return Unit.INSTANCE;
		});
	}

	/**
	 * 拼接商品搜索结果列表曝光
	 */
	public static void sendSearchGoodsViewTracker(SpmParams spmParams, BaseViewHolder holder, ProductBean productBean) {
		// The goods result list reports both product and shop ids along with the same coordinates.
		ToolViewTrackerKt.setExposureData(holder.itemView, holder.getBindingAdapterPosition(), paramsMap -> {
			paramsMap.put("module_name", "搜索结果列表");
			paramsMap.put("item_id", productBean.getProductId());
			paramsMap.put("shop_id", productBean.getShopId());
			paramsMap.put("item_spm", ToolSpm.createSpmItemValue(spmParams));
			setLocation2ViewTracker(paramsMap);
			return Unit.INSTANCE;
		});
	}

	public static void setLocation2ViewTracker(Map<String, Object> paramsMap) {
		// Coordinates come from the saved city location, not a live GPS fix. When none is saved,
		// both keys are left out.
		LocationModel cityLocation = UserConfig.getInstance().getCityLocation();
		if (cityLocation != null) {
			paramsMap.put("longitude", cityLocation.getLongitude());
			paramsMap.put("latitude", cityLocation.getLatitude());
		}
	}


	/**
	 * 陈诉神策SDK的各种神策参数
	 */
	public static void syncSensorsProperties() {
		// The response is ignored, and no toast is shown on failure.
		Http.postBody(ICommonApi.syncSensorsProperties())
				.subscribe(new NoToastNetObserver<DefaultDataBean>() {
					@Override
					protected void onSuccess(DefaultDataBean defaultDataBean) {
					}
				});
	}

	/**
	 * 拼接模块名称
	 *
	 * @param index
	 * @param moduleName
	 */
	public static String appendModuleName(int index, String moduleName) {
		// Joins with "@&". Index 2 and "banner" give "2@&banner".
		return index + "@&" + moduleName;
	}

	/**
	 * 为了神策获取，根据key值请求接口信息
	 *
	 * @param isShowItemKey
	 * @param consumer
	 */
	public static void requestConfig4ItemKey(String isShowItemKey, Consumer<Boolean> consumer) {
		// The consumer is always called on the main thread, exactly once from onLastCall.
		Http.sendRequest4NoToast(ICommonApi.isShowItem(isShowItemKey))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NoToastNetObserver<ShowItemBean>() {
					@Override
					protected void onLastCall(boolean isErrorCall, ShowItemBean showItemBean, Throwable throwable) {
						super.onLastCall(isErrorCall, showItemBean, throwable);
						// Any error, missing body or non-OK logic result is reported as false, so
						// callers treat failure as hidden.
						if (showItemBean != null && showItemBean.isLogicOk()) {
							consumer.accept(showItemBean.isShow());
						} else {
							consumer.accept(false);
						}
					}
				});
	}

	public static void showLocationSettingDialog(@NotNull IBaseView<?> baseView) {
		// Response code 2052 is the only result acted on. Any other response closes the dialog
		// without further action.
		baseView.getNavi().showDialogForResult("/app/ui/other/dialog/GoLocationSettingDialogFragment", (requestCode, responseCode, intent) -> {
			if (responseCode == 2052) {
				// Missing permission is handled first by opening the app's system detail page. GPS
				// settings are opened only when permission exists but no provider is on.
				if (!hasLocationPermission(baseView.getActivityCtx())) {
					ToolIntent.jumpToAppDetail(baseView.getActivityCtx());
				} else if (!isOpenGps(baseView.getActivityCtx())) {
					openLocationSettings(baseView);
				}
			}
		});
	}

	private static void openLocationSettings(@NonNull IBaseView<?> baseView) {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// resolveActivity avoids startActivity failing on devices with no location settings
		// screen. In that case only a tip is shown.
		if (intent.resolveActivity(baseView.getActivityCtx().getPackageManager()) != null) {
			baseView.getActivityCtx().startActivity(intent);
		} else {
			baseView.getMsgBox().showMsg(R.string.gps_un_open_tip);
		}
	}

	public static void requestProperties() {
		// The request is subscribed on the io scheduler. onSuccess saves the properties and runs
		// the pending first-create task.
		Http.sendRequest4NoToast(ICommonApi.requestProperties())
				.subscribeOn(Schedulers.io())
				.subscribe(new NoToastNetObserver<PropertiesDataBean>() {
					@Override
					protected void onSuccess(PropertiesDataBean propertiesDataBean) {
						// Properties are saved before the pending runnable runs, so that task can
						// read the new values.
						PropertiesConfig.saveProperties(propertiesDataBean);
						// The runnable is cleared after it runs, so it fires only once, on the
						// first successful properties response.
						if (MemoryDataManager.INSTANCE.getActivityFirstCreateRun() != null) {
							MemoryDataManager.INSTANCE.getActivityFirstCreateRun().run();
							MemoryDataManager.INSTANCE.setActivityFirstCreateRun(null);
						}
					}
				});
	}

	/**
	 * 请求消息中心，获取未读消息数
	 */
	public static void requestMessageCenter() {
		// Without a login token no request is sent and the cached unread count is left unchanged.
		if(!UserManager.getInstance().hasToken()){
			return;
		}
		Http.sendRequest4NoToast(IAccountApi.requestMessageCenter(createMessageCenterRequestParams()))
				.subscribe(new NoToastNetObserver<MessageEntryListBean>() {
					@Override
					protected void onSuccess(MessageEntryListBean messageEntryListBean) {
						// The long total from getUnReadNum4Station is narrowed to int through
						// ToolNumber.toInt.
						int unReadNum = ToolNumber.toInt(BusinessCommon.getUnReadNum4Station(messageEntryListBean));
						// 缓存未读消息数量
						MemoryDataManager.INSTANCE.setUnReadStationMsgNum(unReadNum);
						// 通知页面更新消息数量显示
						GlobalLiveDataManager.getInstance().with("event_key_un_read_msg_num", Integer.class)
								.postValue(unReadNum);
						// Analytics run after the count is cached and posted.
						sendMessageCenterEvent(messageEntryListBean);
					}
				});
	}

	private static void sendMessageCenterEvent(MessageEntryListBean messageEntryListBean) {
		// Events are sent only when the foreground activity is a BaseAnalyticsActivity. It is cast
		// to IBaseView to reach its analytics sender.
		if (MyActivityManager.getInstance().getCurrentActivity() instanceof BaseAnalyticsActivity) {
			IBaseView<?> baseView = (IBaseView<?>) MyActivityManager.getInstance().getCurrentActivity();
			for (MessageEntryBean entryBean : messageEntryListBean.getMessageEntryList()) {
				// Entries without details send nothing, whatever their type.
				if (!ToolList.isNotEmpty2(entryBean.getMessageEntryDetails())) {
					continue;
				}
				// Entries other than type 1 send one summed event. Type 1 sends one event per
				// detail, labelled by that detail's msgType.
				if (entryBean.getEntryType() != 1) {
					sendMsgEntryTypeEvent(baseView, entryBean);
					continue;
				}
				entryBean.getMessageEntryDetails().stream().forEach(entryDetailsBean -> {
					baseView.getAnaly().sendEvent("messages_center_push", paramsMap -> {
						paramsMap.put("messages_type", getStationMessageType4Event(entryBean.getEntryType(), entryDetailsBean.getMsgType()))
								.put("messages_number", entryDetailsBean.getTotalNum());
					});
				});


			}
			// IM entries always go through the summed path, because the type-1 split applies only
			// to the station list.
			if (ToolList.isNotEmpty2(messageEntryListBean.getImList())) {
				for (MessageEntryBean entryBean : messageEntryListBean.getImList()) {
					sendMsgEntryTypeEvent(baseView, entryBean);
				}
			}
		}
	}

	private static void sendMsgEntryTypeEvent(IBaseView<?> baseView, MessageEntryBean entryBean) {
		if (ToolList.isNotEmpty2(entryBean.getMessageEntryDetails())) {
			// Adds totalNum across the details. Details of 2 and 3 give one event with
			// messages_number 5.
			int totalNum = entryBean.getMessageEntryDetails().stream().mapToInt(MessageEntryDetailsBean::getTotalNum).sum();
			// A zero total sends no event.
			if (totalNum > 0) {
				baseView.getAnaly().sendEvent("messages_center_push", paramsMap -> {
					// msgType 0 is passed, so entry types other than 2, 3 and 4 produce an empty
					// label here.
					paramsMap.put("messages_type", getStationMessageType4Event(entryBean.getEntryType(), 0))
							.put("messages_number", totalNum);
				});
			}
		}
	}

	private static String getStationMessageType4Event(int entryType, int msgType) {
		// entryType 2, 3 and 4 have fixed labels. Any other type falls through to msgType.
		if (entryType == 2) {
			// 订单状态
			return "订单状态通知";
		} else if (entryType == 3) {
			// 服务进度
			return "服务进度通知";
		} else if (entryType == 4) {
			// 客服推送
			return "客服服务通知";
		} else {
			switch (msgType) {
				case 1:
					// 红包即将过期
					return "红包即将过期通知";
				case 2:
					// 会员即将过期
					return "会员即将过期通知";
				case 3:
					// 集单返红包
					return "集单返红包到账通知";
				case 4:
					// 智能发券
					return "智能发券消息";
				// Unknown msgType values, including 0, give an empty label.
				default:
					return "";
			}
		}
	}

	public static MessageEntryRequestParams createMessageCenterRequestParams() {
		// Holds a JSON array of click records for several users. Only the current user's record is
		// sent.
		String clickRecordJson = UserConfig.getInstance().getMessageEntryClickRecord();
		MessageEntryRequestParams requestParams = new MessageEntryRequestParams();
		if (ToolText.isNotEmpty(clickRecordJson)) {
			List<SaveStationMsgRecordModel> msgRecordModelList = BusinessCommon.parseArray(clickRecordJson, SaveStationMsgRecordModel.class);
			// Takes the first record whose userId matches the current user. If none matches, the
			// params are sent without entry details.
			msgRecordModelList.stream()
					.filter(recordModel -> recordModel.getUserId() == UserConfig.getInstance().getUserId())
					.findFirst()
					.ifPresent(recordModel -> {
						requestParams.setUserMessageEntryDetails(recordModel.getRecordModelList());
					});
		}
		return requestParams;
	}

	/**
	 * 获取站内消息未读消息数量
	 *
	 * @param messageEntryListBean
	 * @return
	 */
	public static long getUnReadNum4Station(MessageEntryListBean messageEntryListBean) {
		// A null bean or an empty entry list counts as 0 unread.
		if (messageEntryListBean == null || ToolList.isNullOrEmpty(messageEntryListBean.getMessageEntryList())) {
			return 0;
		}
		int totalCount = 0;
		// 获取未读消息数量，合计
		for (MessageEntryBean entryBean : messageEntryListBean.getMessageEntryList()) {
			// Sums unReadNum over every detail of every entry. Entries with details [2,1] and [3]
			// give 6.
			if (ToolList.isNotEmpty2(entryBean.getMessageEntryDetails())) {
				totalCount += entryBean.getMessageEntryDetails().stream()
						.mapToInt(MessageEntryDetailsBean::getUnReadNum).sum();
			}
		}
		return totalCount;
	}

	/**
	 * 清空消息未读数量
	 */
	public static void clearUnReadNum4Station() {
		// Resets all three sources that showMessageNumTip reads: the cached count, the poll notify
		// flag and the live-data badge.
		MemoryDataManager.INSTANCE.setUnReadStationMsgNum(0);
		// 移除轮询新消息通知
		ChatMessagePollManager.Companion.getInstance().setHasNewNotify(false);
		// 通知页面更新消息数量显示
		GlobalLiveDataManager.getInstance().with("event_key_un_read_msg_num", Integer.class)
				.postValue(0);
	}

	/**
	 * 进入消息中心页面,并清空消息通知标记
	 *
	 * @param baseView
	 */
	public static void go2MessageCenter(@NotNull IBaseView<?> baseView) {
		// Navigation comes first. Analytics and clearing the badge run right after the screen is
		// requested.
		baseView.getNavi().go("/app/ui/account/message/MessageCenterActivity");
		BusinessSensors.sendMessagesCenterClick(baseView);
		clearUnReadNum4Station();
	}

	public static void showMessageNumTip(View vMsgTip) {
		int num = ImManager.INSTANCE.getUnreadCount();
		int netMsgUnReadNum = MemoryDataManager.INSTANCE.getUnReadStationMsgNum();
		// The tip is shown if IM has unread messages, station messages are unread, or the poller
		// flagged new mail.
		ToolView.toggle(num > 0 || netMsgUnReadNum > 0 || ChatMessagePollManager.Companion.getInstance().getHasNewNotify(), vMsgTip);
	}

	public static void requestPromotion(long shopId, int shopDeliveryAndStatus
			, ObservableEmitter<StorePromotionCollectionDateBean> emitter, Consumer<StorePromotionCollectionDateBean> successConsumer) {
		// The request is built from shop id and delivery status. onSuccess and onLastCall split
		// the result between discount building, the consumer and the emitter.
		Http.sendRequest4NoToast(IShopApi.requestPromotion(shopId, shopDeliveryAndStatus))
				.subscribe(new NoToastNetObserver<StorePromotionCollectionDateBean>() {

					@Override
					protected void onSuccess(StorePromotionCollectionDateBean collectionDateBean) {
						// 构建优惠数据
						StorePromotionManager.builderDiscountInfoData(shopId, collectionDateBean);
						if (successConsumer != null) {
							successConsumer.accept(collectionDateBean);
						}
					}

					@Override
					protected void onLastCall(boolean isErrorCall, StorePromotionCollectionDateBean collectionDateBean, Throwable throwable) {
						if (emitter != null) {
							// The emitter always gets one value. On error or an empty body it
							// receives an empty bean instead of null, so a downstream zip or merge
							// still proceeds. onComplete is not called here.
							emitter.onNext(collectionDateBean == null ? new StorePromotionCollectionDateBean() :collectionDateBean);
						}
					}
				});
	}

	/**
	 * Unknown types return null, whereas getPushTypeValue returns "" for unknown values.
	 */
	public static String getAdTypeValue(int type) {
		switch (type) {
			case 1:
				return "活动推广";
			case 2:
				return "广告售卖";
			default:
				return null;
		}

	}


	public static String getPushTypeValue(int type){
		switch (type){
			case 1:
			    return "短信";
			case 2:
			    return "PUSH";
			case 3:
				return "天降红包";
			default:
				return "";
		}
	}

	/**
	 * 切换国家后，是否有相应的Token存在
	 *
	 * @param countryCode
	 * @return
	 */
	private static boolean hasTokenRecordByCountry(String countryCode) {
		// True when CountryTokenManager holds a token model for this country key.
		return CountryTokenManager.Companion.getIns().getTokenModelByCountry(countryCode) != null;
	}

	/**
	 * 切换国家后，检查用户登录信息校验
	 *
	 * @param newCountryCode
	 */
	private static void checkLogin4CountryChanged(String newCountryCode) {
		// Nothing to do when the user is not logged in, or when a token for the new country
		// exists, which the caller handles by switching sessions instead.
		if (!UserManager.getInstance().hasToken() || hasTokenRecordByCountry(newCountryCode)) {
			return;
		}

		// In the sandbox environment a country change never logs the user out.
		boolean changeCountrySandBox = ToolAppExt.getAppConfig().isSandBoxEnvironment();
		if (!changeCountrySandBox) {
			String countryCode = ToolText.isEmptyOrNull(newCountryCode) ? "" : newCountryCode;
			String oldCountry = UserConfig.getInstance().getSelCountry();
			boolean isDiffCountry = isDiffCountry(oldCountry, countryCode);
			if (isDiffCountry) {
				// Logs out when the country code really changes and no token exists for the new
				// country. The false argument is passed through to UserManager.
				UserManager.getInstance().logout(false);
			}
		}
	}

	/**
	 * MapBox里设置距离单位的key
	 *
	 * @return
	 */
	@NotNull
	public static Pair<String, String> getMapboxDistanceUnit() {
		// Only an exact "km" metric unit selects kilometres. Missing properties, a null unit or
		// any other value fall back to miles.
		if (PropertiesConfig.getProperties() != null
				&& PropertiesConfig.getProperties().getMetricUnit() != null
				&& "km".equals(PropertiesConfig.getProperties().getMetricUnit())) {
			return new Pair<>("kilometers", "km");
		}
		return new Pair<>("miles", "mile");
	}

	/**
	 * 判断是否有谷歌服务
	 *
	 * @return true 为有谷歌服务
	 */
	public static boolean hasGoogleServices() {
		// Any status other than SUCCESS, such as missing, outdated or disabled services, counts as
		// unavailable.
		@SuppressLint("RestrictedApi") int available = GoogleApiAvailability.getInstance()
				.isGooglePlayServicesAvailable(BaseApplication.getInstance());
		return available == ConnectionResult.SUCCESS;
	}

	public static void showSampleDialog(IBaseView<?> iBaseView, String content, Consumer consumer) {
		// A single highlighted confirm button on a dialog that cannot be dismissed by cancelling.
		PromptDialogViewParams viewParams = new PromptDialogViewParams();
		viewParams.setContent(content);
		viewParams.setPositiveBtnTextRes(R.string.sure);
		viewParams.setIsHighLightBtn(1);
		viewParams.setUnCancelable(true);
		iBaseView.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams, ((requestCode, responseCode, intent) -> {
			// The consumer runs with null for any dialog result, so it works only as a "dialog
			// closed" callback.
			consumer.accept(null);
		}));
	}

	public static void bindUserInvite(String shareCode, Runnable requestOverRunnable) {
		// Sends the share code to the invite bind endpoint. onStart, onSuccess and onLastCall each
		// handle one part of the result.
		Http.sendRequest4NoToast(ICommonApi.requestInviteBind(shareCode))
				.subscribe(new NoToastNetObserver<InviteRedContainerDataBean>() {
					@Override
					protected void onStart() {
						// Set when the request starts, before any response, and not reset here on
						// failure.
						MemoryDataManager.INSTANCE.setBindUserInvite(true);
					}

					@Override
					protected void onSuccess(InviteRedContainerDataBean commonDataBean) {
						// Posted to the main handler. The foreground view is looked up at that
						// moment, and nothing is shown if it is missing or inactive.
						MainHandler.Companion.get().post(() -> {
							IBaseView<?> baseView = MyActivityManager.getInstance().getCurrentActivity4BaseView();
							if (baseView != null && baseView.isActive()) {
								// deviceIsGice 1 shows the repeat-claim tip instead of the reward
								// dialog.
								if (commonDataBean.getDeviceIsGice() == 1) {
									baseView.getMsgBox().showMsg(R.string.receive_invite_red_repeat_tip);
								} else {
									showInviteRedReceiveSuccessDialog(baseView, commonDataBean);
								}
							}
						});
					}

					@Override
					protected void onLastCall(boolean isErrorCall, InviteRedContainerDataBean commonDataBean, Throwable throwable) {
						// Runs after success or failure, after the success handler has posted its
						// UI work.
						if (requestOverRunnable != null) {
							requestOverRunnable.run();
						}
					}
				});
	}


	private static void showInviteRedReceiveSuccessDialog(@NotNull IBaseView<?> baseView, InviteRedContainerDataBean containerDataBean) {
		// The reward dialog appears only when the app language is Chinese. Otherwise the success
		// is silent.
		if (!LanguageManager.getInstance().isAppChineseLanguage()) {
			return;
		}
		// The dialog result is ignored.
		baseView.getNavi().showDialog("/app/ui/sale/home/popwindow/newcomer/HomeNewcomerDialogFragment", new HomeNewcomerViewParams(transformData(containerDataBean)), (requestCode, responseCode, intent) -> {

		});
	}

	private static NewcomerRedContainerDataBean transformData(InviteRedContainerDataBean containerDataBean) {

		// A null packet list becomes an empty list. Otherwise at most the first 3 packets are
		// kept.
		List<InviteRedBean> redBeans = containerDataBean.getInviteRedPacketVOS();
		List<NewcomerRedBean> newcomerRedBeans;
		if (redBeans == null) {
			newcomerRedBeans = new ArrayList<>();
		} else {
			newcomerRedBeans = redBeans.stream()
					.limit(3)
					.map(BusinessCommon::transformData).collect(Collectors.toList());
		}
		NewcomerRedContainerDataBean redContainerDataBean = new NewcomerRedContainerDataBean();
		redContainerDataBean.setRedPackets(newcomerRedBeans);
		redContainerDataBean.setAmount(containerDataBean.getAmount());
		// Collect status is always set to 1 for invite rewards.
		redContainerDataBean.setCollectStatus(1);
		redContainerDataBean.setCurrency(containerDataBean.getCurrency());
		return redContainerDataBean;

	}

	private static NewcomerRedBean transformData(InviteRedBean inviteRedBean) {
		NewcomerRedBean newcomerRedBean = new NewcomerRedBean();
		newcomerRedBean.setRedPacketId(inviteRedBean.getRedPacketId());
		newcomerRedBean.setRedPacketName(inviteRedBean.getRedPacketName());
		// Price and collectNum move into the newcomer fields redPacketPricePenny and unitSendNum.
		// Values are copied as-is, with no unit conversion.
		newcomerRedBean.setRedPacketPricePenny(inviteRedBean.getRedPacketPrice());
		newcomerRedBean.setRedPacketTypeId(inviteRedBean.getRedPacketType());
		newcomerRedBean.setDiscountRate(inviteRedBean.getDiscountRate());
		newcomerRedBean.setThresholdPrice((int) inviteRedBean.getThresholdPrice());
		newcomerRedBean.setUnitSendNum(inviteRedBean.getCollectNum());
		newcomerRedBean.setCurrency(inviteRedBean.getCurrency());
		return newcomerRedBean;
	}

	public static boolean isUseMapBoxMap() {
		// App map type "3" is the only value that turns the alternative map off.
		String googleMapType = "3";
		// With no properties or an empty map type, the alternative map is used.
		if (PropertiesConfig.getProperties() == null || !ToolText.isNotEmpty2(PropertiesConfig.getProperties().getAppMapType())) {
			return true;
		}
		if (googleMapType.equals(PropertiesConfig.getProperties().getAppMapType())) {
			return false;
		}

		return true;
	}

	public static void setConfigData(ConfigDataBean configsBean) {
		if (configsBean != null) {
			// A null config leaves the stored pack flag unchanged.
			UserConfig.getInstance().setUserPackConfig(configsBean.isUserPackConfig());
		}
	}

	public static boolean checkCanShowAppEval() {
		long time = UserConfig.getInstance().getShowAppEvaluationTime();
		// 0 means the evaluation prompt has never been shown, so it may be shown now.
		if (time == 0) {
			return true;
		}
		// 30 days is 2,592,000,000 ms. The prompt may show again only after strictly more than
		// that has passed.
		long oneDay = 60 * 60 * 24 * 1000L;
		long oneMonth = oneDay * 30;//一个月
		return (System.currentTimeMillis() - time) > (oneMonth);
	}


	public static void requestInviteConfig() {
		Http.sendRequest4NoToast(ICommonApi.requestInviteConfig())
				.subscribe(new NoToastNetObserver<InviteConfigDataBean>() {
					@Override
					protected void onSuccess(InviteConfigDataBean inviteConfigDataBean) {
						// The bean is stored before the event is posted, so listeners that read
						// MemoryDataManager on the event see the new config.
						MemoryDataManager.INSTANCE.setInviteConfigDataBean(inviteConfigDataBean);
						// The posted 1 is only a signal. Listeners read the data from
						// MemoryDataManager.
						GlobalLiveDataManager.getInstance().with("event_key_invite_config", Integer.class).postValue(1);
					}
				});
	}

	private static void requestForeignAdvertiseWhiteList() {
		Http.sendRequest4NoToast(ICommonApi.requestForeignAdvertiseWhiteList())
				.subscribe(new NoToastNetObserver<ForeignAdvertiseWhiteDataBean>() {
					@Override
					protected void onSuccess(ForeignAdvertiseWhiteDataBean foreignAdvertiseWhiteDataBean) {
						// The whitelist is replaced only on success. Failures keep the previous
						// list.
						BaseMemoryDataManager.INSTANCE.setForeignAdvertiseWhiteList(foreignAdvertiseWhiteDataBean.getList());
					}
				});
	}

	public static void bindPushInfo() {
		// BusinessPush builds the request params and calls back. The response is ignored.
		BusinessPush.processBindOrUnBind(true, requestParams -> {
			Http.sendRequest4NoToast(ICommonApi.bindPush(requestParams))
					.subscribe(new NoToastNetObserver<DefaultDataBean>() {
					});
		});
	}

	public static void unBindPushInfo() {
		// Mirrors bindPushInfo with the unbind endpoint.
		BusinessPush.processBindOrUnBind(false, requestParams -> {
			Http.sendRequest4NoToast(ICommonApi.unBindPush(requestParams))
					.subscribe(new NoToastNetObserver<DefaultDataBean>() {
					});
		});
	}

	/**
	 * Returns LiveData at once. A value is set later on the main thread when the request finishes.
	 */
	public static MutableLiveData<OrderTaskDetailDataBean> receiveTask(String surTaskSn, IApiViewModel apiViewModel) {
		MutableLiveData<OrderTaskDetailDataBean> result = new MutableLiveData<>();
		Http.sendRequest(ISmallBuApi.requestReceiveTask(surTaskSn), apiViewModel)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AutoLoadingObserver<OrderTaskDetailDataBean>(apiViewModel) {
					@Override
					protected void onLastCall(boolean isErrorCall, OrderTaskDetailDataBean receiveTaskDataBean, Throwable throwable) {
						// super runs first so AutoLoadingObserver can finish its loading handling
						// before the result is set.
						super.onLastCall(isErrorCall, receiveTaskDataBean, throwable);
						IBaseView<?> iBaseView = MyActivityManager.getInstance().getCurrentActivity4BaseView();
						if (receiveTaskDataBean != null && receiveTaskDataBean.isLogicOk()) {
							// Status 4 shows the server's toast text, and null is set only while
							// an active view exists. Other OK statuses set the bean and show the
							// success toast if a view is active.
							if (receiveTaskDataBean.getStatus() == 4) {
								if (iBaseView != null && iBaseView.isActive()) {
									iBaseView.getMsgBox().showMsg(receiveTaskDataBean.getToastContent());
									result.setValue(null);
								}
							} else {
								if (iBaseView != null && iBaseView.isActive()) {
									iBaseView.getMsgBox().showMsg(R.string.received_success);
								}
								result.setValue(receiveTaskDataBean);
							}
						} else {
							// Errors and non-OK logic results set null, so observers also receive
							// a value on failure.
							result.setValue(null);
						}
					}
				});
		return result;
	}

	public static void shareSpellToWechat(SpellShareRequestParams pmms, String pmmsActivitySn, IBaseView<?> baseView, IApiViewModel viewModel, Runnable shareEventCallback) {
		// baseView must also be a LifecycleOwner. Because the LiveData is set only on success,
		// sharing and the callback never run on failure.
		requestSpellShareInfo(pmms, viewModel).observe((LifecycleOwner) baseView, result -> {
			new WeChatMiniProgramSharer(baseView).share(new WeChatMiniProgramParamsModel
					(result.getTitle(), result.getProductImg(),
							WeChatMiniProgramSharer.getTogetherMealMiniPath(pmmsActivitySn,
									pmms.getGroupSn(), result.getCity())));
			// Runs after share is started, once per successful info response.
			shareEventCallback.run();
		});
	}

	public static MutableLiveData<SpellShareInfoBean> requestSpellShareInfo(SpellShareRequestParams pmms, IApiViewModel viewModel) {
		MutableLiveData<SpellShareInfoBean> result = new MutableLiveData<>();

		Http.sendRequest(ISmallBuApi.requestSpellShareInfo(pmms), viewModel)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new AutoLoadingObserver<SpellShareInfoBean>(viewModel) {
					@Override
					protected void onSuccess(SpellShareInfoBean spellShareInfoBean) {
						// Only success sets a value. AutoLoadingObserver handles loading and error
						// display.
						result.setValue(spellShareInfoBean);
					}
				});
		return result;
	}

	public static void requestLocationNotice(String curLongitude, String curLatitude) {
		// Both coordinates are required. A missing one skips the request.
		if (ToolText.isNullOrEmpty2(curLatitude) || ToolText.isNullOrEmpty2(curLongitude)) {
			return;
		}

		LocationNoticeRequestParams requestParams = new LocationNoticeRequestParams(curLatitude, curLongitude);
		// The last saved home address supplies the previous coordinates. If it cannot be parsed,
		// only the current position is sent.
		AddressBean cacheAddressBean = parseObject(UserConfig.getInstance().getHomeAddressJson(), AddressBean.class);

		if (cacheAddressBean != null) {
			requestParams.setLastLatitude(cacheAddressBean.getAddLatitude());
			requestParams.setLastLongitude(cacheAddressBean.getAddLongitude());
		}

		Http.postBody(ICommonApi.requestLocationNotice(requestParams))
				.subscribe(new NoToastNetObserver<DefaultDataBean>() {
				});
	}

	/**
	 * Shows a shimmering placeholder over the RecyclerView right away. The caller must keep the
	 * returned screen to hide it and restore the adapter.
	 */
	@NotNull
	public static RecyclerViewSkeletonScreen createRecyclerViewSkeletonScreen(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int skeletonLayout) {
		return Skeleton.bind(recyclerView)
				.adapter(adapter)
				.shimmer(true)
				.angle(20)
				.duration(1200)
				.color(R.color.c_ccfafafa)
				.load(skeletonLayout)
				.show();
	}

	/**
	 * Same shimmer settings as the RecyclerView version, applied to a single view.
	 */
	public static ViewSkeletonScreen createSkeletonScreen(View vSkeleton, int skeletonLayout) {
		return Skeleton.bind(vSkeleton)
				.shimmer(true)
				.angle(20)
				.duration(1200)
				.color(R.color.c_ccfafafa)
				.load(skeletonLayout)
				.show();
	}

	public static void showPrivacyStatementDialog(@NotNull IBaseView<?> baseView, Runnable agreeRunnable) {
		baseView.getNavi().showDialogForResult("/app/ui/sale/home/popwindow/privacy/PrivacyStatementDialogFragment", (requestCode, responseCode, intent) -> {
			// 2052 means the user agreed. Any other result, including closing the dialog, moves on
			// to the quit prompt.
			if (responseCode == 2052) {
				agreeRunnable.run();
			} else {
				showQuitAppDialog(baseView, agreeRunnable);
			}
		});
	}

	private static void showQuitAppDialog(@NotNull IBaseView<?> baseView, Runnable agreeRunnable) {
		PromptDialogViewParams viewParams = new PromptDialogViewParams();
		viewParams.setContentStrRes(R.string.title_tips);
		viewParams.setDescriptionStrRes(R.string.privacy_un_allow_tip);
		viewParams.setNegativeBtnTextRes(R.string.quit_app);
		viewParams.setPositiveBtnTextRes(R.string.to_allow);
		viewParams.setUnCancelable(true);
		// Choosing allow (2052) reopens the privacy dialog. The dialogs alternate until the user
		// agrees or chooses quit, which exits the app.
		baseView.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams, (requestCode, responseCode, intent) -> {
			if (responseCode == 2052) {
				showPrivacyStatementDialog(baseView, agreeRunnable);
			} else {
				App.getInstance().clearCache(0L);
			}
		});
	}

	public static void initPandaEventTracker() {
		// Exposure events go to the self-send URL of the selected country.
		PandaConfigOptions configOptions = new PandaConfigOptions(CountryConfig.getSelfSendExposureUrl());
		// SDK logging is on only in the sandbox environment.
		configOptions.enableLog(BaseApplication.getInstance().getAppConfig().isSandBoxEnvironment());
		PandaDataAPI.startWithConfigOptions(ToolAppExt.getAppContext(), configOptions);

	}

	private static void resetPandaEventTracker() {
		// Null config options mean the tracker was never started, so it is started instead of
		// re-pointed.
		if (PandaDataAPI.getConfigOptions() == null) {
			initPandaEventTracker();
		} else {
			// flush is called before the server URL changes to the current country's exposure URL.
			PandaDataAPI.sharedInstance().flush();
			PandaDataAPI.sharedInstance().setServerUrl(CountryConfig.getSelfSendExposureUrl());
		}
	}

	public static void sendGeeGuardToken() {
		getGeeGuardToken(geeToken -> {
			// An empty token, such as the "" returned for a null receipt, is not sent.
			if (ToolText.isNotEmpty2(geeToken)) {
				Http.sendRequest4NoToast(ICommonApi.sendGeeToken(geeToken))
						.subscribe(new NoToastNetObserver<DefaultDataBean>() {
						});
			}
		});
	}

	public static void getGeeGuardToken(Consumer<String> geeTokenConsumer) {
		// fetchReceipt runs on a new thread. The result is handed to the consumer on the main
		// thread.
		new Thread(() -> {
			GeeGuardReceipt receipt = GeeGuard.fetchReceipt(ToolAppExt.getAppContext(), null);
			// A null receipt becomes "", so the consumer never receives null.
			MainHandler.Companion.get().post(() -> geeTokenConsumer.accept(receipt != null ? receipt.geeToken : ""));
		}).start();
	}

	public static boolean isVIVOChannel() {
		// Requires the takeout product and the china flavor. The channel name must be vivo or
		// oppo, with case ignored.
		return ToolAppExt.isProductTakeout()
				&& "china".equalsIgnoreCase(ToolAppExt.getAppConfig().getBuildFlavor())
				&& ("vivo".equalsIgnoreCase(ToolAppExt.getAppConfig().getMarketChannelName())
				|| "oppo".equalsIgnoreCase(ToolAppExt.getAppConfig().getMarketChannelName())
		);
	}


	public static boolean isXiaoMiChannel() {
		// Same takeout and china flavor conditions, with a channel of xiaomi in any letter case.
		return ToolAppExt.isProductTakeout()
				&& "china".equalsIgnoreCase(ToolAppExt.getAppConfig().getBuildFlavor())
				&& "xiaomi".equalsIgnoreCase(ToolAppExt.getAppConfig().getMarketChannelName());
	}


}
