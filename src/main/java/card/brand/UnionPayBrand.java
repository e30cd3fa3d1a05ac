/*
 * Brand for prefix 62; flags 14 give length 16, gap 3 and default spans, so 0 and null go unused.
 */
package card.brand;

public final class UnionPayBrand extends CardIssuer {
    
    public static final UnionPayBrand INSTANCE = new UnionPayBrand();

    public UnionPayBrand() {
        super(new String[] { "62" }, 0, null, 14);
    }

}
