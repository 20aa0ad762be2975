/*
 * Checks several things about the decorators. Both decorator classes must be known to the global
 * component registry with the MBean name "Cache". Writes through InvalidationCache must reach the
 * wrapped cache, and flagging the decorator must keep its type. It must also be exposable as an
 * MBean, and registering it as a component must fail.
 */
package org.wildfly.clustering.cache.infinispan.embedded;

import static org.junit.Assert.*;

import org.infinispan.AdvancedCache;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.context.Flag;
import org.infinispan.factories.ComponentRegistry;
import org.infinispan.factories.GlobalComponentRegistry;
import org.infinispan.factories.impl.BasicComponentRegistry;
import org.infinispan.jmx.CacheJmxRegistration;
import org.infinispan.manager.DefaultCacheManager;
import org.junit.Test;

public class InvalidationCacheTestCase {

   @Test
   public void test() throws Exception {
      // JMX is enabled so the cache's CacheJmxRegistration has an MBean server for the check
      // below; try-with-resources stops the manager and its caches at the end.
      try (DefaultCacheManager manager = new DefaultCacheManager(new GlobalConfigurationBuilder().jmx().enable().domain("test").build())) {
         AdvancedCache<String, String> cache = manager.<String, String>createCache("c", new ConfigurationBuilder().build()).getAdvancedCache();
         BasicComponentRegistry registry = GlobalComponentRegistry.of(manager).getComponent(BasicComponentRegistry.class);
         // The abstract base is checked as well as the subclass, so the "Cache" name must be
         // registered for both classes.
         for (Class<?> type : new Class<?>[] { InvalidationCache.class, AbstractAdvancedCache.class }) {
            assertTrue(registry.hasComponentAccessor(type.getName()));
            assertEquals("Cache", registry.getMBeanMetadata(type.getName()).getJmxObjectName());
         }
         InvalidationCache<String, String> invalidationCache = new InvalidationCache<>(cache);
         invalidationCache.put("k", "v");
         assertEquals("v", cache.get("k"));
         // withFlags builds a new decorator through rewrap, and only the override in
         // InvalidationCache keeps the result of this type.
         assertTrue(invalidationCache.withFlags(Flag.SKIP_LOCKING) instanceof InvalidationCache);
         CacheJmxRegistration jmx = ComponentRegistry.of(cache).getComponent(CacheJmxRegistration.class);
         // The decorator is registered as an external MBean under "type=Cache,name=i". Reading
         // cacheName through it yields the wrapped local cache's name "c(local)".
         assertEquals("c(local)", jmx.getMBeanServer().getAttribute(jmx.registerExternalMBean(invalidationCache, "type=Cache,name=i"), "cacheName"));
         assertThrows(RuntimeException.class, () -> registry.registerComponent(InvalidationCache.class, invalidationCache, false));
      }
   }
}
