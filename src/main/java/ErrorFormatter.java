import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Static helpers that format throwables into short stack trace strings and
 * wrap throwables with a message.
 */
final class ErrorFormatter 
{
    
    private static final String strings[] = {decode(decode("")),decode(decode("")),decode(decode(""))};
    
    static int formatCount;
    static int wrapCount;
    
    /**
     * A method that given a throwable, returns a string that is the throwable
     * and a (non-complete, some parts like parameters are stripped) stack trace
     * printed out on one line. Used for {@link Throwable} objects wrapping or
     * when there is a need to know the {@link Throwable}.
     * 
     * @param throwable
     *            The {@link Throwable} to be be formatted.
     * @param arg
     *          Must be -117, otherwise null is returned
     * @return A string that is the {@link Throwable}'s text and a stack trace.
     */
    static final String format(Throwable throwable, byte arg) throws IOException
    {
        int verboseFlag = ErrorReporter.verbose;
        
        formatCount++;
        String trace;

        if (!(throwable instanceof WrappedException) && verboseFlag == 0) {
            trace = "";
        } else {
            if (!(throwable instanceof WrappedException)) {
                Rs2Applet.errorCount++;
                trace = "";
            } else {
                WrappedException wrapped = (WrappedException) throwable;
                trace = wrapped.message + strings[2];
                throwable = wrapped.throwable;
            }
        }
        
        StringWriter errorWriter = new StringWriter();
        PrintWriter printer = new PrintWriter(errorWriter);
        throwable.printStackTrace(printer);
        printer.close();

        if (arg != -117) {
            return null;
        }

        BufferedReader reader = new BufferedReader(new StringReader(
                errorWriter.toString()));
        String lineText = reader.readLine();

        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }

            int openParen = line.indexOf(40 /*'('*/);
            int closeParen = line.indexOf(41 /*')'*/, openParen + 1);
            String method = line;
            if (openParen != -1) {
                method = line.substring(0, openParen);
                if (verboseFlag != 0) {
                    method = line;
                }
            }

            trace += method.trim().substring(
                    1 + method.trim().lastIndexOf(32 /*' '*/)).substring(
                    1 + method.trim().substring(
                            1 + method.trim().lastIndexOf(32 /*' '*/))
                            .lastIndexOf(9 /*'\t'*/));

            if (openParen != -1 && closeParen != -1) {
                int offset = line.indexOf(strings[1], openParen);
                if (offset != -1) {
                    trace += line.substring(5 + offset, closeParen);
                }
            }

            trace += ' ';
            if (verboseFlag != 0) {
                break;
            }
        }

        return trace + strings[0] + lineText;
    }
    
    /**
     * A function that prefaces a {@link Throwable} with a message wrapped in a
     * {@link WrappedException}.
     * 
     * @param throwable
     *            The {@link Throwable} that's cause of the problem.
     * @param message
     *            A message that is added to the {@link Throwable}.
     * @return A {@link WrappedException} that contains the {@link Throwable} and
     *         the supplied message.
     */
    static final WrappedException wrap(Throwable throwable, String message) {
        wrapCount++;

        if (throwable instanceof WrappedException) {
            WrappedException wrapped = (WrappedException) throwable;
            wrapped.message = wrapped.message + ' ' + message;
            if (ErrorReporter.verbose == 0) {
                return wrapped;
            }
        }

        return new WrappedException(throwable, message);
    }
    private static final char[] decode(java.lang.String text) {
		int len = text.length();
		char[] cs = text.toCharArray();
		if (len == 1) {
			cs[0] ^= 0x48;
		}
		return cs;
    }
    private static final java.lang.String decode(char[] buf) {
		int len = buf.length;

		for (int i = 0; len > i; i++) {
            switch (i % 5) {
            case 0:
                buf[i] ^= 0x61;
                break;
            case 1:
                buf[i] ^= 0x63;
                break;
            case 2:
                buf[i] ^= 0x34;
                break;
            case 3:
                buf[i] ^= 0x2f;
                break;
            default:
                buf[i] ^= 0x48;
            }
    	}

		return new java.lang.String(buf).intern();
	}
}
