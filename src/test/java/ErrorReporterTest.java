/*
 * Tests report in two ways. It prints the throwable's line followed by the message, or the message
 * alone when there is no throwable. It sends a request to the applet's code base when an applet is
 * set and the last argument is 21300, but not with 0 or without an applet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

/**
 * Printing error reports and sending them to the applet's code base.
 */
public class ErrorReporterTest {

    /**
     * The applet, reporter and session name are static, so they are cleared after each test to
     * keep one test's setup from reaching the next.
     */
    @After
    public void reset() {
        TextUtil.applet = null;
        Endpoints.reporter = null;
        Endpoints.sessionName = null;
    }

    @Test
    public void reportPrintsTraceAndMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Capturing System.out lets the printed report be checked, and the finally block restores
        // the real stream even if report throws.
        System.setOut(new PrintStream(printed, true));
        try {
            ErrorReporter.report(new IllegalStateException("boom"), "the message", 0);
            ErrorReporter.report(null, "alone", 0);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().split(System.lineSeparator());
        // Two reports must give exactly two lines, so each report prints on a single line.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("java.lang.IllegalStateException: boom"));
        assertTrue(lines[0], lines[0].endsWith("the message"));
        assertEquals("alone", lines[1]);
    }

    @Test
    public void reportSendsToTheCodeBaseOnlyWhenAsked() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the code base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getRawPath());
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(0);
            exchange.close();
        });
        server.start();
        try {
            URL codeBase = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Applet applet = new Applet();
            applet.setStub(new AppletStub() {
                public boolean isActive() { return true; }
                public URL getDocumentBase() { return codeBase; }
                public URL getCodeBase() { return codeBase; }
                public String getParameter(String name) { return null; }
                public AppletContext getAppletContext() { return null; }
                public void appletResize(int width, int height) { }
            });
            TextUtil.applet = applet;
            Endpoints.sessionName = "my session";
            ErrorReporter.report(new IllegalStateException(), "a b&c", 21300);
            assertEquals(1, paths.size());
            // The message is URL-encoded, so spaces become '+' and '&' becomes %26, and the
            // session name is encoded the same way.
            assertTrue(paths.get(0), paths.get(0).contains("a+b%26c"));
            assertTrue(paths.get(0), paths.get(0).contains("my+session"));

            // Neither this call with 0 nor the later one without an applet reaches the server, so
            // the count stays at one.
            ErrorReporter.report(new IllegalStateException(), "not sent", 0);
            TextUtil.applet = null;
            Endpoints.reporter = new ErrorReporter(0);
            ErrorReporter.report(new IllegalStateException(), "not sent", 21300);
            assertEquals(1, paths.size());
        } finally {
            server.stop(0);
        }
    }
}
