/*
 * Uses reflection on framework internals to reach what the public API doesn't expose: the root
 * views held by the window manager's global instance, a view's current touch and click listeners,
 * and a media player's current listeners. Each setter reads the existing listener first and then
 * installs a wrapper built from it and the given callback; reading after setting would wrap the
 * wrapper. A reflective failure gives an empty list or a null existing listener, and the wrapper
 * is still installed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Reads and sets the listeners of views and media players, and lists the windows' root views. */
public final class ViewCollector {

    /** The views at the root of the app's windows, or none when the platform hides them. */
    public static List<View> collectViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Copies the list so a caller can walk it while windows come and go; the unchecked
            // cast takes mViews to hold Views.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }

    /**
     * The method and the field are both looked up by name, so a platform that renames or hides
     * either lands in the catch and yields null.
     */
    private static Object listenerInfo(View view, String name) {
        try {
            Method getInfo = View.class.getDeclaredMethod("getListenerInfo");
            getInfo.setAccessible(true);
            Object info = getInfo.invoke(view);
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (Throwable e) {
            return null;
        }
    }

    public static View.OnTouchListener touchListenerFor(View view) {
        return (View.OnTouchListener) listenerInfo(view, "mOnTouchListener");
    }

    public static View.OnClickListener clickListenerFor(View view) {
        return (View.OnClickListener) listenerInfo(view, "mOnClickListener");
    }

    /**
     * Reads MediaPlayer's private field of that name directly; null when it is unset or can't be
     * reached.
     */
    private static Object playerListener(MediaPlayer player, String name) {
        try {
            Field field = MediaPlayer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(player);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Puts the callback before the view's own touch listener, which keeps running after it. */
    public static void setOnTouchListener(View view, TouchTracker.TouchCallback callback) {
        view.setOnTouchListener(new TouchTracker(touchListenerFor(view), callback));
    }

    /**
     * Same read-then-wrap order as the touch setter, for the click listener.
     */
    public static void setOnClickListener(View view, ClickTracker.ClickCallback callback) {
        view.setOnClickListener(new ClickTracker(clickListenerFor(view), callback));
    }

    /**
     * The four player setters share one pattern: the current listener, possibly null, goes into
     * the wrapper with the callback.
     */
    public static void setOnCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        player.setOnCompletionListener(new CompletionListenerWrapper(
                (MediaPlayer.OnCompletionListener) playerListener(player, "mOnCompletionListener"), callback));
    }

    public static void setOnPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        player.setOnPreparedListener(new PreparedListenerWrapper(
                (MediaPlayer.OnPreparedListener) playerListener(player, "mOnPreparedListener"), callback));
    }

    public static void setOnSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(
                (MediaPlayer.OnSeekCompleteListener) playerListener(player, "mOnSeekCompleteListener"), callback));
    }

    public static void setOnInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        player.setOnInfoListener(new InfoListenerWrapper(
                (MediaPlayer.OnInfoListener) playerListener(player, "mOnInfoListener"), callback));
    }
}
