package tangramsupport;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CellSupport;

/**
 * A Tangram cell hook (CellSupport) under the binder names: the cells it takes are the ones
 * {@link #supportsCell(BaseCell)} accepts; after a cell is bound its view gets
 * {@link #postBindCell(BaseCell, View)} and then {@link #applyCellBackground(BaseCell, View)}.
 */
public abstract class BaseCellBinder extends CellSupport {

    /**
     * Whether this binder handles the cell.
     */
    public abstract boolean supportsCell(BaseCell cell);

    /**
     * Runs after the cell's view is bound.
     */
    public void postBindCell(BaseCell cell, View view) {
    }

    /**
     * Sets the cell view's background after it is bound; by default the view keeps its own.
     */
    public void applyCellBackground(BaseCell cell, View view) {
    }

    @Override
    public boolean isValid(BaseCell cell) {
        return supportsCell(cell);
    }

    @Override
    public void bindView(BaseCell cell, View view) {
    }

    @Override
    public void postBindView(BaseCell cell, View view) {
        postBindCell(cell, view);
        applyCellBackground(cell, view);
    }
}
