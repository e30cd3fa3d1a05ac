package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.entity.RelateGoodsListViewParams

/**
 * desc   :相关商品
 *
 */

class RelateGoodsListViewModel : BaseFragmentViewModel<RelateGoodsListViewParams>()
