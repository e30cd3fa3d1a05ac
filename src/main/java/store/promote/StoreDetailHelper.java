/*
 * Holds two store-detail helpers. The first sends a collect-merchant analytics event through the
 * view's tracker. The second sorts a promotion list in place with a chain of tie-breaking keys and
 * returns the same list.
 */
package store.promote;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromoteBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.Collections;
import java.util.List;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class StoreDetailHelper {

    /**
     * 收藏商家上报
     */
    public void reportCollect(IBaseView<?> baseView, @Nullable ShopDetailBaseInfoDataBean baseInfo, int type) {
        // Without base info there is nothing to fill the event with, so nothing is tracked.
        if (baseInfo == null) {
            return;
        }
        // Only type 1 is reported.
        if (type == 1) {
            baseView.getAnaly().trackEvent("collect_merchant", event ->
                    event.put("merchant_name", baseInfo.getShopName())
                            .put("merchant_id", baseInfo.getShopId())
                            .put("merchant_category", baseInfo.getMerchantCategoryName()));
        }
    }

    public List<StorePromoteBean> sortPromoteList(List<StorePromoteBean> promoteList) {
        // Sorts only when the list has elements; otherwise the list comes back as given.
        if (CollectionUtils.isNotEmpty(promoteList)) {
            Collections.sort(promoteList, (bean1, bean2) -> {
                // Promotions with the higher isFirstOrder value come first. For example, bean1 = 1
                // and bean2 = 0 gives 0 - 1 = -1, so bean1 sorts ahead.
                int firstIndex = bean2.getIsFirstOrder() - bean1.getIsFirstOrder();
                // Between two first-order promotions, the lower promoteType wins.
                if (firstIndex == 0 && bean1.getIsFirstOrder() == 1) {
                    firstIndex = bean1.getPromoteType() - bean2.getPromoteType();
                }
                // When neither rule type is 1, the lower rule type sorts first.
                if (firstIndex == 0 && (bean1.getPromoteRuleType() != 1
                        && bean2.getPromoteRuleType() != 1)) {
                    firstIndex = bean1.getPromoteRuleType() - bean2.getPromoteRuleType();
                }
                // When at least one rule type is 1, the higher rule type sorts first. So rule type
                // 3 goes before rule type 1.
                if (firstIndex == 0) {
                    firstIndex = bean2.getPromoteRuleType() - bean1.getPromoteRuleType();
                }
                // The last tie-break is the smaller term amount.
                if (firstIndex == 0) {
                    firstIndex = bean1.getPromoteTermAmount() - bean2.getPromoteTermAmount();
                }
                return firstIndex;
            });
        }
        return promoteList;
    }
}
