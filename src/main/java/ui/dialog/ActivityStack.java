/*
 * Keeps e_2 objects on a public last-in-first-out stack. finishAll calls c() on each entry from
 * bottom to top, which is Stack's iterator order, and then empties the stack.
 */
package ui.dialog;

import com.alipay.sdk.m.x.e_2;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

  public Stack<e_2> stack = new Stack<>();

  public void finishAll() {
    if (isEmpty()) {
      return;
    }
    Iterator<e_2> iterator = stack.iterator();
    while (iterator.hasNext()) {
      e_2 entry = iterator.next();
      entry.c();
    }
    this.stack.clear();
  }

  public void push(e_2 activity) {
    this.stack.push(activity);
  }

  public boolean isEmpty() {
    return this.stack.isEmpty();
  }

  /**
   * Stack.pop throws EmptyStackException when the stack is empty, so callers should check isEmpty
   * first.
   */
  public e_2 pop() {
    return this.stack.pop();
  }
}
