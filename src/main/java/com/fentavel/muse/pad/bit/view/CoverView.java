/*
 * Shows a cover that is either a static image loaded by Glide or a Lottie animation, chosen by the
 * source's suffix. For .zip or .json sources, setSrcPath downloads the file through Glide, shows
 * the placeholder image meanwhile, and hands the file to LottieCompositionFactory. The success and
 * failure listeners then switch between the two child views through the package-private ivCover
 * and laCover fields. pendingDownload holds the file request in flight so that a later call can
 * cancel it.
 */
package com.fentavel.muse.pad.bit.view;

import com.bumptech.glide.request.RequestOptions;

import download.DownloadCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.App;

import com.fentavel.muse.pad.bit.R;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

public class CoverView extends FrameLayout {

    /**
     * Static image child and Lottie child. Only one of them is visible at a time.
     */
    ImageView ivCover;
    LottieAnimationView laCover;
    DownloadCallback<File> pendingDownload;

    public CoverView(@NonNull Context context) {
        this(context, null);
    }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_cover_view, this, true);
        ivCover = findViewById(R.id.iv_cover_image);
        laCover = findViewById(R.id.lottie_cover);
    }

    /**
     * Suffix check only, and it is case-sensitive. A null src throws.
     */
    public static boolean isJsonCover(String src) {
        return (src.endsWith(".zip") || src.endsWith(".json"));
    }

    /**
     * For Lottie sources, the request loads the placeholder resource itself, so callers always get
     * a static bitmap.
     */
    public static RequestBuilder<Bitmap> getNotJsonCoverAsBitmap(String src) {
        if (isJsonCover(src)) {
            return Glide.with(App.getAppContext())
                    .asBitmap()
                    .load(R.mipmap.cover_placeholder)
                    .apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder))
                    .error(R.mipmap.cover_placeholder);
        } else {
            RequestBuilder<Bitmap> request = Glide.with(App.getAppContext()).asBitmap();
            // the model is set through a load call
            request = request.load(src);
            return request.apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder)).error(R.mipmap.cover_placeholder);
        }
    }

    public static RequestBuilder<Drawable> getNotJsonCoverAsDrawable(String src) {
        if (isJsonCover(src)) {
            return Glide.with(App.getAppContext())
                    .load(R.mipmap.cover_placeholder)
                    .apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder))
                    .error(R.mipmap.cover_placeholder);
        } else {
            return Glide.with(App.getAppContext())
                    .load(src)
                    .apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder))
                    .error(R.mipmap.cover_placeholder);
        }
    }

    /**
     * Clears the previous file request so that a late download cannot replace a cover set
     * afterwards.
     */
    private void clearPendingDownload() {
        if (pendingDownload != null) {
            Glide.with(this).clear(pendingDownload);
            pendingDownload = null;
        }
    }

    public void setSrcPath(final String src) {
        clearPendingDownload();
        // Resets to the image view first, so a previous animation stays hidden until a new one is
        // ready.
        ivCover.setVisibility(View.VISIBLE);
        laCover.setVisibility(View.GONE);
        if (isJsonCover(src)) {
            // The placeholder stays visible while the file downloads.
            ivCover.setImageResource(R.mipmap.cover_placeholder);
            RequestBuilder<File> request = Glide.with(this).asFile();
            request = request.load(src);
            // The returned target is stored so that clearPendingDownload can cancel it.
            pendingDownload = request.into(new DownloadCallback<File>() {
                @Override
                public final void onFileReady(@NonNull File value) {
                    // Visibility switches before parsing. The failure listener or the catch below
                    // switches it back if parsing fails.
                    ivCover.setVisibility(View.GONE);
                    laCover.setVisibility(View.VISIBLE);
                    try {
                        // The zip or JSON decoder is picked from the source's suffix, not from the
                        // downloaded file's content.
                        if (src.endsWith(".zip")) {
                            LottieTask<LottieComposition> task = LottieCompositionFactory.fromZipStream(
                                    new ZipInputStream(new FileInputStream(value)),
                                    null
                            );
                            task.addListener(new LottieSuccessListener(CoverView.this)).addFailureListener(new LottieFailureListener(CoverView.this));
                        } else {
                            LottieTask<LottieComposition> task = LottieCompositionFactory.fromJsonInputStream(
                                    new FileInputStream(value),
                                    null
                            );
                            task.addListener(new LottieSuccessListener(CoverView.this)).addFailureListener(new LottieFailureListener(CoverView.this));
                        }
                    } catch (Exception e) {
                        ivCover.setVisibility(View.VISIBLE);
                        laCover.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Plain image sources go straight into ivCover, with the placeholder shown while
            // loading and on error.
            Glide.with(this).load(src).apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder)).error(R.mipmap.cover_placeholder).into(ivCover);
        }
    }

    public void setSrcResource(@DrawableRes @Nullable @RawRes Integer res) {
        // Cancels any pending Lottie download so that it cannot override this resource.
        clearPendingDownload();
        ivCover.setVisibility(View.VISIBLE);
        laCover.setVisibility(View.GONE);
        Glide.with(this).load(res).apply(RequestOptions.placeholderOf(R.mipmap.cover_placeholder)).error(R.mipmap.cover_placeholder).into(ivCover);
    }
}
