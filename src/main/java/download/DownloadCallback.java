package download;

import androidx.annotation.NonNull;

import target.ResourceTarget;

/**
 * A load target that hands the loaded resource, typed, to onFileReady.
 */
public abstract class DownloadCallback<T> extends ResourceTarget<T> {

    public abstract void onFileReady(@NonNull T resource);

    @Override
    @SuppressWarnings("unchecked")
    public final void onResourceReady(@NonNull Object resource) {
        onFileReady((T) resource);
    }
}
