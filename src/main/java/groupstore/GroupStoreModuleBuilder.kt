/*
 * Builds the ordered list of section entries for a group-buying store page from one
 * GroupStoreDataBean, and keeps a matching list of tab models for the sections a tab bar can jump
 * to. buildModuleList clears tabModules, then adds each section that has data, in a fixed order;
 * every section with a tab gets one random UUID that is shared by its list entry and its tab
 * model. After the first six section types, tabModules is cut to at most three, and the evaluation
 * and note sections can still add tabs after that cut. createTabView, updateTabs and indexOfTab
 * all work from tabModules, so they only line up with a list after buildModuleList has run for the
 * same data.
 */
package groupstore

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupRecommendShopModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreBrandBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreDishesBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreEvalBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreNoteBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecShopTitleBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecommendProductBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreSelectedWorksBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreServiceBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreStaffBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupVoucherBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.GroupStoreModuleTabModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import java.util.UUID

import app.resources3.LayoutIds
import app.resources3.ViewIds

class GroupStoreModuleBuilder {

    /**
     * Kept in the order the sections were added, and each moduleId equals the id of one entry in
     * the module list. buildModuleList replaces this list rather than only editing it, so callers
     * should read it again after each build.
     */
    var tabModules = mutableListOf<GroupStoreModuleTabModel>()
        private set

    fun addSearchStores(
        list: List<GroupSearchStoreBean>?,
        moduleList: MutableList<Any>,
    ) {
        // A null list adds nothing, and the beans are added as they are, without a binder model
        // around them.
        list?.let { moduleList.addAll(it) }
    }

    fun addRecommendShopModule(
        bean: GroupRecommendShopModuleBean?,
        showTitle: Boolean,
        moduleList: MutableList<Any>,
    ) {
        // The title row appears only when showTitle is set and at least one shop exists, and a
        // null module name becomes an empty string. The title gets its own UUID and never a tab.
        if (showTitle && CollectionUtils.isNotEmpty(bean?.recommendData?.dataList)) {
            moduleList.add(
                GroupStoreRecShopTitleBinderModel(
                    generateUuid(),
                    bean?.moduleName ?: "",
                ),
            )
        }
        addSearchStores(bean?.recommendData?.dataList, moduleList)
    }

    fun createTabView(
        context: Context,
        position: Int,
        tabModule: GroupStoreModuleTabModel,
        clickListener: (Int) -> Unit,
    ): View? {
        // The view is inflated with no parent, so the caller must attach it. updateTabs later
        // finds tv_tab_title and v_indicator inside each tab's custom view.
        val tabView = View.inflate(context, LayoutIds.layout_group_store_module_tab, null)
        val tvTitle = tabView.findViewById<TextView>(ViewIds.tv_tab_title)
        tvTitle.text = tabModule.moduleName
        // The float setter uses scaled pixels, and updateTabs sets the same 17 again on every tab.
        tvTitle.textSize = 17f
        // The listener keeps the position given at creation, so it reports that index even if the
        // tabs are rebuilt in another order.
        tabView.setOnClickListener { clickListener(position) }
        return tabView
    }

    /**
     * Returns the first tab whose id matches, or -1. Because ids come from generateUuid, an id
     * taken before a rebuild no longer matches anything after it.
     */
    fun indexOfTab(moduleId: String?): Int {
        tabModules.forEachIndexed { index, data ->
            if (data.moduleId == moduleId) {
                return index
            }
        }
        return -1
    }

    fun updateTabs(
        tabLayout: TabLayout?,
        selectedIndex: Int,
    ) {
        // A null TabLayout makes this call do nothing.
        tabLayout?.let { tabs ->
            for (index in 0 until tabs.tabCount) {
                // A missing tab is skipped instead of ending the loop.
                val tab = tabs.getTabAt(index) ?: continue
                val customView = tab.customView
                if (customView != null) {
                    val tvTitle = customView.findViewById<TextView>(ViewIds.tv_tab_title)
                    tvTitle.textSize = 17f
                    // The indicator shows only on the selected tab. An out-of-range index, such as
                    // -1 from indexOfTab, hides every indicator and selects nothing.
                    ViewUtils.setVisible(selectedIndex == index, customView.findViewById<View>(ViewIds.v_indicator))
                }
                if (selectedIndex == index) {
                    // The select call is posted, so it runs later on the UI thread, after this
                    // method has returned.
                    tabs.post {
                        tab.select()
                    }
                }
            }
        }
    }

