/*
 * Opens one asset and passes it to a load callback, as a file descriptor when kind is 0 and as a
 * stream for any other kind. loadData stores the opened object in data before reporting it.
 * cleanup later closes that same object, cast to the type kind selects, so it should run after the
 * consumer is done with it. getDataClass reports the type that matches kind.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher implements DataLoader {
	
	public final AssetManager assetManager;

	public final String assetPath;

	public final byte kind;

	/**
	 * Null until a loadData call succeeds; a failed open leaves whatever it already held.
	 */
	public Object data;

	public AssetStreamFetcher(AssetManager assetManager, String assetPath, byte kind) {
		this.kind = kind;
		this.assetManager = assetManager;
		this.assetPath = assetPath;
    }
	
	@Override
	public final Class getDataClass() {
		switch (this.kind) {
			case 0:
				return AssetFileDescriptor.class;
			default:
				return InputStream.class;
		}
	}
	
	@Override
    public final void cleanup() {
		if (data != null) {
			try {
				switch (this.kind) {
					case 0:
						((AssetFileDescriptor) data).close();
						break;
					default:
						((InputStream) data).close();
				}
			} catch (IOException e) {
				return;
			}
        }
    }

	/**
	 * Has no effect: once loadData starts, it runs to the callback.
	 */
	@Override
	public final void cancel() {

    }

	@Override
    public final void loadData(final LoadRequest req, final LoadCallback callback) {
        try {
            switch (this.kind) {
                case 0:
                    data = assetManager.openFd(assetPath);
                    break;
                default:
                    data = this.assetManager.open(assetPath);
                    break;
            }

			// Reached only after the open succeeded; an IOException goes to onLoadFailed instead,
			// so one call never reports both.
			callback.onDataReady(data);
        }
        catch (final IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onLoadFailed(e);
        }
    }
	
    @Override
	public final int getDataSource() {
        return 1;
    }
}
