/*
 * Builds, during inflation, only the views whose XML sets the app-namespace attribute skinEnable
 * to true, and records which of their attributes can be reskinned. Each such view is created
 * through the AppCompat delegate, or failing that by framework class prefixes or by reflection.
 * Its attributes are then turned into SkinAttr objects through SkinViewFactory. The view and its
 * list are stored as a SkinItem in skinItems, and a new item is applied at once when the skin
 * manager is not using the default skin. applySkin later walks that list to reapply every stored
 * item.
 */
package app.skin;

import app.skin.base.SkinAttr;
import app.skin.base.SkinItem;


import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

public final class SkinLayoutInflater implements LayoutInflater.Factory2 {
    public Activity activity;
    /**
     * Grows by one SkinItem for each inflated view that gets at least one skin attribute; no code
     * here removes entries, so it holds every such view in inflation order.
     */
    public ArrayList<SkinItem> skinItems = new ArrayList<>();

    public SkinLayoutInflater(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reapplies each recorded item whose view is not null, in the order the views were inflated; a
     * null or empty list makes this a no-op.
     */
    public final void applySkin() {
        if (skinItems == null || skinItems.isEmpty()) {
            return;
        }
        for (SkinItem skinItem : skinItems) {
            if (skinItem.view == null) {
                continue;
            }
            skinItem.apply();
        }
    }

    public final void scanSkinAttrs() {
        if (skinItems == null || skinItems.isEmpty()) {
            return;
        }
        for (SkinItem skinItem : skinItems) {
            if (skinItem.view == null) {
                continue;
            }
            if (skinItem.attrs == null || skinItem.attrs.isEmpty()) {
                continue;
            }
            for (Object attr : skinItem.attrs) {

            }
        }
    }

    /**
     * This form always returns null, so the inflater goes on to its normal view creation; only the
     * parent-aware form below does any work.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return null;
    }


    @Nullable
    @Override
    public final View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Views without skinEnable="true" are handed back to the normal inflater by returning null
        // and are never recorded.
        boolean skinEnable = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "skinEnable", false);
        if (!skinEnable) {
            return null;
        }
        View view = null;
        // In an AppCompatActivity the delegate is tried first so standard tags become their
        // AppCompat widgets; other activities go straight to the fallbacks below.
        if (activity instanceof AppCompatActivity) {
            view = ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        if (view == null) {
            try {
                // A name with no dot is a framework tag. "View" is looked up under android.view.;
                // other names are tried under android.widget. and then android.webkit. A
                // ClassNotFoundException from the widget prefix is swallowed so the webkit prefix
                // gets its turn. For example, "WebView" fails as android.widget.WebView and is
                // found as android.webkit.WebView.
                if (name.indexOf('.') == -1) {
                    if ("View".equals(name)) {
                        view = LayoutInflater.from(context).createView(name, "android.view.", attrs);
                    }
                    if (view == null) {
                        try {
                            view = LayoutInflater.from(context).createView(name, "android.widget.", attrs);
                        } catch (ClassNotFoundException e) {
                            // not in android.widget; the next prefix is tried
                        }
                    }
                    if (view == null) {
                        view = LayoutInflater.from(context).createView(name, "android.webkit.", attrs);
                    }
                } else {
                    // A dotted name is taken as a fully qualified class; if the inflater cannot
                    // build it, its public (Context, AttributeSet) constructor is called by
                    // reflection instead.
                    try {
                        view = LayoutInflater.from(context).createView(name, null, attrs);
                    } catch (Exception e) {
                        // fall back to instantiating the custom view directly
                        Constructor<?> constructor = Class.forName(name).getConstructor(new Class[]{Context.class, AttributeSet.class});
                        constructor.setAccessible(true);
                        view = (View) constructor.newInstance(new Object[]{context, attrs});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A view that no route could build, including any exception caught and printed above, is
        // not recorded; returning null leaves the tag to the normal inflater.
        if (view == null) {
            return null;
        }

        ArrayList<SkinAttr> attrsList = new ArrayList<>();
        // Each XML attribute is checked in turn, and a non-null result from mapSkinAttr marks it
        // as skinnable.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attributeName = attrs.getAttributeName(i);
            String attributeValue = attrs.getAttributeValue(i);
            boolean skinnable = SkinViewFactory.mapSkinAttr(attributeName) != null;
            if (!skinnable) {
                // The shared list of known attribute names is built lazily, once, under a lock on
                // SkinViewFactory; the second null check keeps two concurrent inflations from both
                // building it.
                if (SkinViewFactory.skinList == null) {
                    synchronized (SkinViewFactory.class) {
                        if (SkinViewFactory.skinList == null) {
                            String[] knownNames = {"skinEnable", "id", "background", "layout_width", "layout_height", "text",
                                    "drawableTop", "drawableStart", "cardBackgroundColor", "src", "orientation",
                                    "textSize", "textColor"};
                            SkinViewFactory.skinList = new ArrayList<>();
                            SkinViewFactory.skinList.addAll(Arrays.asList(knownNames));
                        }
                    }
                }
                SkinViewFactory.skinList.contains(attributeName);
            } else {
                SkinAttr attr = null;
                // Only a raw value that splits on "/" into exactly two parts goes further; those
                // two parts are passed to createSkinAttr.
                String[] names = attributeValue.split("/");
                if (names.length == 2) {
                    try {
                        // The attribute is read again under its mapped name, from the android
                        // namespace first and, when that is empty, from the app namespace.
                        String mapName = SkinViewFactory.mapSkinAttr(attributeName);
                        String androidName = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", mapName);
                        String appName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", mapName);
                        String valueName = !TextUtils.isEmpty(androidName) ? androidName : appName;

                        // Only a reference yields a SkinAttr. The text after "@" is parsed as the
                        // resource id, e.g. "@127" gives id 127, and that id's type name and entry
                        // name are read from the resources. A non-numeric value or an unknown id
                        // throws, the exception is printed, and attr stays null.
                        boolean isValue = valueName != null && valueName.startsWith("@");
                        if (isValue) {
                            int attrType = Integer.parseInt(valueName.substring(1));
                            String valueTypeName = context.getResources().getResourceTypeName(attrType);
                            String valueResName = context.getResources().getResourceEntryName(attrType);

                            attr = SkinViewFactory.createSkinAttr(context, attributeName, names[0], names[1], attrType, valueTypeName, valueResName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An attribute that failed or gave null is dropped without affecting the view's
                // other attributes.
                if (attr != null) {
                    attrsList.add(attr);
                }
            }
        }

        // A view is recorded only when at least one attribute became a SkinAttr. If a non-default
        // skin is already active, the new item is applied right away, so views inflated after a
        // skin switch match the current skin.
        if (!attrsList.isEmpty()) {
            SkinItem skinItem = new SkinItem();
            skinItem.view = view;
            skinItem.attrs = attrsList;
            skinItems.add(skinItem);

            boolean needSkin = !SkinManager.getInstance().usingDefault;
            if (needSkin) {
                skinItem.apply();
            }
        }
        // The built view is returned whether or not it was recorded, so the inflater uses it
        // instead of creating another.
        return view;
    }
}
