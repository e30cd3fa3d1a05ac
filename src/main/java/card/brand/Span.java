/*
 * Immutable start/end pair marking one space position in a formatted card number.
 */
package card.brand;

public final class Span {
    public final int start;

    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
