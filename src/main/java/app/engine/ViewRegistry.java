/*
 * Keeps card parsers, view factories and binders under string keys, and copies view and cell class
 * registrations into the engine's resolver. The engine must be set through setEngine before
 * registerView or registerBoundView runs, because both pass it to factories and call its resolver.
 * The binder registry is built around the same parser registry instance, so parsers registered
 * here are visible to it.
 */
package app.engine;

import android.view.View;

import androidx.annotation.NonNull;

import c40.BinderRegistry;
import c40.ParserRegistry;
import c40.ViewFactory;
import c40.ViewFactoryRegistry;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import l40.ViewHolder;

import java.util.concurrent.ConcurrentHashMap;

public class ViewRegistry {
    Engine engine;
    final ParserRegistry parsers = new ParserRegistry();

    final ViewFactoryRegistry viewFactories = new ViewFactoryRegistry();

    final BinderRegistry binders = new BinderRegistry(parsers);

    /**
     * registerView only reads this map, so a holder must already be present under a key when that
     * method runs for it to be used.
     */
    ConcurrentHashMap<String, ViewHolder> viewTypes = new ConcurrentHashMap<>(64);

    public Engine getEngine() {
        return this.engine;
    }

    public void registerParser(String key, Class<? extends Card> parser) {
        this.parsers.register(key, parser);
    }

    public <V extends View> void registerView(String key, @NonNull Class<V> clz) {
        // a pre-registered holder for this key takes precedence over the plain view class
        if (this.viewTypes.get(key) == null) {
            this.viewFactories.register(key, new ViewFactory<>(clz, this.engine));
        } else {
            // The holder is fetched a second time rather than reused from the check, so a
            // concurrent removal between the two reads would pass null to the factory.
            this.viewFactories.register(key, new ViewFactory<>(this.viewTypes.get(key), this.engine));
        }
        // The resolver gets the plain view class even when a holder built the factory.
        this.engine.resolver().registerViewClass(key, clz);
    }

    public <V extends View> void registerBoundView(String key, @NonNull Class<? extends BaseCell> boundClz, @NonNull Class<V> viewClz) {
        // The view is registered first, then the cell class is tied to the same key.
        this.registerView(key, viewClz);
        this.engine.resolver().registerCellClass(key, boundClz);
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }
}
