// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): entity.MultiItemEntity, an item that names its own view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
