/*
 * Abstract base for crop mode tags; the int constructor only delegates to the no-arg one.
 */
package app.card.scan;

public abstract class CropMode {
    public CropMode() {
    }

    public CropMode(int defaultConstructorMarker) {
        this();
    }
}
