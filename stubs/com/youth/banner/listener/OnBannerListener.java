// Stand-in for Youth Banner v1 (not served): OnBannerListener, told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
