// Stand-in for Tangram (served only on android.support): SingleColumnCard, one cell per row.
package com.tmall.wireless.tangram.structure.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class SingleColumnCard extends Card {
    @Override
    public int getColumnCount() {
        return 1;
    }
}
