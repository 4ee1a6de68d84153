package com.st.stm32cube.ide.mcu.startup.registry;

/**
 * Provides constants used in the MCU Startup registry
 *
 *
 */
public abstract class MCUStartupRegistryConstants {

  /**
   * MCU Startup Generator Extension Point Id
   */
  final static String EXTENSION_POINT_PROVIDER__STARTUP_GENERATOR = "com.st.stm32cube.ide.mcu.startup.startupgenerator"; //$NON-NLS-1$

  /**
   * MCU Startup Generator Extension element Id
   */
  final static String EXTENSION_ELEMENT__STARTUP_GENERATOR = "StartupGenerator"; //$NON-NLS-1$

  /**
   * MCU Startup Generator Extension element provider attribute
   */
  final static String EXTENSION_ELEMENT_PROVIDER__STARTUP_GENERATOR = "provider"; //$NON-NLS-1$

}
