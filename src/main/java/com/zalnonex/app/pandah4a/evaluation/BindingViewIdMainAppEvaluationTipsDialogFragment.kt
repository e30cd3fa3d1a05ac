/*
 * Gives AppEvaluationTipsDialogFragment typed access to its layout's views through view binding.
 * Each view accessor reads holder, which asks DefaultViewBindingFactory for the fragment's
 * binding. It passes a lambda that inflates FragmentDialogAppEvaluationTipsBinding without
 * attaching it to the container.
 */
package com.zalnonex.app.pandah4a.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.databinding.FragmentDialogAppEvaluationTipsBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val AppEvaluationTipsDialogFragment.ivAppIcon: ImageView get() = holder.ivAppIcon

val AppEvaluationTipsDialogFragment.tvTitle: TextView get() = holder.tvTitle

val AppEvaluationTipsDialogFragment.holder: FragmentDialogAppEvaluationTipsBinding
	get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater: LayoutInflater, container: ViewGroup? ->
			FragmentDialogAppEvaluationTipsBinding.inflate(inflater, container, false)
		}

val AppEvaluationTipsDialogFragment.tvCancel: TextView get() = holder.tvCancel

val AppEvaluationTipsDialogFragment.tvEvaluation: TextView get() = holder.tvEvaluation
