/*
 * Binds a provider-backed CacheManager under the Cachalot annotation and intercepts methods
 * annotated with Cache, memoizing their results by argument list. On each call the interceptor
 * finds the named Ehcache, using the method's signature string when the name is empty. If that
 * cache does not exist yet, it builds one from the annotation's settings. It then returns the
 * stored value, or runs the method and stores its result.
 */
package renretia.cachalot;

import static com.google.inject.matcher.Matchers.*;

import com.google.inject.AbstractModule;
import com.google.inject.Key;

import java.util.Arrays;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/** Caches what {@link Cache} methods return in the {@link Cachalot} CacheManager. */
public class CachalotModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(CacheManager.class).annotatedWith(Cachalot.class).toProvider(CacheManagerProvider.class);
        // The manager is looked up through a provider on each call, because the injector does not
        // exist yet while configure runs.
        var manager = getProvider(Key.get(CacheManager.class, Cachalot.class));
        bindInterceptor(any(), annotatedWith(Cache.class), invocation -> {
            var c = invocation.getMethod().getAnnotation(Cache.class);
            var name = c.name().isEmpty() ? invocation.getMethod().toString() : c.name();
            var cache = manager.get().getEhcache(name);
            if (cache == null) {
                // -1 would expire at once
                cache = manager.get().addCacheIfAbsent(new net.sf.ehcache.Cache(name, c.maxElementsInMemory(),
                        c.overflowToDisk(), c.eternal(), Math.max(c.timeToLiveSeconds(), 0),
                        Math.max(c.timeToIdleSeconds(), 0), c.diskPersistent(), c.diskExpiryThreadIntervalSeconds()));
            }
            // Lists compare element by element, so run("a") twice yields equal keys ["a"] and hits
            // one entry.
            var key = Arrays.asList(invocation.getArguments());
            var element = cache.get(key);
            if (element == null) {
                cache.put(element = new Element(key, invocation.proceed()));
            }
            return element.getObjectValue();
        });
    }
}
