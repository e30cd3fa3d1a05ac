package group.search

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.loadPlaceholder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchEnglishBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreTagBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker
import transform.RoundedCornersTransform

open class StoreSearchBinder(
    private val moduleName: String? = null
) : QuickViewBindingItemBinder<GroupSearchStoreBean, ItemRecyclerGroupSearchEnglishBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>,
        data: GroupSearchStoreBean
    ) {
        val binding = holder.viewBinding
        binding.nameText.text = data.shopName
        binding.categoryText.text = data.shopCategory
        binding.businessTimeText.text = data.businessStatusStr
        binding.distanceText.text = data.distanceStr
        binding.labelText.text = data.promotionTag?.label
        binding.scoreText.text = data.score.toString()
        binding.infoText.text = buildSubtitle(data)
        // The label text is always assigned, but the view is visible only when the promotion label
        // has content.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.promotionTag?.label), binding.labelText)

        bindTags(binding.flLabel, data.tags)

        loadPlaceholder(
            context,
            binding.ivLogo,
            data.shopImg,
            AppStartupHelper.getDefaultImageRes(1),
            12
        )
        // Runs after loadPlaceholder. It is open so subclasses can replace how the logo is loaded.
        loadLogo(holder, data)
        bindExposureAnalytics(holder, data)
    }

    protected open fun loadLogo(holder: BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>, data: GroupSearchStoreBean) {
        // An empty or null shopImg loads a bundled drawable instead of a URL. The placeholder is
        // its own request with the same 12dp corners, so it matches the final shape.
        ComponentLocator.getInstance()
            .forContext(context)
            .roundedCorners(DensityUtils.dp2px(12f)).load(if (StringUtils.isEmptyOrNull(data.shopImg)) DrawableIds.bg_en_store_home_top else
                ImageStyleHelper.applyStyleType4(data.shopImg))
            .placeholderRequest(Glide.with(context)
                .load(AppStartupHelper.getDefaultPlaceholderIcon())
                .transform(RoundedCornersTransform(DensityUtils.dp2px(12f), 0)))
            .into(holder.getView<ImageView>(ViewIds.iv_logo))
    }

    /**
     * Builds "(count)" plus the point separator plus the per-capita text. For example, 12000
     * reviews and "£15" give "(9999+)", the separator, then "£15". The separator appears only when
     * both parts exist, and the result is empty when neither does.
     */
    private fun buildSubtitle(bean: GroupSearchStoreBean): StringBuilder {
        val spaceSymbol = context.getString(StringIds.point)
        val builder = StringBuilder()
        // Zero or negative review counts are left out entirely rather than shown as "(0)".
        if (bean.reviewCount > 0) {
            builder.append("(${if (bean.reviewCount > 9999) "9999+" else bean.reviewCount})")
        }
        if (StringUtils.hasContent(bean.perCapitaDesc)) {
            if (builder.isNotEmpty()) {
                builder.append(spaceSymbol)
            }
            builder.append(bean.perCapitaDesc)
        }

        return builder
    }

    private fun bindTags(layout: FlexboxLayout, list: List<GroupSearchStoreTagBean>?) {
        // Clear first, because a recycled holder still holds the tag views from its previous item,
        // and each bind would otherwise add more.
        layout.removeAllViews()
        // Hidden for a null or empty list. The early return below then skips adding views.
        ViewUtils.setViewsVisibleIf(CollectionUtils.getSize(list) >= 1, layout)
        if (list == null || CollectionUtils.getSize(list) < 1) {
            return
        }
        list.forEach {
            val view = createTagView(it)
            // Each tag is wrap-content wide and 18dp tall, with 6dp after it on the end side.
            layout.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(18f)).apply {
                this.marginEnd = DensityUtils.dp2px(6f)
            })
        }
    }

    private fun createTagView(bean: GroupSearchStoreTagBean): View {
        return CustomSpaceTextView(context).apply {
            this.gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            this.setPadding(DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f), 0)
            compoundDrawablePadding = DensityUtils.dp2px(2f)
            text = bean.label
            this.textSize = 11F
            val labelStyle = getLabelStyle(bean.labelType)


            setBackgroundResource(labelStyle.first)
            setTextColor(ContextCompat.getColor(context, labelStyle.second))
            // The icon sits on the start side, so it follows layout direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(labelStyle.third, 0, 0, 0)
        }

    }

    /**
     * 第一个元素是背景id，第二个元素为字体颜色id，第三个元素是图标id
     */
    private fun getLabelStyle(type: Int): Triple<Int, Int, Int> {
        // Types 2 and 3 have their own background, colour and icon. Every other value, including
        // unknown ones, falls back to the last style.
        return when (type) {
            2 ->
                Triple(DrawableIds.bg_rect_ffe9ed_radius_4, ResourceIds.c_fe2349, DrawableIds.ic_group_search_store_label_red_book)

            3 ->
                Triple(DrawableIds.bg_rect_fff4e6_radius_4, ResourceIds.c_945400, DrawableIds.ic_group_search_store_label_google)

            else ->
                Triple(DrawableIds.bg_rect_ffefe8_radius_4, ResourceIds.c_944622, DrawableIds.ic_group_search_store_label_category)
        }
    }

    private fun bindExposureAnalytics(
        holder: BinderVBHolder<ItemRecyclerGroupSearchEnglishBinding>,
        bean: GroupSearchStoreBean,
    ) {
        ExposureTracker.trackExposure(holder.itemView) {
            // moduleName defaults to null, so events from the no-argument constructor carry a null
            // module_name.
            it["module_name"] = moduleName
            it["location"] = holder.bindingAdapterPosition
            it["shop_id"] = bean.shopId
            // Voucher serials are joined with commas. The value is null when voucherList is null,
            // and an empty string when the list is empty.
            it["goods_id"] = bean.voucherList?.joinToString(",") { voucher -> voucher.voucherSn }
            it["adornot"] = bean.secondShopType
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerGroupSearchEnglishBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ItemRecyclerGroupSearchEnglishBinding.inflate(layoutInflater, parent, false)
    }


}
