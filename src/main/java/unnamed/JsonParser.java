package unnamed;

import java.io.IOException;
import java.util.Set;

/** Parses JSON into data classes of the Google HTTP client; the reader gives the text. */
public final class JsonParser {
    private final com.google.api.client.json.JsonParser delegate;
    public JsonTokenType currentToken;

    public JsonParser(JsonFactoryImpl factory, JsonReader reader) throws IOException {
        this.delegate = factory.delegate.createJsonParser(reader.source);
    }

    private void syncToken() {
        com.google.api.client.json.JsonToken token = delegate.getCurrentToken();
        currentToken = token == null ? null : JsonTokenType.valueOf(token.name());
    }

    public Object parseAs(Class type) throws IOException {
        return delegate.parseAndClose(type);
    }

    /** Moves to the first of the keys found, and gives it, or null when the object ends first. */
    public String skipToKey(Set keys) throws IOException {
        String key = delegate.skipToKey((Set<String>) keys);
        syncToken();
        return key;
    }

    public Object parse(Class type, boolean close) throws IOException {
        return close ? delegate.parseAndClose(type) : delegate.parse(type);
    }

    public void close() throws IOException {
        delegate.close();
    }
}
