package app.media;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds the {@link ModelLoader} for one model and data type.
 */
public interface ModelLoaderFactory<Model, Data> {

    ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory);
}
