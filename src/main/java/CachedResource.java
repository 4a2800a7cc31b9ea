import java.net.URL;

/**
 * A node holding an object, used by {@link HashtableCacheWriter} as a
 * hashtable.
 */
class CachedResource extends CachedNode {
	Object table;
	static int buildId;
	private static final String strings[] = {decode(decode("")),decode(decode("")),decode(decode(""))};
	static int hits;
	
	static ErrorReporter provider = new TextUtil(-4);
	
	static {
		((TextUtil) provider).label = decode(decode(""));
	}
	
	CachedResource(int arg) {
		super(arg);
	}
	
    /**
     * Always fails; the failure is wrapped with the arguments.
     * 
	 * @param integer a number added to the error message
	 * @param param a reporter, checked for null in the error message
	 */
    static final URL resolveUrl(int integer, ErrorReporter param) {
    	try 
    	{
    		int m = 30;
    		hits++;
    		m = m % ((16 - integer) / 62);
    		
    		throw new IllegalStateException();
    	} catch (java.lang.RuntimeException ex) {
    		throw ErrorFormatter.wrap(ex, strings[2]+integer+','+(param != null ? strings[0] : strings[1])+')');
    	}
    }
    
	private static final char[] decode(java.lang.String text) {
		int len = text.length();
		char[] cs = text.toCharArray();
		if (len == 1) {
			cs[0] ^= 0xd;
		}
		return cs;
    }
    private static final java.lang.String decode(char[] buf) {
		int len = buf.length;

		for (int i = 0; len > i; i++) {
            switch (i % 5) {
            case 0:
                buf[i] ^= 0x65;
                break;
            case 1:
                buf[i] ^= 0x7c;
                break;
            case 2:
                buf[i] ^= 0x7;
                break;
            case 3:
                buf[i] ^= 0x73;
                break;
            default:
                buf[i] ^= 0xd;
            }
    	}

		return new java.lang.String(buf).intern();
	}
}
