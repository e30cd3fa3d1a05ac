// Stand-in for Youth Banner v1 (com.youth.banner:banner, not served): ImageLoaderInterface, makes the view of one
// page and shows one item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
