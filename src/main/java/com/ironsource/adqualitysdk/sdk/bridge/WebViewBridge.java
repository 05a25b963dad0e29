/*
 * Static and instance entry points that a bridge handler calls with positional argument lists.
 * Each entry point unpacks a list and acts on views, web views, media players or frame callbacks.
 * Factory methods wrap a BridgeHandler, the target frame, the raw arguments and a tail of stored
 * arguments into listener or task objects. Setter methods install such callbacks on a view or
 * player, either directly or inside a wrapper that reposts to a background thread, chosen by an
 * optional boolean argument. The shared static index and counter fields are rewritten on almost
 * every call. Two decoders supply the log and name strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewBridge extends ArgsBase {
    public static int index = 1;
    public static int counter = 0;
    /**
     * Key words cloned by xteaDecrypt for each call; the loop reads key[0] to key[17], so it needs
     * at least eighteen entries.
     */
    public static int[] xteaKey = {};

    /**
     * Decodes packed text. CharCipher.decryptChars runs with a fixed key and the given offset.
     * Then each character from index 4 on is XORed with one of the first four characters and with
     * its position times the key. The first four characters are dropped from the result. The whole
     * pass holds CharCipher.lock because cursor and position are shared static fields.
     */
    public static String decodeString(String packed, int offset) {
        char[] s = packed.toCharArray();
        Object localLock1 = CharCipher.lock;
        synchronized (localLock1) {
            char[] t = CharCipher.decryptChars(5060058579142024048L, s, offset);
            CharCipher.cursor = 4;
            while (CharCipher.cursor < t.length) {
                CharCipher.position = CharCipher.cursor - 4;
                int pos = CharCipher.cursor;
                t[pos] = (char) (t[pos] ^ t[pos % 4] ^ CharCipher.position * 5060058579142024048L);
                CharCipher.cursor++;
            }
            return new String(t, 4, t.length - 4);
        }
    }

    /**
     * Builds a fresh list with the explicit values first, followed by every element of disp. For
     * disp [a, b] and args {x, y}, the result is [x, y, a, b]; a null disp gives just [x, y].
     * Neither input is changed.
     */
    public static List<Object> buildArgList(List<Object> disp, final Object... args) {
        List<Object> bridgeDisp = new ArrayList<>(Arrays.asList(args));
        if (disp != null) {
            int step = counter + 61;
            index = step % 128;
            int parity = step % 2;
            bridgeDisp.addAll(disp);
            int nextStep = counter + 19;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return bridgeDisp;
    }

    /**
     * Decodes a string from int pairs. Each pair is split into four 16-bit chars, joined back into
     * a high and a low 32-bit word, and put through sixteen rounds. Each round XORs the high word
     * with a key word, mixes the high word into the low word, and swaps them. The last swap is
     * undone and key[16] and key[17] are applied. Four chars go out per pair; for example, four
     * ints give eight chars, and resultLength then trims the string.
     */
    public static String xteaDecrypt(int[] ints, int resultLength) {
        synchronized (WordMixer.lock) {
            char[] charResult = new char[4];
            char[] chars = new char[ints.length << 1];
            int[] key = xteaKey.clone();
            WordMixer.offset = 0;
            while (WordMixer.offset < ints.length) {
                int pos = WordMixer.offset;
                charResult[0] = (char) (ints[pos] >> 16);
                charResult[1] = (char) ints[pos];
                charResult[2] = (char) (ints[pos + 1] >> 16);
                charResult[3] = (char) ints[pos + 1];
                WordMixer.blockHigh = (charResult[0] << 16) + charResult[1];
                WordMixer.blockLow = (charResult[2] << 16) + charResult[3];
                // The key is reversed before each block and reversed back after it, so every block
                // uses the reversed order and the shared clone returns to its first order.
                WordMixer.reverseArray(key);
                int tmp;
                for (int j = 0; j < 16; j++) {
                    WordMixer.blockHigh ^= key[j];
                    WordMixer.blockLow = WordMixer.mixWord(WordMixer.blockHigh) ^ WordMixer.blockLow;
                    tmp = WordMixer.blockHigh;
                    WordMixer.blockHigh = WordMixer.blockLow;
                    WordMixer.blockLow = tmp;
                }
                tmp = WordMixer.blockHigh;
                WordMixer.blockHigh = WordMixer.blockLow;
                WordMixer.blockLow = tmp;
                WordMixer.blockLow = tmp ^ key[16];
                WordMixer.blockHigh ^= key[17];
                charResult[0] = (char) (WordMixer.blockHigh >>> 16);
                charResult[1] = (char) WordMixer.blockHigh;
                charResult[2] = (char) (WordMixer.blockLow >>> 16);
                charResult[3] = (char) WordMixer.blockLow;
                WordMixer.reverseArray(key);
                int start = WordMixer.offset;
                // The output index is twice the int offset, so the pair at offsets 0 and 1 fills
                // chars 0 to 3, and the pair at offsets 2 and 3 fills chars 4 to 7.
                tmp = start << 1;
                chars[tmp] = charResult[0];
                chars[tmp + 1] = charResult[1];
                chars[tmp + 2] = charResult[2];
                chars[tmp + 3] = charResult[3];
                WordMixer.offset = start + 2;
            }
            // resultLength may not exceed twice the number of ints, or the String constructor
            // throws.
            return new String(chars, 0, resultLength);
        }
    }

    /**
     * Returns the WebViewClient that ClientFactory keeps for the WebView at position 0 of the
     * argument list.
     */
    public static WebViewClient webViewClient(List<Object> disp) {
        int i;
        int step = counter + 89;
        index = step % 128;
        if (step % 2 == 0) {
            i = 62;
        } else {
            i = 85;
        }
        return ClientFactory.getWebViewClient(ArgsBase.getArg(disp, 0, WebView.class));
    }

    /**
     * Returns the WebChromeClient that ClientFactory keeps for the WebView at position 0.
     */
    public static WebChromeClient webChromeClient(List<Object> disp) {
        int step = index + 23;
        counter = step % 128;
        int parity = step % 2;
        WebChromeClient chromeClient = ClientFactory.getWebChromeClient(ArgsBase.getArg(disp, 0, WebView.class));
        int nextStep = counter + 5;
        index = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return chromeClient;
        }
        try {
            int crash = 70 / 0;
            return chromeClient;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unwraps a ValueHolder argument and returns its held value; the index read depends on the
     * parity of the shared step value.
     */
    public static Object readValue(List<Object> disp) {
        int step = index + 33;
        counter = step % 128;
        int parity = step % 2;
        ValueHolder holder;
        if (parity != 0) {
            holder = ArgsBase.getArg(disp, 1, ValueHolder.class);
            if ((holder != null ? 0 : 1) != 1) {
                return holder.getValue();
            }
        } else {
            holder = ArgsBase.getArg(disp, 0, ValueHolder.class);
            if ((holder != null ? 76 : 80) != 80) {
                return holder.getValue();
            }
        }
        int nextStep = index + 59;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Converts one argument to a boolean through ReflectionInvoker.toBoolean; which index is read
     * depends on the parity of the shared step value.
     */
    public static boolean evaluateBoolean(List<Object> disp) {
        Object o;
        int step = index + 107;
        counter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            o = ArgsBase.getArg(disp, 0, Object.class);
        } else {
            o = ArgsBase.getArg(disp, 1, Object.class);
        }
        boolean ret = ReflectionInvoker.toBoolean(o);
        int nextStep = index + 9;
        counter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 91 : 45) != 91) {
            return ret;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls setChromeClient on the WebViewBridge2 at position 0 and returns null, matching the
     * Object result that bridge entry points share.
     */
    public static Object runAction(List<Object> disp) {
        int step = counter + 121;
        index = step % 128;
        int parity = step % 2;
        ArgsBase.getArg(disp, 0, WebViewBridge2.class).setChromeClient();
        int nextStep = counter + 103;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Gets a WebViewBridge2 for a WebView by way of WebViewBridge2.forView, using a name string
     * from xteaDecrypt. The position of the WebView and the decoded length both depend on the
     * parity of the shared step value.
     */
    public static WebViewBridge2 createBridge(List<Object> disp) {
        WebView webView;
        String name;
        int step = counter + 39;
        index = step % 128;
        if ((step % 2 == 0 ? 48 : 53) != 53) {
            webView = ArgsBase.getArg(disp, 1, WebView.class);
            name = xteaDecrypt(new int[]{}, 44 >>> ExpandableListView.getPackedPositionGroup(0L));
        } else {
            webView = ArgsBase.getArg(disp, 0, WebView.class);
            name = xteaDecrypt(new int[]{}, 9 - ExpandableListView.getPackedPositionGroup(0L));
        }
        return WebViewBridge2.forView(webView, name.intern());
    }

    /**
     * Calls setPageClient on the WebViewBridge2 at position 0 and returns null.
     */
    public static Object disposeBridge(List<Object> disp) {
        int step = index + 43;
        counter = step % 128;
        int parity = step % 2;
        ArgsBase.getArg(disp, 0, WebViewBridge2.class).setPageClient();
        int nextStep = counter + 33;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Looks up, through ViewCollector, the touch listener held for the View at position 0.
     */
    public static View.OnTouchListener touchListener(List<Object> disp) {
        int step = counter + 77;
        index = step % 128;
        return ViewCollector.touchListenerFor(ArgsBase.getArg(disp, 0, View.class));
    }

    /**
     * Adds the AdapterCallback at position 0 to the FrameDispatcher singleton. unregisterAdapter
     * removes it again and must receive the same instance.
     */
    public static Object registerAdapter(List<Object> disp) {
        int step = counter + 109;
        index = step % 128;
        int parity = step % 2;
        AdapterCallback adapter = ArgsBase.getArg(disp, 0, AdapterCallback.class);
        FrameDispatcher.getInstance().addTask(adapter);
        int nextStep = counter + 55;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    /**
     * Looks up, through ViewCollector, the click listener held for the View at position 0.
     */
    public static View.OnClickListener clickListener(List<Object> disp) {
        int step = index + 67;
        counter = step % 128;
        int parity = step % 2;
        View.OnClickListener clc = ViewCollector.clickListenerFor(ArgsBase.getArg(disp, 0, View.class));
        int nextStep = counter + 19;
        index = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return clc;
        }
        try {
            int crash = 68 / 0;
            return clc;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Position 0 is the player, 1 the completion callback, and 2 an optional flag. A true flag
     * installs the callback directly, so it runs on the player's callback thread. A false or
     * missing flag installs it inside MediaPreparedWrapper, which reposts each completion to a
     * background thread.
     */
    public final Object setCompletionListener(List<Object> disp) {
        MediaPlayer player = ArgsBase.getArg(disp, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback callback = ArgsBase.getArg(disp, 1, CompletionListenerWrapper.CompletionCallback.class);
        int step;
        if ((argIsTrue(disp, 2) ? 1 : 0) != 1) {
            ViewCollector.setOnCompletionListener(player, new MediaPreparedWrapper(callback));
            step = index + 61;
            counter = step % 128;
        } else {
            int directStep = index + 81;
            counter = directStep % 128;
            int directParity = directStep % 2;
            ViewCollector.setOnCompletionListener(player, callback);
            step = counter + 119;
            index = step % 128;
        }
        int parity = step % 2;
        return null;
    }

    /**
     * Builds an AttachStateListener. Position 0 is the enter handler and 1 the exit handler,
     * stored arguments are taken from index 2, and the optional flag at index 3 sets synchronous
     * dispatch. Any exception while reading the list is logged under the raw arguments' name, and
     * null is returned instead of a listener.
     */
    public final Object createAttachListener(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        AttachStateListener attachListener;
        try {
            BridgeHandler enterHandler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            BridgeHandler exitHandler = ArgsBase.getArg(disp, 1, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 2);
            boolean sync = argIsTrue(disp, 3);
            attachListener = new AttachStateListener(enterHandler, exitHandler, args, sync, dispTarget, argUtil);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 42).intern(), ex);
            return null;
        }
        int step = index + 113;
        counter = step % 128;
        int parity = step % 2;
        return attachListener;
    }

    /**
     * Builds a LayoutChangeListener from the handler at position 0, the stored arguments from
     * index 1 and the synchronous flag at index 2. A failure to read the list is logged and gives
     * null.
     */
    public final Object createLayoutListener(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        LayoutChangeListener layoutListener;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            boolean sync = argIsTrue(disp, 2);
            layoutListener = new LayoutChangeListener(args, sync, handler, dispTarget, argUtil);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, 36 - TextUtils.indexOf("", '0')).intern(), ex);
            return null;
        }
        int step = counter + 87;
        index = step % 128;
        if ((step % 2 == 0 ? 34 : 16) == 16) {
            return layoutListener;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a MediaPreparedTask, which handles completion events, from the handler at position 0
     * and the stored arguments from index 1. A failure while reading the list is logged and gives
     * null.
     */
    public final Object createMediaPreparedHandler(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        MediaPreparedTask mediaPreparedTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            mediaPreparedTask = new MediaPreparedTask(handler, dispTarget, argUtil, args);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, 46 - TextUtils.indexOf("", "", 0)).intern(), ex);
            return null;
        }
        int step = index + 99;
        counter = step % 128;
        if ((step % 2 != 0 ? 94 : 41) != 94) {
            return mediaPreparedTask;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Installs a touch callback on a view. A true flag installs it directly, so the callback's
     * result decides whether the touch is consumed. Otherwise the callback is wrapped in
     * TouchListenerWrapper, which reports every touch as not consumed and runs the callback later.
     * The argument positions read depend on the parity of the shared step value.
     */
    public final Object setTouchListener(List<Object> disp) {
        int step = counter + 85;
        index = step % 128;
        int branch = step % 2 == 0 ? 31 : 41;
        registered:
        {
            View v;
            TouchTracker.TouchCallback h;
            if (branch != 31) {
                v = ArgsBase.getArg(disp, 0, View.class);
                h = ArgsBase.getArg(disp, 1, TouchTracker.TouchCallback.class);
                if (argIsTrue(disp, 2)) {
                    ViewCollector.setOnTouchListener(v, h);
                    break registered;
                }
            } else {
                v = ArgsBase.getArg(disp, 1, View.class);
                h = ArgsBase.getArg(disp, 0, TouchTracker.TouchCallback.class);
                if ((!argIsTrue(disp, 3) ? 0 : 1) != 0) {
                    ViewCollector.setOnTouchListener(v, h);
                    break registered;
                }
            }
            ViewCollector.setOnTouchListener(v, new TouchListenerWrapper(h));
            int wrapStep = counter + 95;
            index = wrapStep % 128;
            int wrapParity = wrapStep % 2;
        }
        int nextStep = index + 119;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int crash = 77 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Builds an AdapterTask from the handler at position 0 and an optional list at position 1.
     * Null is returned when the handler is missing.
     */
    public final AdapterCallback createAdapter(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
        // The optional list is copied into a new list, so the task's insert and remove at index 0
        // during onFrame never touch the caller's list.
        List<Object> args = new ArrayList<>();
        if ((disp.size() > 1 ? 52 : 78) != 78) {
            int step = index + 77;
            counter = step % 128;
            int parity = step % 2;
            args.addAll(ArgsBase.getArg(disp, 1, List.class));
            int nextStep = counter + 13;
            index = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        if (handler != null) {
            return new AdapterTask(args, handler, dispTarget, argUtil);
        }
        return null;
    }

    /**
     * Position 0 is the view, 1 the click callback, and 2 an optional flag. True installs the
     * callback directly, so it runs on the click thread; false or missing wraps it in
     * ClickListenerWrapper, which runs it on a background thread.
     */
    public final Object setViewClickListener(List<Object> disp) {
        int step = counter + 47;
        index = step % 128;
        int parity = step % 2;
        View v = ArgsBase.getArg(disp, 0, View.class);
        ClickTracker.ClickCallback clickCallback = ArgsBase.getArg(disp, 1, ClickTracker.ClickCallback.class);
        if ((argIsTrue(disp, 2) ? 49 : 48) != 48) {
            int directStep = index + 105;
            counter = directStep % 128;
            int branch = directStep % 2 != 0 ? 67 : 65;
            ViewCollector.setOnClickListener(v, clickCallback);
            if (branch != 65) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            ViewCollector.setOnClickListener(v, new ClickListenerWrapper(clickCallback));
        }
        return null;
    }

    /**
     * Builds a MediaListenerTask, which handles seek-complete events, from the handler at position
     * 0 and the stored arguments from index 1. A failure while reading the list is logged and
     * gives null.
     */
    public final Object createMediaListener(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        MediaListenerTask mediaListenerTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            mediaListenerTask = new MediaListenerTask(handler, dispTarget, argUtil, args);
        } catch (Exception e) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, TextUtils.lastIndexOf("", '0') + 49).intern(), e);
            return null;
        }
        int step = counter + 73;
        index = step % 128;
        int parity = step % 2;
        return mediaListenerTask;
    }

    /**
     * Builds a MediaErrorTask, which handles info events, from the handler at position 0 and the
     * stored arguments from index 1. The failure message comes from decodeString instead of
     * xteaDecrypt, and the method returns null.
     */
    public final Object createMediaErrorHandler(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        MediaErrorTask mediaErrorTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            mediaErrorTask = new MediaErrorTask(handler, dispTarget, argUtil, args);
        } catch (Exception e) {
            Logger2.logError(argUtil.getName(),
                    decodeString("", -1 - TextUtils.lastIndexOf("", '0', 0)).intern(), e);
            return null;
        }
        int step = counter + 7;
        index = step % 128;
        int parity = step % 2;
        return mediaErrorTask;
    }

    /**
     * Builds a ViewClickTask from the handler at position 0 and the stored arguments from index 1.
     * A failure while reading the list is logged and gives null.
     */
    public final Object createViewClickHandler(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        ViewClickTask viewClickTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            viewClickTask = new ViewClickTask(handler, dispTarget, argUtil, args);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, 33 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), ex);
            return null;
        }
        int step = index + 75;
        counter = step % 128;
        if ((step % 2 != 0 ? 52 : 3) != 3) {
            try {
                int crash = 89 / 0;
                return viewClickTask;
            } catch (Throwable th) {
                throw th;
            }
        }
        return viewClickTask;
    }

    /**
     * Position 0 is the player and 1 the prepared callback. A true flag at 2 installs the callback
     * directly; otherwise it is wrapped in MediaCompletionWrapper, which reposts each prepared
     * event to a background thread.
     */
    public final Object setMediaPreparedListener(List<Object> disp) {
        int step = index + 21;
        counter = step % 128;
        int parity = step % 2;
        MediaPlayer prepMp = ArgsBase.getArg(disp, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback m = ArgsBase.getArg(disp, 1, PreparedListenerWrapper.PreparedCallback.class);
        if ((argIsTrue(disp, 2) ? 15 : 61) != 61) {
            ViewCollector.setOnPreparedListener(prepMp, m);
            int directStep = index + 115;
            counter = directStep % 128;
            int directParity = directStep % 2;
        } else {
            ViewCollector.setOnPreparedListener(prepMp, new MediaCompletionWrapper(m));
        }
        return null;
    }

    /**
     * Installs a seek-complete callback on the player at position 0. A true flag at 2 installs it
     * directly; otherwise it goes inside MediaListenerWrapper so that it runs on a background
     * thread. The callback's position depends on the parity of the shared step value.
     */
    public final Object setMediaListener(List<Object> disp) {
        int step = counter + 101;
        index = step % 128;
        MediaPlayer seekMp;
        SeekCompleteListenerWrapper.SeekCompleteCallback h;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            seekMp = ArgsBase.getArg(disp, 0, MediaPlayer.class);
            h = ArgsBase.getArg(disp, 1, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
            if ((argIsTrue(disp, 2) ? 14 : 57) == 14) {
                ViewCollector.setOnSeekCompleteListener(seekMp, h);
                int directStep = index + 45;
                counter = directStep % 128;
                int directParity = directStep % 2;
                return null;
            }
        } else {
            seekMp = ArgsBase.getArg(disp, 0, MediaPlayer.class);
            h = ArgsBase.getArg(disp, 0, SeekCompleteListenerWrapper.SeekCompleteCallback.class);
            if (argIsTrue(disp, 2)) {
                ViewCollector.setOnSeekCompleteListener(seekMp, h);
                int directStep = index + 45;
                counter = directStep % 128;
                int directParity = directStep % 2;
                return null;
            }
        }
        ViewCollector.setOnSeekCompleteListener(seekMp, new MediaListenerWrapper(h));
        int wrapStep = index + 45;
        counter = wrapStep % 128;
        int wrapParity = wrapStep % 2;
        return null;
    }

    /**
     * Removes the AdapterCallback at position 0 from the FrameDispatcher singleton; this undoes
     * registerAdapter.
     */
    public static Object unregisterAdapter(List<Object> disp) {
        int step = counter + 35;
        index = step % 128;
        AdapterCallback unregAdp = ArgsBase.getArg(disp, 0, AdapterCallback.class);
        FrameDispatcher.getInstance().removeTask(unregAdp);
        return null;
    }

    /**
     * Builds a ReceiverTask. The flag at position 2 becomes oneShot, so true makes the handler run
     * inside onReceive and false makes it run on a background thread. A failure while reading the
     * list is logged and gives null.
     */
    public final Object createReceiver(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        ReceiverTask receiverTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            boolean sync = argIsTrue(disp, 2);
            receiverTask = new ReceiverTask(sync, handler, dispTarget, argUtil, args);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    decodeString("", Color.rgb(0, 0, 0) + 16777216).intern(), ex);
            return null;
        }
        int step = index + 61;
        counter = step % 128;
        int parity = step % 2;
        return receiverTask;
    }

    /**
     * Installs an info callback on the player at position 0. A false or missing flag at 2 wraps it
     * in MediaErrorWrapper, which reports every info event as unhandled. A true flag installs it
     * directly, so the callback's result reaches the player.
     */
    public final Object setMediaErrorListener(List<Object> disp) {
        MediaPlayer errorMp = ArgsBase.getArg(disp, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback h = ArgsBase.getArg(disp, 1, InfoListenerWrapper.InfoCallback.class);
        if ((argIsTrue(disp, 2) ? 47 : 21) != 47) {
            ViewCollector.setOnInfoListener(errorMp, new MediaErrorWrapper(h));
        } else {
            int directStep = counter + 93;
            index = directStep % 128;
            int directParity = directStep % 2;
            ViewCollector.setOnInfoListener(errorMp, h);
        }
        int step = index + 109;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a TouchTask from the handler at position 0 and the stored arguments from index 1. A
     * failure while reading the list is logged with a decodeString message and gives null.
     */
    public final Object createTouchHandler(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        TouchTask touchTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            touchTask = new TouchTask(handler, dispTarget, argUtil, args);
        } catch (Exception ex) {
            Logger2.logError(argUtil.getName(),
                    decodeString("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), ex);
            return null;
        }
        int step = counter + 103;
        index = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return touchTask;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls a method by reflection. Position 0 is the class and 1 the context object. The Boolean
     * at 2 is optional and sets isAsync, defaulting to false. The name at 3 is optional and
     * defaults to the class's simple name. For example, [Foo.class, ctx] produces a BridgeMessage
     * named "Foo" that is not async.
     */
    public final Object createReflectiveCall(Arguments argUtil, List<Object> disp) {
        int step = index + 107;
        counter = step % 128;
        int parity = step % 2;
        boolean isAsync = false;
        Class currentCls = ArgsBase.getArg(disp, 0, Class.class);
        Object currentContext = ArgsBase.getArg(disp, 1, Object.class);
        if ((disp.size() > 2 ? 28 : 39) != 28) {
            int skipStep = index + 51;
            counter = skipStep % 128;
            int skipParity = skipStep % 2;
        } else {
            isAsync = ArgsBase.getArg(disp, 2, Boolean.class).booleanValue();
        }
        // Only a list longer than three elements supplies the name explicitly; otherwise the
        // simple name is used, which is empty for anonymous classes.
        String methodName = (disp.size() > 3 ? 19 : 93) != 19 ? currentCls.getSimpleName() : ArgsBase.getArg(disp, 3, String.class);
        return ReflectionInvoker.invoke(currentCls, currentContext, new BridgeMessage(methodName, isAsync, argUtil));
    }

    public final Object createMediaCompletionHandler(Arguments argUtil, List<Object> disp, BridgeFrame dispTarget) {
        MediaCompletionTask mediaCompletionTask;
        try {
            BridgeHandler handler = ArgsBase.getArg(disp, 0, BridgeHandler.class);
            List<Object> args = ArgsBase.argsFrom(disp, 1);
            mediaCompletionTask = new MediaCompletionTask(handler, dispTarget, argUtil, args);
        } catch (Exception e) {
            Logger2.logError(argUtil.getName(),
                    xteaDecrypt(new int[]{}, 44 - KeyEvent.getDeadChar(0, 0)).intern(), e);
            return null;
        }
        int step = index + 73;
        counter = step % 128;
        int parity = step % 2;
        return mediaCompletionTask;
    }

    // Reads the optional boolean at the given position; absent means false.
    public static boolean argIsTrue(List<Object> disp, int position) {
        int step = counter + 27;
        index = step % 128;
        int parity = step % 2;
        // Positions beyond the end of the list count as false. A present entry is unboxed, so it
        // must be a non-null Boolean.
        if (disp.size() > position) {
            int readStep = counter + 71;
            index = readStep % 128;
            int branch = readStep % 2 == 0 ? 5 : 45;
            Boolean flag = ArgsBase.getArg(disp, position, Boolean.class);
            if (branch == 5) {
                flag.booleanValue();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if ((flag.booleanValue() ? 0 : 1) == 0) {
                int trueStep = index + 53;
                counter = trueStep % 128;
                if ((trueStep % 2 != 0 ? 77 : 91) == 91) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int falseStep = counter + 59;
        index = falseStep % 128;
        int falseParity = falseStep % 2;
        return false;
    }

    /**
     * Used by every listener and task to build handler arguments. The event values in args come
     * first and the stored list follows, with the result built in a fresh list by buildArgList.
     */
    public static List mergeArgs(List disp, final Object[] args) {
        int step = counter + 45;
        index = step % 128;
        int branch = step % 2 == 0 ? 75 : 36;
        List<Object> o = buildArgList(disp, args);
        if (branch == 75) {
            try {
                int crash = 72 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return o;
    }
}
