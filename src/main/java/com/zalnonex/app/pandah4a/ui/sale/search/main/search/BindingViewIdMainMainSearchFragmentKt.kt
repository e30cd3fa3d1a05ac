/*
 * Extension getters for MainSearchFragment: getHolder obtains its FragmentMainSearchBinding from
 * DefaultViewBindingFactory, and getRvHotAndHistory returns the rvHotAndHistory view from that
 * binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search

import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun MainSearchFragment.getHolder()
 = (DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
         FragmentMainSearchBinding.inflate(inflater, parent, false)
    })

fun MainSearchFragment.getRvHotAndHistory()
 = (getHolder() .rvHotAndHistory)
