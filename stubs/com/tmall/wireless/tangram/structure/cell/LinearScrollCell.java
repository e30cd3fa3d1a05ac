// Stand-in for Tangram (served only on android.support): LinearScrollCell, the row of a LinearScrollCard: a horizontal
// list (its container view has the id tangram_linearscrollview_container) of the card's cells.
package com.tmall.wireless.tangram.structure.cell;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.List;

public class LinearScrollCell extends BaseCell<View> {

    public static final String TYPE = "container-scroll";

    public List<BaseCell> cells = new ArrayList<>();

    public LinearScrollCell() {
        super(TYPE);
    }
}
