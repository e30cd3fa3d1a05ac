/*
 * Entry point of an image loader. Each with overload binds a load to a Context, Activity, Fragment
 * or View and returns a config of type T. The extended strategies add cache, request and
 * global-default control.
 */
package com.ixrotix.panda.android.lib.image.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixrotix.panda.android.lib.image.loader.config.LoaderConfig;
import com.ixrotix.panda.android.lib.image.loader.strategy.ICacheStrategy;
import com.ixrotix.panda.android.lib.image.loader.strategy.IGlobalConfigStrategy;
import com.ixrotix.panda.android.lib.image.loader.strategy.IRequestStrategy;

public interface IImageLoader<T extends LoaderConfig> extends ICacheStrategy, IRequestStrategy, IGlobalConfigStrategy {
    T with(Context context);

    T with(Activity activity);

    T with(FragmentActivity activity);

    T with(androidx.fragment.app.Fragment fragment);

    T with(android.app.Fragment fragment);

    T with(View view);
}
