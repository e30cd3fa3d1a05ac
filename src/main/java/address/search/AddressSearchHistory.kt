/*
 * Keeps a most-recent-first list of searched addresses as one JSON string under a single
 * preference key. addToHistory reads the list through loadHistory, reorders it and writes it back
 * through saveHistory. clearHistory stores an empty string, which loadHistory reads back as an
 * empty list.
 */
package address.search

import android.content.Context
import android.text.TextUtils
import app.prefs.PreferencesEditor
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class AddressSearchHistory(
    context: Context = BaseApplication.getInstance().baseContext,
    fileName: String = "SPUtil",
    mode: Int = Context.MODE_PRIVATE
) : PreferencesEditor(context, fileName, mode) {

    companion object {
        private const val ADDRESS_SEARCH_HISTORY = "address_search_history_V3"
    }

    private fun saveHistory(list: List<AddressBean>?) {
        val json = JsonUtils.toJson(list)
        // A null list or a failed serialization stores an empty string rather than no value.
        putString(ADDRESS_SEARCH_HISTORY, if (list == null || json == null) "" else json).apply()
    }

    fun addToHistory(addressBean: AddressBean?) {
        addressBean ?: return
        // Distance is cleared before saving, so stored entries carry no distance.
        addressBean.distance = null
        val list = loadHistory()
        if (list.isNotEmpty()) {
            // An entry with the same address is moved to the front instead of adding a duplicate
            val index = list.indexOfFirst { it.address == addressBean.address }
            // The entry already stored wins over the new bean: with [A, B, C] and a bean matching
            // B's address, the result is [B, A, C] using the old B. The list has no size cap.
            list.add(0, if (index == -1) addressBean else list.removeAt(index))
        } else {
            list.add(addressBean)
        }
        saveHistory(list)
    }

    fun clearHistory() {
        saveHistory(null)
    }

    fun loadHistory(): MutableList<AddressBean> {
        val json = getString(ADDRESS_SEARCH_HISTORY, "")
        if (!TextUtils.isEmpty(json)) {
            val list = JsonUtils.fromJsonList(json, AddressBean::class.java)
            if (list != null) {
                // Entries missing longitude, latitude or country are dropped on read only; storage
                // keeps them until the next save.
                return list.toMutableList().filter {
                    StringUtils.hasContent(it.longitude) && StringUtils.hasContent(it.latitude) &&
                        StringUtils.hasContent(it.country)
                }.toMutableList()
            }
        }
        return mutableListOf()
    }
}
