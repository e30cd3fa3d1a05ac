/*
 * Exposes a ConstraintLayout as this view binding's root, and getRoot simply returns the stored
 * root field unchanged.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreDetailNormalRedLabelRevisionBinding implements ViewBinding {

	@NonNull
	private ConstraintLayout root;

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
}
