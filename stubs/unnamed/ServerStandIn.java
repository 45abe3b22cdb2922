// Stand-in, on this machine's loopback, for two servers that the code names and that can't be had: the
// store's purchase-check server (the purchase_check_url setting) and the program's own API server with its
// fallback (PurchaseApi; the api_base_url setting). A test starts it. The store side answers a purchase token
// with that purchase's record only when the billing stand-in made the purchase, on a test's own call. The API
// side answers the calls that the jobs make: the message sync (notify2) with the messages of a messages file;
// a rating or report (repo, runaOK) is stored, a line each, in received.txt beside that file; every other
// call (licence, activation, payment check, price) is refused.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public final class ServerStandIn {
    private ServerStandIn() {
    }

    /** Serves on the loopback at [port], with the messages of [messages] (a JSON list); the caller stops it. */
    public static HttpServer start(int port, File messages) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            byte[] body;
            if (path.startsWith("/purchases/")) {
                ItemInfo purchase = BillingService.sold.get(path.substring("/purchases/".length()));
                if (purchase == null) status = 404;
                body = (purchase == null ? "{}" : "{\"purchaseTime\":" + purchase.purchaseTime + ",\"purchaseState\":0}").getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith("/notify2.php")) {
                body = Files.readAllBytes(messages.toPath());
            } else if (path.endsWith("/repo.php") || path.endsWith("/runaOK.php")) {
                Files.write(new File(messages.getParentFile(), "received.txt").toPath(), (path + " " + form + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                body = "{\"res\":100}".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 403;
                body = "{\"res\":0}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
