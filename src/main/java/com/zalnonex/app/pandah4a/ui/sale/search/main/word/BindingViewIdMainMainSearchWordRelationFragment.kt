/*
 * Gives MainSearchWordRelationFragment typed access to its FragmentMainSearchRelationWordBinding
 * and the rvCode list inside it.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word

import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.FragmentMainSearchRelationWordBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Each read asks the shared factory's getBindingHolder for this fragment's binding, and the lambda
 * inflates it without attaching it to parent.
 */
val MainSearchWordRelationFragment.holder: FragmentMainSearchRelationWordBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater, parent ->
            FragmentMainSearchRelationWordBinding.inflate(inflater, parent, false)
        }

val MainSearchWordRelationFragment.rvCode: RecyclerView
    get() = holder.relationWordList
