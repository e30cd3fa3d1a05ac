/*
 * Declares the single entry point that loads an image from a request of type T.
 */
package com.ixrotix.panda.android.lib.image.loader.strategy;

public interface ILoadStrategy<T> {


    /**
     * Image load function
     *
     */
    void loadImage(T request);
}
