package tangram.load;

import androidx.annotation.NonNull;

import com.tmall.wireless.tangram.dataparser.concrete.a_2;

public interface ParseListener {

    /**
     * ItemPipeline.start passes an empty Completion only after setting item.m to true.
     */
    void deliver(final a_2 item, @NonNull Completion completion);

    interface Completion{

    }
}
