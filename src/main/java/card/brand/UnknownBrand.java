/*
 * Brand whose only prefix is empty; flags 14 give length 16, gap 3 and default spans.
 */
package card.brand;

public final class UnknownBrand extends CardIssuer {
    
    public static final UnknownBrand INSTANCE = new UnknownBrand();

    public UnknownBrand() {
        // empty prefix
        super(new String[] { "" }, 0, null, 14);
    }

}
