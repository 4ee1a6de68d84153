package com.st.stm32cube.ide.mcu.startup;

/**
 * This class gathers String constants used in this plugin.
 */
public interface IMCUStartupConstants {

	/** Unique identifier : plugin.id */
	final String PLUGIN_ID = MCUStartupPlugin.getUniqueIdentifier();
	
	/** Name of the directory in the plugin to gather resources */
	public static final String RESOURCES_DIRECTORY = "resources"; //$NON-NLS-1$
	
	
}
