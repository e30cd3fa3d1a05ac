/*
 * Fills a store-detail header with the shop's name, logo, base-info rows, review link, delivery
 * notice, vouchers and a horizontal hot-sale menu, and switches the header between a background
 * image and a static Mapbox map by delivery type. Shop info arrives through onShopInfoUpdated,
 * which removes the skeleton shown by initStoreDetailView and then reaches onDeliveryTypeChanged
 * through showStoreLogo. Delivery type 2 creates the map once, shows the map group and animates
 * the background to the helper's expanded height; any other type loads the background image and
 * animates back to the collapsed height. Map-ready and animation callbacks do nothing once the
 * fragment is no longer active.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.revision

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.other.business.ResourceUtils
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageUrlManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.adapter.HotSaleMenuGoodsRevisionAdapter
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import config.PropertiesManager
import app.util3.ImageLoadUtils
import app.image.ImageLoader
import maploader.OnMapLoadListener

@f0.a(path = "/app/ui/sale/store/detail/normal/header/revision/StoreHeaderRevisionFragment")
class StoreHeaderRevisionFragment : BaseStoreHeaderFragment() {

    /**
     * Null until the first switch to delivery type 2; onDeliveryTypeChanged checks it so initMap
     * runs only once, and camera moves are skipped while it is null.
     */
    private var mapView: MapBoxMapView? = null
    /**
     * The helper is built on first access, which is the first shop info update or height lookup.
     */
    private val helperLazy = lazy { StoreHeaderRevisionHelper(this) }
    private val helper: StoreHeaderRevisionHelper get() = helperLazy.value

    override fun getViewCode(): Int = 20118

    override fun getMenuContainer() = holder.flDiscountContainer

    override fun getBottomContainer() = holder.clHotSaleMenu

    override fun onMenuInfoLoaded(menuInfoDataBean: ShopMenuInfoDataBean) {
        // The spacer is hidden only when there are two or more menus; with zero or one menu its
        // visibility is left unchanged.
        if (CollectionUtils.size(menuInfoDataBean.menuList) > 1) {
            ViewUtils.setVisible(false, holder.space)
        }
    }

    override fun onShopInfoUpdated(baseInfoBean: ShopDetailBaseInfoDataBean) {
        // The placeholder goes first so the real header content is not shown under the skeleton.
        removeHeaderSkeleton()
        helper.updateShopInfo(baseInfoBean)
        holder.tvName.text = baseInfoBean.shopName
        showStoreLogo(baseInfoBean)

        // The rows attached here set llStoreBaseInfo's child count, which the review link
        // visibility and adjustBaseInfoMargin read next, so this step must come before both.
        helper.attachBaseInfoView(holder.llStoreBaseInfo)

        val shopResolveInfo = PropertiesManager.getProperties()
        // When the flag is not true, the review link's text and visibility are not touched here;
        // when it is true, the link shows only if at least one base-info row was attached.
        if (shopResolveInfo?.isStoreReview == true) {
            holder.tvLookEvaluate.text = getString(R.string.evaluate_finish_view_reviews)
            ViewUtils.setVisible(holder.llStoreBaseInfo.childCount > 0, holder.tvLookEvaluate)
        }
        adjustBaseInfoMargin()

        showDeliveryNotice(viewParams.deliveryType, R.drawable.ic_store_detail_head_collection_question_white)
        showVoucherArea()

        if (isMarketMode) {
            showDeliveryTab()
        }
    }

    override fun showHotMenuView(menuContainerBean: SubMenuContainerBean) {
        ViewUtils.show(holder.clHotSaleMenu)
        holder.tvMenuTitle.text = menuContainerBean.menuInfo.menuName
        // The subtitle is visible only when productSource is 1, but its text is set in every case.
        ViewUtils.setVisible(
            menuContainerBean.menuInfo.productSource == 1,
            holder.tvMenuSubtitle
        )
        holder.tvMenuSubtitle.text = menuContainerBean.menuInfo.menuDesc
        // Each call replaces the adapter with a new one, so data from a previous hot menu is not
        // kept.
        holder.rvMenuGoods.adapter = createMenuAdapter(menuContainerBean)
    }

    private fun showStoreLogo(bean: ShopDetailBaseInfoDataBean) {
        ImageLoadUtils.loadRoundImage(
            activityCtx,
            holder.ivStoreHeader,
            ImageUrlManager.getLogoUrl(bean.shopLogo),
            ResourceUtils.getDefaultImageRes(1),
            12
        )
        // Every shop info update ends by re-running the map or background switch for the current
        // delivery type.
        onDeliveryTypeChanged(viewParams.deliveryType)
    }

    private fun adjustBaseInfoMargin() {
        // Zero or one base-info rows give the review link a 1dp top margin; two or more give it
        // 10dp.
        val margin = if (holder.llStoreBaseInfo.childCount <= 1) {
            DensityUtils.dp2px(1f)
        } else {
            DensityUtils.dp2px(10f)
        }
        val params = holder.tvLookEvaluate.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = margin
        holder.tvLookEvaluate.layoutParams = params

        // With exactly two rows and no shop notice, the base-info block's end is anchored to the
        // start of the review link, and the parent-end constraint is cleared so the two
        // constraints do not conflict.
        if (holder.llStoreBaseInfo.childCount == 2 && StringUtils.isEmpty(getShopDetailInfo()?.shopNotice)) {
            val baseInfoParams = holder.llStoreBaseInfo.layoutParams as ConstraintLayout.LayoutParams
            baseInfoParams.endToStart = R.id.tv_look_evaluate
            baseInfoParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            holder.llStoreBaseInfo.layoutParams = baseInfoParams
        }
    }

    private fun animateHeaderHeight(isMap: Boolean, longitude: Double, latitude: Double) {
        // Expanding always starts an animator. Collapsing is skipped when the background is
        // already at the collapsed height, so repeated non-map updates do not restart it.
        if (isMap) {
            createHeightAnimator(
                holder.ivHeaderBg.height,
                helper.getExpandedHeight(),
                longitude,
                latitude
            ).start()
        } else {
            if (holder.ivHeaderBg.height != helper.getCollapsedHeight()) {
                createHeightAnimator(
                    holder.ivHeaderBg.height,
                    helper.getCollapsedHeight(),
                    longitude,
                    latitude
                ).start()
            }
        }
    }

    private fun createMenuAdapter(menuContainerBean: SubMenuContainerBean): HotSaleMenuGoodsRevisionAdapter {
        // Clicks open product detail only for ProductModel items, passing the menu info and the
        // adapter position.
        val list = model.toProductModels(menuContainerBean.productList)
        val adapter = HotSaleMenuGoodsRevisionAdapter(
            this,
            list,
            menuContainerBean.menuInfo,
            menuContainerBean.currency,
            countControllerListener
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item is ProductModel) {
                openProductDetail(item, menuContainerBean.menuInfo, position)
            }
        }
        return adapter
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        holder.rvMenuGoods.layoutManager = LinearLayoutManager(
            activityCtx,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Every item except the first gets an 8dp left offset, so there are gaps between cards but
        // none before the first card; a position of -1 for a detached view also gets no offset.
        holder.rvMenuGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = DensityUtils.dp2px(8f)
                }
            }
        })
    }

    override fun initStoreDetailView() {
        ViewUtils.setVisible(true, holder.vHeaderSkeleton)
        // The skeleton helper is kept in headerHelper so removeHeaderSkeleton can hide it later.
        headerHelper = ResourceUtils.showSkeleton(
            holder.vHeaderSkeleton,
            R.layout.layout_store_detail_header_skeleton_revision
        )
    }

    private fun removeHeaderSkeleton() {
        // Clearing the reference means a second call does not hide the skeleton helper again.
        headerHelper?.hide()
        headerHelper = null
        holder.root.removeView(holder.vHeaderSkeleton)
    }

    override fun createContentView(): ConstraintLayout = holder.root

    override fun getTopContainer() = holder.flCollectionContainer

    override fun getDeliveryContainer() = holder.flTabContainer

    override fun onDeliveryTypeChanged(deliveryType: Int) {
        // Nothing changes until shop detail info has been loaded.
        val shopDetailInfo = getShopDetailInfo() ?: return

        if (deliveryType == 2) {
            if (mapView == null) {
                initMap(shopDetailInfo)
            }

            // In map mode the logo moves into the map icon with 11.5dp corners. The normal logo
            // and its border become INVISIBLE rather than gone, so they keep their layout space.
            ImageLoader.request()
                .with(this)
                .load(shopDetailInfo.shopLogo)
                .roundedCorners(DensityUtils.dp2px(11.5f))
                .into(holder.ivMapStoreIcon)

            ViewUtils.setVisible(true, holder.gHeaderMap)
            ViewUtils.setVisibility(View.INVISIBLE, holder.ivStoreHeader, holder.vIconBorder)
        } else {
            // The background is requested at screen width by the collapsed height, the size it has
            // outside map mode.
            ImageLoader.request()
                .with(this)
                .size(ScreenUtils.getScreenWidth(activityCtx), helper.getCollapsedHeight())
                .load(ImageUrlManager.getBackgroundUrl(shopDetailInfo.bgImage))
                .into(holder.ivHeaderBg)

            ViewUtils.setVisible(false, holder.gHeaderMap)
            ViewUtils.setVisible(true, holder.ivStoreHeader, holder.vIconBorder)
        }

        // The height animation runs after the visibility switch, using the shop's coordinates for
        // the camera.
        animateHeaderHeight(deliveryType == 2, shopDetailInfo.longitude, shopDetailInfo.latitude)
    }

    private fun initMap(bean: ShopDetailBaseInfoDataBean) {
        // The access token is set before the map view is constructed.
        MapBoxManager.setAccessToken(BaseApplication.getInstance().mapBoxKey)
        mapView = MapBoxMapView(activityCtx)
        // The map is added at the full expanded height, so growing the header reveals more of it
        // instead of resizing it.
        holder.flMap.addView(
            mapView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                helper.getExpandedHeight()
            )
        )
        mapView?.loadMap(
            false,
            activityCtx.getString(R.string.mapbox_map_style),
            object : OnMapLoadListener {
                override fun onMapReady() {
                    // The load can finish after the fragment is no longer active; the map is then
                    // left unconfigured.
                    if (!isActive) {
                        return
                    }
                    processMapReady()
                    // The camera is centred on the store at zoom 15 once gestures are turned off.
                    mapView?.moveCamera(bean.longitude, bean.latitude, 15.0)
                }

                override fun onMapLoaderError() {}
            }
        )
        // The map view is disabled as soon as loading starts, before the ready callback.
        mapView?.isEnabled = false
    }

    fun processMapReady() {
        (mapView as? MapView)?.let {
            it.gestures.updateSettings {
                scrollEnabled = false
                rotateEnabled = false
                pinchToZoomEnabled = false
                pitchEnabled = false
            }
            it.attribution.updateSettings {
                enabled = false
            }
        }
    }

    private fun createHeightAnimator(
        startValue: Int,
        endValue: Int,
        longitude: Double,
        latitude: Double
    ): ValueAnimator {
        // The animator interpolates whole pixel heights over 300 ms; the caller starts it.
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.duration = 300
        animator.addUpdateListener {
            if (!isActive) {
                return@addUpdateListener
            }

            // Each frame writes the new height back through the layout params so the constraint
            // layout re-measures the background.
            val layoutParams = holder.ivHeaderBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = it.animatedValue as Int
            holder.ivHeaderBg.layoutParams = layoutParams

            // The camera is re-padded only while expanding; collapsing just shrinks the view.
            if (startValue < endValue) {
                // keep the store centered in the visible part of the growing map
                val paddingTop =
                    helper.getCollapsedHeight() - helper.getExpandedHeight() - (startValue - it.animatedValue as Int) / 2
                // With collapsed 200 px, expanded 400 px and a start of 200, the first frame gives
                // a top padding of 200 - 400 - 0 = -200, and the last gives 200 - 400 - (200 -
                // 400) / 2 = -100. The negative padding shrinks by half of the height gained, with
                // integer division.
                mapView?.moveCameraWithPadding(
                    longitude,
                    latitude,
                    15.0,
                    EdgeInsetsModel(paddingTop.toDouble(), 0.0, 0.0, 0.0)
                )
            }
        }
        return animator
    }

    companion object
}
