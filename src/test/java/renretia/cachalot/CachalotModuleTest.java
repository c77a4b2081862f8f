/*
 * Checks that repeated calls with equal arguments reuse the cached result, and that the
 * annotation's idle time reaches the named cache.
 */
package renretia.cachalot;

import static org.junit.Assert.*;

import com.google.inject.Guice;
import com.google.inject.Inject;
import net.sf.ehcache.CacheManager;
import org.junit.Test;

/** Tests CachalotModule. */
public class CachalotModuleTest {
    @Inject @Cachalot CacheManager manager;
    int runs;

    @Cache(name = "runs", timeToIdleSeconds = 9)
    public String run(String s) {
        return s + ++runs;
    }

    @Test
    public void cachesCalls() {
        // Interception applies only to instances the injector creates, so the test calls methods
        // on t, not this.
        var t = Guice.createInjector(new CachalotModule()).getInstance(getClass());
        assertEquals(t.run("a"), t.run("a"));
        // The second "a" call was cached, so runs is 1 and "b" yields b2.
        assertEquals("b2", t.run("b"));
        assertEquals(9, t.manager.getCache("runs").getCacheConfiguration().getTimeToIdleSeconds());
    }
}
