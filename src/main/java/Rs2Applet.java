/**
 * The applet's counters.
 */
class Rs2Applet {
    /**
     * Static and shared, so it counts for the whole client.
     */
    static int errorCount;
}
