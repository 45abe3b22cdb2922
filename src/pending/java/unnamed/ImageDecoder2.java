/*
 * Contract for decoders: canHandle checks data and options, and decode produces a kj4 at the
 * requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface ImageDecoder2 {
    boolean canHandle(final Object data, final sn3 options);

    kj4 decode(
           final Object data,
            final int width ,
            final int height ,
            final sn3 options)
            throws IOException;
}
