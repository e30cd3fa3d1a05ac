// Stand-in for Tangram (served only on android.support): FiveColumnCard, five cells per row.
package com.tmall.wireless.tangram.structure.card;

import cardmodel.ContainerCard;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class FiveColumnCard extends ContainerCard {
    @Override
    public int getColumnCount() {
        return 5;
    }
}
