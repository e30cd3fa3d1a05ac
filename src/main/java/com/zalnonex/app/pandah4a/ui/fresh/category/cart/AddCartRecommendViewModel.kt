package com.zalnonex.app.pandah4a.ui.fresh.category.cart

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.category.cart.entity.AddCartRecommendViewParams

/**
 * <p>
 * AddCart recommend view model
 * </p>
 *
 */
class AddCartRecommendViewModel : BaseFragmentViewModel<AddCartRecommendViewParams>() {
}
