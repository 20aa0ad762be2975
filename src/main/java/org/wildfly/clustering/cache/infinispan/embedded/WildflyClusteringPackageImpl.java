/*
 * Registers two cache classes with Infinispan's module metadata builder, InvalidationCache and its
 * parent AbstractAdvancedCache, so each gets a component accessor and JMX metadata. Each entry
 * names its superclass, which chains InvalidationCache through AbstractAdvancedCache to
 * Infinispan's AbstractDelegatingAdvancedCache.
 */
package org.wildfly.clustering.cache.infinispan.embedded;

import java.util.Collections;

import org.infinispan.factories.impl.ComponentAccessor;
import org.infinispan.factories.impl.MBeanMetadata;
import org.infinispan.factories.impl.ModuleMetadataBuilder;
import org.infinispan.factories.impl.Scopes;

/**
 * Registers metadata for WildFly embedded cache.
 */
public final class WildflyClusteringPackageImpl {

   public static void registerMetadata(ModuleMetadataBuilder.ModuleBuilder moduleBuilder) {
      // Registers the accessor with empty dependency lists and names the superclass, so inherited
      // component wiring is looked up through the parent's entry.
      moduleBuilder.registerComponentAccessor("org.wildfly.clustering.cache.infinispan.embedded.InvalidationCache", Collections.emptyList(),
                                              new ComponentAccessor("org.wildfly.clustering.cache.infinispan.embedded.InvalidationCache", 1, false, "org.wildfly.clustering.cache.infinispan.embedded.AbstractAdvancedCache",
                                                                    Collections.emptyList()));
      // Exposes the class as the MBean "Cache" in named-cache scope, with an empty array of
      // attributes and operations of its own.
      moduleBuilder.registerMBeanMetadata("org.wildfly.clustering.cache.infinispan.embedded.InvalidationCache",
                             MBeanMetadata.of("Cache", "Component that represents an individual cache instance.", "org.wildfly.clustering.cache.infinispan.embedded.AbstractAdvancedCache", Scopes.NAMED_CACHE
                             , new Object[] {}));
      // The parent gets its own entry so the superclass reference above resolves.
      moduleBuilder.registerComponentAccessor("org.wildfly.clustering.cache.infinispan.embedded.AbstractAdvancedCache", Collections.emptyList(),
                                              new ComponentAccessor("org.wildfly.clustering.cache.infinispan.embedded.AbstractAdvancedCache", 1, false, "org.infinispan.cache.impl.AbstractDelegatingAdvancedCache",
                                                                    Collections.emptyList()));
      moduleBuilder.registerMBeanMetadata("org.wildfly.clustering.cache.infinispan.embedded.AbstractAdvancedCache",
                             MBeanMetadata.of("Cache", "Component that represents an individual cache instance.", "org.infinispan.cache.impl.AbstractDelegatingAdvancedCache", Scopes.NAMED_CACHE
                             , new Object[] {}));
   }
}
