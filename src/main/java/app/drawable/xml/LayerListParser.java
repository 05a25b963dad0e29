/*
 * Builds a LayerDrawable from layer-list XML that is fed in one tag at a time: parseElement
 * handles start tags, readStart pops tagStack and logs each tag it sees as an end tag, and build
 * assembles the result after all tags are fed. Each item start tag adds a LayerListItem, and clip
 * or scale start tags wrap the most recent item's drawable. A nested shape is handed to a
 * ShapeDrawableBuilder, with its depth tracked in tagStack. When the shape's own closing tag
 * empties that stack, the finished GradientDrawable waits in pendingShape until the enclosing
 * clip, scale or item close attaches it.
 */
package app.drawable.xml;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.Log;
import android.util.Pair;

import app.skin.LayoutParamParser;
import app.skin.ResourceUtils;

import com.common.skin_libs.beans.xml.LayerListItem;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;

/**
 * LayerList Parser - 支持 item 中的完整 shape 解析，以及 clip/scale 功能
 */
public final class LayerListParser implements DrawableBuilder {
    /**
     * Raw list of LayerListItem, one per item tag in document order; the list index becomes the
     * layer index in build, and clip and scale tags always modify its last element.
     */
    public ArrayList items = new ArrayList();
    public LayerDrawable layerDrawable;

    // 用于处理 item 内的 shape
    public ShapeDrawableBuilder shapeParser;
    /**
     * Holds a shape whose closing tag has been seen but which no enclosing tag has claimed yet;
     * whichever clip, scale or item close consumes it resets it to null.
     */
    public GradientDrawable pendingShape; // 待绑定到 item/clip/scale 的 shape
    /**
     * Depth counter for the shape being parsed: the shape tag and each tag nested under it push,
     * each close pops, and an empty stack marks the end of the shape itself.
     */
    public Stack<String> tagStack = new Stack<>();

