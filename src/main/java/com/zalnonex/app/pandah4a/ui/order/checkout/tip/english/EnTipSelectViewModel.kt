/*
 * Tracks the selected tip-rate index and a custom tip amount as LiveData, both read against the
 * tip bean in the view params. findSelectedTipIndex seeds the index, setTipPrice stores an amount
 * and selects the first editable rate, and getSelectedTip combines both to return the chosen rate.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity.EnTipSelectViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.PriceFormatter

@StabilityInferred(parameters = 0)
class EnTipSelectViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<EnTipSelectViewParams>(savedStateHandle) {

    @get:JvmName("lazySelectedIndexLiveData")
    private val selectedIndexLiveData: MutableLiveData<Int?> by lazy {
        MutableLiveData()
    }

    @get:JvmName("lazyTipPriceLiveData")
    private val tipPriceLiveData: MutableLiveData<Int?> by lazy {
        // Starts at 0, so an editable rate read before any setTipPrice call gets price 0.
        MutableLiveData(0)
    }

    fun findSelectedTipIndex() {
        // Returns without touching the selection when there is no tip bean or rate list, leaving
        // the index null.
        val tipRates = viewParams.tipBean?.tipRates ?: return

        // Without a selected rate, fall back to the second rate, then the first
        val idx = tipRates.indexOfFirst { it.tipSelected == 1 }
            .takeIf { it >= 0 } ?: when {
            CollectionUtils.isValidIndex(tipRates, 1) -> 1
            CollectionUtils.isValidIndex(tipRates, 0) -> 0
            else -> -1
        }

        // An empty list stores -1, which getSelectedTip treats as no selection.
        selectedIndexLiveData.value = idx
    }

    fun getTipPriceLiveData(): MutableLiveData<Int?> = tipPriceLiveData

    fun getSelectedIndexLiveData(): MutableLiveData<Int?> = selectedIndexLiveData

    fun getSelectedTip(): TipRatesBean? {
        val index = getSelectedIndexLiveData().value ?: return null
        if (index == -1) return null
        val item = viewParams.tipBean?.tipRates?.getOrNull(index) ?: return null
        // Mutates the shared rate object, so later reads of the same list see the custom price.
        if (item.editStatus == 1) {
            val price = tipPriceLiveData.value ?: 0
            val symbol = viewParams.tipBean?.symbol ?: ""
            item.tipRatePrice = price
            item.tipRatePriceStr = PriceFormatter.concatPriceTextInt(symbol, price)
            item.tipRate = item.tipRatePriceStr
        }
        return item
    }

    fun setTipPrice(price: Int) {
        tipPriceLiveData.value = price
        // If no rate is editable, the amount is stored but the selection stays as it was.
        val index = viewParams.tipBean?.tipRates?.indexOfFirst { it.editStatus == 1 } ?: -1
        if (index >= 0) {
            selectedIndexLiveData.value = index
        }
    }
}
