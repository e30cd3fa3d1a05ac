/*
 * The same pattern for GroupVoucherSearchResultFragment: getHolder gets the
 * FragmentGroupVoucherSearchResultBinding from DefaultViewBindingFactory, and the two getters
 * return the rvGrouVoucher and srlRefresh views through it.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import com.zalnonex.app.pandah4a.databinding.FragmentGroupVoucherSearchResultBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun GroupVoucherSearchResultFragment.getHolder()
 = (DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
         FragmentGroupVoucherSearchResultBinding.inflate(inflater, parent, false)
    })

fun GroupVoucherSearchResultFragment.getRvGrouVoucher()
 = (getHolder() .rvGrouVoucher)

fun GroupVoucherSearchResultFragment.getSrlRefresh()
 = (getHolder() .refreshLayout)
