// Stand-in for Tangram (served only on android.support): StickyCard, a card that stays at the top while its list scrolls past (here: one cell per row).
package com.tmall.wireless.tangram.structure.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class StickyCard extends Card {
    @Override
    public int getColumnCount() {
        return 1;
    }
}