    fun buildModuleList(
        context: Context,
        storeDataBean: GroupStoreDataBean,
    ): MutableList<Any> {
        // Clearing first stops tabs from an earlier build from staying when the same builder is
        // used again.
        tabModules.clear()
        val moduleList = mutableListOf<Any>()
        // This is the largest number of tabs kept from the six section types added below.
        val tabNameRecommend = 3

        // The order of these calls sets the order of both the module list and the tabs.
        addVoucherModule(storeDataBean, moduleList)

        addRecommendedProductModule(storeDataBean, moduleList)

        addServiceModule(storeDataBean, moduleList)

        addWorksModule(storeDataBean, moduleList)

        addStaffModule(storeDataBean, moduleList)

        addMarketingModule(storeDataBean, moduleList)

        // Only the first three of the modules above keep their tabs
        tabModules = tabModules.subList(0, tabNameRecommend.coerceAtMost(tabModules.size))
            .toMutableList()

        // These sections come after the cut. For example, if voucher, product, service and works
        // all have data, works stays in the list with no tab. An evaluation total of 5 then adds a
        // fourth tab.
        addBrandModule(storeDataBean, moduleList)

        addEvalModule(context, storeDataBean, moduleList)

        addNoteModule(storeDataBean, moduleList)

        addRecommendShopModule(
            storeDataBean.recommendModuleVO,
            true,
            moduleList,
        )
        return moduleList
    }

