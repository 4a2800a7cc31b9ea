/*
 * Stand-in for the web server that served the applet, where error reports
 * arrive; that server is not part of this library. Run it with
 * `java stubs/CodeBaseServer.java PORT`: it listens on 127.0.0.1 at PORT,
 * prints each request's raw path and query, and answers 200 with one byte.
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

/**
 * The code base's web server stand-in.
 */
class CodeBaseServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI());
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(0);
            exchange.close();
        });
        server.start();
    }
}
