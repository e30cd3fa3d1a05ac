/*
 * Runs a store detail screen: a collapsing header with store info, promotions, red packets and
 * vouchers, a ViewPager2 of store pages, and a cart bar fragment. StoreDetailViewModel LiveData
 * observers registered in bindData feed the bind* methods, which fill header views, build the tabs
 * and pages, and update the shared itemModels list. That list backs the activities overlay panel.
 * tabModels and pageFragments are kept index-aligned, so a tab's position is also its pager page.
 * The AppBarLayout offset listener drives title bar opacity, the reserve tip position and the
 * content top margin. Cart events and activity results refresh the cart fragment and reload red
 * packets and vouchers.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.bus.CartEventManager;
import com.zalnonex.app.pandah4a.common.event.CartChangeEvent;
import com.zalnonex.app.pandah4a.module.cart.data.local.cache.CylaRaManager;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.module.store.helper.MemberRuleChecker;
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import app.web.WebNavigator;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter.StoreActivitiesAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.helper.VoucherHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.StoreEatInFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.StoreDetailTabModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesRedBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesVoucherBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreEvaluateFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.StoreMerchantFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.StoreProductFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.ProductScrollListener;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.SearchGoodsResultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreEatInViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;
import com.zalnonex.app.pandah4a.widget.dialog.longdistance.entity.LongDistanceNoticeViewParams;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Store details page
 * </p>
 *
 */
@Route(path = "/app/ui/sale/store/detail/StoreDetailActivity", extras = 1)
public class StoreDetailActivity extends BaseActivity<StoreDetailViewParams, StoreDetailViewModel> {

	/**
	 * Header whose vertical offset drives offsetListener; setHeaderScrollable changes the scroll
	 * flags of its first child.
	 */
	@BindView(R.id.abl_store_detail_header)
	AppBarLayout ablHeader;

	/**
	 * Page content container; updateContentTopMargin pushes it down once the header has scrolled
	 * under the opaque title bar.
	 */
	@BindView(R.id.cl_store_detail_container)
	CoordinatorLayout clContentView;

	/**
	 * Pager whose page index equals the index of the matching entry in tabModels and
	 * pageFragments.
	 */
	@BindView(R.id.vp_store_detail_content)
	ViewPager2 vpContent;

	@BindView(R.id.rv_store_detail_activity_container)
	RecyclerView rvActivitiesContainer;

	/**
	 * Overlay panel holding rvActivitiesContainer; showActivities makes it visible and
	 * hideActivities hides it, and the back key closes it first.
	 */
	@BindView(R.id.cl_store_detail_activities_container)
	ConstraintLayout clActivitiesContainer;

	@BindView(R.id.tv_store_detail_reserve_tip)
	TextView tvReserveTip;

	/**
	 * Created lazily; read it through getStoreHelper so it is never null.
	 */
	private MemberRuleChecker storeHelper;
	/**
	 * Taken from the product page in createPageFragments; it stays null until the first store
	 * detail is bound, so shopCarCallback checks it.
	 */
	private ProductScrollListener productHelper;
	private VoucherHelper voucherHelper;
	private StoreActivitiesAdapter activitiesAdapter;

	/**
	 * Created once by addCylaRaFragment after the first store detail arrives; it stays null before
	 * then, or if the manager returns no fragment.
	 */
	private StoreShopCarFragment shopCarFragment;
	/**
	 * Store event subscription
	 */
	private String subscription;
	/**
	 * Rebuilt by initTabs on each bindStoreData. Order is order food, eat in (only when
	 * addEatInTab runs), evaluate, business, mirroring product, eat in, evaluate, merchant in
	 * pageFragments.
	 */
	private List<StoreDetailTabModel> tabModels;

	private List<BaseViewPagerFragment<?, ?>> pageFragments;

	/**
	 * Items shown by the activities adapter. A red packet model, when present, is kept at index 0;
	 * voucher models and store activity models are added after it.
	 */
	private List<BaseItemBinderModel> itemModels;

	/**
	 * Activity models contributed by the latest store detail emission, kept so the next emission
	 * can remove exactly those from itemModels.
	 */
	private final List<BaseItemBinderModel> activityItemModels = new ArrayList<>();

	/**
	 * Page fragment at the selected pager position, set in onPageSelected; it stays null until the
	 * first page is selected.
	 */
	private Fragment currentFragment;

	/**
	 * Is the header collapsed, true: fully collapsed, false: not fully collapsed
	 */
	private boolean headerCollapsed;
	/**
	 * Value 0 shows the red collect icon. Only when the value is 1 does updateTitleBarAlpha swap
	 * the icon between black and white as the header fades.
	 */
	private int collectStatus;

	/**
	 * Login state last seen; handleActivityResult compares it with the current state to reload red
	 * packets and vouchers after a login change.
	 */
	private boolean loginState;

