import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * The library's example. It plays the applet host, with the code base given
 * as the first argument, then stores the bytes of TEXT under KEY in a
 * resource's hashtable; a failure is reported to the code base.
 * Arguments: CODE_BASE_URL KEY TEXT CHECK.
 */
public class ReportExample {

    public static void main(String[] args) throws Exception {
        // The same URL serves as code base and document base, so a sent report reaches the server
        // named by CODE_BASE_URL.
        URL codeBase = new URL(args[0]);
        Applet applet = new Applet();
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        // Without an applet here, a failed store is printed but not sent to the code base.
        TextUtil.applet = applet;

        CachedResource resource = new CachedResource(0);
        Hashtable<String, byte[]> table = new Hashtable<>();
        resource.table = table;
        try {
            HashtableCacheWriter.store(args[1], resource, args[2].getBytes(StandardCharsets.UTF_8), Integer.parseInt(args[3]));
            System.out.println("stored " + table.keySet());
        } catch (WrappedException e) {
            // With 21300 the report is also sent to the code base; with 0 it is only printed.
            ErrorReporter.report(e, "store failed", 21300);
        }
    }
}
