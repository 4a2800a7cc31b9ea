/*
 * Tests HashtableCacheWriter.store, which puts the byte array under the key and wraps a failure in
 * a WrappedException whose message ends with the last argument.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import org.junit.Test;

/**
 * Storing byte data in the hashtable of a {@link CachedResource}.
 */
public class HashtableCacheWriterTest {

    @Test
    public void storePutsDataUnderKey() {
        CachedResource resource = new CachedResource(0);
        Hashtable<String, byte[]> table = new Hashtable<>();
        resource.table = table;
        byte[] data = {1, 2, 3};
        HashtableCacheWriter.store("key", resource, data, 200);
        // assertSame shows the table holds the very array passed in.
        assertSame(data, table.get("key"));
    }

    @Test
    public void storeFailuresAreWrapped() {
        CachedResource resource = new CachedResource(0);
        Hashtable<String, byte[]> table = new Hashtable<>();
        resource.table = table;
        byte[] data = {1};
        try {
            // With 50 instead of 200 the call throws a wrapped ArithmeticException, yet the data
            // is already in the table afterwards.
            HashtableCacheWriter.store("key", resource, data, 50);
            fail();
        } catch (WrappedException e) {
            assertTrue(e.throwable instanceof ArithmeticException);
            assertTrue(e.message, e.message.endsWith("50)"));
            assertSame(data, table.get("key"));
        }
        // A null table makes the store fail with a wrapped NullPointerException.
        resource.table = null;
        try {
            HashtableCacheWriter.store("key", resource, data, 200);
            fail();
        } catch (WrappedException e) {
            assertTrue(e.throwable instanceof NullPointerException);
        }
    }
}
