/*
 * Builds the parameters of a shop cart query: shop id, cart item models, delivery type, query
 * source and member combined state. The two shorter constructors pass 0 for the values they lack
 * and delegate to the four-argument one. That constructor resolves the delivery type in this
 * order: a positive argument, then the last item's delivery, then the StoreShopCarManager
 * singleton when the value is still 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity;

import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

public class StoreShopCarRequestParams {
	private int deliveryType;
	private int querySource;
	private long shopId;
	private List<CardListItem4RequestModel> items;
	/**
	 * No constructor sets this field, so it stays 0 unless setMemberCombinedState is called.
	 */
	private int memberCombinedState;

	public int getDeliveryType() {
		return deliveryType;
	}

	public List<CardListItem4RequestModel> getItems() {
		return items;
	}

	public int getMemberCombinedState() {
		return memberCombinedState;
	}

	public int getQuerySource() {
		return querySource;
	}

	public long getShopId() {
		return shopId;
	}

	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setItems(List<CardListItem4RequestModel> items) {
		this.items = items;
	}

	public void setMemberCombinedState(int memberCombinedState) {
		this.memberCombinedState = memberCombinedState;
	}

	public void setQuerySource(int querySource) {
		this.querySource = querySource;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	/**
	 * Passes 0 for both delivery type and query source, so both come from the last item when the
	 * list has entries.
	 */
	public StoreShopCarRequestParams(long shopId, List<CardListItem4RequestModel> items) {
		this(0, shopId, items, 0);
	}

	public StoreShopCarRequestParams(int deliveryType, long shopId, List<CardListItem4RequestModel> items) {
		this(deliveryType, shopId, items, 0);
	}

	/**
	 * Example: the last item has delivery 2 and query source 3, and the call passes deliveryType 0
	 * and querySource 5, giving deliveryType 2 and querySource 5. A zero or negative argument
	 * never replaces the item's value.
	 */
	public StoreShopCarRequestParams(int deliveryType, long shopId, List<CardListItem4RequestModel> items, int querySource) {
		// the last item supplies defaults, explicit positive arguments override them
		if (CollectionUtils.isNotEmpty(items)) {
			CardListItem4RequestModel model = items.get(items.size() - 1);
			this.deliveryType = model.getDelivery();
			this.querySource = model.getQuerySource();
		}
		if (deliveryType > 0) {
			this.deliveryType = deliveryType;
		}
		if (querySource > 0) {
			this.querySource = querySource;
		}
		// Reached only when neither a positive argument nor the last item gave a nonzero delivery
		// type, for example an empty list with deliveryType 0.
		if (this.deliveryType == 0) {
			this.deliveryType = StoreShopCarManager.getInstance().getDeliveryType();
		}
		if (this.querySource == 0) {
			this.querySource = 0;
		}
		// The list reference is kept as passed, so later changes the caller makes to that list
		// show up in these parameters.
		this.shopId = shopId;
		this.items = items;
	}
}
