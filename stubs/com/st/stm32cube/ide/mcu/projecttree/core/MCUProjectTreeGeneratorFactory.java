// Stand-in for a class of the IDE's project tree plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.projecttree.core;

import com.st.stm32cube.ide.mcu.productdb.core.Board;

import org.eclipse.core.resources.IProject;

/**
 * Gives the project tree generator of a project and a board.
 */
public class MCUProjectTreeGeneratorFactory {

	public static MCUProjectTreeGenerator createProjectTreeGenerator(IProject project, Board board) {
		return new MCUProjectTreeGenerator();
	}
}
