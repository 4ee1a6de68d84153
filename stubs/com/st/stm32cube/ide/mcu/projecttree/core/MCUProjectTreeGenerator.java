// Stand-in for a class of the IDE's project tree plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.projecttree.core;

/**
 * The tree of folders of a project.
 */
public class MCUProjectTreeGenerator {

	/**
	 * @return the project-relative folder that holds the startup file.
	 */
	public String getStartupRepository() {
		return "Startup"; //$NON-NLS-1$
	}
}
