/*
 * Keeps the latest LocalGroupMemberModel for each group id in a SharedPreferences file. All
 * entries are stored together as one JSON array under a single key. Every save reads, edits and
 * rewrites the whole array, and every lookup parses it again.
 */
package com.zalnonex.app.pandah4a.ui.account.message.helper

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

object GroupMemberHelper : SharedPreferenceHelper(ToolAppExt.getAppContext(), "chat_group_member", 0) {
    private const val SAVE_KEY = "key_chat_group_member"

    fun saveGroupMember(showMember: LocalGroupMemberModel) {
        val localGroupMember =
            BusinessCommon.parseArray(getString(SAVE_KEY, ""), LocalGroupMemberModel::class.java)

        localGroupMember.toMutableList().apply {
            // Any entry with the same groupId is removed first, so each group has at most one
            // entry. The new entry is appended at the end, which moves a re-saved group to the
            // last position.
            removeIf { it.groupId == showMember.groupId }
            ToolList.addItem(this, ToolList.getSize(this), showMember)
            setString(SAVE_KEY, JSON.toJSONString(this)).apply()
        }
    }

    /**
     * Returns the first stored entry whose groupId matches, or null when none does.
     */
    fun getLocalGroupMember(groupId: String): LocalGroupMemberModel? {
        return BusinessCommon.parseArray(getString(SAVE_KEY, ""), LocalGroupMemberModel::class.java)
            .firstOrNull { it.groupId == groupId }
    }
}
