// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): IInnerImageSetter, the
// app's image loader that Tangram cells use to show a URL in an ImageView.
package com.tmall.wireless.tangram.util;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface IInnerImageSetter {
    <IMAGE extends ImageView> void doLoadImageUrl(IMAGE view, @Nullable String url);
}
