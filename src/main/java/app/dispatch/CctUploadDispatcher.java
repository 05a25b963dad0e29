/*
 * Runs one of several unrelated actions on a stored target, chosen by an integer kind and by which
 * interface method is called. apply ignores kind: it sends one gzip-compressed JSON upload as an
 * HTTP POST for a CctTransportBackend and turns the outcome into an HttpResponse. call posts
 * delayed work for a LocalService, closes a subscription exit dialog, or hands work to a
 * fragment's UI thread. The two invoke overloads pass player listener events to static helpers.
 * Each method casts target to the type its branch needs, so target, kind and method must match or
 * the cast throws ClassCastException.
 */
package app.dispatch;

import analytics.dispatch.CctTransportBackend;

import app.core.Callback;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.applovin.impl.o00000OO_2;
import com.applovin.impl.sdk.network.OooO00o_2;
import com.common.livelibs.services.LocalService;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeVideoBActivity;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.firebase.encoders.EncodingException;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctUploadDispatcher implements Callback, Function, Action0, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    // selects which action call() and invoke() perform
    public final int kind;
    /**
     * The object every action works on; its required runtime type depends on kind and on the
     * method called, and apply always treats it as a CctTransportBackend.
     */
    public final Object target;

    public CctUploadDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the Location URL for 301, 302 and 307, a bare status for any other non-200 code, and
     * for 200 a response whose wait time is parsed from the JSON body; failures while sending
     * become 500 or 400 responses, while errors after sending still throw IOException.
     */
    @Override // com.google.android.datatransport.runtime.retries.Function
    public final Object apply(Object obj) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) target;
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend instance.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so a 3xx reply reaches the branch below and
        // its Location is returned to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        // This header matches the GZIPOutputStream the body is written through below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is only added when the request carries a key; otherwise no such header is
        // sent.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // failures while sending the body are reported as 500 (no connection) or 400 (encoding)
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            // The try-with-resources block closes the gzip stream before getResponseCode is
            // called, so the compressed body is complete by the time the reply is awaited.
            backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        // getResponseCode waits for the server's reply; an IOException thrown here is not caught
        // and propagates out of apply.
        int responseCode = connection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Example: 307 skips this block and goes to the Location handling below, 404 returns at
        // once with status 404 and a zero wait, and only 200 parses a body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
            }
            // The body is unzipped only when the reply's Content-Encoding is exactly gzip;
            // otherwise it is read as plain JSON.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // Only the next-request wait in milliseconds is kept from the parsed LogResponse.
                long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream)))
                        .getNextRequestWaitMillis();
                return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
            }
        }
        // If a redirect has no Location header, location is null and new URL throws
        // MalformedURLException, an IOException, out of apply.
        String location = connection.getHeaderField("Location");
        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
    }

    /**
     * Kind 0 expects a LocalService, 1 a SubscribeVideoBActivity, and any other value treats
     * target as a SongBookFragment.
     */
    @Override
    public final void call() {
        switch (kind) {
            case 0:
                {
                    LocalService service = (LocalService) target;
                    service.delayedTaskPosted = true;
                    // The Handler is bound to the main looper, so the delayed Runnable runs on the
                    // main thread whatever thread call() runs on.
                    new Handler(Looper.getMainLooper()).postDelayed(new OooO00o_2(service, 2), 1000L);
                    return;
                }
            case 1:
                {
                    SubscribeVideoBActivity activity = (SubscribeVideoBActivity) target;
                    Dialog dialog = activity.exitDialog;
                    // Nothing happens unless the exit dialog exists and is showing, so a second
                    // call after dismissal does not exit again.
                    if (dialog != null && dialog.isShowing()) {
                        activity.exitDialog.dismiss();
                        activity.backToMain();
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (SongBookFragment) target;
                    // When the fragment has no activity the work is dropped rather than queued.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new o00000OO_2(fragment, 3));
                    }
                    return;
                }
        }
    }

    /**
     * Kind 5 treats target as AudioAttributes; every other kind treats it as an
     * AnalyticsListener.EventTime.
     */
    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (kind) {
            case 5:
                io.bidmachine.media3.exoplayer.OooO00o_2.OooOo((AudioAttributes) target, (Player.Listener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Oooo0o((AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Ignores kind; target is always a SimpleBasePlayer, and the flags gathered during the
     * listener iteration are passed on with each listener.
     */
    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        SimpleBasePlayer.OoooOo0((SimpleBasePlayer) target, (Player.Listener) listener, flagSet);
    }
}
