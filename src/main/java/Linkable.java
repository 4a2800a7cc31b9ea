import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Base of the cached nodes; also makes text safe for a URL.
 */
class Linkable extends ErrorReporter {

    Linkable(int id) {
        super(id);
    }

    /**
     * Makes text safe for a URL.
     *
     * @param arg
     *            A bit mask; changes nothing.
     * @param text
     *            The text to encode.
     * @return The URL-encoded text.
     */
    static final String encode(int arg, String text) {
        // Spaces become '+' and reserved characters are escaped: "a b&c" gives "a+b%26c".
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
