/*
 * Static helpers for list rows. Each looks up a child view by id through MkViewHolder.get and then
 * sets its text, visibility, text color or click handling. A missing view is silently skipped, and
 * so is a view of the wrong type for text changes.
 */
package com.cyvirel.app.base.recylerview;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.app.base.R;

public class MkViewHolderUtils {
    public static void text(MkViewHolder holder, @IdRes int id, CharSequence text) {
        View v = holder.get(id);
        // The instanceof check also rejects null, so an absent id does nothing.
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public static void text(MkViewHolder holder, @IdRes int id, @StringRes int textId) {
        View v = holder.get(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(textId);
        }
    }

    public static void setGone(MkViewHolder holder, @IdRes int id, boolean flag) {
        View v = holder.get(id);
        if (v != null) {
            // When flag is true the view is GONE and takes up no layout space. setInVisible below
            // keeps the space instead.
            v.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }

    public static void setInVisible(MkViewHolder holder, @IdRes int id, boolean flag) {
        View v = holder.get(id);
        if (v != null) {
            v.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static void textColorId(MkViewHolder holder, @IdRes int id, int colorId) {
        View v = holder.get(id);
        if (v instanceof TextView) {
            // colorId is a color resource resolved against the view's own context, not a packed
            // ARGB value.
            int color = ContextCompat.getColor(v.getContext(), colorId);
            ((TextView) v).setTextColor(color);
        }
    }

    public static void onClickListener(MkViewHolder holder, @IdRes int id, int position, View.OnClickListener listener) {
        View v = holder.get(id);
        if (v != null) {
            // Stores the row position as a tag under mk_tag_position, so one shared listener can
            // read which row was clicked.
            v.setTag(R.id.mk_tag_position, position);
            v.setOnClickListener(listener);
        }
    }
}
