package com.st.stm32cube.ide.mcu.startup.registry;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.startup.MCUStartupPlugin;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Registry to handle MCU Startup extensions
 *
 */
public class MCUStartupRegistry {

  /**
   * Instance
   */
  private static MCUStartupRegistry instance;

  /**
   * Set of Startup Generator Providers
   */
  private Set<IMCUStartupGeneratorProvider> startupGeneratorProviderSet = new HashSet<>();

  /**
   * Gets the MCU Startup Registry instance
   *
   * @return the MCU Startup Registry instance
   */
  public static MCUStartupRegistry getInstance() {
    // Extensions are read only once, on the first call; later calls reuse that instance.
    if (instance == null) {
      instance = new MCUStartupRegistry();
    }
    return instance;
  }

  /**
   * Default constructor - Loads all the extensions
   */
  private MCUStartupRegistry() {
    loadExtensions();
  }

  /**
   * Loads all the extensions in the extension point
   */
  private void loadExtensions() {
    loadStartupGeneratorExtensions();
  }

  /**
   * Loads all the extensions corresponding to the Startup generator provider
   */
  private void loadStartupGeneratorExtensions() {
    IExtensionRegistry reg = Platform.getExtensionRegistry();
    IExtensionPoint ep = reg.getExtensionPoint(MCUStartupRegistryConstants.EXTENSION_POINT_PROVIDER__STARTUP_GENERATOR);
    IExtension[] exts = ep.getExtensions();
    for (int i = 0; i < exts.length; i++) {
      IConfigurationElement[] elems = exts[i].getConfigurationElements();
      for (IConfigurationElement elem : elems) {
        // Elements with any other name are ignored.
        if (elem.getName().equals(MCUStartupRegistryConstants.EXTENSION_ELEMENT__STARTUP_GENERATOR)) {
          try {
            // The set is a HashSet, so iteration order is not the registration order.
            startupGeneratorProviderSet
                .add((IMCUStartupGeneratorProvider) elem
                    .createExecutableExtension(MCUStartupRegistryConstants.EXTENSION_ELEMENT_PROVIDER__STARTUP_GENERATOR));
          } catch (CoreException e) {
            // A provider whose class cannot be created is logged and skipped, so the remaining
            // providers still load.
            MCULoggerPlugin.logException(MCUStartupPlugin.getUniqueIdentifier(), e);
          }
        }
      }
    }
  }

  /**
   * Gets the Startup generator provider set
   *
   * @return the Startup generator provider set
   */
  public Set<IMCUStartupGeneratorProvider> getStartupGeneratorProviderSet() {
    // This returns the registry's own set, not a copy, so changes made by a caller are seen by
    // every later caller.
    return startupGeneratorProviderSet;
  }
}
