/*
 * Reads skin XML resources with Android's pull parser, with namespace processing off. parseColors
 * collects <color> elements into a map of names to color ints. parseDrawable builds one Drawable
 * from a shape, selector or layer-list document. It tracks element depth with a stack of open tag
 * names: a start tag seen while no builder is active picks one from app.drawable.xml, and later
 * start tags go to that builder's parseElement. Inner end tags go to readStart, and the end tag
 * that empties the stack calls build.
 */
package app.skin;

import app.drawable.xml.DrawableBuilder;
import app.drawable.xml.SelectorDrawableBuilder;
import app.drawable.xml.ShapeDrawableBuilder;
import app.drawable.xml.LayerListParser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SkinXmlParser {
    public static Map parseColors(InputStream inputStream) throws XmlPullParserException, IOException {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        xmlPullParser.setInput(new InputStreamReader(inputStream));

        int eventType = xmlPullParser.getEventType();
        String tag, name, value;
        // Keys are the name attribute values and values are ARGB ints; a later color with the same
        // name replaces the earlier one.
        Map<String, Integer> map = new HashMap();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tag = xmlPullParser.getName();
                    if ("color".equals(tag)) {
                        // the count is read again each time, nextText() moves the parser past the tag
                        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                            // Only the name attribute triggers a read. For example, <color
                            // name="bg">#FF0000</color> stores "bg" mapped to 0xFFFF0000.
                            if ("name".equals(xmlPullParser.getAttributeName(i))) {
                                try {
                                    name = xmlPullParser.getAttributeName(i);
                                    value = xmlPullParser.getAttributeValue(i);
                                    // nextText() returns the element body. Text that
                                    // Color.parseColor rejects throws IllegalArgumentException,
                                    // which is printed, and that color is skipped.
                                    map.put(value, Color.parseColor(xmlPullParser.nextText()));
                                } catch (IllegalArgumentException exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
            }
            eventType = xmlPullParser.next();
        }
        return map;
    }

    public static Drawable parseDrawable(Context context, InputStream inputStream) throws XmlPullParserException, IOException, NoSuchMethodException {

        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        xmlPullParser.setInput(new InputStreamReader(inputStream));

        int eventType = xmlPullParser.getEventType();
        String startTag;
        Drawable drawable = null;

        // Holds the names of open elements; its size is the current depth, and an empty stack
        // marks the close of the root element.
        Stack<String> startItems = new Stack<>();
        DrawableBuilder builder = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    startTag = xmlPullParser.getName();
                    startItems.push(startTag);
                    // Once a builder exists, every nested start tag, whatever its name, is handed
                    // to it.
                    if (builder != null) {
                        builder.parseElement(context, xmlPullParser);
                    } else {
                        if ("shape".equals(startTag)) {
                            // ShapeDrawableBuilder and LayerListParser receive the parser at the
                            // root tag, while SelectorDrawableBuilder is created without it. An
                            // unknown tag leaves builder null.
                            builder = new ShapeDrawableBuilder(xmlPullParser);
                        } else if ("selector".equals(startTag)) {
                            builder = new SelectorDrawableBuilder();
                        } else if ("layer-list".equals(startTag)) {
                            builder = new LayerListParser(xmlPullParser);
                        } else {
                            // =====不支持的type================
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String tagName = xmlPullParser.getName();
                    // The pop comes before the empty check, so it is the root's own end tag that
                    // finds the stack empty.
                    startItems.pop();
                    // At the root end tag, a known name builds the drawable and clears builder. An
                    // unknown name breaks out first, leaving drawable unchanged.
                    if (startItems.empty()) {
                        if ("shape".equals(tagName)) {
                            drawable = builder.build();
                        } else if ("selector".equals(tagName)) {
                            drawable = builder.build();
                        } else if ("layer-list".equals(tagName)) {
                            drawable = builder.build();
                        } else {
                            // =====不支持的type================
                            break;
                        }
                        // 还原builder
                        builder = null;
                    } else if (builder != null) {
                        // Inner end tags are forwarded to readStart, so the builder sees both the
                        // start and the end of each child element.
                        builder.readStart(xmlPullParser);
                    } else {
                        // =====不支持的type================
                    }
                    break;
                default:
                    break;
            }
            eventType = xmlPullParser.next();
        }
        // Stays null unless the root element is shape, selector or layer-list.
        return drawable;
    }
}
