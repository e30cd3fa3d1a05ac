/*
 * Keeps one cart state for the store screens, reached through getInstance and backed by a holder
 * class. Per-shop data lives in maps keyed by shop id, which are created on first write; reads
 * return null while a map is null or empty. Several methods take the shop id from the current view
 * params, so setViewParams must run before addCollectRecord, before setProducts with a non-empty
 * list, and before getProducts on a filled map. One int count also serves as the delivery type and
 * the order type, and one boolean map answers both the mandatory-product and red-packet lookups.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.AddCollectProductRecordModel;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.navigation2.NavigationApi;

import app.resources3.StringIds;

import app.config2.PropertiesConfig;

public class StoreShopCarManager {

	/**
	 * @Description 会员类型
	 */
	public enum VipTipType {
		/**
		 * 首次入会-免费
		 */
		JOIN_FREE(StringIds.en_store_cart_vip_tip_join_free),
		/**
		 * 首次入会-付费
		 */
		JOIN_PAID(StringIds.en_member_buy_saving_hint),
		/**
		 * 续订-免费
		 */
		RENEW_FREE(StringIds.en_store_cart_vip_tip_renew_free),
		/**
		 * 续订-付费
		 */
		RENEW_PAID(StringIds.en_store_cart_vip_tip_renew_paid),
		;

		@StringRes
		private final int tipTextRes;

		VipTipType(@StringRes int tipTextRes) {
			this.tipTextRes = tipTextRes;
		}

		@StringRes
		public int tipTextRes() {
			return tipTextRes;
		}
	}


	/**
	 * Null until setViewParams is called; its shop id is the key used by addCollectRecord,
	 * setProducts, getProducts and clearShopCache.
	 */
	private StoreShopCarViewParams viewParams;

	/**
	 * Raw stored value; getCount and its aliases report 0 as 1.
	 */
	private int count;
	private boolean collectEnabled;
	private Map<Long, List<StoreProductShowModel>> productsByShop;
	private Map<Long, List<AddCollectProductRecordModel>> collectRecordsByShop;
	private Map<Long, String> tipsByShop;
	private Map<Long, VipTipType> tipTypeByShop;
	/**
	 * Keyed by whatever id the caller passes: putFlag writes shop ids, isMandatory reads product
	 * ids, and isUsedRedPromote reads shop ids from this same map.
	 */
	private Map<Long, Boolean> flagsByProduct;

	private StoreShopCarManager() {

	}

	public static StoreShopCarManager getInstance() {
		return InstanceHolder.get();
	}

	private static class InstanceHolder {

		/**
		 * Created once, when the holder class is first loaded on the first getInstance call.
		 */
		private static StoreShopCarManager INSTANCE = new StoreShopCarManager();

		static StoreShopCarManager get() {
			return INSTANCE;
		}

	}

	public void addCollectRecord(AddCollectProductRecordModel model) {
		if (collectRecordsByShop == null) {
			collectRecordsByShop = new HashMap<>();
		}

		// Throws NullPointerException if setViewParams has not run; records accumulate per shop,
		// duplicates included, until removeCollectRecords drops them.
		List<AddCollectProductRecordModel> modelList = collectRecordsByShop.computeIfAbsent(viewParams.getShopId(), l -> new ArrayList<>());
		modelList.add(model);
	}

	public void setViewParams(@NonNull StoreShopCarViewParams viewParams) {
		this.viewParams = viewParams;
	}

	/**
	 * Resets count and drops the current shop's products, tip and tip type; collect records and
	 * the flag map are left as they are.
	 */
	public void clearShopCache() {
		count = 0;

		// With no view params there is no shop id, so only the count is reset.
		if (viewParams == null) {
			return;
		}

		if (productsByShop != null) {
			productsByShop.remove(viewParams.getShopId());
		}

		if (tipsByShop != null) {
			tipsByShop.remove(viewParams.getShopId());
		}

		if (tipTypeByShop != null) {
			tipTypeByShop.remove(viewParams.getShopId());
		}
	}

	public void removeShopTip(long shopId) {
		if (tipsByShop != null) {
			tipsByShop.remove(shopId);
		}

		if (tipTypeByShop != null) {
			tipTypeByShop.remove(shopId);
		}
	}

	@Nullable
	public StoreShopCarFragment openShopCarFragment(NavigationApi navigation) {
		if (viewParams == null || navigation == null) {
			return null;
		}

		// Returns null when either argument is missing; otherwise builds the cart fragment by its
		// route path, passes the current view params, and casts the result.
		return (StoreShopCarFragment) navigation.buildFragment("/app/ui/sale/store/cart/StoreShopCarFragment", viewParams);
	}

	@Nullable
	public List<StoreProductShowModel> getProducts() {
		if (MapUtils.isEmpty(productsByShop)) {
			return null;
		}

		// Here the map is non-empty, so a null viewParams throws; an unknown shop id gives null.
		return productsByShop.get(viewParams.getShopId());
	}

	@Nullable
	public List<AddCollectProductRecordModel> getCollectRecords(long shopId) {
		if (MapUtils.isEmpty(collectRecordsByShop)) {
			return null;
		}

		return collectRecordsByShop.get(shopId);
	}

	public int getCount() {
		// Example: before any setCount or after clearShopCache, count is 0 and this returns 1;
		// after setCount(2) it returns 2.
		return count == 0 ? 1 : count;
	}

	public StoreShopCarViewParams getViewParams() {
		return viewParams;
	}

	/**
	 * Whether the store of the current bag runs any promotion.
	 */
	public boolean hasPromote() {
		return viewParams != null && CollectionUtils.isNotEmpty(viewParams.getPromoteBeanList());
	}

	@Nullable
	public String getTip(long shopId) {
		if (MapUtils.isEmpty(tipsByShop)) {
			return null;
		}

		return tipsByShop.get(shopId);
	}

	@Nullable
	public VipTipType getTipType(long shopId) {
		if (MapUtils.isEmpty(tipTypeByShop)) {
			return null;
		}

		return tipTypeByShop.get(shopId);
	}

	public boolean isSelfCollectionAvailable() {
		// True only when PropertiesConfig.isShoppingCartHiddenABTest() and the flag from
		// setCollectEnabled are both true.
		return PropertiesConfig.isShoppingCartHiddenABTest() && collectEnabled;
	}

	public boolean isMandatory(long productId) {
		if (MapUtils.isNotEmpty(flagsByProduct)) {
			// A missing key and a stored false both give false.
			return Boolean.TRUE.equals(flagsByProduct.get(productId));
		}

		return false;
	}

	/**
	 * The per-shop flag that putFlag stores: the shop's cart uses a red packet.
	 */
	public boolean isUsedRedPromote(long shopId) {
		return MapUtils.isNotEmpty(flagsByProduct) && Boolean.TRUE.equals(flagsByProduct.get(shopId));
	}

	public void removeCollectRecords(long shopId) {
		if (MapUtils.isNotEmpty(collectRecordsByShop)) {
			collectRecordsByShop.remove(shopId);
		}
	}

	public void setMandatoryProductIds(@Nullable List<Long> mandatoryProductIdList) {
		if (viewParams != null) {
			viewParams.setMandatoryProductIdList(mandatoryProductIdList);
		}
	}

	public void setShopClosed(boolean value) {
		if (viewParams != null) {
			viewParams.setClosed(!value);
		}
	}

	public void setProducts(List<StoreProductShowModel> products) {
		if (productsByShop == null) {
			productsByShop = new HashMap<>();
		}

		// A null or empty list leaves any earlier list for this shop in place, so this never
		// clears products; clearShopCache does that.
		if (CollectionUtils.isNotEmpty(products)) {
			productsByShop.put(viewParams.getShopId(), products);
		}
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * The count is the cart's delivery type (1 delivery, 2 self pickup); callers read and write it
	 * under this name too.
	 */
	public int getDeliveryType() {
		return getCount();
	}

	public void setDeliveryType(int deliveryType) {
		setCount(deliveryType);
	}

	/**
	 * Another alias of getCount, so it returns the same value as getDeliveryType.
	 */
	public int getOrderType() {
		return getCount();
	}

	public void setCollectEnabled(boolean collectEnabled) {
		this.collectEnabled = collectEnabled;
	}

	public void putFlag(long shopId, boolean value) {
		if (flagsByProduct == null) {
			flagsByProduct = new HashMap<>();
		}

		// Overwrites any earlier flag stored under the same id.
		flagsByProduct.put(shopId, value);
	}

	public void setTip(long shopId, String tip, @Nullable VipTipType type) {
		// An empty or null tip clears both the text and its type for the shop instead of storing
		// an empty entry.
		if (TextUtils.isEmpty(tip)) {
			if (tipsByShop != null) {
				tipsByShop.remove(shopId);
			}

			if (tipTypeByShop != null) {
				tipTypeByShop.remove(shopId);
			}
			return;
		}

		if (tipsByShop == null) {
			tipsByShop = new HashMap<>();
		}

		tipsByShop.put(shopId, tip);

		if (tipTypeByShop == null) {
			tipTypeByShop = new HashMap<>();
		}

		// A null type is stored as a null value, so getTipType returns null for this shop while
		// getTip still returns the text.
		tipTypeByShop.put(shopId, type);
	}

}
