// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// The base adapter of the library's lists: binding a row wires its click to the adapter's
// item click listener.
package com.cyvirel.app.base.recylerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MkBaseRvAdapter extends RecyclerView.Adapter<MkViewHolder> {

    private MkViewHolder.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MkViewHolder.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public MkViewHolder.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * A row view from its layout, with the parent's layout params, not yet attached.
     */
    public View inflater(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MkViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder);
            }
        });
    }
}
