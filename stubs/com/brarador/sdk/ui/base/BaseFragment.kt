// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// The base of the SDK's fragments.
package com.brarador.sdk.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
