/*
 * Fetches recommended stores for a clicked shop and inserts them into the Tangram list right after
 * that shop's cell. requestInteractRecommend records the clicked id and caches the response per
 * shop. showInsertStore later uses that cache: it finds the clicked cell in card "8", removes
 * duplicates on both sides, and passes the remaining stores to RecommendTangramHelper. Entries
 * marked isShow then let removeDuplicatesStore4LoadMore drop already inserted stores from later
 * pages. clearData resets both the clicked id and the cache.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import androidx.recyclerview.widget.DefaultItemAnimator
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeInsertStoreContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.structure.BaseCell

class RecommendStoreInsertHelper(val baseView: IBaseView<*>) {

    companion object {
        /**
         * Sets the window size for duplicate handling. Cells before clickIndex + 5 keep their
         * place, and matching stores are removed from the insert list instead. Matching cells
         * after the window are removed from the engine. With a click at index 3, the first 8 cells
         * form the window.
         */
        private const val REMOVE_DUPLICATES_STORE_NUM = 5
        /**
         * Marks a missing index or listPos in the pair returned by getClickStoreRecord4List.
         */
        private const val DEFAULT_EXCEPTION_VALUE = -1
    }

    /**
     * Holds at most one entry per shopId, because addInsertStoreList replaces any older entry.
     */
    private val insertStoreList by lazy { mutableListOf<HomeInsertStoreContainerModel>() }
    private val recommendTangramHelper by lazy { RecommendTangramHelper() }

    /**
     * Stays 0 until a request is made. showInsertStore and getClickStoreRecord4List look up this
     * id.
     */
    var clickShopId: Long = 0

    fun requestInteractRecommend(shopId: Long) {
        clickShopId = shopId
        Http.sendRequest4NoToast(
            ISaleApi.requestInteractRecommend(shopId)
        ).subscribe(object : NoToastNetObserver<RecommendStoreListDataBean>() {

            // Only a successful response adds an entry. Without one, showInsertStore finds nothing
            // for the shop and returns.
            override fun onSuccess(storeListDataBean: RecommendStoreListDataBean) {
                addInsertStoreList(
                    HomeInsertStoreContainerModel(
                        shopId,
                        storeListDataBean
                    )
                )
            }
        })
    }

    /**
     * Returns true only after showInsertStore has set isShow on that shop's entry.
     */
    fun hasInsertStore(shopId: Long): Boolean {
        return insertStoreList.any { insertStoreContainerModel ->
            insertStoreContainerModel.shopId == shopId && insertStoreContainerModel.isShow
        }
    }

    fun addInsertStoreList(insertStoreContainerModel: HomeInsertStoreContainerModel) {
        // Drops the older entry before appending, so the newest response wins.
        insertStoreList.removeIf { it.shopId == insertStoreContainerModel.shopId }
        insertStoreList.add(insertStoreContainerModel)
    }

    fun clearData() {
        clickShopId = 0
        insertStoreList.clear()
    }

    fun showInsertStore(engine: TangramEngine, itemAnimator: DefaultItemAnimator) {
        // Runs 250 ms later on the main handler. It stops if the view is no longer active or no
        // cached entry matches the current clickShopId.
        MainHandler.get().postDelayed(250) {
            if (!baseView.isActive) {
                return@postDelayed
            }
            val storeContainer = insertStoreList.firstOrNull { it.shopId == clickShopId } ?: return@postDelayed

            // The first value is the cell's index within card "8". The second is the listPos
            // stored in that cell's model. Either one can be -1.
            val clickRecordPair = getClickStoreRecord4List(engine)
            if (clickRecordPair.first < 0 || clickRecordPair.second < 0) {
                return@postDelayed
            }
            // Marked as shown before the empty check, so an empty response still makes
            // hasInsertStore true.
            storeContainer.isShow = true
            val storeListContainerBean = storeContainer.storeListContainerBean
            if (storeListContainerBean?.shopList.isNullOrEmpty()) {
                return@postDelayed
            }

            // 对比一下后续是否有与插入店铺相同的 店铺,相同的话需要移除
            removeDuplicates4InsertStore(engine, clickRecordPair.first, storeContainer)

            // Runs after the window pass has already trimmed the insert list. It collects cells
            // past the window whose store is still going to be inserted, so each store shows up
            // only once.
            val duplicatesCellList: List<BaseCell<*>>? = getDuplicatesStoreCell4List(engine, clickRecordPair.first, storeContainer)
            if (ToolList.isNotEmpty2(duplicatesCellList)) {
                recommendTangramHelper.removeDuplicates4InsertStore(engine, duplicatesCellList!!)
            }

            // Checked again because the window pass may have emptied shopList.
            if (ToolList.isNotEmpty2(storeContainer.storeListContainerBean!!.shopList)) {
                val durationPair = createInsertAnimDuration(storeContainer.storeListContainerBean!!.shopList!!.size)
                itemAnimator.moveDuration = durationPair.first
                itemAnimator.addDuration = durationPair.second
                recommendTangramHelper.insertStoreList(engine, clickRecordPair.first, clickRecordPair.second, storeContainer)
            }
        }
    }

    /**
     * 移除与插入店铺相同的店铺
     */
    fun removeDuplicatesStore4LoadMore(storeListDataBean: RecommendStoreListDataBean?) {
        // This is false when the bean or its shopList is null. In that case the safe call below
        // does nothing.
        val isEmptyShopList = storeListDataBean?.shopList?.let { ToolList.isNullOrEmpty(it) } == true
        if (isEmptyShopList || ToolList.isNullOrEmpty(insertStoreList)) {
            return
        }

        storeListDataBean?.shopList?.removeIf { checkStoreInInsertStoreContainer(it.shopId) }
    }

    private fun checkStoreInInsertStoreContainer(shopId: Long): Boolean {
        // Only containers that have been shown and still hold stores count as inserted.
        return insertStoreList.filter {
            it.isShow && ToolList.isNotEmpty2(it.storeListContainerBean!!.shopList)
        }.any { insertStoreContainer ->
            insertStoreContainer.storeListContainerBean!!.shopList!!.any {
                it.shopId == shopId
            }
        }
    }

    /**
     * 获取已点击的店铺在列表中的 下标
     */
    private fun getClickStoreRecord4List(engine: TangramEngine): Pair<Int, Int> {
        // Finds the clicked cell by comparing the shopId parsed from each cell's JSON. If a cell
        // fails to parse, its id is treated as 0.
        val storeCellList: List<BaseCell<*>>? = engine.getCardById("8")?.cells
        val clickCell = storeCellList?.firstOrNull {
            (transformStoreModel(it)?.storeBean?.shopId ?: 0L) == clickShopId
        }

        clickCell?.let {
            return Pair(
                storeCellList.indexOf(it),
                transformStoreModel(it)?.listPos ?: DEFAULT_EXCEPTION_VALUE
            )
        }
        return Pair(DEFAULT_EXCEPTION_VALUE, DEFAULT_EXCEPTION_VALUE)
    }

    /**
     * 移除与插入店铺相同的店铺
     */
    private fun removeDuplicates4InsertStore(
        engine: TangramEngine,
        clickCellIndex: Int,
        insertStoreContainerModel: HomeInsertStoreContainerModel
    ) {
        // take returns the whole list when it has fewer cells than the window.
        val existList = engine.getCardById("8")?.cells?.take(clickCellIndex + REMOVE_DUPLICATES_STORE_NUM)
            ?: return
        val existStoreList = existList.map { transformStoreModel(it) }
        existStoreList.forEach {
            removeInsertStoreByExist(it, insertStoreContainerModel)
        }
    }

    private fun removeInsertStoreByExist(
        existStore: HomeRecommendStoreModel?,
        insertStoreContainerModel: HomeInsertStoreContainerModel
    ) {
        if (existStore == null) {
            return
        }

        // Edits the container's own list in place, so later load-more filtering sees the trimmed
        // set.
        insertStoreContainerModel.storeListContainerBean!!.shopList!!.removeIf {
            existStore.storeBean != null && it.shopId == existStore.storeBean!!.shopId
        }
    }

    private fun getDuplicatesStoreCell4List(
        engine: TangramEngine, clickCellIndex: Int,
        insertStoreContainerModel: HomeInsertStoreContainerModel
    ): List<BaseCell<*>>? {
        val storeCellList: List<BaseCell<*>>? = engine.getCardById("8")?.cells
        val dropCellList = storeCellList?.drop(clickCellIndex + REMOVE_DUPLICATES_STORE_NUM)
        if (ToolList.isNullOrEmpty(storeCellList)) {
            return null
        }

        val duplicatesCellIndexList = mutableListOf<BaseCell<*>>()

        // For each insert store, only the first matching cell past the window is collected.
        insertStoreContainerModel.storeListContainerBean!!.shopList!!.forEach { insertStore ->
            dropCellList?.firstOrNull { transformStoreModel(it)?.storeBean?.shopId == insertStore.shopId }?.let {
                duplicatesCellIndexList.add(it)
            }
        }

        return duplicatesCellIndexList
    }

    private fun transformStoreModel(storeCell: BaseCell<*>): HomeRecommendStoreModel? {
        // A null result means the cell holds no usable store, and callers skip it.
        return BusinessCommon.parseObject(storeCell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)
    }

    private fun createInsertAnimDuration(listSize: Int): Pair<Long, Long> {
        // Longer lists get longer animations. For example, 2 stores set move to 350 ms and add to
        // 200 ms, and 3 or more use 400 ms and 250 ms.
        return when (listSize) {
            1 -> {
                Pair(250L, 150L)
            }
            2 -> {
                Pair(350L, 200L)
            }
            else -> {
                Pair(400L, 250L)
            }
        }
    }
}
