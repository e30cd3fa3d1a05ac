/*
 * Brand for prefix 4; flags 14 give length 16, gap 3 and default spans.
 */
package card.brand;

public final class VisaBrand extends CardIssuer {
    
    public static final VisaBrand INSTANCE = new VisaBrand();

    public VisaBrand() {
        super(new String[] { "4" }, 0, null, 14);
    }

}
