/*
 * Deprecated virtual view that shows one element of a bound JSON array as a real child component.
 * An integer attribute picks the index. Each setData first recycles and detaches the previous
 * child. It then creates a component from the element's "type" string, binds the element's JSON to
 * it, and attaches it. If the widget supports exposure, it also emits an event. The child is added
 * to the parent's holder view, not to this node, and reset tears it down the same way. Measure and
 * layout calls are forwarded to the child, and with no child the view reports 0×0.
 */
package view.virtual;

import android.view.View;
import android.view.ViewGroup;

import engine.ActivityHost;
import app.touch.PooledEvent;
import registry.ComponentRegistry;
import base.Component;
import base.ComponentView;
import base.ViewTarget;
import base.VirtualNode;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数组
 */
@Deprecated
public class ArrayItemView extends ViewTarget {
    private ComponentView childView;
    /**
     * -1 until the attribute arrives. Because only the upper bound is checked, -1 passes that
     * check, but optJSONObject(-1) returns null, so no child is shown.
     */
    private int itemIndex = -1;

    public ArrayItemView(ActivityHost host, VirtualNode widget) {
        super(host, widget);
    }

    public static class ArrayItemViewFactory implements Factory {
        @Override
        public ViewTarget build(ActivityHost host, VirtualNode widget) {
            return new ArrayItemView(host, widget);
        }
    }

    @Override
    protected boolean setIntAttribute(int propertyId, int value) {
        // Base attributes take priority, and only ids the base rejects reach this switch.
        boolean ret = super.setIntAttribute(propertyId, value);
        if (!ret) {
            switch (propertyId) {
                // index of the item to show from the bound array
                case 106006350:
                    itemIndex = value;
                    return true;
                default:
                    return false;
            }
        }
        return ret;
    }

    @Override
    public void setData(Object object) {
        super.setData(object);
        ComponentRegistry registry = host.getComponentRegistry();
        // The old child is removed before any new one is created, so the holder never has two. A
        // non-array value leaves the view empty.
        if (childView != null){
            registry.recycle((Component) childView);
            ((ViewGroup)parent.getHolderView()).removeView((View) childView);
            childView = null;
        }

        if (object instanceof JSONArray) {
            JSONArray itemArray = (JSONArray)object;
            // A negative or too-large index gives no object and therefore no child.
            if (itemIndex < itemArray.length()){
                JSONObject jsonObject = itemArray.optJSONObject(itemIndex);
                if (jsonObject != null){
                    // If create returns null for an unknown type, the view measures 0×0.
                    childView = (ComponentView) registry.create(jsonObject.optString("type"));
                    if (childView != null){
                        ViewTarget widget = ((Component)childView).getVirtualView();
                        widget.bindJson(jsonObject);
                        ((ViewGroup)parent.getHolderView()).addView((View) childView);
                        // The event is fired only when the bound widget reports supportExposure.
                        if(widget.supportExposure()) {
                            host.getEventManager().emit(1, PooledEvent.obtain(host,widget));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Performs the same teardown as setData so that a recycled node leaves no child attached
        // to the parent's holder.
        if (childView != null){
            host.getComponentRegistry().recycle((Component) childView);
            ((ViewGroup)parent.getHolderView()).removeView((View) childView);
            childView = null;
        }
    }

    @Override
    public void onComLayout(boolean changed, int l, int t, int r, int b) {
        if(childView != null) {
            childView.onComLayout(changed,l,t,r,b);
        }
    }

    @Override
    public void measureComponent(int widthMeasureSpec, int heightMeasureSpec) {
        if(childView != null){
            childView.measureComponent(widthMeasureSpec,heightMeasureSpec);
        }
    }

    @Override
    public void comLayout(int l, int t, int r, int b) {
        // The child gets exactly the same bounds as this node.
        super.comLayout(l, t, r, b);
        if(childView != null){
            childView.comLayout(l,t,r,b);
        }
    }

    @Override
    public void onComMeasure(int dx, int dy) {
        if(childView != null){
            childView.onComMeasure(dx,dy);
        }
    }

    @Override
    public int getComMeasuredHeight(){
        // With no child, the width and height are both 0.
        return childView!=null?childView.getComMeasuredHeight():0;
    }

    @Override
    public int getComMeasuredWidth(){
        return childView!=null?childView.getComMeasuredWidth():0;
    }
}
