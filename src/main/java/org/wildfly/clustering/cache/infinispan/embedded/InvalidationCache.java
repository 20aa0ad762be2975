package org.wildfly.clustering.cache.infinispan.embedded;

import org.infinispan.AdvancedCache;

/**
 * Decorates an invalidation cache, keeping the decoration across rewraps.
 */
public class InvalidationCache<K, V> extends AbstractAdvancedCache<K, V> {

   public InvalidationCache(AdvancedCache<K, V> cache) {
      super(cache);
   }

   @Override
   public AdvancedCache rewrap(AdvancedCache delegate) {
      return new InvalidationCache<>(delegate);
   }
}
