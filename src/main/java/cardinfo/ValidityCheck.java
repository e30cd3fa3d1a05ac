/*
 * Supplies a caller-computed verdict that validate can use instead of its own rules.
 */
package cardinfo;

@FunctionalInterface
public interface ValidityCheck {

    public boolean isValid();
}
