/*
 * Caches one group member record per group id in a preferences file, stored as a single JSON list
 * under one key. Each read parses the whole list and returns the first record whose groupId
 * matches; each save replaces any record of that group, appends the new one and rewrites the full
 * list.
 */
package app.message.store

import app.advert.AppStartupHelper
import app.prefs.PreferencesEditor
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

object ChatGroupMemberCache : PreferencesEditor(
    AppEnvUtil.getAppContext(),
    "chat_group_member",
    0,
) {
    private const val KEY_CHAT_GROUP_MEMBER = "key_chat_group_member"

    /**
     * Returns null when no stored record has this groupId.
     */
    fun findByGroupId(groupId: String): LocalGroupMemberModel? {
        val cache = getString(KEY_CHAT_GROUP_MEMBER, "")
        return AppStartupHelper.jsonToList(cache, LocalGroupMemberModel::class.java).find {
            it.groupId == groupId
        }
    }

    fun saveMember(showMember: LocalGroupMemberModel) {
        val cache = getString(KEY_CHAT_GROUP_MEMBER, "")
        val allGroupMember =
            AppStartupHelper
                .jsonToList(cache, LocalGroupMemberModel::class.java)
                .toMutableList()

        // Replace any stored entry of the same group and append the new one
        allGroupMember.removeIf { it.groupId == showMember.groupId }
        // Appending at index size puts the latest saved group last, and the removeIf above keeps
        // one entry per group.
        CollectionUtils.add(allGroupMember, CollectionUtils.size(allGroupMember), showMember)
        // The whole list is serialized and written back, so cost grows with the number of cached
        // groups.
        putString(KEY_CHAT_GROUP_MEMBER, JSON.toJSONString(allGroupMember)).apply()
    }
}
