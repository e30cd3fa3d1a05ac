/*
 * Shows a recommended store as a Tangram card-style item. On bind it parses the cell's
 * key_object_json into a HomeRecommendStoreModel. It then hands the model's storeBean to
 * StoreCardHelper for the shop image and store info, and finally sends a view tracking event.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.StoreCardHelper

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * 推荐商家
 */
class RecommendStoreEnglishTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Built on first use in postBindView, not during construction.
     */
    private val storeHelper by lazy {
        StoreCardHelper(context)
    }

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_merge_recycler_recommend_store_english, this)
        id = ViewIds.cl_item_recommend_store_container
    }

    override fun postBindView(cell: TangramCell<*>) {
        super.postBindView(cell)

        val model: HomeRecommendStoreModel? = AppStartupHelper.jsonToObject(
            cell.getStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        )

        // When the JSON is absent or unparsable, no store data is bound and no tracking is sent.
        if (null != model) {
            storeHelper.bindShopImage(this, model.storeBean)
            storeHelper.bindStoreInfo(this, model.storeBean)
            sendViewTracker(this, cell, model)
        }
    }
}
