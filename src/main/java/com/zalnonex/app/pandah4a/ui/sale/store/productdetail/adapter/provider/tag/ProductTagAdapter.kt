/*
 * Shows tag items in an endless loop. With more than one item, the adapter reports
 * Integer.MAX_VALUE rows and maps every position back onto the data list by modulo. getItem,
 * getItemOrNull and getItemViewType all go through getRealPosition, so binders get a real list
 * item. Each row fades in linearly over 800 ms when it is attached and fades out when it is
 * detached.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider.tag

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductDetailTagBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductMarketingTagBinderModel
import productdetail.tag.ProductDetailTagBinder
import productdetail.tag.ProductMarketingTagBinder

class ProductTagAdapter(list:MutableList<Any>?) : BaseBinderAdapter(list) {

    init {
        addItemBinder(ProductMarketingTagBinderModel::class.java, ProductMarketingTagBinder())
        addItemBinder(ProductDetailTagBinderModel::class.java, ProductDetailTagBinder())
    }

    override fun getItem(position: Int): Any {
        return data[getRealPosition(position)]
    }

    override fun getItemCount(): Int {
        // With one item or none, the normal count is used, so a single tag is not repeated.
        if(getDefItemCount() > 1 ){
            return Integer.MAX_VALUE
        }
        return super.getItemCount()
    }

    override fun getItemOrNull(position: Int): Any? = data.getOrNull(getRealPosition(position))

    /**
     * The view type must come from the real position so that the binder matches the item actually
     * bound.
     */
    override fun getItemViewType(position: Int) = super.getDefItemViewType(getRealPosition(position))


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val animatorCompat = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f)
        animatorCompat.duration = 800
        animatorCompat.interpolator = LinearInterpolator()
        animatorCompat.start()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The fade-in on attach always starts from 0, so alpha left by this fade-out does not
        // carry over into the next showing.
        val animatorCompat = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0f)
        animatorCompat.duration = 800
        animatorCompat.interpolator = LinearInterpolator()
        animatorCompat.start()
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        // Tag items get no click listeners
    }

    /**
     * Maps a virtual position onto the data list. For example, with 3 tags, position 7 gives 7 % 3
     * = 1, which is the second tag.
     */
    fun getRealPosition(position: Int)= position % getDefItemCount()

}
