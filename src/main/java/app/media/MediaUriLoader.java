/*
 * Turns media store content uris into local files for Glide-style model loading. handles() accepts
 * only media store uris. buildLoadData pairs an ObjectKey of the uri with a fetcher. The fetcher
 * queries the content resolver for the row's data column and reports the path as a File, or a
 * FileNotFoundException when no path is found. The factory gives each build call a new loader that
 * shares its context.
 */
package app.media;

import app.ads3.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A loader that resolves media store {@link Uri}s to the {@link File}s they point at.
 */
public final class MediaUriLoader implements ModelLoader<Uri, File> {
    public final Context context;

    public MediaUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height,
                                              @NonNull Options options) {
        // The key depends only on the uri, so width, height and options never change the key or
        // the fetched file.
        return new LoadData<>(new ObjectKey(uri), new UriFileFetcher(context, uri));
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    /**
     * Looks up the file path of a media store uri through its data column.
     */
    public static final class UriFileFetcher implements DataFetcher<File> {
        /**
         * Only the data column is requested, which holds the file path.
         */
        public static final String[] PROJECTION = new String[] { MediaStore.MediaColumns.DATA };

        public final Context context;
        public final Uri uri;

        public UriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super File> callback) {
            Cursor cursor = null;

            // Stays empty when the query returns no cursor or no rows, and may become null when
            // the column value is null; TextUtils.isEmpty covers both cases.
            String path = "";
            try {
                cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
                // Only the first row is read.
                if (cursor != null && cursor.moveToFirst()) {
                    // A missing data column makes this throw IllegalArgumentException, which
                    // leaves loadData without calling the callback; the finally block still closes
                    // the cursor.
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                if(cursor != null){
                    cursor.close();
                }
            }

            if (TextUtils.isEmpty(path)) {
                callback.onLoadFailed(
                        new FileNotFoundException("Failed to find file path for: " + uri));
                return;
            }

            // The path is not checked for existence, so a stale path still yields a File.
            callback.onDataReady(new File(path));
        }

        /**
         * The query runs synchronously inside loadData and the cursor is closed there, so nothing
         * is left to release.
         */
        @Override
        public final void cleanup() {
            // Do nothing.
        }

        /**
         * Cancelling has no effect; a query that has started runs to completion.
         */
        @Override
        public final void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            // Reported as local because the file is read from the device's media store.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory for {@link MediaUriLoader}s that load {@link File}s from media store Uris.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, File> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            return new MediaUriLoader(context);
        }
    }
}
