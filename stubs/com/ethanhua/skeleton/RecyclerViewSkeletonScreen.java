// Stand-in for Skeleton (com.ethanhua:skeleton, not served): RecyclerViewSkeletonScreen, swaps a RecyclerView's
// adapter for placeholder rows on show() and puts the real adapter back on hide().
package com.ethanhua.skeleton;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter;
    private final boolean recyclerViewFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonAdapter();
        skeletonAdapter.setItemCount(builder.itemCount);
        skeletonAdapter.setLayoutReference(builder.itemResID);
        skeletonAdapter.setShimmer(builder.shimmer,
                ContextCompat.getColor(recyclerView.getContext(), builder.shimmerColor),
                builder.shimmerAngle, builder.shimmerDuration);
        recyclerViewFrozen = builder.frozen;
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        if (!recyclerView.isComputingLayout() && recyclerViewFrozen) {
            recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        recyclerView.setLayoutFrozen(false);
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private boolean shimmer = true;
        private int itemCount = 10;
        private int itemResID;
        private int shimmerColor = android.R.color.white;
        private int shimmerDuration = 1000;
        private int shimmerAngle = 20;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter that hide() puts back. */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            this.shimmerColor = shimmerColor;
            return this;
        }

        public Builder angle(@IntRange(from = 0, to = 30) int shimmerAngle) {
            this.shimmerAngle = shimmerAngle;
            return this;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            this.itemResID = skeletonLayoutResID;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
