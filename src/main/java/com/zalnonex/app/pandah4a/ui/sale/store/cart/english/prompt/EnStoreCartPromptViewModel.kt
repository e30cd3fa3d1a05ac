/*
 * View model for the English store cart prompt, typed by its view params, with no members of its
 * own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.entity.EnStoreCartPromptViewParams

class EnStoreCartPromptViewModel : BaseFragmentViewModel<EnStoreCartPromptViewParams>()
