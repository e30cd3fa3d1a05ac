/*
 * Brand for prefix 35; flags 14 give length 16, gap 3 and default spans.
 */
package card.brand;

public final class JcbBrand extends CardIssuer {
    
    public static final JcbBrand INSTANCE = new JcbBrand();
    
    public JcbBrand() {
        super(new String[] { "35" }, 0, null, 14);
    }
}
