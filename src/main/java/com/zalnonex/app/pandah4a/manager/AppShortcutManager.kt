/*
 * Builds and registers two dynamic launcher shortcuts, coupons and search. Both open
 * LoadingActivity with an outer deep link extra and a name extra stored under
 * KEY_SHORTCUTS_ITEM_NAME. initializeShortcuts sets the list when none is registered yet and
 * otherwise updates the existing shortcuts by id. Every method checks for API 25 (N_MR1), so on
 * older devices they do nothing.
 */
package com.zalnonex.app.pandah4a.manager

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity
import com.ixrotix.panda.android.lib.tool.ToolList

object AppShortcutManager {
    /**
     * Shortcut ids. updateShortcuts changes only shortcuts already registered under the same id,
     * so a new id is not added on that path.
     */
    private const val SHORTCUT_SEARCH_ID = "dynamic_search"
    private const val SHORTCUT_COUPONS_ID = "dynamic_coupons"

    /**
     * Intent extra key holding the label of the shortcut that started LoadingActivity.
     */
    const val KEY_SHORTCUTS_ITEM_NAME = "key_shortcuts_item_name"

    /**
     * 初始化动态快捷方式（搜索、优惠券）
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun initializeShortcuts(context: Context) {
        // Runtime check matching the annotation, since ShortcutManager exists only from API 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 注册动态快捷方式
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // 创建动态快捷方式信息
            val couponsShortcut = createCouponShortcut(context)
            val searchShortcut = createSearchShortcut(context)
            val dynamicShortcuts = listOf(couponsShortcut, searchShortcut)

            // An empty list means first registration, so setDynamicShortcuts replaces the whole
            // set. Otherwise updateShortcuts refreshes the labels, icons and intents of shortcuts
            // with matching ids without adding missing ones.
            if (ToolList.isNullOrEmpty(shortcutManager.dynamicShortcuts)) {
                shortcutManager.setDynamicShortcuts(dynamicShortcuts)
            } else {
                shortcutManager.updateShortcuts(dynamicShortcuts)
            }
        }
    }

    /**
     * 创建优惠券动态快捷方式
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createCouponShortcut(context: Context): ShortcutInfo {
        // 创建深度链接
        val deepLink = ToolDeepLinkExt.createOuterDeeplink("myredpacket", null)

        // ACTION_VIEW is set because the platform rejects shortcut intents without an action. The
        // deep link travels in an extra, not in the intent data.
        val couponIntent = Intent(context, LoadingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("key_deep_link_url_for_start", deepLink)
            putExtra(KEY_SHORTCUTS_ITEM_NAME, "快捷按钮-红包")
        }

        return ShortcutInfo.Builder(context, SHORTCUT_COUPONS_ID)
            .setShortLabel(context.getString(R.string.coupon))
            .setLongLabel(context.getString(R.string.my_red))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_title_red_packet))
            .setIntent(couponIntent)
            .build()
    }

    /**
     * 创建搜索动态快捷方式
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createSearchShortcut(context: Context): ShortcutInfo {
        // 创建深度链接
        val deepLink = ToolDeepLinkExt.createOuterDeeplink("homesearch", null)

        val searchIntent = Intent(context, LoadingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("key_deep_link_url_for_start", deepLink)
            putExtra(KEY_SHORTCUTS_ITEM_NAME, "快捷按钮-搜索")
        }

        return ShortcutInfo.Builder(context, SHORTCUT_SEARCH_ID)
            .setShortLabel(context.getString(R.string.search))
            .setLongLabel(context.getString(R.string.search))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcuts_search))
            .setIntent(searchIntent)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun addDynamicShortcut(context: Context, shortcutId: String, shortcutInfo: ShortcutInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // addDynamicShortcuts replaces a dynamic shortcut with the same id instead of adding a
            // duplicate.
            shortcutManager.addDynamicShortcuts(listOf(shortcutInfo))
        }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun removeDynamicShortcut(context: Context, shortcutId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // Removes only the dynamic shortcut with this id. An unknown id is ignored.
            shortcutManager.removeDynamicShortcuts(listOf(shortcutId))
        }
    }

    /**
     * 检查快捷方式支持状态
     */
    fun isShortcutSupported(): Boolean {
        // The same API 25 check the other methods use, so callers can test it before building a
        // ShortcutInfo.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }
}