    public LayerListParser(XmlPullParser xml) {
        int attrCount = xml.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            String attrName = xml.getAttributeName(i);
            String attrValue = xml.getAttributeValue(i);
            if ("xmlns:android".equals(attrName)) {
                // 命名空间属性
            }
        }
    }

    @Override
    public void parseElement(Context context, XmlPullParser xml) throws NoSuchMethodException {
        // Shape mode is checked first: while a shape is open, every start tag, whatever its name,
        // is pushed and forwarded to the shape builder, so an item, clip or scale inside a shape
        // never reaches the branches below.
        String tagName = xml.getName();

        // 处理 shape 内部标签（children、stroke、solid等）
        if (shapeParser != null) {
            // 更新标签栈
            tagStack.push(tagName);
            // 将标签和属性传递给 shapeParser 处理
            shapeParser.parseElement(context, xml);
            return;
        }

        // 处理 item 标签
        if ("item".equals(tagName)) {
            LayerListItem item = new LayerListItem();
            int attrCount = xml.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                String attrName = xml.getAttributeName(i);
                String attrValue = xml.getAttributeValue(i);
                // Only the three listed framework ids are mapped; any other android:id value
                // leaves the id unset here.
                if ("android:id".equals(attrName)) {
                    if ("@android:id/background".equals(attrValue)) {
                        item.setId(android.R.id.background);
                    } else if ("@android:id/progress".equals(attrValue)) {
                        item.setId(android.R.id.progress);
                    } else if ("@android:id/secondaryProgress".equals(attrValue)) {
                        item.setId(android.R.id.secondaryProgress);
                    }
                } else if ("android:gravity".equals(attrName)) {
                    item.setGravity(LayoutParamParser.parseGravity(attrValue));
                } else if ("android:drawable".equals(attrName)) {
                    item.setDrawable(ResourceUtils.getDrawable(attrValue));
                } else if ("android:bottom".equals(attrName)) {
                    // Every dimension attribute takes the same path: the Float and String halves
                    // of the pair from parseFraction go to convertDimension, and the int cast
                    // truncates the result toward zero, so 12.9 pixels becomes 12.
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setBottom((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:end".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setEnd((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:height".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setHeight((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:left".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setLeft((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:right".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setRight((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:start".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setStart((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:top".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setTop((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                } else if ("android:width".equals(attrName)) {
                    Pair pair = ResourceUtils.parseFraction(attrValue);
                    item.setWidth((int) ResourceUtils.convertDimension(context, (Float) pair.first, (String) pair.second));
                }
            }
            // The item is added at its start tag so that nested clip, scale and shape closes can
            // find it as the last element.
            items.add(item);
        }
        // 处理 shape 标签（这里是 item 内部的 shape）
        else if ("shape".equals(tagName)) {
            // The shape's own start tag is pushed but not forwarded to parseElement; the builder
            // gets the parser through its constructor instead.
            tagStack.push(tagName);
            shapeParser = new ShapeDrawableBuilder(xml);
        }
        // 处理 clip 标签
        else if ("clip".equals(tagName)) {
            Drawable clipDrawable = null;
            int gravity = 3;
            int orientation = 1; // horizontal

            int attrCount = xml.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                String attrName = xml.getAttributeName(i);
                String attrValue = xml.getAttributeValue(i);
                if ("android:drawable".equals(attrName)) {
                    clipDrawable = ResourceUtils.getDrawable(attrValue);
                } else if ("android:gravity".equals(attrName)) {
                    gravity = LayoutParamParser.parseGravity(attrValue);
                } else if ("android:clipOrientation".equals(attrName)) {
                    if ("horizontal".equals(attrValue)) {
                        orientation = 1;
                    } else if ("vertical".equals(attrValue)) {
                        orientation = 2;
                    }
                }
            }

            // A clip with no preceding item is parsed and dropped. Otherwise the last item's
            // drawable is replaced by a ClipDrawable, whose inner drawable stays null when
            // android:drawable is absent until a nested shape fills it at the clip close.
            if (items.size() > 0) {
                LayerListItem lastItem = (LayerListItem) items.get(items.size() - 1);
                lastItem.setDrawable(new ClipDrawable(clipDrawable, gravity, orientation));
            }
        }
        // 处理 scale 标签
        else if ("scale".equals(tagName)) {
            Drawable scaleDrawable = null;
            int gravity = 3;
            // -1 is kept when the attribute is absent and passed straight to ScaleDrawable, which
            // applies no scaling in a direction whose scale is negative.
            float scaleWidth = -1.0f;
            float scaleHeight = -1.0f;

            int attrCount = xml.getAttributeCount();
            for (int i = 0; i < attrCount; i++) {
                String attrName = xml.getAttributeName(i);
                String attrValue = xml.getAttributeValue(i);
                if ("android:drawable".equals(attrName)) {
                    scaleDrawable = ResourceUtils.getDrawable(attrValue);
                } else if ("android:scaleGravity".equals(attrName)) {
                    gravity = LayoutParamParser.parseGravity(attrValue);
                } else if ("android:scaleWidth".equals(attrName)) {
                    scaleWidth = LayoutParamParser.parsePercent(attrValue);
                } else if ("android:scaleHeight".equals(attrName)) {
                    scaleHeight = LayoutParamParser.parsePercent(attrValue);
                }
            }

            // As with clip, a scale with no earlier item is ignored; when there is one, the last
            // item's drawable becomes a ScaleDrawable built from the collected values.
            if (items.size() > 0) {
                LayerListItem lastItem = (LayerListItem) items.get(items.size() - 1);
                lastItem.setDrawable(new ScaleDrawable(scaleDrawable, gravity, scaleWidth, scaleHeight));
            }
        }
    }

    @Override
    public void readStart(XmlPullParser xml) throws NoSuchMethodException {
        // Closes inside shape mode only pop the stack and are not forwarded to the shape builder;
        // the clip, scale and item branches below run only once shape mode has ended.
        String tagName = xml.getName();
        Log.e("skin_debug", "结束标签: " + tagName);

        // 处理 shape 标签结束
        if (shapeParser != null) {
            // 更新标签栈
            tagStack.pop();
            Objects.requireNonNull(shapeParser);
            // 标签栈清空时 shape 解析完成，取出生成的 shape
            if (tagStack.isEmpty()) {
                // Trace for item > shape > solid: the shape start pushes [shape], the solid start
                // pushes [shape, solid], the solid close pops back to [shape], and the shape close
                // pops to [], so the shape is parked here and shape mode ends; the item close then
                // attaches it.
                pendingShape = shapeParser.shape;
                shapeParser = null;
            }
        }
        // 处理 clip 标签结束
        else if ("clip".equals(tagName)) {
            // 如果有 pending shape，绑定到 clip 中
            if (items.size() > 0) {
                // The parked shape goes into the clip only if the last item still holds a
                // ClipDrawable; otherwise pendingShape stays set and the enclosing item close
                // takes it instead.
                LayerListItem lastItem = (LayerListItem) items.get(items.size() - 1);
                Drawable currentDrawable = lastItem.getDrawable();
                if (currentDrawable instanceof ClipDrawable && pendingShape != null) {
                    ((ClipDrawable) currentDrawable).setDrawable(pendingShape);
                    pendingShape = null;
                }
            }
        }
        // 处理 scale 标签结束
        else if ("scale".equals(tagName)) {
            // 如果有 pending shape，绑定到 scale 中
            if (items.size() > 0) {
                // Same rule as for clip: the shape fills the ScaleDrawable and is cleared, so the
                // item close that follows keeps the scale wrapper rather than the bare shape.
                LayerListItem lastItem = (LayerListItem) items.get(items.size() - 1);
                Drawable currentDrawable = lastItem.getDrawable();
                if (currentDrawable instanceof ScaleDrawable && pendingShape != null) {
                    ((ScaleDrawable) currentDrawable).setDrawable(pendingShape);
                    pendingShape = null;
                }
            }
        }
        // 处理 item 标签结束
        else if ("item".equals(tagName) && items.size() > 0) {
            LayerListItem lastItem = (LayerListItem) items.get(items.size() - 1);
            // 如果有 pending shape，绑定到 item 中
            if (pendingShape != null) {
                // A shape directly under an item, or one that no clip or scale claimed, becomes
                // the item's whole drawable and replaces any android:drawable value.
                lastItem.setDrawable(pendingShape);
                pendingShape = null;
            }
        }
    }

    @Override
    public Drawable build() {
        Drawable[] drawables = new Drawable[items.size()];
        int i;
        for (i = 0; i < drawables.length; i++) {
            drawables[i] = ((LayerListItem) items.get(i)).getDrawable();
        }
        layerDrawable = new LayerDrawable(drawables);

        // The second pass copies each item's id, gravity, insets and size onto the layer with the
        // same index, which the first pass lined up with items order.
        for (i = 0; i < items.size(); i++) {
            LayerListItem item = (LayerListItem) items.get(i);
            layerDrawable.setId(i, item.getId());
            layerDrawable.setLayerGravity(i, item.getGravity());
            layerDrawable.setDrawable(i, item.getDrawable());
            layerDrawable.setLayerInset(i, item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
            layerDrawable.setLayerHeight(i, item.getHeight());
            layerDrawable.setLayerWidth(i, item.getWidth());
            layerDrawable.setLayerInsetStart(i, item.getStart());
            layerDrawable.setLayerInsetEnd(i, item.getEnd());
        }
        return layerDrawable;
    }
}
