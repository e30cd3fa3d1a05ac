/*
 * Java handle for a native mesh batch style layer, whose state lives on the native side behind the
 * pointer given to the constructor. Color, height ratio, opacity and translate each have a value
 * getter and setter plus a transition getter and setter. Translate anchor has only a value getter
 * and setter. finalize releases the native peer.
 */
package com.naver.maps.map.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import androidx.annotation.Keep;

@UiThread
public class MeshBatchLayer extends Layer {
    @Keep
    MeshBatchLayer(long nativeLayerPtr) {
        super(nativeLayerPtr);
    }

    /**
     * Runs when the object is garbage collected. super.finalize() sits in finally, so it still
     * runs if nativeDestroy throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            nativeDestroy();
        } finally {
            super.finalize();
        }
    }

    private native void nativeCreate(@NonNull String layerId, @NonNull String source);

    private native void nativeDestroy() throws Throwable;

    @NonNull
    private native Object nativeGetMeshBatchColor();

    @NonNull
    private native TransitionOptions nativeGetMeshBatchColorTransition();

    private native void nativeSetMeshBatchColor(@NonNull Object color);

    /**
     * Transitions are set as a duration and delay pair of longs and read back as one
     * TransitionOptions object. The same pattern repeats for height ratio, opacity and translate.
     */
    private native void nativeSetMeshBatchColorTransition(long duration, long delay);

    @NonNull
    private native Object nativeGetMeshBatchHeightRatio();

    @NonNull
    private native TransitionOptions nativeGetMeshBatchHeightRatioTransition();

    private native void nativeSetMeshBatchHeightRatio(@NonNull Object heightRatio);

    private native void nativeSetMeshBatchHeightRatioTransition(long duration, long delay);

    @NonNull
    private native Object nativeGetMeshBatchOpacity();

    @NonNull
    private native TransitionOptions nativeGetMeshBatchOpacityTransition();

    private native void nativeSetMeshBatchOpacity(@NonNull Object opacity);

    private native void nativeSetMeshBatchOpacityTransition(long duration, long delay);

    @NonNull
    private native Object nativeGetMeshBatchTranslate();

    private native void nativeSetMeshBatchTranslate(@NonNull Object translate);

    @NonNull
    private native TransitionOptions nativeGetMeshBatchTranslateTransition();

    private native void nativeSetMeshBatchTranslateTransition(long duration, long delay);

    /**
     * Translate anchor is the only property here with no transition getter or setter.
     */
    @NonNull
    private native Object nativeGetMeshBatchTranslateAnchor();

    private native void nativeSetMeshBatchTranslateAnchor(@NonNull Object anchor);
}
