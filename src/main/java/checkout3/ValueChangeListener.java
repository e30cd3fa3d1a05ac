/*
 * Single-method callback that receives one value of type T.
 */
package checkout3;

public interface ValueChangeListener<T> {
   void accept(T t);
}