    private fun addVoucherModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        // The voucher section needs either a non-empty voucher list or a discount module, and a
        // null name becomes an empty string.
        if (!CollectionUtils.isEmpty(storeDataBean.voucherList)
            || storeDataBean.buyOrderDiscountModuleVO != null
        ) {
            val tabModule = createTabModel(storeDataBean.voucherModelName ?: "")
            moduleList.add(
                GroupVoucherBinderModel(
                    tabModule.moduleId,
                    storeDataBean.voucherList,
                    storeDataBean.buyOrderDiscountModuleVO,
                ),
            )
            tabModules.add(tabModule)
        }
    }

    private fun addRecommendedProductModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        val recommendedProduct = storeDataBean.recommendedProductModuleDTO

        recommendedProduct?.let {
            // When all three product lists are empty or null, this return leaves
            // addRecommendedProductModule, so neither an entry nor a tab is added.
            if (!CollectionUtils.isNotEmpty(recommendedProduct.merchantSignProductModuleDTO?.products) &&
                !CollectionUtils.isNotEmpty(recommendedProduct.recommendedByNetizensProductModuleDTO?.products) &&
                !CollectionUtils.isNotEmpty(recommendedProduct.merchantMenuProductModuleDTO?.products)
            ) {
                return
            }

            val tabModule = createTabModel(recommendedProduct.moduleTitle)
            moduleList.add(
                GroupStoreDishesBinderModel(
                    tabModule.moduleId,
                ).apply {
                    // The binder gets the whole DTO, including any of the three product lists that
                    // are empty.
                    recommendedProductModule = recommendedProduct
                },
            )
            tabModules.add(tabModule)
        }
    }

    private fun addWorksModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        if (CollectionUtils.isNotEmpty(storeDataBean.workModuleVO?.workList)) {
            val tabModule = createTabModel(storeDataBean.workModuleVO.moduleName)
            moduleList.add(
                GroupStoreSelectedWorksBinderModel(
                    tabModule.moduleId,
                ).apply {
                    // The binder keeps the same work module whose list was checked above.
                    workModuleVO = storeDataBean.workModuleVO
                },
            )
            tabModules.add(tabModule)
        }
    }

    private fun addServiceModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        if (CollectionUtils.isNotEmpty(storeDataBean.serviceItemVO?.serviceItemDetailList)) {
            val tabModule = createTabModel(storeDataBean.serviceItemVO.moduleName)
            moduleList.add(
                GroupStoreServiceBinderModel(
                    tabModule.moduleId,
                ).apply {
                    // The binder is given the whole service item object, not only its detail list.
                    serviceListBean = storeDataBean.serviceItemVO
                },
            )
            tabModules.add(tabModule)
        }
    }

    private fun addStaffModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        if (CollectionUtils.isNotEmpty(storeDataBean.staffModuleVO?.staffList)) {
            val tabModule = createTabModel(
                storeDataBean.staffModuleVO.moduleName,
            )
            moduleList.add(
                GroupStoreStaffBinderModel(
                    tabModule.moduleId,
                ).apply {
                    // The binder is given the whole staff module, whose staff list was checked
                    // above.
                    staffListBean = storeDataBean.staffModuleVO
                },
            )
            tabModules.add(tabModule)
        }
    }

    private fun addMarketingModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        // Marketing appears only when the switch is exactly 1 and the shop marketing list has
        // items. The same marketingName is used for the tab and the section header.
        if (storeDataBean.marketingSwitch == 1 &&
            CollectionUtils.isNotEmpty(storeDataBean.shopMarketingList)
        ) {
            val tabModule = createTabModel(storeDataBean.marketingName)
            moduleList.add(
                GroupStoreRecommendProductBinderModel(
                    tabModule.moduleId,
                    storeDataBean.marketingName,
                    storeDataBean.shopMarketingList,
                ),
            )
            tabModules.add(tabModule)
        }
    }

    private fun addBrandModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        // The brand card needs a non-empty deep link. Its id is not a tab id, so indexOfTab cannot
        // find it.
        if (StringUtils.isNotEmpty(storeDataBean.brandDeepLinkUrl)) {
            moduleList.add(
                GroupStoreBrandBinderModel(generateUuid()).apply {
                    shopName = storeDataBean.shopName
                    shopLogo = storeDataBean.shopLogo
                    brandIntro = storeDataBean.brandIntro
                    shopFeatures = storeDataBean.shopFeatures
                    externalLinkAddress = storeDataBean.externalLinkAddress
                    brandDeepLinkUrl = storeDataBean.brandDeepLinkUrl
                },
            )
        }
    }

    private fun addEvalModule(
        context: Context,
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        // The evaluation entry is always added, even when evaluateRes is null. Only its tab
        // depends on the total.
        val tabModule = createTabModel(storeDataBean.evaluateRes?.moduleTitle ?: "")
        moduleList.add(
            GroupStoreEvalBinderModel(
                tabModule.moduleId,
            ).apply {
                soldaRenData = storeDataBean.evaluateRes
            },
        )
        // A null result counts as 0, so a tab is added only for two or more evaluations. With a
        // total of 1, the section shows without a tab.
        if ((storeDataBean.evaluateRes?.total ?: 0) > 1) {
            tabModules.add(tabModule)
        }
    }

    private fun addNoteModule(
        storeDataBean: GroupStoreDataBean,
        moduleList: MutableList<Any>,
    ) {
        // At least two notes are needed, so a store with a single note gets neither an entry nor a
        // tab.
        if (CollectionUtils.size(storeDataBean.voucherShopNoteRes?.shopNoteVOList) >= 2) {
            val tabModule = createTabModel(storeDataBean.voucherShopNoteRes?.moduleTitle ?: "")
            moduleList.add(
                GroupStoreNoteBinderModel(tabModule.moduleId).apply {
                    groupNoteModuleBean = storeDataBean.voucherShopNoteRes
                },
            )
            tabModules.add(tabModule)
        }
    }

    /**
     * Every call makes a new id, and each caller uses that one id for both its list entry and its
     * tab.
     */
    private fun createTabModel(moduleName: String): GroupStoreModuleTabModel = GroupStoreModuleTabModel(generateUuid(), moduleName)

    /**
     * The ids are random, so the same store data gives different ids on each build.
     */
    private fun generateUuid() = UUID.randomUUID().toString()
}
