/*
 * Prints an error built from an optional throwable and message to standard output, and for send
 * code 21300 also reports it to a server. The throwable is formatted by ErrorFormatter, and the
 * message is appended after it. The base URL is the applet's code base when an applet is set. The
 * request URL adds version, build, session, two system properties and the trace, passing text
 * through Linkable.encode. Any exception during this is caught and its stack trace printed.
 */
import java.io.DataInputStream;
import java.net.URL;

/**
 * Prints errors and, on request, sends them to the code base of the applet.
 */
class ErrorReporter {

    /**
     * Flag read by {@link ErrorFormatter}; while 0, an already wrapped
     * exception gets further messages appended in place.
     */
    public static int verbose;
    
    /**
     * By their use below, entries 3 and 1 are property keys, 7 and 4 are their defaults, and 12 is
     * the separator between trace and message.
     */
    private static final String strings[] = {decode(decode("")),decode(decode("")),decode(decode("")),
                                             decode(decode("")),decode(decode("")),decode(decode("")),
                                             decode(decode("")),decode(decode("")),decode(decode("")),
                                             decode(decode("")),decode(decode("")),decode(decode("")),
                                             decode(decode(""))};
    
    /**
     * Passed to every Linkable.encode call in report.
     */
    private static final int BITMASK = 732;
    
    
    static int reportCount;

    /**
     * Prints an error and, when requested, reports it to the server.
     * 
     * @param throwable
     *            A throwable that may be null. If not, its stack trace is added to the error
     *            
     * @param message
     *            A message from the caller
     *            
     * @param sendCode
     *            21300 to send the report; any other value only prints it.
     */
    static final void report(Throwable throwable, String message, int sendCode) {
        reportCount++;
        String trace = "";
        
        try {
            if (throwable != null) {
                // The formatter returns the trace only for -117; any other value would give null
                // here.
                trace = ErrorFormatter.format(throwable, (byte) -117);
            }

            if (null != message) {
                if (throwable != null) {
                    // The separator is added only when both parts are present, so a lone message
                    // is used as is.
                    trace = trace + strings[12];
                }

                trace = trace + message;
            }

            System.out.println(strings[5] + TextUtil.replace(strings[10], trace, "\n", (byte) 111));
            if (sendCode != 21300) {
                return;
            }

            String encTrace = Linkable.encode(BITMASK, trace);
            URL codebase = null;
            if (null == TextUtil.applet) {
                if (Endpoints.reporter != null) {
                    // As shown, resolveUrl throws on every call, so this branch never yields a
                    // URL.
                    codebase = CachedResource.resolveUrl(0x63, Endpoints.reporter);
                }
            } else {
                codebase = TextUtil.applet.getCodeBase();
            }

            if (null != codebase) {
                String version_name = strings[7];
                String java_version = strings[4];
                
                // The defaults are kept if reading the properties throws, such as a
                // SecurityException under a restrictive security manager.
                try {
                    version_name = System.getProperty(strings[3]);
                    java_version = System.getProperty(strings[1]);
                } catch (Exception ex) {
                }

                // Numeric fields are multiplied by fixed constants, with int or long wraparound.
                // The session part falls back to the scaled sessionId when no session name is set.
                URL url = new URL(codebase,
                            strings[9] + Config.version * -1323478101
                            + strings[8] + CachedResource.buildId * -2012130069
                            + strings[0] + (null == Endpoints.sessionName ? "" + Base64Table.sessionId * -541237971765519835L
                                            : Linkable.encode(BITMASK, Endpoints.sessionName)) 
                            + strings[2] + Linkable.encode(BITMASK, version_name) 
                            + strings[6] + Linkable.encode(BITMASK, java_version)
                            + strings[11] + encTrace);
                // Only one byte is read and discarded, since opening the stream sends the request;
                // finally closes it even if the read fails.
                DataInputStream in = new DataInputStream(url.openStream());
                try {
                    in.read();
                } finally {
                    in.close();
                }
                return;
            }
        } catch (Exception ex) {
            // Failures anywhere, including URL building and network errors, are printed here
            // rather than thrown to the caller.
            ex.printStackTrace();
            return;
        }
    }

    ErrorReporter(int id) {
    }
    
    private static final char[] decode(java.lang.String text) {
		int len = text.length();
		char[] cs = text.toCharArray();
		if (len == 1) {
			cs[0] ^= 0x73;
		}
		return cs;
    }
    /**
     * XORs each char with a key chosen by index mod 5, then interns the result.
     */
    private static final java.lang.String decode(char[] buf) {
		int len = buf.length;

		for (int i = 0; len > i; i++) {
            switch (i % 5) {
            case 0:
                buf[i] ^= 0x3b;
                break;
            case 1:
                buf[i] ^= 0x7f;
                break;
            case 2:
                buf[i] ^= 0x62;
                break;
            case 3:
                buf[i] ^= 0x5e;
                break;
            default:
                buf[i] ^= 0x73;
            }
    	}

		return new java.lang.String(buf).intern();
	}
}
