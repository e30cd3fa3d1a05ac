/*
 * Draws a circle, rectangle or oval from parsed attributes. The float and int setters store width
 * and height in pixels, plus shape, color, stroke width and paint style. onParseValueFinished then
 * makes a circle square and applies the color to the paint. drawContent places the shape within
 * the measured area using gravity bits and padding. When a size is not positive, it stretches the
 * shape to fill the padded space instead. makeContentRect sizes the content rect from the set
 * width and height.
 */
package view.virtual;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import engine.ActivityHost;
import base.PaintTarget;
import base.ViewTarget;
import base.VirtualNode;

/**
 * 圆形、矩形
 */
public class ShapeView extends PaintTarget {

    /**
     * Pixels. A value of 0 or less makes drawContent fill the measured size minus padding.
     */
    protected int width,height;
    /**
     * Reaches the paint only in onParseValueFinished, so a later color attribute does nothing
     * until the next parse finishes.
     */
    protected int color;
    // 1: circle, 2: rectangle, 3: oval
    protected int shape = 1;
    /**
     * Allocated on the first oval draw and reused on every frame after that.
     */
    protected RectF bounds;

    public ShapeView(ActivityHost host, VirtualNode widget) {
        super(host, widget);
        drawState.setEnabled(true);
    }

    @Override
    protected void makeContentRect() {
        // The existing rect is reused to avoid allocating on every layout.
        if(contentRect == null) {
            contentRect = new Rect(0,0,width,height);
        } else {
            contentRect.set(0,0,width,height);
        }
    }

    @Override
    protected void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        int realLeft = paddingLeft;
        int realTop = paddingTop;
        int realWidth = width;
        int realHeight = height;
        // Example with measuredWidth 100, paddingRight 10 and width 20: right gravity gives left =
        // 100 - 10 - 20 = 70, and horizontal center gives (100 - 20) >> 1 = 40, which ignores
        // padding.
        if(realWidth > 0) {
            if((gravity & 2) != 0) {
                // right
                realLeft = measuredWidth - paddingRight - realWidth;
            } else if((gravity & 4) != 0) {
                // horizontal center
                realLeft = (measuredWidth - realWidth) >> 1;
            }
        } else {
            // Example with padding 10 on each side and measuredWidth 100: realWidth = 100 - 10 -
            // 10 = 80.
            realWidth = measuredWidth - realLeft - paddingRight;
        }
        if(realHeight > 0) {
            // Uses the same rules as the horizontal case, with the bottom and vertical-center
            // bits.
            if((gravity & 0x10) != 0) {
                // bottom
                realTop = measuredHeight - paddingBottom - realHeight;
            } else if((gravity & 0x20) != 0) {
                // vertical center
                realTop = (measuredHeight - realHeight) >> 1;
            }
        } else {
            // The fill height runs from paddingTop down to paddingBottom.
            realHeight = measuredHeight - realTop - paddingBottom;
        }

        switch(shape) {
            case 1:
                // The radius comes from the width alone, so realWidth 80 draws radius 40 centered
                // at realLeft + 40 and realTop + 40, whatever the height.
                int radius = realWidth >> 1;
                canvas.drawCircle(realLeft + radius, realTop + radius, radius, paint);
             break;
            case 2:
                canvas.drawRect(realLeft, realTop, realLeft + realWidth, realTop + realHeight, paint);
                break;
            case 3:
                // A shape value other than 1, 2 or 3 matches no case and draws nothing.
                if(bounds == null) {
                    bounds = new RectF();
                }
                bounds.set(realLeft, realTop, realLeft + realWidth, realTop + realHeight);
                canvas.drawOval(bounds, paint);
                break;
        }
    }

    @Override
    public void onParseValueFinished() {
        super.onParseValueFinished();
        if(1 == shape) {
            // Example: width 30 gives height 30, so contentRect is square for circles.
            height = width;
        }
        paint.setColor(color);
    }

    public static class ShapeViewFactory implements Factory {
        @Override
        public ViewTarget build(ActivityHost host, VirtualNode widget) {
            return new ShapeView(host, widget);
        }
    }

    @Override
    protected boolean setFloatAttribute(int propertyId, float value){
        // Base attributes are tried first. ret starts as true and goes back to false only in the
        // default branch.
        boolean ret = super.setFloatAttribute(propertyId, value);
        if(!ret) {
            ret = true;
            switch(propertyId) {
                case 1360592235: // width
                    // Width, height and stroke width are accepted both here and in
                    // setIntAttribute, so either number form parses.
                    width = util.DimensionUtils.toPixels(value);
                    break;
                case 1360592236: // height
                    height = util.DimensionUtils.toPixels(value);
                    break;
                case 793104392: // stroke width
                    paint.setStrokeWidth(util.DimensionUtils.toPixels(value));
                    break;
                default:
                    ret = false;
                    break;
            }
        }
        return ret;
    }

    @Override
    protected boolean setIntAttribute(int propertyId, int value) {
        boolean ret = super.setIntAttribute(propertyId, value);
        if(!ret) {
            ret = true;
            switch(propertyId) {
                case 3575610: // shape
                    shape = value;
                    break;
                case 1360592235: // width
                    width = util.DimensionUtils.toPixels(value);
                    break;
                case 1360592236: // height
                    height = util.DimensionUtils.toPixels(value);
                    break;
                case 793104392: // stroke width
                    paint.setStrokeWidth(util.DimensionUtils.toPixels(value));
                    break;
                case 789757939: // paint style
                    // Paint style values other than 1 and 2 leave the current style unchanged.
                    switch(value) {
                        case 2:
                            paint.setStyle(Paint.Style.FILL);
                            break;
                        case 1:
                            paint.setStyle(Paint.Style.STROKE);
                            break;
                    }
                    break;
                case 94842723: // color
                    color = value;
                    break;
                default:
                    ret = false;
                    break;
            }
        }
        return ret;
    }
}
