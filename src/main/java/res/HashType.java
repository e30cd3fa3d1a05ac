package res;

import com.zalnonex.app.pandah4a.R;

/**
 * The map's default polygon colours (colour resource ids): a translucent blue area with a blue outline.
 */
public final class HashType {

    public static final int DEFAULT_FILL_COLOR = R.color.c_10369dfe;

    public static final int DEFAULT_FILL_OUTLINE_COLOR = R.color.c_369dfe;

    private HashType() {
    }
}
