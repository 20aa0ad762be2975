package org.wildfly.clustering.cache.infinispan.embedded;

import org.infinispan.AdvancedCache;
import org.infinispan.cache.impl.AbstractDelegatingAdvancedCache;

/**
 * Base of this package's cache decorators, each an MBean named "Cache".
 */
public abstract class AbstractAdvancedCache<K, V> extends AbstractDelegatingAdvancedCache<K, V> {

   protected AbstractAdvancedCache(AdvancedCache<K, V> cache) {
      super(cache);
   }
}
