/*
 * Brand for 15-digit numbers starting 34 or 37, with gap 4 and spaces after digits 4 and 10.
 */
package card.brand;

public final class AmexBrand extends CardIssuer {
    
    public static final AmexBrand INSTANCE = new AmexBrand();
    
    public AmexBrand() {
        // prefixes 34 and 37, 15 digits
        super(new String[] { "34", "37" }, 15, 4, new Span[] { new Span(4, 4),
                new Span(10, 11) });
    }
}
