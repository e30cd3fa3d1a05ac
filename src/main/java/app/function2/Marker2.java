/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.function2;

public interface Marker2 {
}
