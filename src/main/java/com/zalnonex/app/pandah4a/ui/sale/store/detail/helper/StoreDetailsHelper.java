/*
 * Store detail helpers. One sends a collect-merchant analytics event with the shop's name, id and
 * category. The other orders promotion entries for display through a chain of tie-breaking rules.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.helper;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.Collections;
import java.util.List;

public class StoreDetailsHelper {


	/**
	 * collect
	 */
	public void sendCollectEvent(IBaseView<?> activity, ShopDetailBaseInfoDataBean storeDetailInfoBean, int collectStatus) {
		// Nothing is sent without shop data, and only collectStatus 1 produces the event; every
		// other value is ignored.
		if (null == storeDetailInfoBean) {
			return;
		}
		if (collectStatus == 1) {
			activity.getAnaly().sendEvent("collect_merchant", map ->
					map.put("merchant_name", storeDetailInfoBean.getShopName())
							.put("merchant_id", storeDetailInfoBean.getShopId())
							.put("merchant_category", storeDetailInfoBean.getMerchantCategoryName())
			);
		}
	}

	/**
	 * Sorts the given list in place and returns that same list; null or empty input comes back
	 * untouched.
	 */
	public List<StorePromoteBean> sortPromoteList(List<StorePromoteBean> promoteBeanList) {
		if (ToolList.isNotEmpty2(promoteBeanList)) {
			// Each rule applies only while the earlier ones tie. Example: if A has first-order
			// flag 1 and B has 0, the first rule gives 0 - 1 = -1, so A sorts ahead of B.
			Collections.sort(promoteBeanList, (beforePromoteBean, afterPromoteBean) -> {
				//  首单活动优先
				int compareValue = afterPromoteBean.getIsFirstOrder() - beforePromoteBean.getIsFirstOrder();
				//   都为首单活动时按活动类型排序
				if (compareValue == 0 && beforePromoteBean.getIsFirstOrder() == 1) {
					compareValue = beforePromoteBean.getPromoteType() - afterPromoteBean.getPromoteType();
				}
				//  规则类型都不为 1 时按规则类型升序
				if (compareValue == 0 && beforePromoteBean.getPromoteRuleType() != 1 && afterPromoteBean.getPromoteRuleType() != 1) {
					compareValue = beforePromoteBean.getPromoteRuleType() - afterPromoteBean.getPromoteRuleType();
				}
				//   规则类型大的靠前
				if (compareValue == 0) {
					compareValue = afterPromoteBean.getPromoteRuleType() - beforePromoteBean.getPromoteRuleType();
				}
				//   门槛金额小的靠前
				if (compareValue == 0) {
					compareValue = beforePromoteBean.getPromoteTermAmount() - afterPromoteBean.getPromoteTermAmount();
				}
				return compareValue;
			});
		}
		return promoteBeanList;
	}

}
