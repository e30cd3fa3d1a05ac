// Stand-in for Tangram (served only on android.support): LinearScrollCard, a card whose cells are shown side by side in
// one horizontally scrolling row (held by a LinearScrollCell).
package com.tmall.wireless.tangram.structure.card;

import cardmodel.ContainerCard;

import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LinearScrollCard extends ContainerCard {

    private final LinearScrollCell scrollCell = new LinearScrollCell();

    /** The one row the list shows for this card. */
    public LinearScrollCell getScrollCell() {
        scrollCell.parent = this;
        scrollCell.parentId = id;
        scrollCell.id = id;
        scrollCell.serviceManager = serviceManager;
        scrollCell.cells = new ArrayList<>(mCells);
        return scrollCell;
    }

    public List<BaseCell> getRowCells() {
        return mCells.isEmpty() ? Collections.<BaseCell>emptyList() : Collections.<BaseCell>singletonList(getScrollCell());
    }
}
