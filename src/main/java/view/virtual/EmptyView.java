/*
 * Deprecated placeholder virtual view. Its measure and layout hooks do nothing, so all its other
 * behavior comes from ViewTarget, and its nested factory builds one per host and node.
 */
package view.virtual;

import engine.ActivityHost;
import base.ViewTarget;
import base.VirtualNode;

/**
 * 空视图
 */
@Deprecated
public class EmptyView extends ViewTarget {
    public EmptyView(ActivityHost host, VirtualNode widget) {
        super(host, widget);
    }

    public static class EmptyViewFactory implements Factory {
        @Override
        public ViewTarget build(ActivityHost host, VirtualNode widget) {
            return new EmptyView(host, widget);
        }
    }

    @Override
    public void onComLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void onComMeasure(int dx, int dy) {
    }
}
