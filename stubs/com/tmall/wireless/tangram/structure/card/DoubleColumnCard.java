// Stand-in for Tangram (served only on android.support): DoubleColumnCard, two cells per row.
package com.tmall.wireless.tangram.structure.card;

import cardmodel.ContainerCard;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class DoubleColumnCard extends ContainerCard {
    @Override
    public int getColumnCount() {
        return 2;
    }
}
