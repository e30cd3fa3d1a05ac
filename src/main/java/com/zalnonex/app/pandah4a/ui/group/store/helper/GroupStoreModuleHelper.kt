/*
 * Turns a group-buy store response into one ordered list of binder models and raw store beans for
 * a multi-type list, and builds the matching tab list used to jump between modules.
 * transformStoreModule must run first: it clears and refills moduleTabModelList, and each tabbed
 * module's binder model and tab share one random moduleId, which is how getModuleTabPosition maps
 * a list item back to a tab. The three-tab cap applies only to tabs from the first six modules.
 * createTabItemView and resetTabView4SelStatus then build and restyle the TabLayout's custom views
 * from those tabs.
 */
package com.zalnonex.app.pandah4a.ui.group.store.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.R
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
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.UUID

/**
 * Group 店铺模块转换处理类
 */
class GroupStoreModuleHelper {
    /**
     * Tabs in the same order as their modules appear in the content list; only this helper can
     * replace the list, but callers can still mutate it.
     */
    var moduleTabModelList: MutableList<GroupStoreModuleTabModel> = arrayListOf()
        private set

    /**
     * Content order is voucher, dishes, service, works, staff, marketing, brand, evaluation,
     * notes, recommended shops. Example: with voucher, dishes, service and staff present, four
     * tabs are made and take(3) drops the staff tab, while the staff content stays in the list, so
     * getModuleTabPosition returns -1 for its id.
     */
    fun transformStoreModule(context: Context, storeDataBean: GroupStoreDataBean): List<Any> {
        // Clearing first keeps tabs from an earlier store out of the new tab bar.
        moduleTabModelList.clear()
        val contentList = ArrayList<Any>()

        addVoucherModule(storeDataBean, contentList)
        addRecommendedDishModule(storeDataBean, contentList)
        addServiceModule(storeDataBean, contentList)
        addSelectedWorkModule(storeDataBean, contentList)
        addStaffModule(storeDataBean, contentList)
        addMarketingModule(storeDataBean, contentList)

        // tab title max is 3 item
        moduleTabModelList = moduleTabModelList.take(3).toMutableList()

        addBrandModel(storeDataBean, contentList)
        addEvalModule(context, storeDataBean, contentList)
        addNoteModule(storeDataBean, contentList)
        addRecommendShopModule(storeDataBean.recommendModuleVO, true, contentList)
        return contentList
    }

    private fun addVoucherModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        // Skipped only when the voucher list is empty and there is no buy-order discount; either
        // one alone is enough to show the module.
        if (ToolList.isNullOrEmpty(
                storeDataBean.voucherList,
            ) && storeDataBean.buyOrderDiscountModuleVO == null
        ) {
            return
        }

