/*
 * Renders the recommended-dishes module, which has three optional parts: a merchant-signature
 * dish, a dish recommended by netizens, and a merchant-menu strip with small preview images.
 * convert sets the module title and binds the three parts. It then reads back the visibility of
 * the two dish views to decide whether the line between them is shown. Each clickable part stores
 * its sub-module bean in the v_tag_object tag and forwards the view to the single HashType
 * listener.
 */
package group.store.binder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.view.GroupStoreRecommendDishItemView
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendProductSubModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreDishesBinderModel
import display.DisplayUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class RecommendedDishesBinder : HashType<GroupStoreDishesBinderModel>() {

    /**
     * Returns null for a null or empty URL. Otherwise it builds a 28 by 20 dp image with 4 dp
     * rounded corners, a 2 dp outline and a 4 dp end margin, and starts loading the URL into it.
     */
    private fun createMenuImage(menuImage: String?): View? {
        if (isNullOrEmpty(menuImage)) {
            return null
        }

        val image = ShapeableImageView(context).apply {
            val params = LinearLayout.LayoutParams(dpToPx(28F), dpToPx(20F))
            params.marginEnd = dpToPx(4F)
            layoutParams = params
            // The current shape model is rebuilt so that only its corners change.
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, DisplayUtils.dpToPxF(4F))
                .build()
            setStrokeColorResource(ResourceIds.c_60fd604c)
            strokeWidth = DisplayUtils.dpToPxF(2F)
        }

        ComponentLocator.getInstance()
            .forContext(context)
            .load(menuImage)
            .into(image)
        return image
    }

    private fun bindMerchantMenu(
        holder: BaseViewHolder,
        merchantMenu: GroupRecommendProductSubModuleBean?,
    ) {
        val menu = holder.getView<View>(ViewIds.cl_menu)
        val menuLabel = holder.getView<TextView>(ViewIds.tv_menu_label)
        val label = merchantMenu?.moduleTitle?: ""
        // The label is written before the empty check, so it is updated even when the menu strip
        // is then hidden.
        menuLabel.text = "$label (${merchantMenu?.count})"

        if (CollectionUtils.isEmpty(merchantMenu?.products)) {
            ViewUtils.setViewsGone(menu)
            return
        }

        val imgList = mutableListOf<String>()
        val llMenuImages = holder.getView<LinearLayout>(ViewIds.ll_menu_images)
        llMenuImages.removeAllViews()
        val products = merchantMenu?.products
        if (products != null) {
            // at most three preview images
            for (product in products) {
                var firstPic = product.productPics?.firstOrNull()
                if (firstPic != null) {
                    imgList.add(firstPic)
                }

                if (CollectionUtils.getSize(imgList) == 3) {
                    break
                }
            }
        }

        imgList.forEach {
            val view = createMenuImage(it)
            llMenuImages.addView(view)
        }

        menu.run {
            setTag(ViewIds.v_tag_object, merchantMenu)
            // The listener is looked up at click time, so a listener set after binding still
            // receives the click.
            setOnClickListener {
                getClickListener()?.onClick(this)
            }
            val hasMenu = CollectionUtils.isNotEmpty(merchantMenu?.products)
            // Products are non-empty at this point, so this shows a strip that an earlier bind may
            // have hidden.
            ViewUtils.setViewsVisibleIf(hasMenu, this)
        }
    }

    private fun bindMerchantSign(holder: BaseViewHolder, sign: GroupRecommendProductSubModuleBean?) {
        val dish = holder.getView<GroupStoreRecommendDishItemView>(ViewIds.gsrd_merchant)

        // A null sign hides the view. A non-null sign makes the view visible again at the end, so
        // a recycled row does not keep a hidden state.
        if (sign == null) {
            ViewUtils.setViewsGone(dish)
            return
        }

        dish.bind(sign)
        // The listener is handed to the item view at bind time. The whole view's own click, set
        // below, looks the listener up again when tapped.
        getClickListener()?.let {
            dish.bindClickListener(it)
        }
        dish.apply {
            setTag(ViewIds.v_tag_object, sign)
            setOnClickListener {
                getClickListener()?.onClick(this)
            }
            ViewUtils.setViewsVisible(dish)
        }
    }

    private fun bindNetizens(
        holder: BaseViewHolder,
        netizens: GroupRecommendProductSubModuleBean?,
    ) {

        val dish = holder.getView<GroupStoreRecommendDishItemView>(ViewIds.gsrd_netizens)

        // This follows the same pattern as bindMerchantSign: the view is hidden when the data is
        // absent, and shown and tagged with its bean when present.
        if (netizens == null) {
            ViewUtils.setViewsGone(dish)
            return
        }

        dish.bind(netizens)
        getClickListener()?.let {
            dish.bindClickListener(it)
        }
        dish.apply {
            setTag(ViewIds.v_tag_object, netizens)
            setOnClickListener {
                getClickListener()?.onClick(this)
            }
            ViewUtils.setViewsVisible(dish)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_recommended_dishes
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreDishesBinderModel) {
        data.recommendedProductModule?.let {
            holder.setText(
                ViewIds.tv_recommended_dish_label,
                it.moduleTitle
            )
            bindMerchantSign(holder, it.merchantSignProductModuleDTO)
            bindNetizens(holder, it.recommendedByNetizensProductModuleDTO)
            bindMerchantMenu(holder, it.merchantMenuProductModuleDTO)

            // Visibility is read back after both bind calls, so the divider appears only when both
            // the signature dish and the netizen dish are present. The menu strip does not affect
            // it.
            val signVisible = holder.getView<View>(ViewIds.gsrd_merchant).visibility == View.VISIBLE
            val netizensVisible = holder.getView<View>(ViewIds.gsrd_netizens).visibility == View.VISIBLE
            ViewUtils.setViewsVisibleIf(signVisible && netizensVisible, holder.getView(ViewIds.v_line_dish))
        }
    }
}
