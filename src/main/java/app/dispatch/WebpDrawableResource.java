package app.dispatch;

import ads.tasks.DrawableResource;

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
        // The reported size is the sum of the frame loader's two counts; for example 40000 + 16000
        // reports 56000 bytes.
        return this.drawable.getSize();
    }

    @Override
    public final void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public final void recycle() {
        this.drawable.stop();
        this.drawable.recycle();
    }
}
