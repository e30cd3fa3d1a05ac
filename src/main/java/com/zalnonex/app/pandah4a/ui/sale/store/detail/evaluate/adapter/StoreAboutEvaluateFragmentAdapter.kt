/*
 * Builds the pager's fragments once, when the adapter is constructed, and hands back the stored
 * instances by position. Their number and order depend on the store-review flag in
 * PropertiesConfig.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreAboutEvaluateActivity
import app.config2.PropertiesConfig

class StoreAboutEvaluateFragmentAdapter(fragmentActivity: StoreAboutEvaluateActivity)
    : FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds the pages in display order; the list is filled only in init.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    init {
        // Only when the properties exist and isStoreReview is true does the evaluate fragment get
        // added, at position 0; otherwise the list begins with the merchant fragment.
        if (PropertiesConfig.getProperties()
                ?.isStoreReview == true
        ) {
            fragments.add(
                fragmentActivity.navi.createFragmentWithParams(
                    "/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment",
                    StoreEvaluateViewParams().apply {
                        shopId = fragmentActivity.viewParams.storeId
                    }
                )
            )
        }

        // Always added last, so it is at position 1 with the evaluate page and at position 0
        // without it.
        fragments.add(
            fragmentActivity.navi.createFragmentWithParams(
                "/app/ui/sale/store/detail/merchant/StoreMerchantRevisionFragment",
                StoreMerchantViewParams(fragmentActivity.viewParams.storeId)
            )
        )
    }

    /**
     * Returns the instance built in init rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
