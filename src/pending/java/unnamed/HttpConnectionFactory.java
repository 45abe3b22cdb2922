/*
 * Builds HttpURLConnection objects with fixed settings: no proxy, no caching, no user interaction,
 * optional chunked streaming, and the caller's headers added in list order. A shared
 * DEFAULT_FACTORY is built from ConnectionOptions.DEFAULT when the class loads. The connection is
 * returned unconnected, so the caller still sends the request.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

public final class HttpConnectionFactory {
    public static final HttpConnectionFactory DEFAULT_FACTORY;
    public final ConnectionOptions config;

    static {
        Logger.getLogger(HttpConnectionFactory.class.getCanonicalName());
        DEFAULT_FACTORY = new HttpConnectionFactory(ConnectionOptions.DEFAULT);
    }

    public HttpConnectionFactory(ConnectionOptions connectionOptions) {
        this.config = connectionOptions;
    }

    public final HttpURLConnection openConnection(String str, List list, boolean z) throws IOException {
        URL url = new URL(str);
        ConnectionOptions connectionOptions = this.config;
        Proxy proxy = Proxy.NO_PROXY;
        connectionOptions.getClass();
        // Proxy.NO_PROXY opens a direct connection and bypasses any system proxy settings.
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection(proxy);
        connectionOptions.getClass();
        // Timeouts are in milliseconds: 20000 gives 20 s to connect and 120000 gives 120 s between
        // reads.
        httpURLConnection.setConnectTimeout((int) 20000);
        connectionOptions.getClass();
        httpURLConnection.setReadTimeout((int) 120000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setAllowUserInteraction(false);
        if (z) {
            // Chunked mode streams the request body in 16384-byte chunks, so no length has to be
            // known in advance and the body is not buffered whole.
            httpURLConnection.setChunkedStreamingMode(16384);
        }
        if (httpURLConnection instanceof HttpsURLConnection) {
            connectionOptions.getClass();
        } else {
            connectionOptions.getClass();
        }
        // Each element is cast to HttpHeader. addRequestProperty keeps earlier values, so a
        // repeated name sends every value.
        for (HttpHeader httpHeader : (List<HttpHeader>) list) {
            httpURLConnection.addRequestProperty(httpHeader.name, httpHeader.value);
        }
        return httpURLConnection;
    }
}
