/*
 * ViewModel for the English store cart activity that adds nothing to BaseActivityViewModel; it
 * only fixes its parameter type to EnStoreShopCarViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams

class EnStoreCartViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<EnStoreShopCarViewParams>(savedStateHandle)
