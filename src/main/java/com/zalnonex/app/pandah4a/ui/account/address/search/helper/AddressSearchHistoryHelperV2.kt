/*
 * Keeps the user's address search history as a JSON list in the SPUtil shared preferences file.
 * getHistory parses and filters the stored list. addHistory reads the list, moves or inserts an
 * entry at the front and writes it back, and clearHistory overwrites it. Every call reads or
 * writes the preference directly, with no in-memory copy.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.helper

import android.content.Context
import android.text.TextUtils
import com.zalnonex.app.pandah4a.app.App as MainApplication
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class AddressSearchHistoryHelperV2(
    context: Context = MainApplication.getInstance().baseContext,
    fileName: String = "SPUtil",
    mode: Int = Context.MODE_PRIVATE
) : SharedPreferenceHelper(context, fileName, mode) {

    companion object {
        const val KEY_ADD_SEARCH_HISTORY_V2 = "address_search_history_V3"
    }

    fun getHistory(): MutableList<AddressBean> {
        var addressSearchHistoryString = getString(KEY_ADD_SEARCH_HISTORY_V2, "")

        // Entries lacking longitude, latitude or country are dropped on read, and they stay in
        // storage until the next addHistory rewrites the list without them.
        if (!TextUtils.isEmpty(addressSearchHistoryString)) {
            val json2List = ToolJson.json2List(addressSearchHistoryString, AddressBean::class.java)
            return if (json2List != null) {
                json2List.filter {
                    ToolText.isNotEmpty2(it.longitude)
                    && ToolText.isNotEmpty2(it.latitude)
                    && ToolText.isNotEmpty2(it.country)
                }.toMutableList()
            } else {
                ArrayList()
            }
        }

        return ArrayList()
    }

    private fun updateHistory(addressBeanList: List<AddressBean>?) {
        val json = ToolJson.list2Json(addressBeanList)
        // A null list or a failed serialization stores the empty string, which getHistory reads
        // back as an empty list.
        setString(
            KEY_ADD_SEARCH_HISTORY_V2,
            if (addressBeanList != null && json != null) json else ""
        ).apply()
    }

    /**
     * Entries match by address text. For example, stored [A, B, C] plus a bean with B's address
     * gives [B, A, C], where the front item is the stored B object, not the argument.
     */
    fun addHistory(addressBean: AddressBean?) {
        if (addressBean != null) {
            val new = addressBean
            // This clears distance on the caller's own object, because new refers to that same
            // bean.
            addressBean.distance = null
            val history = getHistory()

            if (history.isNotEmpty()) {
                var index = -1

                val size = history.size
                for (i in 0 until size) {
                    val item = history[i]
                    if (item.address == new.address) {
                        index = i
                        break
                    }
                }

                var historyItem: AddressBean

                historyItem = if (index == -1) {
                    addressBean
                } else {
                    val oldBean = history.removeAt(index)
                    oldBean
                }
                history.add(0, historyItem)
            } else {
                history.add(new)
            }

            updateHistory(history)
        }
    }

    fun clearHistory() {
        updateHistory(null)
    }
}
