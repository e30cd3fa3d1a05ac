/*
 * Exposes the views of the address authorization screen's binding as extension properties on
 * AddressAuthorizationActivity, so the activity can read them as plain fields.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.databinding.ActivityAddressAuthorizationBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Asks the shared factory for this activity's binding holder, passing an inflate lambda that
 * builds the binding without attaching it to the root, then casts the result. Every view property
 * below goes through this getter.
 */
val AddressAuthorizationActivity.holder: ActivityAddressAuthorizationBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
        ActivityAddressAuthorizationBinding.inflate(inflater, root, false)
    }
val AddressAuthorizationActivity.clContent: ConstraintLayout
    get() = holder.clContent
val AddressAuthorizationActivity.ivTopBg: ImageView
    get() = holder.ivTopBg
val AddressAuthorizationActivity.rvCity: RecyclerView
    get() = holder.rvCity
val AddressAuthorizationActivity.tvCityLabel: TextView
    get() = holder.tvCityLabel
val AddressAuthorizationActivity.tvEnterAddress: TextView
    get() = holder.tvEnterAddress
val AddressAuthorizationActivity.tvShareLocation: TextView
    get() = holder.tvShareLocation
val AddressAuthorizationActivity.tvSubTitle: TextView
    get() = holder.tvSubTitle
val AddressAuthorizationActivity.tvTitle: TextView
    get() = holder.tvTitle
