/*
 * Binds a layout that consists of a single RecyclerView and nothing else, so there are no child
 * IDs to resolve. bind checks the root for null, casts it, and uses the same object as both the
 * root and the relationWordList field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class FragmentMainSearchRelationWordBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the same object as rootView; the two fields are aliases, not two lists.
     */
    @NonNull
    public final RecyclerView relationWordList;

    private FragmentMainSearchRelationWordBinding(@NonNull RecyclerView rootView,
                                                  @NonNull RecyclerView relationWordList) {
        this.rootView = rootView;
        this.relationWordList = relationWordList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSearchRelationWordBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_main_search_relation_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSearchRelationWordBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the list
        RecyclerView relationWordList = (RecyclerView) rootView;
        // The cast above throws ClassCastException when the root is not a RecyclerView, and the
        // one object then fills both constructor arguments.
        return new FragmentMainSearchRelationWordBinding(relationWordList, relationWordList);
    }
}