	/**
	 * Child click handler of the activities list, dispatched by view id. Tagged views carry their
	 * bean under v_tag_object, and the instanceof checks skip a click whose tag is absent or of
	 * another type.
	 */
	private OnItemChildClickListener itemChildClickListener = (adapter, v, position) -> {
		switch (v.getId()) {
			case R.id.tv_item_store_activities_red_show_all:
				// Relies on bindRedPacketList keeping the red packet model at index 0 of
				// itemModels.
				StoreActivitiesRedBinderModel model = (StoreActivitiesRedBinderModel) itemModels.get(0);
				// Shows the full list; bindRedPacketList later treats equal shown and full sizes
				// as expanded and keeps the panel expanded on rebind.
				model.setShowRedPacketBeanList(model.getAllRedPacketBeanList());
				activitiesAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_item_store_red_list_receive:
				if (v.getTag(R.id.v_tag_object) instanceof StoreRedPacketBean) {
					receiveRedPacket((StoreRedPacketBean) v.getTag(R.id.v_tag_object));
				}
				break;
			case R.id.tv_item_store_activities_voucher_show_all:
				// Expands only the first voucher model found; when itemModels has none, the click
				// does nothing.
				itemModels.stream().filter(itemModel -> itemModel instanceof StoreActivitiesVoucherBinderModel)
						.map(storeActivitiesVoucherModel -> (StoreActivitiesVoucherBinderModel) storeActivitiesVoucherModel)
						.findFirst().ifPresent(storeActivitiesVoucherContainerBinderModel -> {
							storeActivitiesVoucherContainerBinderModel.setShowVoucherBeanList(storeActivitiesVoucherContainerBinderModel.getAllVoucherBeanList());
							activitiesAdapter.notifyDataSetChanged();
						});
				break;
			case R.id.cl_item_store_activities_voucher_container:
				if (v.getTag(R.id.v_tag_object) instanceof VoucherBean) {
					showVoucherDetail((VoucherBean) v.getTag(R.id.v_tag_object));
				}
				break;
			case R.id.tv_item_store_activities_voucher_buy:
				if (v.getTag(R.id.v_tag_object) instanceof VoucherBean) {
					// Buying goes through the store helper with the view model, which then
					// triggers the purchase flow for the tagged voucher.
					getStoreHelper().buyVoucher(this, getViewModel(), (VoucherBean) v.getTag(R.id.v_tag_object));
				}
				break;
			default:
				break;
		}
	};
	/**
	 * Bridges the cart bar to this screen. Settle goes to onShopCarClick, and the passed cache
	 * list is not used. Cart state and offset changes reach the product page only once
	 * productHelper exists.
	 */
	private StoreShopCarFragment.ShopCarCallback shopCarCallback = new StoreShopCarFragment.ShopCarCallback() {
		@Override
		public void onSettle(List<CylaRaCacheItemModel> cacheList) {
			onShopCarClick();
		}

		@Override
		public void onStateChange() {
			if (productHelper != null) {
				productHelper.onRefreshCart();
			}
		}

		@Override
		public void onOffsetChange(int offset) {
			if (productHelper != null) {
				productHelper.onOffsetChange(offset);
			}
		}
	};
	/**
	 * Both callbacks use shopCarFragment without a null check. They are attached to the product
	 * page, which bindStoreDetail creates after addCylaRaFragment.
	 */
	private CartChangeListener goodsCountCallback = new CartChangeListener() {
		@Override
		public void onGoodsAdd(@NonNull GoodsCountControllerView goodsCountControllerView) {
			// Animates the tapped count control toward the cart icon inside the parent of the
			// content container, then refreshes the cart bar so its count matches.
			goodsCountControllerView.animateAddSimple(shopCarFragment.getCylaRaIconView(),
					(ViewGroup) getViewFinder().getView(R.id.cl_store_detail_content_container).getParent());
			shopCarFragment.refreshCylaRa();
		}

		@Override
		public void onCartChange() {
			shopCarFragment.refreshCylaRa();
		}
	};

	/**
	 * Maps the header offset to a title bar alpha from 0 to 1. Example: scroll range 600, title
	 * bar height 200, offset -200 gives 200/400 = 0.5; offset -400 gives 1; offset -600 gives 1.5,
	 * clamped to 1, and also marks the header collapsed.
	 */
	private AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
		// Counts as collapsed only when the header can scroll at all and has scrolled its full
		// range.
		headerCollapsed = appBarLayout.getTotalScrollRange() != 0 && Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
		int titleBarHeight = getTitleBarHeight();
		float alpha = Math.abs(verticalOffset) / IdConverter.toFloat(appBarLayout.getTotalScrollRange() - titleBarHeight);
		// A header that cannot scroll keeps a fully transparent title bar, whatever the division
		// produced.
		if (appBarLayout.getTotalScrollRange() == 0) {
			alpha = 0;
		}
		if (alpha > 1) {
			alpha = 1;
		}

