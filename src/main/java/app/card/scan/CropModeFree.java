/*
 * Stateless crop mode marker that is exposed through a shared INSTANCE.
 */
package app.card.scan;

public final class CropModeFree extends CropMode {
    public static final CropModeFree INSTANCE = new CropModeFree();

    public CropModeFree() {
        super(0);
    }
}