        val itemModuleTabModel = this.createModuleTabModel(storeDataBean.voucherModelName.orEmpty())
        val voucherModel = GroupVoucherBinderModel(
            itemModuleTabModel.moduleId,
            storeDataBean.voucherList,
            storeDataBean.buyOrderDiscountModuleVO,
        )
        contentList.add(voucherModel)
        this.moduleTabModelList.add(itemModuleTabModel)
    }

    private fun addRecommendedDishModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        val productSubModule = storeDataBean.recommendedProductModuleDTO ?: return
        // A missing product DTO, or all three product lists being empty, skips the module; one
        // non-empty list is enough.
        if (!ToolList.isNotEmpty2(productSubModule.merchantSignProductModuleDTO?.products) &&
            !ToolList.isNotEmpty2(productSubModule.recommendedByNetizensProductModuleDTO?.products) &&
            !ToolList.isNotEmpty2(productSubModule.merchantMenuProductModuleDTO?.products)
        ) {
            return
        }

        val tabModuleModel = createModuleTabModel(productSubModule.moduleTitle)
        val dishModel = GroupStoreDishesBinderModel(tabModuleModel.moduleId).apply {
            recommendedProductModule = productSubModule
        }
        contentList.add(dishModel)
        this.moduleTabModelList.add(tabModuleModel)
    }

    private fun addServiceModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        // After this check the compiler smart-casts serviceItemVO to non-null, which is why its
        // moduleName is read without a safe call below.
        if (!ToolList.isNotEmpty2(storeDataBean.serviceItemVO?.serviceItemDetailList)) {
            return
        }

        val itemModuleTabModel = this.createModuleTabModel(storeDataBean.serviceItemVO.moduleName)
        val dishModel = GroupStoreServiceBinderModel(itemModuleTabModel.moduleId).apply {
            serviceListBean = storeDataBean.serviceItemVO
        }
        contentList.add(dishModel)
        this.moduleTabModelList.add(itemModuleTabModel)
    }

    private fun addStaffModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        if (!ToolList.isNotEmpty2(storeDataBean.staffModuleVO?.staffList)) {
            return
        }

        val tabModuleModel = createModuleTabModel(storeDataBean.staffModuleVO.moduleName)
        // 店铺员工
        contentList.add(
            GroupStoreStaffBinderModel(tabModuleModel.moduleId).apply {
                staffListBean = storeDataBean.staffModuleVO
            },
        )
        moduleTabModelList.add(tabModuleModel)
    }

    private fun addSelectedWorkModule(
        storeDataBean: GroupStoreDataBean,
        contentList: MutableList<Any>,
    ) {
        if (!ToolList.isNotEmpty2(storeDataBean.workModuleVO?.workList)) {
            return
        }

        val worksTabModel = this.createModuleTabModel(storeDataBean.workModuleVO.moduleName)
        // 特色作品
        val selectedWorksModel = GroupStoreSelectedWorksBinderModel(worksTabModel.moduleId).apply {
            workModuleVO = storeDataBean.workModuleVO
        }
        contentList.add(selectedWorksModel)
        moduleTabModelList.add(worksTabModel)
    }

    private fun addMarketingModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        // The switch must equal exactly 1; any other value hides marketing even when
        // shopMarketingList has entries.
        if (storeDataBean.marketingSwitch != 1) {
            return
        }

        if (!ToolList.isNotEmpty2(storeDataBean.shopMarketingList)) {
            return
        }

        val tabModuleModel = this.createModuleTabModel(storeDataBean.marketingName)
        val marketingModel = GroupStoreRecommendProductBinderModel(
            tabModuleModel.moduleId,
            storeDataBean.marketingName,
            storeDataBean.shopMarketingList,
        )
        // 营销模块
        contentList.add(marketingModel)
        moduleTabModelList.add(tabModuleModel)
    }

    private fun addBrandModel(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        // The brand card needs a non-empty deep link and gets a random id but no tab, so it never
        // shows in the tab bar.
        if (!ToolText.isNotEmpty2(storeDataBean.brandDeepLinkUrl)) {
            return
        }

        val brandModel = GroupStoreBrandBinderModel(randomGenerateModuleId()).apply {
            shopName = storeDataBean.shopName
            shopLogo = storeDataBean.shopLogo
            brandIntro = storeDataBean.brandIntro
            shopFeatures = storeDataBean.shopFeatures
            externalLinkAddress = storeDataBean.externalLinkAddress
            brandDeepLinkUrl = storeDataBean.brandDeepLinkUrl
        }
        // 品牌信息
        contentList.add(brandModel)
    }

    private fun addEvalModule(
        context: Context,
        storeDataBean: GroupStoreDataBean,
        contentList: MutableList<Any>,
    ) {
        // The tab id is made before the content so both share it; the evaluation content is always
        // added, even when evaluateRes is null.
        val tagTabModel = createModuleTabModel(storeDataBean.evaluateRes?.moduleTitle.orEmpty())
        // 团购评价列表
        contentList.add(
            GroupStoreEvalBinderModel(tagTabModel.moduleId).apply {
                soldaRenData = storeDataBean.evaluateRes
            },
        )
        // The elvis binds tighter than the comparison, so this reads (total ?: 0) <= 1: a total of
        // 0, 1 or a missing result keeps the content but adds no tab, while a total of 2 adds the
        // tab.
        if (storeDataBean.evaluateRes?.total ?: 0 <= 1) {
            return
        }

        moduleTabModelList.add(tagTabModel)
    }

    private fun addNoteModule(storeDataBean: GroupStoreDataBean, contentList: MutableList<Any>) {
        // The note module, with its tab, appears only when ToolList.getSize reports at least two
        // notes.
        if (ToolList.getSize(storeDataBean.voucherShopNoteRes?.shopNoteVOList) < 2) {
            return
        }

        val tagTabModel =
            createModuleTabModel(storeDataBean.voucherShopNoteRes?.moduleTitle.orEmpty())
        val noteModel = GroupStoreNoteBinderModel(tagTabModel.moduleId).apply {
            groupNoteModuleBean = storeDataBean.voucherShopNoteRes
        }
        contentList.add(noteModel)

        moduleTabModelList.add(tagTabModel)
    }

    /**
     * Public so a caller can append more recommended shops later, passing addTitleModule as false
     * to avoid a second header; the title is added only when the shop list is non-empty.
     */
    fun addRecommendShopModule(
        groupRecommendShopModule: GroupRecommendShopModuleBean?,
        addTitleModule: Boolean,
        moduleList: MutableList<Any>,
    ) {
        if (addTitleModule) {
            if (ToolList.isNotEmpty2(groupRecommendShopModule?.recommendData?.dataList)) {
                // 有内容的情况才添加标题
                // 添加为你推荐标题
                moduleList.add(
                    GroupStoreRecShopTitleBinderModel(
                        randomGenerateModuleId(),
                        groupRecommendShopModule?.moduleName.orEmpty(),
                    ),
                )
            }
        }
        // Runs even when no title was added; a null or empty list adds nothing.
        addRecommendShopList(groupRecommendShopModule?.recommendData?.dataList, moduleList)
    }

    fun addRecommendShopList(
        storeList: List<GroupSearchStoreBean>?,
        moduleList: MutableList<Any>,
    ) {
        // Stores go in as raw GroupSearchStoreBean items with no binder wrapper and no tab.
        storeList?.forEach {
            moduleList.add(it)
        }
    }

    /**
     * Returns -1 when no tab matches, including for null ids, brand and title ids, and modules
     * whose tab was dropped by the cap.
     */
    fun getModuleTabPosition(destModuleId: String?): Int {
        return moduleTabModelList.indexOfFirst {
            it.moduleId == destModuleId
        }
    }

    fun isShowTabView(): Boolean {
        // A single tab is not shown as a tab bar; at least two are needed.
        return ToolList.getSize(moduleTabModelList) > 1
    }

    private fun createModuleTabModel(moduleName: String): GroupStoreModuleTabModel {
        return GroupStoreModuleTabModel(randomGenerateModuleId(), moduleName)
    }

    private fun randomGenerateModuleId(): String {
        // A new UUID per call keeps ids unique within one transform, and ids from a previous
        // transform never match the new tabs.
        return UUID.randomUUID().toString()
    }

    /**
     * The given index is passed back unchanged to clickListener, so the caller must supply the
     * tab's position in moduleTabModelList.
     */
    fun createTabItemView(
        context: Context,
        index: Int,
        tabModule: GroupStoreModuleTabModel,
        clickListener: (Int) -> Unit,
    ): View {
        val tabItemView = View.inflate(context, R.layout.layout_group_store_module_tab, null)
        tabItemView.findViewById<TextView>(R.id.tv_tab_title).apply {
            text = tabModule.moduleName
            textSize = 17f
        }
        // The click is also reported to Sensors analytics after the caller's listener runs.
        tabItemView.setOnClickListener {
            clickListener(index)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return tabItemView
    }

    fun resetTabView4SelStatus(tabLayout: TabLayout?, selPosition: Int) {
        // A null layout makes this a no-op.
        if (tabLayout == null) return
        for (index in 0 until tabLayout.tabCount) {
            // Every custom tab is reset to 17sp, and only the tab at selPosition shows its
            // indicator; tabs without a custom view skip styling but can still be selected.
            val tagTview = tabLayout.getTabAt(index) ?: continue
            if (tagTview.customView != null) {
                tagTview.customView?.let {
                    it.findViewById<TextView>(R.id.tv_tab_title).textSize = 17f
                    ToolView.toggle(selPosition == index, it.findViewById<View>(R.id.v_indicator))
                }
            }
            if (selPosition == index) {
                // Selection is posted to run later on the UI thread rather than inside this loop;
                // a selPosition outside the tab range selects nothing.
                tabLayout.post {
                    tagTview.select()
                }
            }
        }
    }
}
