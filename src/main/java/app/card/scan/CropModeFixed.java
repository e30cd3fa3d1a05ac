/*
 * Stateless crop mode marker that is exposed through a shared INSTANCE.
 */
package app.card.scan;

public final class CropModeFixed extends CropMode {
    public static final CropModeFixed INSTANCE = new CropModeFixed();

    public CropModeFixed() {
        super(0);
    }
}
