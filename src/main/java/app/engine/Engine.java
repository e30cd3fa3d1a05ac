package app.engine;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine that shows cells: it knows, by type key, which view class shows a cell and which
 * cell class holds its data (its resolver).
 */
public class Engine {

    private final Resolver resolver = new Resolver();

    public Resolver resolver() {
        return resolver;
    }

    /**
     * The view class and the cell class registered under each type key.
     */
    public static class Resolver {

        final ConcurrentHashMap<String, Class<? extends View>> viewClasses = new ConcurrentHashMap<>(64);

        final ConcurrentHashMap<String, Class<? extends BaseCell>> cellClasses = new ConcurrentHashMap<>(64);

        /**
         * A later registration under the same key replaces the earlier one.
         */
        public void registerViewClass(String key, Class<? extends View> viewClass) {
            viewClasses.put(key, viewClass);
        }

        public void registerCellClass(String key, Class<? extends BaseCell> cellClass) {
            cellClasses.put(key, cellClass);
        }
    }
}
