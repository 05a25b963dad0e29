package app.dispatch;

import ads.tasks.DrawableResource;

import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.decoder.OooO00o_2;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

public final class WebpDrawableResource extends DrawableResource<WebpDrawable> {
    public WebpDrawableResource(WebpDrawable webpDrawable) {
        super(webpDrawable);
    }

    @Override
    public final Class<WebpDrawable> getResourceClass() {
        return WebpDrawable.class;
    }

    @Override
    public final int getSize() {
        OooO00o_2 loader = ((WebpDrawable) this.drawable).OooO0o0.OooO0O0;
        // The reported size is the sum of the two loader counts; for example 40000 + 16000 reports
        // 56000 bytes.
        return loader.OooO00o.OooO0O0.getSizeInBytes() + loader.OooOOOO;
    }

    @Override
    public final void initialize() {
        ((WebpDrawable) this.drawable).OooO0o0.OooO0O0.OooOO0o.prepareToDraw();
    }

    @Override
    public final void recycle() {
        ((WebpDrawable) this.drawable).stop();
        WebpDrawable webpDrawable = (WebpDrawable) this.drawable;
        webpDrawable.OooO0oo = true;
        OooO00o_2 loader = webpDrawable.OooO0o0.OooO0O0;
        loader.OooO0OO.clear();
        Bitmap bitmap = loader.OooOO0o;
        if (bitmap != null) {
            loader.OooO0o0.OooO0Oo(bitmap);
            loader.OooOO0o = null;
        }
        loader.OooO0o = false;
        OooO00o_2.OooO00o_3 currentTarget = loader.OooO_3;
        if (currentTarget != null) {
            loader.OooO0Oo.OooOOO(currentTarget);
            loader.OooO_3 = null;
        }
        OooO00o_2.OooO00o_3 nextTarget = loader.OooOO0O_4;
        if (nextTarget != null) {
            loader.OooO0Oo.OooOOO(nextTarget);
            loader.OooOO0O_4 = null;
        }
        OooO00o_2.OooO00o_3 pendingTarget = loader.OooOOO;
        if (pendingTarget != null) {
            loader.OooO0Oo.OooOOO(pendingTarget);
            loader.OooOOO = null;
        }
        loader.OooO00o.clear();
        loader.OooOO0 = true;
    }
}
