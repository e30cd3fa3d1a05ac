/*
 * Supplies a ViewPager2 with two history pages, each built by the activity's navigator from a
 * route string and a `VoucherBagHistoryParams` type. Both fragments are created once, when the
 * adapter is constructed. Later calls to `createFragment` only index into that list.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalnonex.app.pandah4a.ui.account.voucher.history.VoucherBagHistoryActivity
import com.zalnonex.app.pandah4a.ui.account.voucher.history.entity.VoucherBagHistoryParams

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class VoucherHistoryFragmentAdapter(fragmentActivity: VoucherBagHistoryActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Filled in `init` with exactly two entries, so `getItemCount` is always 2. Position 0 holds
     * type 3 and position 1 holds type 1.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    init {
        // 3: takeout, 1: dine-in
        fragments.add(createHistoryFragment(fragmentActivity, 3))
        fragments.add(createHistoryFragment(fragmentActivity, 1))
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance built in `init` rather than a new one, so asking twice for the same
        // position yields the same fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    private fun createHistoryFragment(activity: VoucherBagHistoryActivity, type: Int): Fragment {
        return activity.navi.buildFragment(
            "/app/ui/account/voucher/history/VoucherBagHistoryFragment",
            VoucherBagHistoryParams(type)
        )
    }
}
