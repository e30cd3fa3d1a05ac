/*
 * Binds the notes module as a header with the title and total, above a nested two-column grid of
 * notes. Every bind sets the grid's layout manager, adapter and item click handler again. Only an
 * even number of notes is shown once there are more than two. A tapped note's bean is tagged onto
 * the clicked view before it is passed to the base binder's listener.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.element.GroupStoreNoteItemAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreNoteBinderModel
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * 拼团门店 - 详情 - 笔记模块
 */
class GroupStoreNoteBinder : BaseGroupStoreItemBinder<GroupStoreNoteBinderModel>() {

    /**
     * One adapter instance is shared by every row this binder binds, and each bind replaces its
     * data.
     */
    val noteItemAdapter by lazy { GroupStoreNoteItemAdapter() }

    override fun convert(holder: BaseViewHolder, data: GroupStoreNoteBinderModel) {
        val groupStoreNoteBean = data.groupNoteModuleBean ?: return

        holder.setText(R.id.tv_note_label, "${groupStoreNoteBean.moduleTitle} (${groupStoreNoteBean.total})")

        processNoteList(holder, groupStoreNoteBean)
    }

    private fun processNoteList(holder: BaseViewHolder, noteModuleBean: GroupNoteModuleBean) {

        val rvNote = holder.getView<RecyclerView>(R.id.rv_note)
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        rvNote.isNestedScrollingEnabled = false
        rvNote.layoutManager = GridLayoutManager(rvNote.context, 2,
                RecyclerView.VERTICAL, false)
        rvNote.adapter = noteItemAdapter

        // The item bean is stored under v_tag_object so the outer listener, which only gets the
        // view, can read the note.
        noteItemAdapter.setOnItemClickListener { adapter, view, position ->
            view.setTag(R.id.v_tag_object, adapter.getItem(position))
            clickListener?.onClick(view)
        }

        //两个以上View的偶数个view展开  超过两个的奇数个View  也只展开前面的偶数个View
        val noteSize=  ToolList.getSize(noteModuleBean.shopNoteVOList)
        // Odd counts above two drop the last note. For example, 5 gives 4, 3 gives 2, while 2 and
        // 1 stay as they are.
        val showSize = if(noteSize>2) noteSize - noteSize % 2 else noteSize
        noteItemAdapter.setNewInstance(noteModuleBean.shopNoteVOList?.take(showSize)?.toMutableList())
    }


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_store_module_note
    }
}
