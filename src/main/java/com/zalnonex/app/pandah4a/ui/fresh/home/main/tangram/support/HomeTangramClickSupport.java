/*
 * Handles every click from the fresh home Tangram page. It switches on the cell's stringType and
 * calls a helper. Most helpers record the clicked view as the page's SPM item, open the cell's
 * deep link or a fixed route, then send analytics and ad events. Guests hitting login-only actions
 * are sent to the login screen. The held FreshHomeFragment supplies the navigator, page (pvId,
 * SPM), analytics, message box and ViewModel owner.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import app.flags.ClickFilter;
import app.home.TrackingKt;
import spm.SpmUtils;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshSensors;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.FreshHomeFragment;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.FreshHomeViewModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.BusinessFreshHome;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea.entity.HotAreaModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.business.BusinessFreshNewUser;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.HomeNewUserThirdCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity.NewUserCouponViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeBannerBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal.entity.HomeNoticeBean;
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import java.util.HashMap;
import java.util.Map;

public class HomeTangramClickSupport extends SimpleClickSupport {

	/**
	 * Must stay valid while clicks can arrive, because every handler reads its navigator, page or
	 * analytics.
	 */
	private FreshHomeFragment homeView;

	public HomeTangramClickSupport(FreshHomeFragment homeView) {
		this.homeView = homeView;
		// In optimized mode SimpleClickSupport passes every click to defaultClick, so all routing
		// happens in the switch below.
		setOptimizedMode(true);
	}

	@Override
	public void defaultClick(View targetView, final BaseCell cell, int eventType) {
		// Repeated taps on the same view are dropped before any navigation or tracking. When
		// targetView is null this guard is skipped.
		if (targetView != null && ClickFilter.getInstance().isFastClick(targetView)) {
			return;
		}

		// Types not listed fall to the default branch and do nothing.
		switch (cell.stringType) {
			// 限时秒杀 - 标题
			case "cell_flash_sale_title":
				onFlashSaleCellClick(cell, targetView);
				sendAdvertClickEvent(cell);
				break;
			// 限时秒杀、新人专区 - 商品
			case "cell_flash_sale_goods":
			case "cell_new_user_goods":
				onGoodsClick(targetView, cell);
				break;
			// 新人专区 - 选中的某个商品
			case "cell_new_user_select_goods":
				// If the extras JSON does not parse into a GoodsBean, the SPM item is still set,
				// but nothing navigates and nothing is tracked.
				GoodsBean goodsBean = ToolJson.json2Object(cell.extras.toString(), GoodsBean.class);
                SpmUtils.trackClick(homeView.getPage(), targetView);
				if (goodsBean != null) {
					// Tapping the status area adds the item to the cart; tapping any other part
					// opens goods details. Each path records a different click label.
					if (targetView.getId() == R.id.cl_select_goods_status) {
						BusinessFreshNewUser.addCart(homeView, goodsBean);
						TrackingKt.trackGoodsClick(homeView.getAnaly(),
                                goodsBean.getGoodsId(), "加购按钮", "新人专区商品");
					} else {
                        navi2GoodsDetails(goodsBean);
                        TrackingKt.trackGoodsClick(homeView.getAnaly(),
                                goodsBean.getGoodsId(), "商品", "新人专区商品");
                    }
				}
				break;
			// 底部卡片的更多
			case "key_cell_footer_goods":
				onMoreGoodsClick(targetView, cell);
				break;
			// banner
			case "banner":
				// The banner bean is read from the clicked view's tag; with no view or no tag the
				// click is ignored entirely.
				if (targetView == null || targetView.getTag() == null) {
					return;
				}
                SpmUtils.trackClick(homeView.getPage(), targetView);
				HomeBannerBean homeBannerBean = (HomeBannerBean) targetView.getTag();
				ToolDeepLinkExt.processDeepLink(homeView, homeBannerBean.getDeepLink());
				TrackingKt.trackAdvertClick(homeView.getAnaly(),
						BusinessFreshHome.getTrackModuleName(cell), homeBannerBean.getAdBuriedPoint());
				// The carousel Sensors event, carrying the item SPM read from the view, is sent
				// only when the banner has ad tracking data. The click event above is sent either
				// way.
				if (homeBannerBean.getAdBuriedPoint() != null) {
					Map<String, String> params = new HashMap<>();
                    params.put("pf_item_spm", ToolSpm.getSpmValueFromView(targetView));

					BusinessFreshSensors.sendAdsTrackEventWithParam("pf_home_carousel_click",
							homeBannerBean.getAdBuriedPoint(),
							homeView.getPage().getPvId(), params);
				}
				break;
			// 专题推荐
			case "cell_normal_topic":
				onNormalTopicClick(cell, targetView);
				break;
			// 金刚区、公告、标题等广告卡片
			case "disk_area_default":
			case "disk_without_subtitle":
			case "cell_topic_scrollable":
			case "cell_shortcut":
			case "key_cell_normal_title":
				onAdvertClick(cell, targetView);
				break;
			// 无子标题金刚区 - 二行滚动样式
			case "key_cell_double_row_scrollable_hot_area":
				onScrollableDoubleRowHotAreaClick(targetView);
				break;
			// 图片
			case "cell_image":
                // Plain images take their deep link from the cell's own params, not from a view
                // tag.
                SpmUtils.trackClick(homeView.getPage(), targetView);
				ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
				BusinessHomeTrackEvent.sendNormalEvent(cell, homeView.getPage().getPvId());
				sendAdvertClickEvent(cell);
				break;
			// 公告
			case "notification_bar":
				onNoticeClick(cell, targetView);
				break;
			//新人专区title
			case "cell_new_user_title":
                SpmUtils.trackClick(homeView.getPage(), targetView);
				onNewUserTitleClick(cell);
				BusinessFreshSensors.sendNewUserModuleClick(homeView, "专题框", cell);
				sendAdvertClickEvent(cell);
				break;
			//新人专区优惠券
			case "cell_new_user_coupon":
                SpmUtils.trackClick(homeView.getPage(), targetView);
				onNewUserGetCouponClick(cell, targetView);
				BusinessFreshSensors.sendNewUserModuleClick(homeView, "红包区", cell);
				sendAdvertClickEvent(cell);
				break;
			//三叉戟优惠券
			case "cell_new_user_third_coupon":
				// The receive button opens the deep link for logged-in users and the login screen
				// for guests. The rules icon opens the coupon dialog without setting the SPM item.
				// Any other area opens the valid coupon list. All three paths then send the same
				// module click and ad click.
				if (targetView.getId() == R.id.tv_coupon_receive) {
					// 立即领取
                    SpmUtils.trackClick(homeView.getPage(), targetView);
					if (UserManager.getInstance().hasToken()) {
						ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
					} else {
						homeView.getNavi().go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
					}
				} else if (targetView.getId() == R.id.iv_rules) {
				    // 优惠券规则弹窗
					showNewUserCouponThirdCoupon(cell);
				} else {
                    SpmUtils.trackClick(homeView.getPage(), targetView);
					//跳转到优惠券页面
					homeView.getNavi().go("/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity",
							new ValidCouponContainerViewParams());
				}
				BusinessFreshSensors.sendNewUserModuleClick(homeView, "红包区", cell);
				sendAdvertClickEvent(cell);
				break;
				//精细化进度领券点击
			case "cell_new_user_third_coupon_progress":
                // A progress cell always opens the coupon dialog, whichever child view was tapped.
                SpmUtils.trackClick(homeView.getPage(), targetView);
				showNewUserCouponThirdCoupon(cell);
				BusinessFreshSensors.sendNewUserModuleClick(homeView, "红包区", cell);
				sendAdvertClickEvent(cell);
				break;
			default:
				break;
		}
	}

	/**
	 * 点击底部卡片的更多按钮
	 */
	private void onMoreGoodsClick(View targetView, BaseCell<?> cell) {
        SpmUtils.trackClick(homeView.getPage(), targetView);
		// The module is taken from the actual module card's stringType. If that type matches none
		// of the branches, no navigation happens, but an ad click is still sent with an empty
		// module name.
		AdTrackEventBean trackEventBean = ToolJson.json2Object(cell.optStringParam("adBuriedPoint"), AdTrackEventBean.class);
		String moduleName = "";
		String moduleCardStringType = BusinessFreshHome.getModuleActualCard(cell).stringType;
		if ("seckill".equals(moduleCardStringType) || "seckill_waterfalls_flow_ne_image".equals(moduleCardStringType)) {
			moduleName = "限时秒杀";
			ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
			if (trackEventBean != null) {
				BusinessFreshSensors.sendAdsTrackEvent("pf_home_seckill_click", trackEventBean, homeView.getPage().getPvId());
			}
		} else if ("new_person".equals(moduleCardStringType) || "newcomer_more_choose_one".equals(moduleCardStringType)) {
			moduleName = "新人专区商品";
			// New-user "more" goes through the login-gated title flow instead of opening the deep
			// link directly.
			onNewUserTitleClick(cell);
			BusinessFreshSensors.sendNewUserModuleClick(homeView, "查看更多", cell);
		} else if ("waterfalls_flow_ne_image".equals(moduleCardStringType)) {
			moduleName = "专题推荐无图";
			ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
			if (trackEventBean != null) {
				Map<String, String> paramsMap = new HashMap<>();
				paramsMap.put("pf_module_name", "专题推荐无图");
				BusinessFreshSensors.sendAdsTrackEventWithParam("pf_home_recommend_click", trackEventBean, homeView.getPage().getPvId(), paramsMap);
			}
		}
		// Always sent, even when moduleName is empty or the tracking JSON did not parse.
		TrackingKt.trackAdvertClick(homeView.getAnaly(), moduleName, trackEventBean);
	}

	/**
	 * 专题推荐点击
	 */
	private void onNormalTopicClick(BaseCell<?> cell, View targetView) {
		if (targetView == null) {
			return;
		}
		// A tagged view is a single goods item. An untagged view is treated as the topic's advert
		// area.
		if (targetView.getTag() != null) {
            SpmUtils.trackClick(homeView.getPage(), targetView);
			GoodsBean goodsBean = (GoodsBean) targetView.getTag();
			navi2GoodsDetails(goodsBean);
			TrackingKt.trackGoodsClick(homeView.getAnaly(), goodsBean.getGoodsId(), "商品", "专题推荐");
		} else {
			onAdvertClick(cell, targetView);
		}
	}

	/**
	 * 限时秒杀任意点击
	 */
	private void onFlashSaleCellClick(BaseCell<?> cell, View targetView) {
		String moduleCardStringType = BusinessFreshHome.getModuleActualCard(cell).stringType;
		if ("seckill".equals(moduleCardStringType)) {
			// A positive seconds value opens the deep link. For example, seconds 0 shows the "sale
			// is over" message and reloads the home data instead of navigating. Cards whose module
			// is not seckill always open the link.
			if (cell.optLongParam("seconds") > 0) {
                SpmUtils.trackClick(homeView.getPage(), targetView);
				ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
			} else {
				homeView.getMsgBox().showMsg(R.string.home_flash_sale_is_over);
				homeView.refreshHomeData();
			}
		} else {
            SpmUtils.trackClick(homeView.getPage(), targetView);
			ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
		}
		BusinessHomeTrackEvent.sendNormalEvent(cell, homeView.getPage().getPvId());
	}

	/**
	 * 新人标题点击
	 */
	private void onNewUserTitleClick(BaseCell<?> cell) {
		// Guests are always sent to login rather than to the deep link.
		if (UserManager.getInstance().hasToken()) {
			ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
		} else {
			homeView.getNavi().go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
		}
	}

	/**
	 * 一键领取红包
	 */
	private void onNewUserGetCouponClick(BaseCell<?> cell, View targetView) {
		if (targetView.getId() == R.id.tv_coupon_get_all) {
			// A redPacketSumStatus of 2 is treated as everything already received, so the deep
			// link opens. Otherwise a logged-in user claims all coupons of specialTopicId through
			// the ViewModel, and a guest is sent to login.
			final boolean received = cell.optIntParam("redPacketSumStatus") == 2;
			if (received) {
				ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
			} else if (UserManager.getInstance().hasToken()) {
				getViewModel().loadGoods(cell.optLongParam("specialTopicId"),
						cell.optStringParam("deepLink"));
			} else {
				homeView.getNavi().go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
			}
		} else {
			// 其他区域按新人标题点击处理
			onNewUserTitleClick(cell);
		}
	}

	/**
	 * 秒杀和新人专区商品点击
	 */
	private void onGoodsClick(View targetView, BaseCell<?> cell) {
		if (targetView == null) {
			return;
		}
		String moduleName = "";
		// Only the exact types below get a label; for example, "seckill_waterfalls_flow_ne_image"
		// leaves moduleName empty here, unlike in onMoreGoodsClick.
		String moduleCardStringType = BusinessFreshHome.getModuleActualCard(cell).stringType;
		if ("seckill".equals(moduleCardStringType)) {
			moduleName = "限时秒杀";
		} else if ("new_person".equals(moduleCardStringType)) {
			moduleName = "新人专区商品";
		} else if ("waterfalls_flow_ne_image".equals(moduleCardStringType)) {
			moduleName = "专题推荐无图";
		}
		GoodsBean goodsBean = ToolJson.json2Object(cell.extras.toString(), GoodsBean.class);
        SpmUtils.trackClick(homeView.getPage(), targetView);
		if (goodsBean != null) {
			navi2GoodsDetails(goodsBean);
			TrackingKt.trackGoodsClick(homeView.getAnaly(), goodsBean.getGoodsId(), "商品", moduleName);
		}
	}

	/**
	 * The details screen receives the goods id and name.
	 */
	private void navi2GoodsDetails(GoodsBean goodsBean) {
		homeView.getNavi().go("/app/ui/fresh/goods/details/GoodsDetailsActivity",
				new GoodsDetailsViewParams(goodsBean.getGoodsId(), goodsBean.getGoodsName()));
	}

	/**
	 * 点击广告模块卡片
	 */
	private void onAdvertClick(BaseCell<?> cell, View targetView) {
        SpmUtils.trackClick(homeView.getPage(), targetView);
		ToolDeepLinkExt.processDeepLink(homeView, cell.optStringParam("deepLink"));
		BusinessHomeTrackEvent.sendNormalEvent(cell, homeView.getPage().getPvId());
		sendAdvertClickEvent(cell);
	}

	/**
	 * 发送广告点击
	 */
	private void sendAdvertClickEvent(BaseCell<?> baseCell) {
		// A cell with no ad tracking JSON of its own inherits its parent card's, so child cells
		// report under the card's ad data.
		String trackBeanJson = baseCell.optStringParam("adBuriedPoint");
		if (ToolText.isEmptyOrNull(trackBeanJson)) {
			trackBeanJson = baseCell.parent.optStringParam("adBuriedPoint");
		}
		AdTrackEventBean trackEventBean = ToolJson.json2Object(trackBeanJson, AdTrackEventBean.class);
		TrackingKt.trackAdvertClick(homeView.getAnaly(),
				BusinessFreshHome.getTrackModuleName(baseCell),
				trackEventBean);
	}

	/**
	 * 点击滑动的金刚区二行
	 */
	private void onScrollableDoubleRowHotAreaClick(View targetView) {
		if (targetView == null) {
			return;
		}
        SpmUtils.trackClick(homeView.getPage(), targetView);
		// The clicked item's model is read from the view tag and supplies both the deep link and
		// the ad tracking data.
		HotAreaModel hotAreaModel = (HotAreaModel) targetView.getTag();
		ToolDeepLinkExt.processDeepLink(homeView, hotAreaModel.getDeepLink());
		BusinessFreshSensors.sendAdsTrackEvent("pf_home_jingang_click", hotAreaModel.getAdBuriedPoint(),
				homeView.getPage().getPvId());
		TrackingKt.trackAdvertClick(homeView.getAnaly(), "金刚区二行", hotAreaModel.getAdBuriedPoint());
	}

	private void onNoticeClick(BaseCell<?> cell, View targetView) {
        SpmUtils.trackClick(homeView.getPage(), targetView);
		HomeNoticeBean noticeBean = (HomeNoticeBean) targetView.getTag();
		ToolDeepLinkExt.processDeepLink(homeView, noticeBean.getDeepLink());
		// A notice without ad data gets one built from its main title, used for both content and
		// name. It is stored on the bean, so later clicks reuse it.
		if (noticeBean.getAdBuriedPoint() == null) {
			AdTrackEventBean trackEventBean = new AdTrackEventBean();
			trackEventBean.setAdvertsContent(noticeBean.getMainTitle());
			trackEventBean.setAdvertsName(noticeBean.getMainTitle());
			noticeBean.setAdBuriedPoint(trackEventBean);
		}
		BusinessFreshSensors.sendAdsTrackEvent("pf_home_notification_click",
				noticeBean.getAdBuriedPoint(), homeView.getPage().getPvId());
		TrackingKt.trackAdvertClick(homeView.getAnaly(),
				BusinessFreshHome.getTrackModuleName(cell), noticeBean.getAdBuriedPoint());
	}

	private void showNewUserCouponThirdCoupon(BaseCell<?> cell) {
		HomeNewUserThirdCouponBean bean = ToolJson.json2Object(cell.extras.toString(),
				HomeNewUserThirdCouponBean.class);
		if (bean != null) {
			// Currency is copied from the parent card onto the bean before the dialog opens.
			bean.setCurrency(cell.parent.optStringParam("currency"));
			homeView.getNavi().showDialog("/app/ui/fresh/home/main/tangram/cell/newuser/dialog/NewUserCouponDialogFragment",
					new NewUserCouponViewParams(bean));
		}
	}

	private FreshHomeViewModel getViewModel() {
		// Scoped to the fragment, so this returns the fragment's existing FreshHomeViewModel
		// rather than a separate instance.
		return new ViewModelProvider(homeView).get(FreshHomeViewModel.class);
	}

}
