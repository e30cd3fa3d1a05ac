/*
 * Renders the notes module: a title with the module title and total, then a two-column grid of
 * notes. The grid is fed by a single GroupStoreNoteItemAdapter that the binder creates lazily and
 * reuses on every bind. An item click stores the clicked note in the view's v_tag_object tag and
 * forwards the view to the listener from HashType, so one listener serves every note item.
 */
package group.store.binder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder.element.GroupStoreNoteItemAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupNoteModuleBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreNoteBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class NoteBinder : HashType<GroupStoreNoteBinderModel>() {

    val noteAdapter: GroupStoreNoteItemAdapter by lazy {
        GroupStoreNoteItemAdapter()
    }

    private fun bindNotes(holder: BaseViewHolder, groupStoreNoteBinderModel: GroupNoteModuleBean) {
        val llNotes = holder.getView<RecyclerView>(ViewIds.rv_note)
        // With nested scrolling turned off, the grid scrolls with the outer list rather than on
        // its own.
        llNotes.isNestedScrollingEnabled = false
        llNotes.run {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            adapter = noteAdapter
        }
        noteAdapter.setOnItemClickListener { adapter, view, position ->
            view.setTag(ViewIds.v_tag_object, adapter.getItem(position))
            getClickListener()?.onClick(view)
        }
        var notes = groupStoreNoteBinderModel.shopNoteVOList

        val size = CollectionUtils.getSize(notes)

        // keep an even number of notes for the two-column grid
        noteAdapter.setNewInstance(notes?.take(if (size > 2) size - size % 2 else size)?.toMutableList())

    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_store_module_note
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreNoteBinderModel) {
        data.groupNoteModuleBean?.let {
            holder.setText(ViewIds.tv_note_label, "${it.moduleTitle} (${it.total})")
            bindNotes(holder, it)
        }
    }
}
