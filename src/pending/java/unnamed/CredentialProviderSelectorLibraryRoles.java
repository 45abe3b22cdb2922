package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/*
 * CredentialProviderSelector's roles of the image loader's merged resource-loader factories (raw
 * resource descriptors, and the choice of a model loader by kind), which nothing in the app builds:
 * the app builds only kind 6 (permission checks). The types they name (ContextModelLoader,
 * UriModelLoader, a second copy of the loader's media-store factories) belong to library internals.
 * The class implemented them through its first header line:
 * public final class CredentialProviderSelector implements Resolver, ResourceLoader {
 * Moved here from CredentialProviderSelector, implementing ResourceLoader; resolve returns a
 * ModelLoader, while the tree's Resolver declares resolve(DialogChoiceBinding) returning a
 * ResolvedModel, so it overrides nothing here. This file stays out of the build (README).
 */
public final class CredentialProviderSelectorLibraryRoles implements ResourceLoader {
    public final byte kind;
    public final android.content.Context appContext;

    @Override
    public final Object loadResource(int i, Resources.Theme theme, Resources resources) {
        // The caller owns the returned descriptor and must release it through write, which closes
        // it.
        AssetFileDescriptor remove = resources.openRawResourceFd(i);
        return remove;
    }

    @Override
    public final void write(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Class getResourceClass() {
        Class cls = AssetFileDescriptor.class;
        return cls;
    }

    public final ModelLoader resolve(DialogChoiceBinding registry) {
        DialogChoiceBinding registry2 = registry;
        // Kind 2 passes this object as the resource loader. Kind 4 builds a URI loader. Every
        // other kind wraps the registry's Integer to InputStream loader.
        switch (kind) {
            case 2:
                ContextModelLoader contextModelLoader3 = new ContextModelLoader(appContext, this);
                return contextModelLoader3;
            case 4:
                UriModelLoader uriModelLoader = new UriModelLoader(appContext, (byte) 1);
                return uriModelLoader;
            default:
                ContextModelLoader contextModelLoader = new ContextModelLoader(appContext, registry2.build(Integer.class, InputStream.class));
                return contextModelLoader;
        }
    }

}
