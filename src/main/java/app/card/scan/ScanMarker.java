/*
 * Empty marker interface with no members to implement.
 */
package app.card.scan;

public interface ScanMarker {
}
