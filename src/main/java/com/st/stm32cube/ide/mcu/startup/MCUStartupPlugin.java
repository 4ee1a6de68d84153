package com.st.stm32cube.ide.mcu.startup;

import org.eclipse.core.runtime.Plugin;

/**
 * The activator class controls the plug-in life cycle.
 */
public class MCUStartupPlugin extends Plugin {

	/**
	 * The plug-in ID, the bundle's symbolic name.
	 */
	private static final String UNIQUE_IDENTIFIER = "com.st.stm32cube.ide.mcu.startup"; //$NON-NLS-1$

	/**
	 * @return the unique identifier of this plug-in, also before the plug-in has started.
	 */
	public static String getUniqueIdentifier() {
		return UNIQUE_IDENTIFIER;
	}
}
