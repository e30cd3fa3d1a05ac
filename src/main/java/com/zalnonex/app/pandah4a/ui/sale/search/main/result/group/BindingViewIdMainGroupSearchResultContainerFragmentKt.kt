/*
 * Kotlin extension getters giving GroupSearchResultContainerFragment typed access to the views of
 * its FragmentGroupSearchResultContainerBinding. getHolder asks DefaultViewBindingFactory for the
 * binding tied to this fragment, supplying a lambda that inflates the layout without attaching it
 * to the parent, and casts the result to the binding type. Each view getter calls getHolder again
 * on every use rather than caching the binding in the fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import com.zalnonex.app.pandah4a.databinding.FragmentGroupSearchResultContainerBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

fun GroupSearchResultContainerFragment.getHolder()
 = (DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
         FragmentGroupSearchResultContainerBinding.inflate(inflater, parent, false)
    })

fun GroupSearchResultContainerFragment.getFlContent()
 = (getHolder() .flContent)

fun GroupSearchResultContainerFragment.getGProduct()
 = (getHolder() .gProduct)

fun GroupSearchResultContainerFragment.getGStore()
 = (getHolder() .gStore)

fun GroupSearchResultContainerFragment.getTvProduct()
 = (getHolder() .tvProduct)

fun GroupSearchResultContainerFragment.getTvStore()
 = (getHolder() .tvStore)

fun GroupSearchResultContainerFragment.getVProduct()
 = (getHolder() .vProduct)

fun GroupSearchResultContainerFragment.getVStore()
 = (getHolder() .vStore)

fun GroupSearchResultContainerFragment.getVTopBg()
 = (getHolder() .vTopBg)
