package renretia.cachalot;

import com.google.inject.Provider;
import com.google.inject.Singleton;

import net.sf.ehcache.CacheManager;

/**
 * A provider which creates a singleton instance of an ehcache CacheManager
 *
 */
@Singleton
public class CacheManagerProvider implements Provider<CacheManager> {

    private final CacheManager cacheManager;

	public CacheManagerProvider() {
        // newInstance creates a fresh manager each call, so @Singleton keeps one per injector.
        cacheManager = CacheManager.newInstance();
    }

    @Override
    public CacheManager get() {
        return cacheManager;
	}
}
