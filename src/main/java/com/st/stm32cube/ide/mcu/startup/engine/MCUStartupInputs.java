package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.productdb.core.ITargetPart;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * This class give access to the startup inputs (wrapping logic)
 */
public class MCUStartupInputs extends MxUStartupInputsAbstract {
	
	


	/**
	 * Basic constructor.
	 * @param project
	 * 		Project reference
	 * @param target
	 * 		Target part reference (mcu or board)
	 * @param coreMode
	 * 		Reference scenario (core mode) for the generated startup.
	 * @throws CoreException
	 */
	public MCUStartupInputs(IProject project, ITargetPart target, CpuCoreMode coreMode) throws CoreException {
		// The base constructor throws CoreException when the target is null and turns a non-Board
		// target into a Board.
		super(project, target, coreMode);
	}

}