		updateTitleBarAlpha(alpha);
		updateReserveTipPosition(verticalOffset, appBarLayout.getTotalScrollRange(), alpha);
		updateContentTopMargin(verticalOffset, appBarLayout.getTotalScrollRange(), titleBarHeight);
		// The return-to-top button appears only while the header is collapsed on the product page;
		// updateTabSelection also sets it when tabs change.
		getViewFinder().setVisible(headerCollapsed && currentFragment instanceof StoreProductFragment, R.id.ic_store_detail_order_food_tab_return_up);
	};

	/**
	 * The first call configures StoreShopCarManager with this store's cart config, opens the
	 * fragment and adds it into fl_store_detail_shop_bag. Later store detail emissions only
	 * refresh it. commitAllowingStateLoss lets the add go through even if the activity state has
	 * already been saved.
	 */
	private void addCylaRaFragment(@NonNull StoreDetailDataBean storeDetailDataBean) {
		if (shopCarFragment == null) {
			StoreShopCarManager.getInstance().setViewParams(getStoreHelper().createCartConfig(getViewParams(), storeDetailDataBean));
			shopCarFragment = StoreShopCarManager.getInstance().openShopCarFragment(getNavi());
			if (shopCarFragment != null) {
				shopCarFragment.setCallback(shopCarCallback);
				getSupportFragmentManager().beginTransaction()
						.add(R.id.fl_store_detail_shop_bag, shopCarFragment).show(shopCarFragment)
						.commitAllowingStateLoss();
			}
		} else {
			shopCarFragment.refreshCylaRa();
		}
	}

	/**
	 * Must run before addEatInTab, which inserts at index 1; the capacity of 4 leaves room for
	 * that fourth tab.
	 */
	private void initTabs() {
		tabModels = new ArrayList<>(4);
		tabModels.add(new StoreDetailTabModel(R.id.v_store_detail_order_food_tab, R.id.tv_store_detail_order_food_tab,
				R.id.v_store_detail_order_food_tab_indicator));
		tabModels.add(new StoreDetailTabModel(R.id.v_store_detail_evaluate_tab, R.id.tv_store_detail_evaluate_tab,
				R.id.v_store_detail_evaluate_tab_indicator));
		tabModels.add(new StoreDetailTabModel(R.id.v_store_detail_business_tab, R.id.tv_store_detail_business_tab,
				R.id.v_store_detail_business_indicator));
	}

	/**
	 * View param type 4 opens the eat-in tab and type 5 opens evaluations; any other type stays on
	 * page 0. Without an eat-in tab, type 4 matches no tab and nothing changes.
	 */
	private void selectInitialTab() {
		if (getViewParams().getType() == 4) {
			openTab(R.id.v_store_detail_eat_in_tab);
		} else if (getViewParams().getType() == 5) {
			openTab(R.id.v_store_detail_evaluate_tab);
		}
	}

	/**
	 * Switches pages, then hides the cart bar 100 ms later through TaskExecutor; the hide is
	 * skipped if the cart fragment still does not exist then.
	 */
	private void openTab(@IdRes int bgViewResId) {
		switchToTabByViewId(bgViewResId);
		TaskExecutor.getInstance().postDelayed(() -> {
			if (shopCarFragment != null) {
				shopCarFragment.hideCylaRa();
			}
		}, 100L);
	}

	/**
	 * Does nothing until the base store detail has arrived. Close-can-buy is passed when
	 * preorderClosedSupport is 1, and shop-open when shopStatus is 0.
	 */
	private void openSearch() {
		if (getViewModel().getBaseDetailLiveData().getValue() != null) {
			StoreDetailInfoBean storeDetailInfoBean = getViewModel().getBaseDetailLiveData().getValue().getBaseInfo();
			getNavi().navigate("/app/ui/sale/store/search/SearchGoodsResultActivity",
					new SearchGoodsResultViewParams(getViewParams().getStoreId())
							.setCloseCanBuy(storeDetailInfoBean.getPreorderClosedSupport() == 1)
							.setShopOpen(storeDetailInfoBean.getShopStatus() == 0)
							.setShopName(storeDetailInfoBean.getShopName()));
			EventTracker.getInstance().track("search_click", params -> params.put("pagename", getScreenName()));
		}
	}

	/**
	 * Show activities
	 */
	private void showActivities() {
		// The cart bar is hidden while the panel covers the page; hideActivities shows it again on
		// the product page.
		if (shopCarFragment != null) {
			shopCarFragment.hideCylaRa();
		}
		// Adapter built on first open from itemModels. Later red packet and voucher binds push
		// updates into it only once it already holds data.
		if (activitiesAdapter == null) {
			activitiesAdapter = new StoreActivitiesAdapter();
			activitiesAdapter.setOnItemChildClickListener(itemChildClickListener);
			rvActivitiesContainer.setAdapter(activitiesAdapter);
			activitiesAdapter.setList(itemModels);
		}
		// Expands the header and freezes its scrolling so the panel stays in place; hideActivities
		// makes the header scrollable again.
		ablHeader.setExpanded(true);
		setHeaderScrollable(false);
		getViewFinder().setViewVisible(true, clActivitiesContainer);
	}

	/**
	 * Finds the tab whose background view id matches and selects the pager page at that same
	 * index. Tapping order food again on the product page with the header collapsed also scrolls
	 * back to the top. An id that matches no tab changes nothing.
	 */
	private void switchToTabByViewId(@IdRes int resId) {
		for (int i = 0; i < tabModels.size(); i++) {
			if (tabModels.get(i).getBgViewId() == resId) {
				if (currentFragment instanceof StoreProductFragment && i == 0 && headerCollapsed) {
					scrollToTop();
				}
				vpContent.setCurrentItem(i);
			}
		}
	}

	/**
	 * shopping cart click
	 */
	private void onShopCarClick() {
		// Missing mandatory items on the product page scroll to the mandatory menu instead of
		// settling. Otherwise a logged-in user goes to settlement, and anyone else gets a toast
		// and the login screen. It is only reached through shopCarCallback, so the cart fragment
		// exists.
		if (shopCarFragment.isMandatoryMissing() && currentFragment instanceof StoreProductFragment) {
			((StoreProductFragment) currentFragment).scrollToMandatoryMenu();
		} else {
			if (LoginManager.getInstance().isLogin()) {
				CylaRaManager.getInstance().toSettlement(this);
			} else {
				getMsgBox().showToast(R.string.未登录);
				BusinessLogin.goToLogin(this);
			}
		}
	}

	private void receiveRedPacket(@NonNull StoreRedPacketBean storeRedPacketBean) {
		// Logged-out users are sent to login and no request is made.
		if (!LoginManager.getInstance().isLogin()) {
			BusinessLogin.goToLogin(this);
			return;
		}
		getViewModel().fetchRedPacket(storeRedPacketBean);
	}

	/**
	 * Rebinds the header red packet row, then replaces the red packet model at index 0 of
	 * itemModels. An old model whose shown list was as long as its full list (for example 3 of 3)
	 * passes isShow true, so the new model stays expanded; 2 of 5 passes false.
	 */
	private void bindRedPacketList(@NonNull StoreRedPacketListBean data) {
		getStoreHelper().bindRedPacketViews((HorizontalScrollView) getViewFinder().getView(R.id.sv_store_detail_red_container), data);
		if (CollectionUtils.isNotEmpty(data.getRedPacketList())) {
			getViewFinder().setVisible(true, R.id.tv_store_detail_favorable, R.id.sv_store_detail_red_container);
		}
		boolean isShow = false;
		if (CollectionUtils.size(itemModels) > 0 && itemModels.get(0) instanceof StoreActivitiesRedBinderModel) {
			StoreActivitiesRedBinderModel activityModel = (StoreActivitiesRedBinderModel) itemModels.get(0);
			itemModels.remove(0);
			if (CollectionUtils.size(activityModel.getShowRedPacketBeanList()) == CollectionUtils.size(
					activityModel.getAllRedPacketBeanList())) {
				isShow = true;
			}
		}
		// When the helper yields no model, index 0 is left to whatever model followed.
		getStoreHelper().createRedPacketModel(data, isShow).ifPresent(itemModel -> itemModels.add(0, itemModel));
		if (activitiesAdapter != null && CollectionUtils.isNotEmpty(activitiesAdapter.getData())) {
			activitiesAdapter.setList(itemModels);
			activitiesAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Runs only for member-eligible stores. The tip slides down during the last toolbar height of
	 * scrolling. Example: range 600, toolbar 100, offset -550 gives a margin of 50 and an alpha of
	 * 50/100*2 = 1; offset -525 gives 25 and 0.5. The tip shows only when the title bar alpha is
	 * exactly 1.
	 */
	private void updateReserveTipPosition(int verticalOffset, int totalScrollRange, float alpha) {
		if (!getViewModel().isMemberEligible()) {
			return;
		}
		int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.m_base_title_height);
		int titleMarginTop = Math.abs(verticalOffset) - totalScrollRange + toolbarHeight;
		if (titleMarginTop < 0) {
			titleMarginTop = 0;
		}
		float tipAlpha = titleMarginTop / IdConverter.toFloat(toolbarHeight) * 2;
		tvReserveTip.setAlpha(tipAlpha > 1 ? 1 : tipAlpha);
		getViewFinder().setViewVisible(alpha == 1, tvReserveTip);
		tvReserveTip = (TextView) getViewFinder().getView(R.id.tv_store_detail_reserve_tip);
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvReserveTip.getLayoutParams();
		layoutParams.topMargin = titleMarginTop;
		tvReserveTip.setLayoutParams(layoutParams);
	}

	private void scrollToTop() {
		// Expands the header and resets the product list scroll; other pages only get the header
		// expanded.
		ablHeader.setExpanded(true);
		if (currentFragment instanceof StoreProductFragment) {
			((StoreProductFragment) currentFragment).resetScroll();
		}
	}

	/**
	 * The evaluation tab tip text is set only when showShopEvaluation is 1. The business tab tip
	 * shows only when the app config allows tab tips and hasShopStory is 1.
	 */
	private void bindTabTips(@NonNull StoreDetailInfoBean storeDetailInfoBean) {
		if (storeDetailInfoBean.getShowShopEvaluation() == 1) {
			getViewFinder().setText(R.id.tv_store_detail_evaluate_tab_tip, storeDetailInfoBean.getComposite());
		}
		getViewFinder().setVisible(AppConfig.getInstance().isShowTabTip() && storeDetailInfoBean.getHasShopStory() == 1, R.id.tv_store_detail_business_tab_tip);
	}

	/**
	 * Same formula as the reserve tip, but using the full title bar height. Example: range 600,
	 * title bar 200; offset -600 gives a margin of 200, keeping content below the opaque bar,
	 * while offset -300 gives -100, clamped to 0. A range of 0 always gives 0.
	 */
	private void updateContentTopMargin(int verticalOffset, int totalScrollRange, int toolbarHeight) {
		int titleMarginTop;
		titleMarginTop = totalScrollRange == 0 ? 0 : Math.abs(verticalOffset) - totalScrollRange + toolbarHeight;
		if (titleMarginTop < 0) {
			titleMarginTop = 0;
		}
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clContentView.getLayoutParams();
		layoutParams.topMargin = titleMarginTop;
		clContentView.setLayoutParams(layoutParams);
	}

	/**
	 * Fades a white background in with alpha. The search frame fades in as the search icon fades
	 * out. Above 0.5 the status bar switches to dark mode and the back icon turns black. Example:
	 * alpha 0.5 gives a drawable alpha of 127 and keeps the white icons.
	 */
	private void updateTitleBarAlpha(float alpha) {
		getActivityCtx();
		@ColorInt
		int color = ContextCompat.getColor(this, R.color.white);
		Drawable drawable = new ColorDrawable(color);
		drawable.setAlpha((int) (alpha * 255));
		getViewFinder().getView(R.id.cl_store_detail_title_bar).setBackground(drawable);
		getViewFinder().getView(R.id.tv_store_detail_search_frame).setAlpha(alpha);
		getViewFinder().getView(R.id.iv_store_detail_search).setAlpha(1 - alpha);
		boolean valid = alpha > 0.5f;
		StatusBarHelper.setDarkMode(this, valid);
		getViewFinder().getView(R.id.tv_store_detail_back)
				.setBackgroundResource(valid ? R.drawable.ic_bg_store_detail_back_black : R.drawable.ic_bg_store_detail_back_white);
		if (collectStatus == 1) {
			((ImageView) getViewFinder().getView(R.id.iv_store_detail_collect)).setImageResource(
					valid ? R.drawable.ic_bg_store_detail_collect_black : R.drawable.ic_bg_store_detail_collect_white);
		}
	}

	/**
	 * Vouchers with isBuy 1 and isShowPanicBuy 0 open nothing; every other voucher is tracked and
	 * opens the voucher detail screen with voucher type 1.
	 */
	private void showVoucherDetail(@NonNull VoucherBean voucherBean) {
		if (!(voucherBean.getIsBuy() == 1 && voucherBean.getIsShowPanicBuy() == 0)) {
			getStoreHelper().trackVoucherClick("券内容", voucherBean, getStoreHelper().getTrackSource(getViewModel()));
			getNavi().navigate("/app/ui/sale/voucher/detail/VoucherDetailContainerActivity",
					new VoucherDetailViewParams.Builder(voucherBean.getVoucherSn())
							.setVoucherType(1).builder());
		}
	}

	/**
	 * Starts by hiding the voucher banner and resetting voucher views in the red packet row, then
	 * adds voucher models to itemModels. With a voucher info and a non-empty list, isBuy 0 shows
	 * the standalone banner; any other isBuy puts the voucher into the red packet row.
	 */
	private void bindVoucherContainer(@NonNull StoreVoucherContainerBean data) {
		getViewFinder().setVisible(false, R.id.cl_store_detail_voucher_container);
		getVoucherHelper().resetVoucherViews((HorizontalScrollView) getViewFinder().getView(R.id.sv_store_detail_red_container));
		getVoucherHelper().addVoucherModels(itemModels, data.getList());
		if (activitiesAdapter != null && CollectionUtils.isNotEmpty(activitiesAdapter.getData())) {
			activitiesAdapter.setList(itemModels);
			activitiesAdapter.notifyDataSetChanged();
		}
		if (data.getVoucherListInfo() != null && !CollectionUtils.isEmpty(data.getList())) {
			VoucherBean voucherBean = data.getVoucherListInfo();
			if (voucherBean.getIsBuy() == 0) {
				getViewFinder().setVisible(true, R.id.cl_store_detail_voucher_container);
				getVoucherHelper().showVoucherInfo(voucherBean, (ViewGroup) getViewFinder().getView(R.id.cl_store_detail_voucher_container));
			} else {
				getVoucherHelper().addVoucherView(voucherBean, (HorizontalScrollView) getViewFinder().getView(R.id.sv_store_detail_red_container));
			}
		}
	}

	/**
	 * Sets the head background height to the dp value plus the status bar height, then starts the
	 * activities panel at that height. Example: if dp2px gives 400 px and the status bar is 60 px,
	 * both become 460.
	 */
	private void updateHeadBgHeight(int iconCrossDp) {
		ImageView headBg = (ImageView) getViewFinder().getView(R.id.iv_store_detail_head_bg);
		ConstraintLayout.LayoutParams headBgLp = (ConstraintLayout.LayoutParams) headBg.getLayoutParams();
		headBgLp.height = DimenUtils.dp2px(this, iconCrossDp) + StatusBarHelper.getStatusBarHeight(this);
		headBg.setLayoutParams(headBgLp);

		ConstraintLayout.LayoutParams activityLp = (ConstraintLayout.LayoutParams) clActivitiesContainer.getLayoutParams();
		activityLp.topMargin = headBgLp.height;
		clActivitiesContainer.setLayoutParams(activityLp);
	}

	/**
	 * Scrolling uses scroll plus exit-until-collapsed; turning it off uses no-scroll. Setting the
	 * params again applies the new flags.
	 */
	private void setHeaderScrollable(boolean scrollable) {
		View header = ablHeader.getChildAt(0);
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) header.getLayoutParams();
		params.setScrollFlags(scrollable
				? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
				: AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
		header.setLayoutParams(params);
	}

	/**
	 * Order matters. initTabs and createPageFragments build aligned lists, addEatInTab inserts
	 * into both at index 1, and the adapter is set before selectInitialTab so setCurrentItem has
	 * pages to move to.
	 */
	private void bindStoreData(@NonNull StoreDetailDataBean storeDetailDataBean) {
		getViewFinder().setVisible(true, R.id.cl_store_detail_tab_bg);
		bindTabTips(storeDetailDataBean.getBaseInfo());
		initTabs();
		pageFragments = createPageFragments(storeDetailDataBean);
		if (storeDetailDataBean.getBaseInfo().getEatInFlag() == 1) {
			addEatInTab(pageFragments);
		}
		vpContent.setAdapter(new StoreDetailContentAdapter(this, pageFragments));
		selectInitialTab();
	}

	private void bindMarketEvaluation(@Nullable String evaluation) {
		// Hidden for a null or empty evaluation; otherwise shown with the formatted tip.
		getViewFinder().setVisible(StringUtils.isNotEmpty(evaluation), R.id.tv_store_detail_market);
		if (StringUtils.isNotEmpty(evaluation)) {
			getViewFinder().setText(R.id.tv_store_detail_market, getString(R.string.store_evaluation_tip, evaluation));
		}
	}

	private void bindStoreInfo(@NonNull StoreDetailInfoBean storeDetailInfoBean) {
		// Stored for updateTitleBarAlpha, which reads it on every header offset change.
		collectStatus = storeDetailInfoBean.getIsCollect();
		getViewFinder().setText(R.id.tv_store_detail_name, storeDetailInfoBean.getShopName());
		getViewFinder().setText(R.id.tv_store_detail_reserve_tip, getStoreHelper().getReserveTip(this, storeDetailInfoBean));
		// Store logo with 6 dp rounded corners; the placeholder drawable gets the same rounding so
		// the shape matches while loading.
		ImageLoader.getIns().with(this).load(storeDetailInfoBean.getShopLogo()).thumbnail4Drawable(
				Glide.with(this).load(AppStartupHelper.getPlaceholderRes(1)).transform(
						new RoundedCornersTransform(DimenUtils.dp2px(this, 6F), 0))).transform(
				new RoundedCornersTransform(DimenUtils.dp2px(this, 6F), 0)).into((ImageView) getViewFinder().getView(R.id.iv_store_detail_icon));
		// Header background rounded only at the bottom-left corner by 10 dp, with a bundled top
		// background as its thumbnail.
		ImageLoader.getIns().with(this).load(storeDetailInfoBean.getBgImage()).thumbnail4Drawable(
				Glide.with(this).load(R.drawable.ic_store_detail_top_bg).transform(
						new RoundedCornersTransform(DimenUtils.dp2px(this, 10F), 0, RoundedCornersTransform.CornerType.BOTTOM_LEFT))).transform(
				new RoundedCornersTransform(DimenUtils.dp2px(this, 10F), 0, RoundedCornersTransform.CornerType.BOTTOM_LEFT))
				.into((ImageView) getViewFinder().getView(R.id.iv_store_detail_head_bg));
		getStoreHelper().bindLabels(storeDetailInfoBean, this, (LinearLayout) getViewFinder().getView(R.id.ll_store_detail_label_container));
		((ImageView) getViewFinder().getView(R.id.iv_store_detail_collect)).setImageResource(storeDetailInfoBean.getIsCollect() == 0 ? R.drawable.ic_bg_store_detail_collect_red
				: R.drawable.ic_bg_store_detail_collect_white);
		bindNotice(storeDetailInfoBean.getShopNotice());
		bindMarketEvaluation(storeDetailInfoBean.getEvaluation());
		// Close tip visibility is decided by the store helper from the store info.
		getViewFinder().setVisible(getStoreHelper().isShowCloseTip(storeDetailInfoBean), R.id.tv_store_detail_icon_close_tip);
	}

	private void showDeliveryTimeDialog(View v) {
		// Dialog text comes from the String tag of the tapped view, and the dialog can be
		// dismissed.
		LongDistanceNoticeViewParams viewParams = new LongDistanceNoticeViewParams().setTitle(
				getString(R.string.store_detail_delivery_time))
				.setContent((String) v.getTag(R.id.v_tag_object))
				.setBottomText(getString(R.string.common_text_konw))
				.setGoHome(false)
				.setCancelable(true);
		getNavi().showDialog("/app/widget/dialog/longdistance/LongDistanceNoticeDialogFragment", viewParams);
	}

	private void bindNotice(@Nullable String notice) {
		// Notice row hidden for a null or empty notice.
		getViewFinder().setVisible(StringUtils.isNotEmpty(notice), R.id.tv_store_detail_notice);
		if (StringUtils.isNotEmpty(notice)) {
			getViewFinder().setText(R.id.tv_store_detail_notice, getString(R.string.store_notice, notice));
		}
	}

	private void bindStoreDetail(@NonNull StoreDetailDataBean storeDetailDataBean) {
		bindStoreInfo(storeDetailDataBean.getBaseInfo());
		// The promote list is prepared before its views are bound; the favorable title is shown
		// with the item count only when the list is non-empty.
		getStoreHelper().preparePromoteList(storeDetailDataBean.getPromoteList());
		getStoreHelper().bindPromoteViews(storeDetailDataBean.getPromoteList(),
				(FlexboxLayout) getViewFinder().getView(R.id.fl_store_detail_favorable_container));
		if (CollectionUtils.isNotEmpty(storeDetailDataBean.getPromoteList())) {
			getViewFinder().setVisible(true, R.id.tv_store_detail_favorable, R.id.fl_store_detail_favorable_container);
			getStoreHelper().bindFavorableTitle((TextView) getViewFinder().getView(R.id.tv_store_detail_favorable));
			getViewFinder().setText(R.id.tv_store_detail_favorable,
					getString(R.string.store_detail_discount_num, CollectionUtils.size(storeDetailDataBean.getPromoteList())));
		}
		addCylaRaFragment(storeDetailDataBean);
		bindStoreData(storeDetailDataBean);
		// Tracking runs last, after all views and pages are bound.
		getStoreHelper().trackStoreDetail(storeDetailDataBean, getViewModel());
	}

	/**
	 * With a cart fragment, the cart bar is always refreshed, and also reloaded when the event
	 * type is not 1 and the cart changed. The product page refreshes its cart. Type 1 events that
	 * changed the cart or goods show a toast.
	 */
	private void onCartChanged(CartChangeEvent event) {
		if (shopCarFragment != null) {
			shopCarFragment.refreshCylaRa();
			if (event.getType() != 1 && event.isCartChanged()) {
				shopCarFragment.reloadCylaRa();
			}
		}
		if (CollectionUtils.isNotEmpty(pageFragments) && pageFragments.get(0) instanceof StoreProductFragment) {
			((StoreProductFragment) pageFragments.get(0)).refreshCart();
		}
		if ((event.isCartChanged() || event.isGoodsChanged()) && event.getType() == 1) {
			getMsgBox().showToast(R.string.card_change_and_refresh);
		}
	}

	/**
	 * Inserts the eat-in tab and page both at index 1 so later indexes stay aligned, then shows
	 * the eat-in tag and, when the config allows, its tip.
	 */
	private void addEatInTab(@NonNull List<BaseViewPagerFragment<?, ?>> baseViewPagerFragments) {
		getViewFinder().setVisible(true, R.id.g_store_detail_eat_in_tag);
		tabModels.add(1, new StoreDetailTabModel(R.id.v_store_detail_eat_in_tab, R.id.tv_store_detail_eat_in_tab,
				R.id.v_store_detail_eat_in_tab_indicator));
		baseViewPagerFragments.add(1, (StoreEatInFragment) getNavi().createFragmentWithParams("/app/ui/sale/store/detail/eatin/StoreEatInFragment",
				new StoreEatInViewParams(getViewParams().getStoreId())));
		getViewFinder().setVisible(AppConfig.getInstance().isShowTabTip(), R.id.tv_store_detail_eat_in_tab_tip);
	}

	/**
	 * Marks the text and indicator of the selected tab. The return-up button is hidden on other
	 * tabs and shown on tab 0 only when the header is collapsed; otherwise it is left as it was.
	 */
	private void updateTabSelection(int selectTabIndex) {
		for (int i = 0; i < tabModels.size(); i++) {
			StoreDetailTabModel model = tabModels.get(i);
			getViewFinder().setSelected(model.getTabValueViewId(), i == selectTabIndex);
			getViewFinder().setSelected(model.getIndicatorViewId(), i == selectTabIndex);
		}
		if (selectTabIndex != 0) {
			getViewFinder().setVisible(false, R.id.ic_store_detail_order_food_tab_return_up);
		} else if (headerCollapsed) {
			getViewFinder().setVisible(true, R.id.ic_store_detail_order_food_tab_return_up);
		}
	}

	@Override
	protected Class<StoreDetailViewModel> getViewModelClass() {
		return StoreDetailViewModel.class;
	}

	@Override
	protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
		switch (resultModel.getResultCode()) {
			case 20050:
			case 20057:
				if (shopCarFragment != null) {
					shopCarFragment.refreshCylaRa();
				}
				break;
			case 2019:
				if (shopCarFragment != null) {
					shopCarFragment.reloadCylaRa();
				}
				break;
			case 2058:
				getMsgBox().showLoading();
				getViewModel().loadRedPacketList(true);
				break;
			case 2002:
				if (clActivitiesContainer.getVisibility() == View.VISIBLE) {
					hideActivities();
				}
				getViewModel().loadVouchers(true);
				break;
			default:
				break;
		}
		// A login change since the last check also reloads red packets and vouchers, then updates
		// the stored state.
		if (loginState != LoginManager.getInstance().isLogin()) {
			loginState = LoginManager.getInstance().isLogin();
			getViewModel().loadRedPacketList(false);
			getViewModel().loadVouchers(true);
		}
		// The result is passed on to the visible page fragment as a regular activity result.
		if (currentFragment != null) {
			currentFragment.onActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(),
					resultModel.getResultIntent());
		}
		// CylaRaManager and CartSetting are shared singletons, so this store's params and config
		// are applied again after every result.
		CylaRaManager.getInstance().setStoreParams(getViewParams());
		if (getViewModel().getBaseDetailLiveData().getValue() != null) {
			StoreShopCarManager.getInstance().setViewParams(
					getStoreHelper().createCartConfig(getViewParams(), getViewModel().getBaseDetailLiveData().getValue()));
		}
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_store_detail;
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		subscription = CartEventManager.getInstance().subscribe(this, refresh -> {
			if (refresh) {
				getViewModel().loadStoreDetail();
			}
		}, this::onCartChanged);
		getViewModel().loadStoreExtras();
		getViewModel().loadStoreInfo();
		// Activity models from each store detail emission replace those of the previous one.
		getViewModel().getBaseDetailLiveData().observe(this, storeDetailDataBean -> {
			bindStoreDetail(storeDetailDataBean);
			itemModels.removeAll(activityItemModels);
			activityItemModels.clear();
			activityItemModels.addAll(getStoreHelper().createActivityModels(this, storeDetailDataBean));
			itemModels.addAll(activityItemModels);
		});
		getViewModel().getNoticeStatusLiveData().observe(this, this::updateHeadBgHeight);
		// Each load is started just before its observer is registered; LiveData still delivers a
		// value set before observe.
		getViewModel().loadRedPacketList(false);
		getViewModel().getRedPacketListLiveData().observe(this, this::bindRedPacketList);
		getViewModel().loadVouchers(false);
		getViewModel().getVoucherLiveData().observe(this, this::bindVoucherContainer);
		// A key of 0 means now collected: red icon and the follow toast. Any other key shows the
		// white icon and the unfollow toast. The key is also stored as collectStatus.
		getViewModel().getCollectStatusLiveData().observe(this, key -> {
			boolean success = key == 0;
			((ImageView) getViewFinder().getView(R.id.iv_store_detail_collect)).setImageResource(
					success ? R.drawable.ic_bg_store_detail_collect_red : R.drawable.ic_bg_store_detail_collect_white);
			getMsgBox().showToast(success ? R.string.关注成功 : R.string.取消关注成功);
			collectStatus = key;
		});
		getViewModel().loadCollectionOrder();
		getViewModel().getCollectOrderLiveData().observe(this, data -> getStoreHelper().bindCollectionOrder(data,
				(ConstraintLayout) getViewFinder().getView(R.id.cl_store_detail_collection_order_container), this));
		// Later detail emissions only update the menu of the product page at index 0, and are
		// ignored before the pages exist.
		getViewModel().getDetailLiveData().observe(this, storeDetailDataBean -> {
			if (CollectionUtils.isNotEmpty(pageFragments) && pageFragments.get(0) instanceof StoreProductFragment) {
				StoreProductFragment productFragment = (StoreProductFragment) pageFragments.get(0);
				productFragment.updateMenuList(storeDetailDataBean.getMenuList());
			}
		});
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// Selecting a page updates the tabs and currentFragment; the cart bar is shown on page 0
		// only.
		vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				updateTabSelection(position);
				currentFragment = pageFragments.get(position);
				if (shopCarFragment != null) {
					if (position == 0) {
						shopCarFragment.showCylaRa();
					} else {
						shopCarFragment.hideCylaRa();
					}
				}
			}
		});
		getViewFinder().setClickListeners(R.id.v_store_detail_order_food_tab, R.id.v_store_detail_eat_in_tab, R.id.v_store_detail_business_tab,
				R.id.v_store_detail_evaluate_tab, R.id.tv_store_detail_favorable,
				R.id.fl_store_detail_favorable_container, R.id.ll_store_detail_red_container,
				R.id.tv_store_detail_notice, R.id.v_store_detail_activity_close_bg, R.id.fl_store_detail_back,
				R.id.iv_store_detail_collect, R.id.iv_store_detail_search, R.id.tv_store_detail_search_frame,
				R.id.cl_store_detail_voucher_container);
		rvActivitiesContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// The bottom fade mask stays visible while the activities list can still scroll
				// further down.
				getViewFinder().setVisible(rvActivitiesContainer.canScrollVertically(1), R.id.v_store_detail_activity_bottom_mask);
			}
		});
		ablHeader.addOnOffsetChangedListener(offsetListener);
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		itemModels = new ArrayList<>();
		CylaRaManager.getInstance().setStoreParams(getViewParams());
		loginState = LoginManager.getInstance().isLogin();
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		rvActivitiesContainer.setLayoutManager(new LinearLayoutManager(this));
		// The collect button is hidden when the view param type is 2.
		getViewFinder().setVisible(getViewParams().getType() != 2, R.id.iv_store_detail_collect);
		ImageView iconCross = (ImageView) getViewFinder().getView(R.id.iv_store_detail_icon);
		ConstraintLayout.LayoutParams iconCrossLp = (ConstraintLayout.LayoutParams) iconCross.getLayoutParams();
		// Places the store icon below the status bar and title bar.
		iconCrossLp.topMargin = getResources().getDimensionPixelSize(R.dimen.m_base_title_height)
				+ StatusBarHelper.getStatusBarHeight(this);
		iconCross.setLayoutParams(iconCrossLp);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open activities panel; only otherwise does the store helper handle
		// leaving.
		if (clActivitiesContainer.getVisibility() == View.VISIBLE) {
			hideActivities();
		} else {
			getStoreHelper().handleBack(this);
		}
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {

	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {

	}

	@Override
	public void onViewClick(View v) {
		// Tab views switch pages. The five promotion and notice views open the activities panel
		// and track the click. The collection order title opens a web view from its String tag.
		switch (v.getId()) {
			case R.id.iv_store_detail_collect:
				if (LoginManager.getInstance().isLogin()) {
					getViewModel().toggleCollect();
				} else {
					BusinessLogin.goToLogin(this);
				}
				break;
			case R.id.v_store_detail_order_food_tab:
			case R.id.v_store_detail_eat_in_tab:
			case R.id.v_store_detail_evaluate_tab:
			case R.id.v_store_detail_business_tab:
				switchToTabByViewId(v.getId());
				break;
			case R.id.fl_store_detail_back:
				onBackPressed();
				break;
			case R.id.cl_store_detail_voucher_container:
			case R.id.tv_store_detail_favorable:
			case R.id.ll_store_detail_red_container:
			case R.id.tv_store_detail_notice:
			case R.id.fl_store_detail_favorable_container:
				showActivities();
				EventTracker.getInstance().track("detailpage_coupon_click", null);
				break;
			case R.id.tv_store_detail_search_frame:
			case R.id.iv_store_detail_search:
				openSearch();
				break;
			case R.id.tv_store_detail_collection_order_title:
				if (v.getTag(R.id.v_tag_object) instanceof String) {
					WebNavigator.openWebView(this, (String) v.getTag(R.id.v_tag_object));
				}
				break;
			case R.id.v_store_detail_activity_close_bg:
				hideActivities();
				break;
			case R.id.iv_long_distance_desc:
				showDeliveryTimeDialog(v);
				break;
			default:
				break;
		}
	}

	@Override
	public void showTitleBar(@NonNull Bundle savedInstanceState) {
		// Makes the status bar transparent and sizes the placeholder view to fit under it.
		StatusBarHelper.setTransparent(this);
		StatusBarHelper.fitStatusBar(getViewFinder().getView(R.id.v_store_detail_status_bar));
	}

	private void hideActivities() {
		// Undoes showActivities: the header can scroll again, and the cart bar returns only when
		// the product page is current.
		setHeaderScrollable(true);
		getViewFinder().setViewVisible(false, clActivitiesContainer);
		if (shopCarFragment != null && currentFragment instanceof StoreProductFragment) {
			shopCarFragment.showCylaRa();
		}
	}

	@NonNull
	private List<BaseViewPagerFragment<?, ?>> createPageFragments(@NonNull StoreDetailDataBean data) {
		List<BaseViewPagerFragment<?, ?>> list = new ArrayList<>(4);
		StoreProductViewParams storeProductViewParams = new StoreProductViewParams.Builder(
				getViewParams().getStoreId()).setCurrency(data.getCurrency()).setMenuList(data.getMenuList())
				.setIsCloseCanBuy(data.getBaseInfo().getPreorderClosedSupport())
				.setShopStatus(data.getBaseInfo().getShopStatus())
				.setJump2MandatoryMenu(getViewParams().isJump2MandatoryMenu())
				.setProductId4Jump(getViewParams().getProductId4Jump())
				.setClickProductId(getViewParams().getClickProductId())
				.setStoreName(data.getBaseInfo().getShopName())
				.setStartBusinessInfo(data.getBaseInfo().getStartBusinessInfo())
				.setPromoteList(data.getPromoteList())
				.builder();
		StoreProductFragment storeProductFragment = (StoreProductFragment) getNavi().createFragmentWithParams(
				"/app/ui/sale/store/detail/product/StoreProductFragment", storeProductViewParams);
		storeProductFragment.setListener(goodsCountCallback);
		productHelper = storeProductFragment.getProductListener();
		list.add(storeProductFragment);
		StoreEvaluateViewParams storeEvaluateViewParams = new StoreEvaluateViewParams(
				data.getBaseInfo() == null ? 0L : data.getBaseInfo().getShopId());
		list.add((StoreEvaluateFragment) getNavi().createFragmentWithParams("/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment",
				storeEvaluateViewParams));
		StoreMerchantViewParams storeMerchantViewParams = new StoreMerchantViewParams(
				data.getBaseInfo() == null ? 0L : data.getBaseInfo().getShopId());
		list.add((StoreMerchantFragment) getNavi().createFragmentWithParams("/app/ui/sale/store/detail/merchant/StoreMerchantFragment",
				storeMerchantViewParams));
		return list;
	}

	/**
	 * Lazily creates the helper, so every caller shares one instance.
	 */
	private MemberRuleChecker getStoreHelper() {
		if (storeHelper == null) {
			storeHelper = new MemberRuleChecker();
		}
		return storeHelper;
	}

	/**
	 * Status bar plus title bar, plus one more title height for member-eligible stores to fit the
	 * reserve tip. Example: title 150 px and status bar 60 px give 210, or 360 when eligible.
	 */
	private int getTitleBarHeight() {
		return getResources().getDimensionPixelSize(R.dimen.m_base_title_height) + StatusBarHelper.getStatusBarHeight(this)
				+ (getViewModel().isMemberEligible() ? getResources().getDimensionPixelSize(R.dimen.m_base_title_height) : 0);
	}

	private VoucherHelper getVoucherHelper() {
		if (voucherHelper == null) {
			voucherHelper = new VoucherHelper();
		}
		return voucherHelper;
	}

	@Override
	protected void onDestroyLastCall() {
		// Drops the cart event subscription made in bindData.
		super.onDestroyLastCall();
		CartEventManager.getInstance().unsubscribe(subscription);
	}

	@Override
	public int getViewCode() {
		return 20053;
	}
}
