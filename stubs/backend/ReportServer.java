// Stand-in for the game's report backend (a game's server, not rebuilt): an HTTP server on
// loopback that answers 200 to every request and prints and keeps each point's path and body.
// Tests start it on a free port. See README.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;

public class ReportServer {
    /** Each request as "path body", in arrival order. */
    public final LinkedBlockingQueue<String> points = new LinkedBlockingQueue<String>();
    private final HttpServer server;

    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                String point = exchange.getRequestURI().getPath() + " " + body.toString("UTF-8");
                System.out.println("ReportServer: " + point);
                points.add(point);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
