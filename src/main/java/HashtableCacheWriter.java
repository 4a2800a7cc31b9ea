import java.util.Hashtable;

/**
 * Holds a static helper that stores byte data in the hashtable of a
 * {@link CachedResource}.
 */
final class HashtableCacheWriter {
    private static final String strings[] = {decode(decode("")),decode(decode("")),decode(decode(""))};
    static int putCount;

    /**
     *  Store a object (data) in the hashtable of a {@link CachedResource} under a key.
     *  Increment the number of put() calls.
     * 
     * @param data
     *            The object being stored
     * @param resource
     *            A {@link CachedResource} holding the hashtable
     * @param key
     *            The key under which the data is stored.
     * @param chk
     *            A check value, also added to the error message
     */
    static final void store(String key, ErrorReporter resource, byte[] data, int chk) 
    {
        try 
        {
            Hashtable hashtable = (Hashtable) ((CachedResource) resource).table;
            hashtable.put(key, data);
            // Increment the number of puts
            putCount++;
            // divides by zero when chk is between -13 and 95
            int guard = -89 % ((chk - 41) / 55);

        } catch (RuntimeException throwable) {
            throw ErrorFormatter.wrap(throwable, strings[0] + (key != null ? strings[2] : strings[1]) + ','
                    + (resource != null ? strings[2] : strings[1]) + ',' + (data != null ? strings[2] : strings[1]) + ','
                    + chk + ')');
        }
    }
	
    private static final char[] decode(java.lang.String text) {
		int len = text.length();
		char[] cs = text.toCharArray();
		if (len == 1) {
			cs[0] ^= 0x74;
		}
		return cs;
    }
    private static final java.lang.String decode(char[] buf) {
		int len = buf.length;

		for (int i = 0; len > i; i++) {
            switch (i % 5) {
            case 0:
                buf[i] ^= 0x26;
                break;
            case 1:
                buf[i] ^= 0x1e;
                break;
            case 2:
                buf[i] ^= 0x3e;
                break;
            case 3:
                buf[i] ^= 0xc;
                break;
            default:
                buf[i] ^= 0x74;
            }
    	}

		return new java.lang.String(buf).intern();
	}
}
