// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// A row holder that finds its child views by id once and keeps them.
package com.cyvirel.app.base.recylerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MkViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(MkViewHolder holder);
    }

    private final SparseArray<View> views = new SparseArray<>();

    public MkViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View get(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
