/*
 * Receives the result of an HTML download as a Function1 and hands it to the controller. The
 * controller gets either the downloaded file or a fallback file with an error.
 */
package app.adcontroller;

import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.sdk.controller.v;

import kotlin.jvm.functions.Function1;

public final class HtmlDownloadCallback implements Function1 {

    public final  v controller ;

    public HtmlDownloadCallback(v controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object file) {
        o7 htmlFile = (o7) file;
        // Runs before the existence check, so it happens whether or not the download succeeded.
        controller.OooOO0o.a(controller);
        if (htmlFile != null && htmlFile.exists()) {
            controller.a(htmlFile);
        } else {
            o7 fallbackFile = new o7("mobileController.html");
            g7 error = new g7(1, "Unable to download Html file");
            controller.a(fallbackFile, error);
        }
        return null;
    }
}
