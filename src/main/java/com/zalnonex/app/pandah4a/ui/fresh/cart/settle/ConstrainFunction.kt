package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The block a constrainAs call takes: it places one element inside its ConstrainScope.
 */
typealias ConstrainFunction = (ConstrainScope) -> Unit
