/*
 * Static Android helpers for the ad views: immersive window setup, dp conversion, view and stream
 * housekeeping, and opening click-through links. A click enters handleClickUrl, which for http or
 * https links follows redirects on a background thread through resolveRedirects. It then passes
 * the final URL to openExternalUrl, which asks resolvePreferredComponent for a target activity
 * before starting an ACTION_VIEW intent. Completion callbacks reach the main thread through
 * runOnMainThread, which posts to the shared mainHandler when called from any other thread.
 */
package iab.ui;

import android.util.TypedValue;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.utils.OooO0o_2;

import java.io.Closeable;
import java.io.Flushable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class AndroidUtils {
    /**
     * Handler bound to the main looper; runOnMainThread posts here when the caller is off the main
     * thread.
     */
    @NonNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger prevId = new AtomicInteger(1);

    /**
     * @param activity        target activity
     * @param hideStatusBar whether to hide the status bar
     */
    public static void enterImmersiveMode(@NonNull Activity activity, boolean hideStatusBar) {
        // The platform requires requestWindowFeature before any content is added, so callers have
        // to invoke this method before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // From API 30 the system bars are driven through WindowInsetsController, and hidden
            // bars come back briefly on a swipe; older releases use the fullscreen window flag
            // plus the matching system UI visibility flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = window.getDecorView()
                        .getWindowInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    if (hideStatusBar) {
                        insetsController.hide(WindowInsets.Type.statusBars());
                    }
                }
            } else {
                int uiOptions = 0;

                if (hideStatusBar) {
                    uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }

                if (uiOptions > 0) {
                    window.getDecorView().setSystemUiVisibility(uiOptions);
                }
            }
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a fresh View stands in, so there is always a view to take a window
        // token from when dismissing the soft keyboard.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true once startActivity returns; any exception, such as a failed decode or no
     * activity for the intent, goes to OooO0o_2.OooO0O0 and yields false. NEW_TASK is set because
     * handleClickUrl passes the application context, which has no task of its own.
     */
    public static boolean openExternalUrl(Context context, String urlString) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName preferredComponent = resolvePreferredComponent(context, intent);
            if (preferredComponent != null) {
                intent.setComponent(preferredComponent);
            } else {
                // When no activity matches the raw string, it is URL-decoded as UTF-8 and resolved
                // once more; if that also fails, the intent is still started without an explicit
                // component.
                urlString = URLDecoder.decode(urlString, "UTF-8");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                preferredComponent = resolvePreferredComponent(context, intent);
                if (preferredComponent != null) {
                    intent.setComponent(preferredComponent);
                } else {
                    OooO0o_2.OooO00o.OooO0o0("Utils", "Component not found to handle intent: %s", urlString);
                }
            }

            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            OooO0o_2.OooO0O0(e);
        }
        return false;
    }

    /**
     * Scales by display density and truncates toward zero: 10.5 dp at density 1.5 gives 15.75,
     * returned as 15.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns true at once for http and https links, whose outcome shows only through onComplete;
     * other links return openExternalUrl's result.
     */
    public static boolean handleClickUrl(@NonNull final Context context, String urlString,
                                         @Nullable final Runnable onComplete) {
        final Context appContext = context.getApplicationContext();

        // A string that does not parse as a URL may be percent-encoded, so it is decoded once;
        // decode failures leave it unchanged.
        try {
            new URL(urlString);
        } catch (MalformedURLException e) {
            try {
                urlString = URLDecoder.decode(urlString, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }

        if (isHttpUrl(urlString)) {
            final String targetUrl = urlString;
            // Redirect resolution does network I/O, so it runs on a new single-thread executor;
            // shutdown lets the queued task finish and then lets the thread end.
            final java.util.concurrent.ExecutorService executor =
                    java.util.concurrent.Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            String resolveUrl = resolveRedirects(targetUrl);
                            openExternalUrl(appContext, resolveUrl);
                            if (onComplete != null) {
                                runOnMainThread(onComplete);
                            }
                        }
                    });
            executor.shutdown();
            return true;
        }

        // For non-http links, onComplete runs or is posted before the link is opened.
        if (onComplete != null) {
            runOnMainThread(onComplete);
        }
        return openExternalUrl(appContext, urlString);
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * @return number between [0..1]
     */
    public static double gaussianClamp(@NonNull Random random, float clickFraction) {
        // Get the u1 and u2 variables from two uniformly distributed random
        // variables between 0 and 1.
        double u1 = Math.abs((random.nextLong() % 100000 + 1) / 100000d);
        double u2 = Math.abs((random.nextLong() % 100000 + 1) / 100000d);

        // Calculate the z0 variable from the two uniform random
        // variables from above.
        double z0 = Math.sqrt(-2d * Math.log(u1)) * Math.sin(2d * Math.PI * u2);

        // Now we distort z0 with a constant offset around the given click fraction.
        double position = clickFraction;
        final double OFFSET = 0.10f;
        // z0 is a standard normal sample. Within 0.1 of the middle, the sample is scaled by 0.1
        // and added, so 0.5 with z0 = 1.2 gives 0.62. Further out, the term 0.1 / z0² pulls toward
        // the middle: 0.2 with z0 = 2 gives 0.225, and 0.8 with z0 = 2 gives 0.775.
        if (position >= (0.5f - OFFSET) && position <= (0.5f + OFFSET)) {
            z0 = clickFraction + OFFSET * z0;
        } else {
            // A sample near zero makes this term large, so the clamp ends at 1 for low fractions
            // and at 0 for high ones.
            if (position < (0.5f - OFFSET)) {
                z0 = clickFraction + OFFSET / (z0 * z0);
            } else {
                z0 = clickFraction - OFFSET / (z0 * z0);
            }
        }

        // Since z0 can go out of bounds, we clamp it.
        return Math.min(1, Math.max(0, z0));
    }

    /**
     * Follows 301, 302, 303, 305 and 307 responses by hand, one request per hop, each with 500 ms
     * connect and read timeouts, at most 20 hops. Any other status, or a 21st hop, returns the
     * current URL.
     */
    public static String resolveRedirects(String urlString) {
        return resolveRedirects(urlString, 0);
    }

    /**
     * Each call makes one request with automatic redirects off, so every hop passes through here.
     * A hop count above 20 returns the URL unresolved, and any exception, timeouts included, ends
     * with the current hop's URL.
     */
    private static String resolveRedirects(String urlString, int hops) {
        if (hops > 20) {
            return urlString;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(500);
            connection.setReadTimeout(500);

            switch (connection.getResponseCode()) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case 305: // use proxy
                case 307: // HTTP 1.1
                    // A redirect without a Location header ends resolution at the current URL.
                    String location = connection.getHeaderField("Location");
                    if (location == null) {
                        return url.toString();
                    }
                    if (isHttpUrl(location)) {
                        return resolveRedirects(connection
                                .getHeaderField("Location"), hops + 1);
                    }

                    // A target with any other scheme is returned as it is without a request; a
                    // Location that is not a valid URI throws and ends with the current URL.
                    String scheme = new URI(location).getScheme();
                    if (scheme != null) {
                        return location;
                    }

                    // A scheme-less target is resolved against the current URL, so a path /b keeps
                    // the current host and is then followed; if that fails, the raw Location is
                    // returned.
                    try {
                        String redirectedUrl = new URL(url, location).toString();
                        if (redirectedUrl.trim().length() > 0) {
                            return resolveRedirects(redirectedUrl, hops + 1);
                        }
                    } catch (Exception e) {
                        OooO0o_2.OooO0O0(e);
                    }
                    return location;
                default:
                    return url.toString();
            }
        } catch (Exception e) {
            OooO0o_2.OooO0O0(e);
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    OooO0o_2.OooO0O0(e);
                }
            }
        }
        return urlString;
    }

    /**
     * Removes every "px" and parses the rest, so "12.5px" gives 12.5; any other leftover text
     * throws NumberFormatException.
     */
    @NonNull
    public static Float parsePixels(@NonNull String xml) {
        return Float.valueOf(xml.replace("px", ""));
    }

    /**
     * Null is ignored, and any Throwable from close goes to OooO0o_2.OooO0O0 instead of being
     * rethrown; flushQuietly follows the same rule.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            OooO0o_2.OooO0O0(e);
        }
    }

    public static void flushQuietly(Flushable flushable) {
        try {
            if (flushable != null) {
                flushable.flush();
            }
        } catch (Throwable e) {
            OooO0o_2.OooO0O0(e);
        }
    }


    /**
     * @return true if the device is a tablet
     */
    public static boolean isTablet(Context context) {
        // Diagonal in inches from pixel size over physical dpi: 1200 by 1920 pixels at 240 dpi is
        // 5 by 8 inches, about 9.4, so true; anything under 6.6 is false.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        double screenInches = Math.sqrt(x * x + y * y);
        return screenInches >= 6.6;
    }

    /**
     * Runs inline on the main thread; otherwise it posts and returns before the runnable executes.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void removeFromParent(@Nullable View child) {
        if (child == null) {
            return;
        }
        if (child.getParent() != null && child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
    }

    /**
     * Prefers the first matching activity in the hard-coded store package, otherwise the first
     * match in PackageManager's order. Returns null when nothing handles the intent, which makes
     * openExternalUrl retry with the decoded URL.
     */
    @Nullable
    public static ComponentName resolvePreferredComponent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        ComponentName preferredComponent = null;

        if (!resolveInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equals("com.android.vending")) {
                    preferredComponent = new ComponentName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name
                    );
                    break;
                }
            }

            if (preferredComponent == null) {
                preferredComponent = new ComponentName(
                        resolveInfoList.get(0).activityInfo.packageName,
                        resolveInfoList.get(0).activityInfo.name
                );
            }
        }
        return preferredComponent;
    }

    /**
     * Formats as left,top,width,height: Rect(10, 20, 110, 70) gives "10,20,100,50".
     */
    @NonNull
    public static String rectToString(@NonNull Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }
}
