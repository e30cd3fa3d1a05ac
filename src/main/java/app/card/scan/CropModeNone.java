/*
 * Stateless crop mode marker that is exposed through a shared INSTANCE.
 */
package app.card.scan;

public final class CropModeNone extends CropMode {
    public static final CropModeNone INSTANCE = new CropModeNone();

    public CropModeNone() {
        super(0);
    }
}
