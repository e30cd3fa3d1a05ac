/*
 * Publishes two dynamic launcher shortcuts, red packets and search, on API 25 and above. Each
 * shortcut is an ACTION_VIEW intent to LoadingActivity carrying a deep link built by
 * WebProtocolUtils and a name extra. publishShortcuts builds both and then either sets them as the
 * dynamic list or updates existing ones by their ids.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity
import com.ixrotix.panda.android.lib.tool.CollectionUtils

/** 应用快捷按钮
 * 每次都设置或更新动态快捷按钮（红包、搜索）
 */
object ShortcutsHelper {

    /**
     * ShortcutInfo exists only from API 25, so callers must check the version; publishShortcuts
     * does.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createRedPacketShortcut(context: Context): ShortcutInfo {
        val url = WebProtocolUtils.buildDeeplink("myredpacket", null)
        // ShortcutInfo.Builder requires the intent to have an action set, which is why ACTION_VIEW
        // is given here.
        val intent = Intent(context, LoadingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("key_deep_link_url_for_start", url)
            putExtra("key_shortcuts_item_name", "快捷按钮-红包")
        }

        // The id "dynamic_coupons" is what updateShortcuts matches on when the shortcut is
        // published again.
        return ShortcutInfo.Builder(context, "dynamic_coupons")
            .setShortLabel(context.getString(StringIds.coupon))
            .setLongLabel(context.getString(StringIds.my_red))
            .setIcon(Icon.createWithResource(context, DrawableIds.ic_title_red_packet))
            .setIntent(intent)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createSearchShortcut(context: Context): ShortcutInfo {
        val url = WebProtocolUtils.buildDeeplink("homesearch", null)
        val intent = Intent(context, LoadingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("key_deep_link_url_for_start", url)
            putExtra("key_shortcuts_item_name", "快捷按钮-搜索")
        }

        // Both labels use the same search string, so launchers that show either label display the
        // same text.
        return ShortcutInfo.Builder(context, "dynamic_search")
            .setShortLabel(context.getString(StringIds.search))
            .setLongLabel(context.getString(StringIds.search))
            .setIcon(Icon.createWithResource(context, DrawableIds.ic_shortcuts_search))
            .setIntent(intent)
            .build()
    }

    /**
     * Is safe to call repeatedly. On a device below API 25 it does nothing.
     */
    fun publishShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            val item1 = createRedPacketShortcut(context)
            val item2 = createSearchShortcut(context)
            val list = listOf(item1, item2)
            // When no dynamic shortcuts exist yet, both are set as the full list. Otherwise the
            // existing entries with matching ids are updated in place.
            if (CollectionUtils.isEmpty(shortcutManager.dynamicShortcuts)) {
                shortcutManager.dynamicShortcuts = list
            } else {
                shortcutManager.updateShortcuts(list)
            }
        }
    }
}
