/**
 * Where error reports go when there is no applet, and the session's name.
 */
class Endpoints {
    /**
     * Even when this is set, a report with no applet is not sent to the code base.
     */
    static ErrorReporter reporter;
    static String sessionName;
}
