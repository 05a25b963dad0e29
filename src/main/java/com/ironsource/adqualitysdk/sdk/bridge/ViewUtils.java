/*
 * ViewUtils searches Android view hierarchies for views of a given class. collectViewsRecursive
 * does a depth-first walk over a view's descendants and tests each child with matchesView.
 * matchesView checks the class, an optional id whitelist, a list of excluded class names and an
 * optional class-name prefix. One flag stops the walk at the first match; another decides whether
 * the walk goes on inside matched views. The activity entry points search from a given view id
 * first, then from the topmost ViewGroup above the content view. getActivity walks the other way,
 * from a view up to its Activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    /**
     * Shared scratch rect for isVisibleOnScreen; it is overwritten on each call.
     */
    public static Rect tempRect = new Rect();

    /**
     * Stops at the first match and applies no id, exclusion or prefix filter. The root view is
     * never tested, only its descendants. Returns null when nothing matches.
     */
    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean bl) {
        ArrayList<E> arrayList = new ArrayList<E>();
        ViewUtils.collectViews(view, cls, true, bl, null, null, arrayList);
        if (!arrayList.isEmpty()) {
            return (E)((View)arrayList.get(0));
        }
        return null;
    }

    public static View getContentView(Activity activity) {
        // 16908290 is the framework id android.R.id.content. The result is null if the activity
        // has no content view yet.
        return activity.findViewById(16908290);
    }

    /**
     * list holds class names to skip and string2 is a required class-name prefix. n is a starting
     * view id, or -1 to search the whole window. The search stops at the first match.
     */
    public static <E extends View> E findFirstInActivity(Activity activity, Class<E> cls, int n, List<String> list, String string2) {
        ArrayList<E> arrayList = new ArrayList<E>();
        ViewUtils.collectViewsFromActivity(activity, cls, n, string2, true, false, null, list, arrayList);
        if (arrayList.size() > 0) {
            return (E)((View)arrayList.get(0));
        }
        return null;
    }

    /**
     * Climbs parents while they are Views, so it stops at the topmost View in the hierarchy.
     */
    public static View getRootView(View view) {
        View view2 = view;
        while (view2.getParent() instanceof View) {
            view2 = (View)view2.getParent();
        }
        return view2;
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> void collectViewsFromActivity(Activity activity, Class<E> cls, int n, String string2, boolean bl, boolean bl2, List<Integer> list, List<String> list2, List<E> list3) {
        View view;
        // The view with id n is accepted on class alone, without matchesView's filters. With
        // stop-first set, a match here ends the search before its subtree is walked.
        if (n != -1) {
            view = activity.findViewById(n);
            if (cls.isInstance(view)) {
                list3.add((E) view);
                if (bl) {
                    return;
                }
            }
            ViewUtils.collectViewsRecursive(view, cls, string2, bl, bl2, list, list2, list3);
            if (list3.size() > 0 && bl) {
                return;
            }
        }
        // Fallback and full search: climbs from the content view to the topmost ViewGroup ancestor
        // and walks that whole tree.
        view = activity.findViewById(16908290);
        if (view != null) {
            while (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                view = (View)view.getParent();
            }
            ViewUtils.collectViewsRecursive(view, cls, string2, bl, bl2, list, list2, list3);
        }
    }

    /**
     * Climbs until it reaches the content view or a view whose parent is not a View. It then
     * unwraps that view's Context through its ContextWrapper chain to find an Activity.
     */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        View view2 = view;
        while (view2.getId() != 16908290 && view2.getParent() instanceof View) {
            view2 = (View)view2.getParent();
        }
        for (Context context = view2.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
            if (!(context instanceof Activity)) continue;
            return (Activity)context;
        }
        // Fallback: looks for a content view at or below the given view and takes its Context if
        // that is an Activity directly.
        view2 = view.findViewById(16908290);
        if (view2 != null && view2.getContext() instanceof Activity) {
            return (Activity)view2.getContext();
        }
        return null;
    }

    /**
     * Collects every match (no stop-first) across the whole window, since -1 skips the starting-id
     * step.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> cls, boolean bl, List<Integer> list, List<String> list2, List<E> list3) {
        ViewUtils.collectViewsFromActivity(activity, cls, -1, null, false, bl, list, list2, list3);
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean bl, boolean bl2, List<Integer> list, List<String> list2, List<E> list3) {
        ViewUtils.collectViewsRecursive(view, cls, null, bl, bl2, list, list2, list3);
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> void collectViewsRecursive(View view, Class<E> cls, String string2, boolean bl, boolean bl2, List<Integer> list, List<String> list2, List<E> list3) {
        // Only children are tested, never view itself, and non-ViewGroup views end the walk.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int n = 0;
            while (n < viewGroup.getChildCount()) {
                View view2 = viewGroup.getChildAt(n);
                if (ViewUtils.matchesView(view2, cls, string2, list, list2)) {
                    list3.add((E) view2);
                    if (bl) {
                        return;
                    }
                    // Without bl2, a matched view's own children are skipped, so nested matches
                    // inside it are not collected.
                    if (bl2) {
                        ViewUtils.collectViewsRecursive(view2, cls, string2, bl, bl2, list, list2, list3);
                    }
                } else {
                    ViewUtils.collectViewsRecursive(view2, cls, string2, bl, bl2, list, list2, list3);
                    // After a subtree is walked, stop-first mode returns as soon as anything has
                    // been collected.
                    if (list3 != null && list3.size() > 0 && bl) {
                        return;
                    }
                }
                ++n;
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String string, List<Integer> list, List<String> list2) {
        if (!cls.isInstance(view)) {
            return false;
        }
        // A null or empty id list means no id filter, and a null exclusion list excludes nothing.
        // Exclusion matches the exact runtime class name.
        if (((list != null) && !list.isEmpty()) && !list.contains(view.getId())) {
            return false;
        }
        if ((list2 != null) && list2.contains(view.getClass().getName())) {
            return false;
        }
        return string == null || view.getClass().getName().startsWith(string);
    }

    /**
     * getGlobalVisibleRect replaces the hit rect just written to tempRect, so only its boolean
     * counts. It is true when any part of the view is visible on screen.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }
}
