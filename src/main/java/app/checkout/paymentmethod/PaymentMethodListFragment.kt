/*
 * Builds a list screen of payment methods from shared settings and a map of per-method display
 * resources, and marks the entry that matches a method passed in the fragment arguments.
 * onCreateView inflates the layout given to the Fragment constructor, turns each configured method
 * into an item with its icon, localized name and associated brand icons, then sets up the toolbar
 * and RecyclerView in that layout. Missing settings, an empty resource map, or a missing or
 * unparsable argument leave the inflated view unconfigured. Item clicks go to an ItemClickHandler
 * built around this fragment.
 */
package app.checkout.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ApiClient
import app.checkout.ItemClickHandler
import app.checkout.model.PaymentMethodBrand
import app.checkout.model.PaymentMethodItem
import app.constants2.CountryFinder
import app.dalnenor.theme.HashType
import app.dalnenor.theme.ThemeUtils
import app.locale.LocaleHelper
import checkout.list.PaymentMethodListAdapter
import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds
import checkout.R.string as HwOpenPayTask
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import payment.model.PaymentMethodType
import payment.model.PaymentMethodParser

/**
 * Passing the layout id to the Fragment constructor lets super.onCreateView inflate it, so no
 * inflation code is needed here.
 */
class PaymentMethodListFragment : Fragment(LayoutRes.checkout_paymentmethod_list_fragment) {

    @JvmField
    var callback: ApiClient? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // May be null per the Fragment signature, in which case the apply block is skipped.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.apply root@{
            // Settings are read while holding the CountryFinder lock. If they are null, nothing is
            // configured and the bare view is returned.
            synchronized(CountryFinder) { CountryFinder.settings }?.let { settings ->

                CountryFinder.paymentMethodResources().takeIf { it.isNotEmpty() }?.let { resourcesMap ->
                    val isDarkMode = HashType.isDarkMode(this@PaymentMethodListFragment.resources.configuration)

                    // mapNotNull drops any method that lacks a resource entry, an icon for the
                    // current mode or a localized name. For example, if one of three methods has
                    // no icon entry, the list holds two items and later positions shift down by
                    // one.
                    val paymentMethodItems = settings.paymentMethodsData.mapNotNull { item ->
                        val methodId = item.method.id

                        // In dark mode only "short_dark" is read, with no fallback to "short", and
                        // the reverse in light mode.
                        resourcesMap[methodId]?.let { methodResources ->
                            val mainItemBrand = (if (isDarkMode) methodResources.attributes["short_dark"] else methodResources.attributes["short"])?.let { shortIcon ->
                                methodResources.names[LocaleHelper.getString(HwOpenPayTask.payment_method_name_key)]?.let { name ->
                                    PaymentMethodBrand(methodId, shortIcon, name)
                                }
                            }

                            // Associated brands are resolved only once the main brand exists, and
                            // each unresolved brand is silently skipped.
                            mainItemBrand?.let { mainBrand ->
                                val associatedBrandItems = item.associatedBrands.mapNotNull { associatedId ->
                                    //must add this prefix or could not find the right brand
                                    val associatedBrandId =
                                        when (item.method) {
                                            // For an associated id x, the lookup key is
                                            // "creditcard_x". The brand also keeps that prefixed
                                            // id, while other method types use the raw id.
                                            PaymentMethodType.CREDIT_CARD -> "creditcard_$associatedId"
                                            else        -> associatedId
                                        }

                                    resourcesMap[associatedBrandId]?.let { brandResource ->
                                        (if (isDarkMode) brandResource.attributes["short_dark"] else brandResource.attributes["short"])?.let { shortIcon ->
                                            brandResource.names[LocaleHelper.getString(HwOpenPayTask.payment_method_name_key)]?.let { name ->
                                                PaymentMethodBrand(associatedBrandId, shortIcon,
                                                                   name)
                                            }
                                        }
                                    }
                                }

                                // associatedBrandItems may be empty when no associated brand
                                // resolves.
                                PaymentMethodItem(mainBrand, item.method, associatedBrandItems)
                            }
                        }
                    }

                    // Without a selected payment method the list is left unconfigured
                    val selectedIndex =
                        arguments?.getString("selected_data")?.let { data ->
                            PaymentMethodParser.parse(data)?.let { currentMethod ->
                                paymentMethodItems.indexOfFirst { it.data == currentMethod }
                            }
                        } ?: return view

                    //toolbar
                    findViewById<Toolbar>(IdRes.pmlFgToolBar).apply {

                        // The title comes from LocaleHelper, matching the localized lookups used
                        // for the item names.
                        title = LocaleHelper.getString(HwOpenPayTask.checkoutPaymentFragmentProductsPrompt)

                        // If the drawable cannot be loaded, the navigation icon is cleared.
                        // Otherwise it is tinted in place before being assigned.
                        navigationIcon = ResourcesCompat.getDrawable(resources, DrawableIds.ic_arrow_back_light_24dp,
                                                    null)?.also {
                            ThemeUtils.tint(it, ColorRes.dalnenorTextColorPrimary, resources)
                        }

                        setNavigationOnClickListener {
                            // Going through the dispatcher lets any registered back callbacks run
                            // before the default back handling.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }

                    //list
                    findViewById<RecyclerView>(IdRes.pmlFgPaymentMethodListView).apply {
                        // selectedIndex is the position of the first item whose data equals the
                        // parsed argument, or -1 from indexOfFirst when none matches.
                        adapter = PaymentMethodListAdapter(paymentMethodItems,
                                                        selectedIndex,
                                                        ItemClickHandler(this@PaymentMethodListFragment))

                        layoutManager = LinearLayoutManager(this@root.context, RecyclerView.VERTICAL, false)

                        // The divider is added only when its drawable resolves, so the list still
                        // works without it.
                        ResourcesCompat.getDrawable(resources, DrawableIds.horizontal_divider, null)?.let {
                            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
                            divider.setDrawable(it)
                            addItemDecoration(divider)
                        }

                    }
                }
            }
        }

        // The same view is returned whether or not the toolbar and list were configured.
        return view
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
