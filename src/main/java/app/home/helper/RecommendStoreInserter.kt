/*
 * Fetches recommended stores for a selected shop and, after a delay, inserts them into Tangram
 * card "8" at that shop's position. Responses are kept per shopId in insertedModels, and
 * selectedShopId decides which one scheduleInsertion uses. If no response for selectedShopId is
 * stored when the delayed task runs, nothing is inserted. Before handing off to HomeCellManager,
 * the fetched list is trimmed against the card's cells, duplicate cells are removed from the card,
 * and the animator is tuned.
 */
package app.home.helper

import androidx.recyclerview.widget.DefaultItemAnimator
import api.MainApi
import app.advert.AppStartupHelper
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeInsertStoreContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import net.jalvovia.RequestHelper
import scheduler.TaskScheduler
import lazyinit.LazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 管理首页推荐商家插入到 Tangram 的流程。
 *
 * ### 功能概述
 * 1. 维护已加载的推荐数据（含是否已展示），并进行去重处理。
 * 2. 根据选中商家在推荐卡片中的位置，确定插入位置与模型。
 * 3. 延迟执行插入，并移除推荐卡片中重复的商家。
 * 4. 提供重置、查询等辅助方法。
 */
internal class RecommendStoreInserter(
    private val baseView: BaseView<*>,
) {

    /**
     * Holds at most one container per shopId, because addInsertedContainer replaces any older
     * entry for the same shop.
     */
    private val insertedModels by LazyFactory.lazyFast { mutableListOf<HomeInsertStoreContainerModel>() }

    private val insertHelper by LazyFactory.lazyFast { HomeCellManager() }

    /**
     * Zero means no shop is selected, as set by reset.
     */
    private var selectedShopId: Long = 0

    /**
     * Sets the selection before the request runs, so a later scheduleInsertion can find the
     * response. The result is stored only on success, and a failed request leaves insertedModels
     * unchanged.
     */
    fun loadRecommendStores(shopId: Long) {
        selectedShopId = shopId

        RequestHelper.dispatch(MainApi.fetchInteractRecommendShops(shopId))
            .subscribe(object : SimpleObserver<RecommendStoreListDataBean>() {
                override fun onSuccess(storeListDataBean: RecommendStoreListDataBean) {
                    addInsertedContainer(HomeInsertStoreContainerModel(shopId, storeListDataBean))
                }
            })
    }

    fun setSelectedShopId(id: Long) {
        selectedShopId = id
    }

    fun scheduleInsertion(
        engine: TangramEngine,
        itemAnimator: DefaultItemAnimator,
    ) {
        // The task runs after 250 ms and re-checks that the view is still active, because the
        // screen may have gone away in the meantime.
        TaskScheduler.Companion.getInstance().postDelayed(250L) {
            if (!baseView.isActive) {
                return@postDelayed
            }
            val model = insertedModels.firstOrNull {
                it.shopId == selectedShopId
            } ?: return@postDelayed

            // The first value is the cell's index within card "8". The second is the listPos
            // parsed from that cell's JSON. Either is -1 when the selected shop's cell is missing.
            val (dataInsertPosition, shopPosition) = findSelectedPosition(engine)

            if (dataInsertPosition < 0 || shopPosition < 0) {
                return@postDelayed
            }

            // Marked as shown before the empty-list check, so isShopShown and filterOutShownShops
            // treat this shop as shown even when nothing is inserted.
            model.isShow = true

            if (CollectionUtils.isEmpty(model.storeListContainerBean?.shopList)) {
                return@postDelayed
            }

            // This must run before collectMatchingRecommends. It first removes stores that already
            // appear further down the card, so only the stores that remain are matched against the
            // nearby cells.
            bindRecommendModels(engine, dataInsertPosition, model)

            val removeCells = collectMatchingRecommends(engine, dataInsertPosition, model)

            if (CollectionUtils.isNotEmpty(removeCells)) {
                insertHelper.removeDuplicateCells(engine, removeCells!!)
            }

            // Checked again because bindRecommendModels may have emptied the list.
            if (CollectionUtils.isNotEmpty(model.storeListContainerBean.shopList)) {
                val size = model.storeListContainerBean.shopList.size
                // For example, two remaining stores give a move duration of 350 ms and an add
                // duration of 200 ms.
                getAnimationDurations(size).let { (move, add) ->
                    itemAnimator.moveDuration = move
                    itemAnimator.addDuration = add
                }
                insertHelper.insertStoreList(engine, dataInsertPosition, shopPosition, model)
            }
        }
    }

    /**
     * Removing first keeps one entry per shop, and the new entry goes to the end of the list.
     */
    fun addInsertedContainer(insertStoreContainerModel: HomeInsertStoreContainerModel) {
        insertedModels.removeIf { container -> container.shopId == insertStoreContainerModel.shopId }
        insertedModels.add(insertStoreContainerModel)
    }

    fun reset() {
        selectedShopId = 0
        insertedModels.clear()
    }

    /**
     * True only when a container for this shop exists and has been marked shown.
     */
    fun isShopShown(shopId: Long): Boolean = insertedModels.firstOrNull {
        it.shopId == shopId && it.isShow
    } != null

    /**
     * Mutates bean in place, dropping each store whose shopId appears in any shown container's
     * list.
     */
    fun filterOutShownShops(bean: RecommendStoreListDataBean?) {
        if (bean?.shopList == null || CollectionUtils.isEmpty(bean.shopList)) {
            return
        }

        if (CollectionUtils.isEmpty(insertedModels) || bean == null) {
            return
        }

        // 只与已展示且商家列表不为空的插入数据比较
        bean.shopList?.removeIf {
            insertedModels.filter { insertedModel ->
                insertedModel.isShow && CollectionUtils.isNotEmpty(insertedModel.storeListContainerBean.shopList)
            }.any { insertedModel ->
                insertedModel.storeListContainerBean.shopList.any { shop ->
                    shop.shopId == it.shopId
                }
            }
        }
    }

    private fun findSelectedPosition(engine: TangramEngine): Pair<Int, Int> {
        var targetModel: TangramCell<*>? = null
        var shopPosition = -1
        // 推荐商家卡片
        val recommendCardCells = engine.getCardById("8")?.u()

        if (recommendCardCells != null) {
            targetModel = recommendCardCells.find { cell ->
                (parseRecommendModel(cell)?.storeBean?.shopId ?: 0L) == selectedShopId
            }

            if (targetModel != null) {
                // A cell whose JSON has no listPos yields -1, which scheduleInsertion treats as
                // not found.
                shopPosition = parseRecommendModel(targetModel)?.listPos ?: -1
                return recommendCardCells.indexOf(targetModel) to shopPosition
            }
        }

        return -1 to -1
    }

    /**
     * Returns the parsed model for a cell, or null. Callers skip a cell when this is null.
     */
    private fun parseRecommendModel(model: TangramCell<*>): HomeRecommendStoreModel? {
        return AppStartupHelper.jsonToObject(
            model.optStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        )
    }

    private fun collectMatchingRecommends(
        engine: TangramEngine,
        dataInsertPosition: Int,
        model: HomeInsertStoreContainerModel,
    ): MutableList<TangramCell<*>>? {
        // Only the first dataInsertPosition + 5 cells are searched. With position 3, that is
        // indices 0 to 7.
        val recommendCardCells = engine.getCardById("8")
            ?.u()
            ?.take(dataInsertPosition + 5)

        if (CollectionUtils.isEmpty(recommendCardCells)) {
            return null
        }

        val removeCells = mutableListOf<TangramCell<*>>()

        // At most one cell is taken per store: the first one whose parsed shopId matches.
        model.storeListContainerBean.shopList.forEach { recommendStore ->
            recommendCardCells?.firstOrNull {
                val foundModel = parseRecommendModel(model = it) ?: return@firstOrNull false

                foundModel.storeBean?.shopId == recommendStore.shopId
            }?.let {
                removeCells.add(it)
            }
        }

        return removeCells
    }

    private fun bindRecommendModels(
        engine: TangramEngine,
        dataInsertPosition: Int,
        model: HomeInsertStoreContainerModel,
    ) {
        // This covers the cells after those searched by collectMatchingRecommends. With position
        // 3, it starts at index 8.
        val tail = engine.getCardById("8")
            ?.u()
            ?.drop(dataInsertPosition + 5)

        tail?.map {
            parseRecommendModel(model = it)
        }?.forEach { foundModel ->
            removeMatchingShops(foundModel, model)
        }
    }

    private fun removeMatchingShops(
        foundModel: HomeRecommendStoreModel?,
        model: HomeInsertStoreContainerModel,
    ) {
        if (foundModel == null) {
            return
        }

        val list = model.storeListContainerBean.shopList

        // The shop list is shared with the stored container, so the removal also affects what
        // isShopShown and filterOutShownShops see later.
        list.removeIf {
            it.shopId == foundModel.storeBean?.shopId
        }
    }

    /**
     * Returns the move and add durations. Any size above 2 uses 400 ms and 250 ms.
     */
    private fun getAnimationDurations(size: Int): Pair<Long, Long> = when (size) {
        1 -> 250L to 150L
        2 -> 350L to 200L
        else -> 400L to 250L
    }

    companion object
}
