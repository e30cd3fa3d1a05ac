/*
 * Wraps one required newcomer urge broadcast bean as a home binder model, with no default value.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean

data class EnHomeNewcomerRedUrgeBinderModel(
    var newcomerUrgeBean: HomeNewcomerUrgeBroadcastBean,
) : BaseEnHomeBinderModel()
