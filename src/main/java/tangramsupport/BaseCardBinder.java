package tangramsupport;

import android.view.View;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.CardSupport;

/**
 * A Tangram card hook (CardSupport) under the binder names: a card's background view is bound
 * through {@link #bindView(View, Card)} and released through {@link #unbindView(View, Card)}.
 */
public abstract class BaseCardBinder extends CardSupport {

    /**
     * Binds the card's background view.
     */
    public abstract void bindView(View view, Card cell);

    /**
     * Releases the card's background view.
     */
    public void unbindView(View view, Card cell) {
    }

    @Override
    public void onBindBackgroundView(View backgroundView, Card card) {
        bindView(backgroundView, card);
    }

    @Override
    public void onUnbindBackgroundView(View backgroundView, Card card) {
        unbindView(backgroundView, card);
    }
}
