/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package app.animation;

public interface CardEditorCallback2 {
}
