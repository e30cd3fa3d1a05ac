// Stand-in for Skeleton (com.ethanhua:skeleton, not served): SkeletonScreen, a placeholder shown in place of content
// while it loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
