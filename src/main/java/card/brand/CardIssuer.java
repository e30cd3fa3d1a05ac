package card.brand;

/**
 * A card brand: number prefixes, length, gap and digit spans.
 *
 */
public abstract class CardIssuer {
    /**
     * 卡号默认的分段位置.
     */
    public static final Span[] DEFAULT_SPANS = { new Span(4, 4),
            new Span(8, 9), new Span(12, 14) };
	
    public final String[] prefixes;

    public final int length;

    public final int gap;

    public final Span[] spans;

    public CardIssuer(String[] prefixes, int length, int gap, Span[] spans) {
        this.prefixes = prefixes;
        this.length = length;
        this.gap = gap;
        this.spans = spans;
    }

    /**
     * The last argument is discarded; it only gives this overload a signature distinct from the
     * four-argument one.
     */
    public CardIssuer(String[] prefixes, int length, int gap, Span[] spans, int ignored) {
        this(prefixes, length, gap, spans);
    }

    /**
     * Bits of {@code defaults}: 2 uses length 16, 4 uses gap 3 (else gap 0),
     * 8 uses {@link #DEFAULT_SPANS}.
     */
    public CardIssuer(String[] prefixes, int length, Span[] spans, int defaults) {
        // Example: defaults 14 gives length 16, gap 3 and DEFAULT_SPANS; defaults 0 keeps length
        // and spans, with gap 0.
        this(prefixes, (defaults & 2) != 0 ? 16 : length, (defaults & 4) != 0 ? 3 : 0,
                (defaults & 8) != 0 ? DEFAULT_SPANS : spans, 0);
    }

    public final int getGap() {
        return gap;
    }

    /**
     * Where the formatted number has its spaces: each span's start counts digits, its end the
     * position in the formatted text.
     */
    public final Span[] getSpaceIndices() {
        return spans;
    }

    /**
     * The brand's CVC length: the gap (3, or 4 for Amex).
     */
    public final int getCvcLength() {
        return gap;
    }
}
