/*
 * Binds the item_layout_order_group layout: a ConstraintLayout root with a service icon and four
 * CustomSpaceTextView labels for the appointment person, appointment time, cancel and delete.
 * Callers either inflate it through inflate, which always ends in bind, or call bind on an
 * existing root. Bind finds each child in a fixed order and throws on the first missing one, so a
 * returned holder has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

@SuppressWarnings("unused")
public final class ItemLayoutOrderGroupBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Every field is final and set only by the constructor, so a holder never changes which views
	 * it points to.
	 */
	@NonNull
	public final ImageView ivServiceIcon;

	@NonNull
	public final CustomSpaceTextView tvOrderAppointmentPerson;

	@NonNull
	public final CustomSpaceTextView tvOrderAppointmentTime;

	@NonNull
	public final CustomSpaceTextView tvOrderCancel;

	@NonNull
	public final CustomSpaceTextView tvOrderDelete;

	private ItemLayoutOrderGroupBinding(@NonNull ConstraintLayout rootView,
	                                    @NonNull ImageView ivServiceIcon,
	                                    @NonNull CustomSpaceTextView tvOrderAppointmentPerson,
	                                    @NonNull CustomSpaceTextView tvOrderAppointmentTime,
	                                    @NonNull CustomSpaceTextView tvOrderCancel,
	                                    @NonNull CustomSpaceTextView tvOrderDelete) {
		this.rootView = rootView;
		this.ivServiceIcon = ivServiceIcon;
		this.tvOrderAppointmentPerson = tvOrderAppointmentPerson;
		this.tvOrderAppointmentTime = tvOrderAppointmentTime;
		this.tvOrderCancel = tvOrderCancel;
		this.tvOrderDelete = tvOrderDelete;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemLayoutOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
		// Passing no parent means the root's layout_ attributes are ignored, and nothing is
		// attached.
		return inflate(inflater, null, false);
	}

	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static ItemLayoutOrderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// False is passed to the inflater even when attachToParent is true, so this method does
		// the attaching itself with addView, and that step needs a non-null parent.
		View root = inflater.inflate(R.layout.item_layout_order_group, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLayoutOrderGroupBinding bind(@NonNull View rootView) {
		// A missing child view breaks out to report its resource name.
		int id;
		missingId:
		{
			id = R.id.iv_service_icon;
			ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivServiceIcon == null) {
				break missingId;
			}

			id = R.id.tv_order_appointment_person;
			CustomSpaceTextView tvOrderAppointmentPerson = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderAppointmentPerson == null) {
				break missingId;
			}

			// If person is present but time is missing, id is left at
			// R.id.tv_order_appointment_time when the block exits, and that name appears in the
			// exception.
			id = R.id.tv_order_appointment_time;
			CustomSpaceTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderAppointmentTime == null) {
				break missingId;
			}

			id = R.id.tv_order_cancel;
			CustomSpaceTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderCancel == null) {
				break missingId;
			}

			id = R.id.tv_order_delete;
			CustomSpaceTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
			if (tvOrderDelete == null) {
				break missingId;
			}

			// Only here is the root cast to ConstraintLayout, after all five children were found;
			// a different root type throws ClassCastException.
			return new ItemLayoutOrderGroupBinding((ConstraintLayout) rootView, ivServiceIcon, tvOrderAppointmentPerson,
					tvOrderAppointmentTime, tvOrderCancel, tvOrderDelete);
		}
		// Reached only through a break, never by falling off the block, because the block's last
		// statement returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
