/*
 * Supplies data to a LoadCallback in one of two modes chosen by kind. With kind 0, the source must
 * be a File, which Glide's ByteBufferUtil.fromFile reads into a ByteBuffer. Any other kind hands
 * the source object to the callback as is, and dataClass then reports the source's runtime class.
 * release and cancel do nothing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class lx implements DataLoader {
    public final byte kind;
    public final Object source;

    public lx(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Class dataClass() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.source.getClass();
        }
    }

    @Override
    public final void load(LoadRequest loadRequest, LoadCallback loadCallback) {
        switch (kind) {
            case 0:
                // A non-File source throws ClassCastException here. Read failures are not thrown;
                // they reach the caller through loadCallback.fail.
                File file = (File) this.source;
                try {
                    ByteBuffer buffer = com.bumptech.glide.util.ByteBufferUtil.fromFile(file);
                    loadCallback.deliver(buffer);
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    loadCallback.fail(e);
                }
                return;
            default:
                loadCallback.deliver(this.source);
                return;
        }
    }

    @Override
    public final void release() {
        byte kind = this.kind;
    }

    @Override
    public final void cancel() {
        byte kind = this.kind;
    }

    /**
     * Both branches return 1, so every kind reports the same source kind.
     */
    @Override
    public final int sourceKind() {
        switch (kind) {
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    private final void pass() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    private final void doNothing() {
    }
}
