/*
 * Extension properties that give EditAuthenticationInfoDialogFragment access to the views of its
 * FragmentDialogEditAuthenticationInfoBinding layout: name inputs and labels, a date row, a check
 * box with its tip, and the close, previous-info and commit buttons. The holder property asks a
 * shared binding factory for the binding tied to this fragment. Each view property then reads one
 * field of that binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit

import com.zalnonex.app.pandah4a.databinding.FragmentDialogEditAuthenticationInfoBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val EditAuthenticationInfoDialogFragment.holder: FragmentDialogEditAuthenticationInfoBinding
    get() {
        // The lambda inflates the layout with false, so the root is not attached to the parent
        // view group at inflation time.
        return DefaultViewBindingFactory.getInstance().getBindingHolder(this) { layoutInflater, parentViewGroup ->
            FragmentDialogEditAuthenticationInfoBinding.inflate(layoutInflater, parentViewGroup, false)
        }
    }


/**
 * Every property here reads holder on each access, so each view lookup goes through the factory's
 * getBindingHolder call.
 */
val EditAuthenticationInfoDialogFragment.cbCheck
    get() = holder.cbCheck

val EditAuthenticationInfoDialogFragment.etFirstName
    get() = holder.etFirstName

val EditAuthenticationInfoDialogFragment.etLastName
    get() = holder.etLastName

val EditAuthenticationInfoDialogFragment.etMiddleName
    get() = holder.etMiddleName

val EditAuthenticationInfoDialogFragment.ivClose
    get() = holder.ivClose

val EditAuthenticationInfoDialogFragment.ivDateTip
    get() = holder.ivDateTip

val EditAuthenticationInfoDialogFragment.tvCheckTip
    get() = holder.tvCheckTip

val EditAuthenticationInfoDialogFragment.tvCommitBtn
    get() = holder.tvCommitBtn

val EditAuthenticationInfoDialogFragment.tvDate
    get() = holder.tvDate

val EditAuthenticationInfoDialogFragment.tvDateValue
    get() = holder.tvDateValue

val EditAuthenticationInfoDialogFragment.tvFirstName
    get() = holder.tvFirstName

val EditAuthenticationInfoDialogFragment.tvLastName
    get() = holder.tvLastName

val EditAuthenticationInfoDialogFragment.tvMiddleName
    get() = holder.tvMiddleName

val EditAuthenticationInfoDialogFragment.tvPreInfoBtn
    get() = holder.tvPreInfoBtn

val EditAuthenticationInfoDialogFragment.tvTitle
    get() = holder.tvTitle

val EditAuthenticationInfoDialogFragment.vDate
    get() = holder.vDate

val EditAuthenticationInfoDialogFragment.vFirstName
    get() = holder.vFirstName

val EditAuthenticationInfoDialogFragment.vLastName
    get() = holder.vLastName

val EditAuthenticationInfoDialogFragment.vMiddleName
    get() = holder.vMiddleName
