package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Content that writes itself to a stream. */
public interface StreamingContent {
    void writeTo(OutputStream out) throws IOException;
}
