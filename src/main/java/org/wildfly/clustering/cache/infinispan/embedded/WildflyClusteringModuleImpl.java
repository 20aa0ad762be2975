/*
 * Declares an Infinispan module named "cache-embedded" that requires the "core" module and lists
 * no optional dependencies. Its only work is registerMetadata, which hands the builder to
 * WildflyClusteringPackageImpl so the component metadata for this package's types is recorded.
 */
package org.wildfly.clustering.cache.infinispan.embedded;

import java.util.Collection;
import java.util.Collections;

import org.infinispan.factories.impl.ModuleMetadataBuilder;
import org.infinispan.lifecycle.ModuleLifecycle;

/**
 * Loads this package's metadata into Infinispan through its service loader.
 */
public final class WildflyClusteringModuleImpl implements ModuleMetadataBuilder {

   @Override
   public String getModuleName() {
      return "cache-embedded";
   }

   @Override
   public Collection<String> getRequiredDependencies() {
      return Collections.singletonList("core");
   }

   @Override
   public Collection<String> getOptionalDependencies() {
      return Collections.emptyList();
   }

   @Override
   public ModuleLifecycle newModuleLifecycle() {
      // Overrides none of ModuleLifecycle's default methods, so the module adds no startup or
      // shutdown steps.
      return new ModuleLifecycle() {
      };
   }

   @Override
   public void registerMetadata(ModuleMetadataBuilder.ModuleBuilder builder) {
      WildflyClusteringPackageImpl.registerMetadata(builder);
   }
}
