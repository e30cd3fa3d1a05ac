/*
 * Contract for an object that supplies a non-null TagHolder, an optional container and a
 * LayoutInflater.
 */
package com.ixrotix.panda.android.view.binding.ext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BindingHost {
    @NonNull
    TagHolder getTagHolder();


    @Nullable
    ViewGroup getContainer();

    LayoutInflater getInflater();

}
