/*
 * Binds the flash-sale title layout. The ConstraintLayout root also serves as the container field,
 * and seven required text and image children are looked up by id. inflate creates the view
 * detached, optionally adds it to the parent, and always finishes through bind. bind either
 * returns a holder with every field set or throws a NullPointerException whose message names the
 * first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeFlashSaleTitleBinding implements ViewBinding {
    /**
     * The bound view cast to ConstraintLayout; it is the same object as container.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * Set from the root rather than by a lookup, since findChildViewById searches only the root's
     * children and cannot return the root itself.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView colonHourMinutes;
    @NonNull
    public final TextView colonMinutesSeconds;
    @NonNull
    public final TextView flashSaleTitle;
    @NonNull
    public final TextView remainHours;
    @NonNull
    public final TextView remainMinutes;
    @NonNull
    public final TextView remainSeconds;
    @NonNull
    public final ImageView viewMoreIcon;

    /**
     * Private and reached only from bind once all seven lookups have returned views.
     */
    private LayoutFreshHomeFlashSaleTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView colonHourMinutes,
            @NonNull TextView colonMinutesSeconds, @NonNull TextView flashSaleTitle, @NonNull TextView remainHours,
            @NonNull TextView remainMinutes, @NonNull TextView remainSeconds, @NonNull ImageView viewMoreIcon) {
        this.root = rootView;
        this.container = container;
        this.colonHourMinutes = colonHourMinutes;
        this.colonMinutesSeconds = colonMinutesSeconds;
        this.flashSaleTitle = flashSaleTitle;
        this.remainHours = remainHours;
        this.remainMinutes = remainMinutes;
        this.remainSeconds = remainSeconds;
        this.viewMoreIcon = viewMoreIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise the addView call below
     * throws NullPointerException.
     */
    @NonNull
    public static LayoutFreshHomeFlashSaleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false uses parent only for layout params, so attaching
        // happens solely through the flag below.
        View root = inflater.inflate(LayoutIds.layout_fresh_home_flash_sale_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of the root runs first and the seven lookups follow, each nested in the previous
     * null check. A wrong root type therefore throws ClassCastException before any missing view
     * can be reported.
     */
    @NonNull
    public static LayoutFreshHomeFlashSaleTitleBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a null result it points at the view
        // that was missing.
        int id;
        missingId:
        {
            ConstraintLayout container = (ConstraintLayout) rootView;
            // The lookup order sets which id gets reported. If tv_colon_hour_minutes and
            // tv_view_more are both missing, only tv_colon_hour_minutes is named.
            id = ViewIds.tv_colon_hour_minutes;
            TextView colonHourMinutes = ViewBindings.findChildViewById(rootView, id);
            if (colonHourMinutes != null) {
                id = ViewIds.tv_colon_minutes_seconds;
                TextView colonMinutesSeconds = ViewBindings.findChildViewById(rootView, id);
                if (colonMinutesSeconds != null) {
                    id = ViewIds.tv_flash_sale_title;
                    TextView flashSaleTitle = ViewBindings.findChildViewById(rootView, id);
                    if (flashSaleTitle != null) {
                        id = ViewIds.tv_remain_hours;
                        TextView remainHours = ViewBindings.findChildViewById(rootView, id);
                        if (remainHours != null) {
                            id = ViewIds.tv_remain_minutes;
                            TextView remainMinutes = ViewBindings.findChildViewById(rootView, id);
                            if (remainMinutes != null) {
                                id = ViewIds.tv_remain_seconds;
                                TextView remainSeconds = ViewBindings.findChildViewById(rootView, id);
                                if (remainSeconds != null) {
                                    id = ViewIds.tv_view_more;
                                    ImageView viewMoreIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (viewMoreIcon != null) {
                                        // rootView is cast again here for the root field, so root
                                        // and container refer to the same ConstraintLayout.
                                        return new LayoutFreshHomeFlashSaleTitleBinding((ConstraintLayout) rootView,
                                                container, colonHourMinutes, colonMinutesSeconds, flashSaleTitle,
                                                remainHours, remainMinutes, remainSeconds, viewMoreIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its "package:type/entry" name for the exception message. An
        // unknown id makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers can use every field without
        // null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
