package unnamed;

import java.io.Reader;

/** The JSON reader a Codec decodes from. */
public class DecodeInput extends JsonReader {
    public DecodeInput(Reader in) {
        super(in);
    }
}
