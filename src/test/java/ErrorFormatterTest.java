/*
 * Tests two things: that ErrorFormatter.format turns a throwable into one line of stack frames
 * ending in the throwable's first line, with a wrapped exception's message in front, and that wrap
 * reuses an existing WrappedException by appending to its message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Formatting a throwable into one line, and wrapping it with a message.
 */
public class ErrorFormatterTest {

    @Test
    public void formatGivesFramesThenFirstLine() throws Exception {
        IllegalStateException e = new IllegalStateException("boom");
        String line = ErrorFormatter.format(e, (byte) -117);
        assertTrue(line, line.contains("ErrorFormatterTest.formatGivesFramesThenFirstLine"));
        assertTrue(line, line.endsWith("java.lang.IllegalStateException: boom"));
        assertFalse(line.contains("\n"));
        // The same throwable with a selector of 0 instead of -117 makes format return null.
        assertNull(ErrorFormatter.format(e, (byte) 0));
    }

    @Test
    public void formatInVerboseModeTakesAnUnwrappedThrowable() throws Exception {
        // verbose is static, so the finally block restores 0 and other tests see the default.
        ErrorReporter.verbose = 1;
        try {
            String line = ErrorFormatter.format(new IllegalStateException("boom"), (byte) -117);
            assertTrue(line, line.endsWith("java.lang.IllegalStateException: boom"));
        } finally {
            ErrorReporter.verbose = 0;
        }
    }

    @Test
    public void formatPutsWrappedMessageFirst() throws Exception {
        WrappedException w = new WrappedException(new IllegalStateException("boom"), "store(1)");
        String line = ErrorFormatter.format(w, (byte) -117);
        // The wrapped message leads the line, while the frames and the closing first line come
        // from the inner throwable, not the wrapper.
        assertTrue(line, line.startsWith("store(1)"));
        assertTrue(line, line.contains("ErrorFormatterTest.formatPutsWrappedMessageFirst"));
        assertTrue(line, line.endsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void wrapAppendsToAWrappedException() {
        IllegalStateException e = new IllegalStateException();
        WrappedException w = ErrorFormatter.wrap(e, "first");
        assertSame(e, w.throwable);
        assertEquals("first", w.message);
        // Wrapping an already wrapped exception returns the same object and joins the two messages
        // with one space.
        assertSame(w, ErrorFormatter.wrap(w, "second"));
        assertEquals("first second", w.message);
    }
}
