/**
 * A {@link Linkable} node holding an object.
 */
class CachedNode extends Linkable {
    Object cookie;
    /**
     * Shared static reporter, created as a TextUtil so the static block below can set its label.
     */
    static ErrorReporter nodeFactory = new TextUtil(-4);
    
    static {
        ((TextUtil) nodeFactory).label = decode(decode(""));
    }
    
    
    CachedNode(int nodeId) {
        super(nodeId);
    }

    /**
     * Flips the single char with 0x60 only when the string has length one; any other string comes
     * back as its chars unchanged.
     */
    private static final char[] decode(java.lang.String text) {
        int len = text.length();
        char[] cs = text.toCharArray();
        if (len == 1) {
            cs[0] ^= 0x60;
        }
        return cs;
    }

    /**
     * XORs each char in place with one of five keys, chosen by index mod 5, then returns the
     * interned string.
     */
    private static final java.lang.String decode(char[] buf) {
        int len = buf.length;

        for (int i = 0; len > i; i++) {
            switch (i % 5) {
            case 0:
                buf[i] ^= 0x63;
                break;
            case 1:
                buf[i] ^= 0x24;
                break;
            case 2:
                buf[i] ^= 0x5b;
                break;
            case 3:
                buf[i] ^= 0x46;
                break;
            default:
                buf[i] ^= 0x60;
            }
        }

        return new java.lang.String(buf).intern();
    }
}
