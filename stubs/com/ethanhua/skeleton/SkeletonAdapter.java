// Stand-in for Skeleton (com.ethanhua:skeleton, not served): SkeletonAdapter, a RecyclerView adapter of placeholder
// rows, each inflated from the skeleton layout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int itemCount;
    private int layoutReference;
    private boolean shimmer;
    private int color;
    private int angle;
    private int duration;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutReference, parent, false);
        if (shimmer) {
            ShimmerSupport.attach(view, color, angle, duration);
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLayoutReference(int layoutReference) {
        this.layoutReference = layoutReference;
    }

    void setShimmer(boolean shimmer, int color, int angle, int duration) {
        this.shimmer = shimmer;
        this.color = color;
        this.angle = angle;
        this.duration = duration;
    }
}
