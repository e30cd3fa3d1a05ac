/*
 * Binds the layout_check_out_delivery_tab layout: two Guidelines, three text views and three plain
 * Views, all reached from a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind finds each child by ID in a fixed order and builds the binding only when
 * all eight are present. The Guidelines are looked up and kept like any other view, so they too
 * must exist or binding fails.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCheckOutDeliveryTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both Guideline fields are real child views found by ID. A Guideline draws nothing, but views
     * constrained to it follow its position, so moving it shifts them.
     */
    @NonNull
    public final Guideline glTakeUpName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvDeliveryPanda;

    @NonNull
    public final TextView tvDeliveryTakeUp;

    /**
     * Typed as AppCompatTextView rather than TextView. The view found for tv_take_self_discount
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvCalsaTecDiscount;

    /**
     * vDeliveryPanda, vDeliveryCalsaTec and vSlider are held as plain View, so only View methods
     * are reachable on them without a cast.
     */
    @NonNull
    public final View vDeliveryPanda;

    @NonNull
    public final View vDeliveryCalsaTec;

    @NonNull
    public final View vSlider;

    /**
     * The arguments must follow field order. Several share a type, so swapping two Views or two
     * TextViews would still compile but bind the wrong widgets.
     */
    private LayoutCheckOutDeliveryTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glTakeUpName, @NonNull Guideline guideline,
            @NonNull TextView tvDeliveryPanda, @NonNull TextView tvDeliveryTakeUp,
            @NonNull AppCompatTextView tvCalsaTecDiscount, @NonNull View vDeliveryPanda,
            @NonNull View vDeliveryCalsaTec, @NonNull View vSlider) {
        this.rootView = rootView;
        this.glTakeUpName = glTakeUpName;
        this.guideline = guideline;
        this.tvDeliveryPanda = tvDeliveryPanda;
        this.tvDeliveryTakeUp = tvDeliveryTakeUp;
        this.tvCalsaTecDiscount = tvCalsaTecDiscount;
        this.vDeliveryPanda = vDeliveryPanda;
        this.vDeliveryCalsaTec = vDeliveryCalsaTec;
        this.vSlider = vSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutDeliveryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to attach to, so attachToParent is fixed at false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckOutDeliveryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the flag is honoured by the explicit addView
        // below, which needs parent to be non-null when the flag is true.
        View root = inflater.inflate(R.layout.layout_check_out_delivery_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached; a failed bind still leaves an attached
        // root in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutDeliveryTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of lookups decides which ID a failure reports. The two Guidelines are checked
        // before any text view, so a layout lacking both gl_take_up_name and tv_delivery_panda
        // reports gl_take_up_name.
        missingId: {
            id = R.id.gl_take_up_name;
            Guideline glTakeUpName = ViewBindings.findChildViewById(rootView, id);
            if (glTakeUpName == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tv_delivery_panda;
            TextView tvDeliveryPanda = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPanda == null) {
                break missingId;
            }

            id = R.id.tv_delivery_take_up;
            TextView tvDeliveryTakeUp = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTakeUp == null) {
                break missingId;
            }

            id = R.id.tv_take_self_discount;
            // The generic lookup is cast to the declared type at this assignment, so a plain
            // TextView under this ID fails here rather than returning null.
            AppCompatTextView tvCalsaTecDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCalsaTecDiscount == null) {
                break missingId;
            }

            id = R.id.v_delivery_panda;
            View vDeliveryPanda = ViewBindings.findChildViewById(rootView, id);
            if (vDeliveryPanda == null) {
                break missingId;
            }

            id = R.id.v_delivery_take_self;
            View vDeliveryCalsaTec = ViewBindings.findChildViewById(rootView, id);
            if (vDeliveryCalsaTec == null) {
                break missingId;
            }

            id = R.id.v_slider;
            View vSlider = ViewBindings.findChildViewById(rootView, id);
            if (vSlider == null) {
                break missingId;
            }

            // All eight views were found. The root cast is the last check and throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutCheckOutDeliveryTabBinding((ConstraintLayout) rootView, glTakeUpName,
                    guideline, tvDeliveryPanda, tvDeliveryTakeUp, tvCalsaTecDiscount,
                    vDeliveryPanda, vDeliveryCalsaTec, vSlider);
        }
        // Only a break reaches here. The int in id is turned into its resource name for the
        // message, which names just the first view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
