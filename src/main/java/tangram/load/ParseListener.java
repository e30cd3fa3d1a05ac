package tangram.load;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public interface ParseListener {

    /**
     * ItemPipeline.start passes an empty Completion only after setting item.loading to true.
     */
    void deliver(final Card item, @NonNull Completion completion);

    interface Completion{

    }
}
