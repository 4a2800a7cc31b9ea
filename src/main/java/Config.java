/**
 * The client's settings.
 */
class Config {
    /**
     * Shared by the whole client; it is 0 until assigned.
     */
    static int version;
}
