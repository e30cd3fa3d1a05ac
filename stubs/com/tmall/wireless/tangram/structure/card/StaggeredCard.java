// Stand-in for Tangram (served only on android.support): StaggeredCard, two columns of cells.
package com.tmall.wireless.tangram.structure.card;

import cardmodel.ContainerCard;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class StaggeredCard extends ContainerCard {
    @Override
    public int getColumnCount() {
        return 2;
    }
}
