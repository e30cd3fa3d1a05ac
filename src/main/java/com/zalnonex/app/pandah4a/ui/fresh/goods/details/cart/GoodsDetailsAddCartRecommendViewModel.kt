package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity.GoodsDetailsAddCartRecommendViewParams

/**
 * 选品页加购推其他
 */
class GoodsDetailsAddCartRecommendViewModel : BaseFragmentViewModel<GoodsDetailsAddCartRecommendViewParams?>() {
}
