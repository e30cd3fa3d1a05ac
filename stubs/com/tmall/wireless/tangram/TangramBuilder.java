// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): TangramBuilder, the global
// set-up (image loader) and the InnerBuilder where card and cell types are registered before an engine is built.
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.util.IInnerImageSetter;

import java.util.HashMap;
import java.util.Map;

public class TangramBuilder {

    private static boolean initialized;
    @Nullable
    private static IInnerImageSetter imageSetter;
    @Nullable
    private static Class<? extends ImageView> imageClass;

    private TangramBuilder() {
    }

    public static void init(@NonNull Context context, IInnerImageSetter innerImageSetter,
            Class<? extends ImageView> imageClazz) {
        imageSetter = innerImageSetter;
        imageClass = imageClazz;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Shows the URL in the view through the image setter given to init. */
    public static <IMAGE extends ImageView> void doLoadImageUrl(IMAGE view, @Nullable String url) {
        if (imageSetter != null) {
            imageSetter.doLoadImageUrl(view, url);
        }
    }

    @Nullable
    public static Class<? extends ImageView> getImageClass() {
        return imageClass;
    }

    public static InnerBuilder newInnerBuilder(@NonNull Context context) {
        return new InnerBuilder(context);
    }

    public static class InnerBuilder {
        private final Context context;
        private final Map<String, Class<? extends Card>> cards = new HashMap<>();
        private final Map<String, Class<? extends BaseCell>> cells = new HashMap<>();
        private final Map<String, Class<? extends View>> views = new HashMap<>();
        private CardSupport cardSupport;

        InnerBuilder(Context context) {
            this.context = context;
        }

        /** Cells of the type are plain BaseCells shown by the view class. */
        public <V extends View> void registerCell(String type, @NonNull Class<V> viewClz) {
            views.put(type, viewClz);
        }

        public <V extends View> void registerCell(String type, @NonNull Class<? extends BaseCell> cellClz,
                @NonNull Class<V> viewClz) {
            cells.put(type, cellClz);
            views.put(type, viewClz);
        }

        public void registerCard(String type, Class<? extends Card> cardClz) {
            cards.put(type, cardClz);
        }

        /** The card support (R8 name d): the built engine holds it as its CardSupport service. */
        public void d(@NonNull CardSupport support) {
            cardSupport = support;
        }

        public TangramEngine build() {
            TangramEngine engine = new TangramEngine(context, new HashMap<>(cards), new HashMap<>(cells), new HashMap<>(views));
            if (cardSupport != null) {
                engine.register(CardSupport.class, cardSupport);
            }
            return engine;
        }
    }
}
