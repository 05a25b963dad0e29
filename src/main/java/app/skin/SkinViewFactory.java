/*
 * Maps skin-prefixed attribute names to skin handling. mapSkinAttr gives the stock view attribute
 * each name stands for. createSkinAttr builds a new handler instance for the same thirteen names,
 * falls back to a shared static map for any other name, and then stores the parsed resource
 * details on the handler. Both methods list the same names in the same order, so adding a
 * supported attribute means updating both.
 */
package app.skin;

import app.skin.base.SkinAttr;

import app.skin.attr.BottomDrawableSkinAttr;
import app.skin.attr.CardViewSkinAttr;
import app.skin.attr.ImageViewSkin;
import app.skin.attr.LeftDrawableBoundsSkinAttr;
import app.skin.attr.LeftDrawableSkinAttr;
import app.skin.attr.SeekBarProgressSkin;
import app.skin.attr.SwitchThumbSkin;
import app.skin.attr.SwitchTrackSkin;
import app.skin.attr.TextColorSkin;
import app.skin.attr.TextRightDrawableSkin;
import app.skin.attr.TextRightIconSkin;
import app.skin.attr.TextTopDrawableSkin;
import app.skin.attr.ViewBackgroundSkin;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class SkinViewFactory {
    /**
     * Extra handlers keyed by attribute name, consulted only for names outside the built-in list.
     * The stored instance itself is returned and its fields are overwritten on each call, so every
     * lookup of one name shares a single object.
     */
    public static HashMap skinClassMap = new HashMap<>();
    public static ArrayList skinList = null;

    /**
     * Returns the stock Android attribute a skin attribute mirrors, for example
     * "skinDrawableStart" gives "drawableStart". Unknown names, including null, give null.
     */
    public static String mapSkinAttr(String attrName) {
        if ("skinBackground".equals(attrName)) {
            return "background";
        } else if ("skinTextColor".equals(attrName)) {
            return "textColor";
        } else if ("skinSrc".equals(attrName)) {
            return "src";
        } else if ("skinCardBackgroundColor".equals(attrName)) {
            return "cardBackgroundColor";
        } else if ("skinDrawableTop".equals(attrName)) {
            return "drawableTop";
        } else if ("skinDrawableBottom".equals(attrName)) {
            return "drawableBottom";
        } else if ("skinDrawableLeft".equals(attrName)) {
            return "drawableLeft";
        } else if ("skinDrawableRight".equals(attrName)) {
            return "drawableRight";
        } else if ("skinDrawableStart".equals(attrName)) {
            return "drawableStart";
        } else if ("skinDrawableEnd".equals(attrName)) {
            return "drawableEnd";
        } else if ("skinProgressDrawable".equals(attrName)) {
            return "progressDrawable";
        } else if ("skinThumb".equals(attrName)) {
            return "thumb";
        } else if ("skinTrack".equals(attrName)) {
            return "track";
        } else {
            return null;
        }

    }

    /*
     Creates the skin attribute for attrName; returns null when it is not supported.
     */
    public static SkinAttr createSkinAttr(Context context, String attrName, String entryName, String typeName, int attrType, String attrValue, String defaultValue) {
        // Each built-in name gets a fresh handler bound to context. Left maps to
        // LeftDrawableBoundsSkinAttr and Start to LeftDrawableSkinAttr; Right maps to
        // TextRightIconSkin and End to TextRightDrawableSkin.
        SkinAttr skinAttr = null;
        if ("skinBackground".equals(attrName)) { //相当于background
            skinAttr = new ViewBackgroundSkin(context);
        } else if ("skinTextColor".equals(attrName)) {
            skinAttr = new TextColorSkin(context);
        } else if ("skinSrc".equals(attrName)) {
            skinAttr = new ImageViewSkin(context);
        } else if ("skinCardBackgroundColor".equals(attrName)) {
            skinAttr = new CardViewSkinAttr(context);
        } else if ("skinDrawableTop".equals(attrName)) {
            skinAttr = new TextTopDrawableSkin(context);
        } else if ("skinDrawableBottom".equals(attrName)) {
            skinAttr = new BottomDrawableSkinAttr(context);
        } else if ("skinDrawableLeft".equals(attrName)) {
            skinAttr = new LeftDrawableBoundsSkinAttr(context);
        } else if ("skinDrawableRight".equals(attrName)) {
            skinAttr = new TextRightIconSkin(context);
        } else if ("skinDrawableStart".equals(attrName)) {
            skinAttr = new LeftDrawableSkinAttr(context);
        } else if ("skinDrawableEnd".equals(attrName)) {
            skinAttr = new TextRightDrawableSkin(context);
        } else if ("skinProgressDrawable".equals(attrName)) {
            skinAttr = new SeekBarProgressSkin(context);
        } else if ("skinThumb".equals(attrName)) {
            skinAttr = new SwitchThumbSkin(context);
        } else if ("skinTrack".equals(attrName)) {
            skinAttr = new SwitchTrackSkin(context);
        } else {
            // Any other name is looked up in skinClassMap. A null or empty map, or a missing
            // entry, returns null before any field is set.
            if (skinClassMap == null || skinClassMap.isEmpty()) {
                return null;
            }
            skinAttr = (SkinAttr) skinClassMap.get(attrName);
            if (skinAttr == null) {
                return null;
            }
        }
        // Both the built-in branches and the map lookup reach here with a non-null handler. The
        // handler receives the attribute name, the type and entry names, the attribute type code,
        // and the raw and default values exactly as passed.
        skinAttr.attrName = attrName;
        skinAttr.typeName = typeName;
        skinAttr.resName = entryName;
        skinAttr.attrType = attrType;
        skinAttr.valueName = attrValue;
        skinAttr.defaultValue = defaultValue;

        return skinAttr;
    }



}
