/*
 * Binds the recommended-dishes module. It fills a header, a merchant-recommended dish view, a
 * netizen-recommended dish view and a menu strip of small product thumbnails. Each sub-section is
 * hidden when its bean is null or empty. A shown section gets its bean stored as a tag under
 * v_tag_object and a click handler that passes the view to the listener registered on the base
 * binder. The divider between the two dish views depends on their visibility, so it is toggled
 * only after the three process steps have run.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.view.GroupStoreRecommendDishItemView
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendProductSubModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreDishesBinderModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 拼团门店 - 详情 - 招牌推荐模块
 */
class GroupStoreDishesBinder : BaseGroupStoreItemBinder<GroupStoreDishesBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_recommended_dishes
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreDishesBinderModel) {
        // A row with no module data keeps whatever its recycled view last showed; nothing is
        // reset.
        val dish = data.recommendedProductModule ?: return

        holder.setText(R.id.tv_recommended_dish_label, dish.moduleTitle)

        processMerchantRecommend(holder, dish.merchantSignProductModuleDTO)
        processNetizensRecommend(holder, dish.recommendedByNetizensProductModuleDTO)
        processMenu(holder, dish.merchantMenuProductModuleDTO)

        // The divider is shown only when both the merchant and the netizen views are visible, for
        // example hidden when only one of the two beans is present.
        ToolView.toggle(holder.getView<View>(R.id.gsrd_merchant).visibility == View.VISIBLE
                && holder.getView<View>(R.id.gsrd_netizens).visibility == View.VISIBLE, holder.getView(R.id.v_line_dish))
    }


    /**
     * Shows the merchant dish view when the bean is present and hides it when the bean is null, so
     * a recycled row does not keep stale content.
     */
    private fun processMerchantRecommend(baseViewHolder: BaseViewHolder, product: GroupRecommendProductSubModuleBean?) {
        val gsrdMerchant = baseViewHolder.getView<GroupStoreRecommendDishItemView>(R.id.gsrd_merchant)

        if (product == null) {
            ToolView.hideView(gsrdMerchant)
        } else {
            gsrdMerchant.bind(product)
            // The inner item view is given the same listener only when one is registered; with no
            // listener it is left as is.
            clickListener?.let {
                gsrdMerchant.bindClickListener(it)
            }
            // The product is attached as a tag so the shared click listener, which receives only
            // the view, can read which sub-module was tapped.
            gsrdMerchant.setTag(R.id.v_tag_object, product)

            // Clicks are forwarded to the registered listener and then reported to the Sensors
            // analytics click tracker.
            gsrdMerchant.setOnClickListener {
                clickListener?.onClick(gsrdMerchant)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            ToolView.showView(gsrdMerchant)

        }
    }

    /**
     * Same flow as the merchant section, applied to the netizen-recommended view.
     */
    private fun processNetizensRecommend(baseViewHolder: BaseViewHolder, product: GroupRecommendProductSubModuleBean?) {
        val gsrdNetizens = baseViewHolder.getView<GroupStoreRecommendDishItemView>(R.id.gsrd_netizens)
        if (product == null) {
            ToolView.hideView(gsrdNetizens)
        } else {
            gsrdNetizens.bind(product)
            clickListener?.let {
                gsrdNetizens.bindClickListener(it)
            }
            gsrdNetizens.setTag(R.id.v_tag_object, product)

            gsrdNetizens.setOnClickListener {
                clickListener?.onClick(gsrdNetizens)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            ToolView.showView(gsrdNetizens)
        }
    }

    private fun processMenu(baseViewHolder: BaseViewHolder, product: GroupRecommendProductSubModuleBean?) {
        val clMenu = baseViewHolder.getView<View>(R.id.cl_menu)
        val tvMenuLabel = baseViewHolder.getView<TextView>(R.id.tv_menu_label)
        // A missing title falls back to an empty label, so the header reads like " (count)".
        val menuLabel = product?.moduleTitle ?: ""
        tvMenuLabel.text = "$menuLabel (${product?.count})"
        // The whole menu block is hidden when the product list is null or empty, and no thumbnails
        // are built.
        if (ToolList.isNullOrEmpty(product?.products)) {
            ToolView.hideView(clMenu)
        } else {
            // first picture of each product, at most three
            val menuImages = mutableListOf<String>().apply {
                product?.products?.forEach {
                    val image = it.productPics?.firstOrNull()
                    if (image != null) {
                        this.add(image)
                    }
                    if (ToolList.getSize(this) == 3) {
                        return@apply
                    }
                }
            }

            val llMenuImages = baseViewHolder.getView<LinearLayout>(R.id.ll_menu_images)
            // Old thumbnails are removed first because the holder is reused and the images would
            // otherwise pile up on each bind.
            llMenuImages.removeAllViews()

            menuImages.forEach {
                createMenuImageView(it)?.let { imageView -> llMenuImages.addView(imageView) }
            }

            clMenu.setTag(R.id.v_tag_object, product)
            clMenu.setOnClickListener {
                clickListener?.onClick(clMenu)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Reached only when the list is non-empty, so the menu block ends up visible.
            ToolView.toggle(ToolList.isNotEmpty2(product?.products), clMenu)
        }
    }

    /**
     * Builds one 28x20dp thumbnail with a 4dp end margin, 4dp rounded corners and a 2dp tinted
     * stroke, or returns null for a null or empty URL so the caller skips it.
     */
    private fun createMenuImageView(imageUrl: String?): View? {

        if (ToolText.isNullOrEmpty2(imageUrl)) return null

        // The context here is the binder's, from the adapter it is attached to.
        val shapeableImageView = ShapeableImageView(context)
        LinearLayout.LayoutParams(
                ToolSize.dp2px(28f),
                ToolSize.dp2px(20f)
        ).apply {
            this.marginEnd = ToolSize.dp2px(4f)
        }.also { shapeableImageView.layoutParams = it }
        shapeableImageView.shapeAppearanceModel = shapeableImageView.shapeAppearanceModel
                .toBuilder().setAllCorners(0, ScreenUtils.dp2pxFloat(4f)).build()
        shapeableImageView.setStrokeColorResource(R.color.c_60fd604c)
        shapeableImageView.strokeWidth = ScreenUtils.dp2pxFloat(2f)

        ImageLoader.getIns().with(context)
                .load(imageUrl).into(shapeableImageView)

        return shapeableImageView
    }

}
