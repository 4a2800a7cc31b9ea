import java.applet.Applet;

/**
 * Text helpers; also holds the applet whose code base receives error reports.
 */
class TextUtil extends ErrorReporter {
    String label;
    /**
     * While this is null, reports are not sent to the code base.
     */
    static Applet applet;

    TextUtil(int id) {
        super(id);
    }

    /**
     * Replaces each occurrence of a text.
     *
     * @param find
     *            The text to look for; when empty, nothing is replaced.
     * @param text
     *            The text to search.
     * @param replacement
     *            What each occurrence becomes.
     * @param arg
     *            Changes nothing.
     * @return The text with each occurrence of find replaced.
     */
    static final String replace(String find, String text, String replacement, byte arg) {
        // An empty target would make String.replace insert the replacement between every
        // character, so "ab" would become "-a-b-".
        if (find.isEmpty()) {
            return text;
        }
        return text.replace(find, replacement);
    }
}
