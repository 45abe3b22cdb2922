package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's ModelLoaderFactory under its shrunk name: b0 builds the loader. */
public interface sf3 {
    ModelLoader<?, ?> b0(MultiModelLoaderFactory factory);
}
