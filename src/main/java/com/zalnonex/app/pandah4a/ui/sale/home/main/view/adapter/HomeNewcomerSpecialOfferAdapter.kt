/*
 * Multi-type adapter that picks a binder by item class: NewcomerSpecialOfferRedInfoModel rows go
 * to NewcomerSpecialOfferRedBinder, and SpellGroupProductBean rows go to
 * NewcomerSpecialOfferProductBinder.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferRedInfoModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean

class HomeNewcomerSpecialOfferAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(NewcomerSpecialOfferRedInfoModel::class.java, NewcomerSpecialOfferRedBinder())
        addItemBinder(SpellGroupProductBean::class.java, NewcomerSpecialOfferProductBinder())
    }
}
