// Stand-in for Tangram (served only on android.support): CardSupport, an app hook for a card's background view.
package com.tmall.wireless.tangram.support;

import android.view.View;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public abstract class CardSupport {

    public abstract void onBindBackgroundView(View backgroundView, Card card);

    public void onUnbindBackgroundView(View backgroundView, Card card) {
    }
}
