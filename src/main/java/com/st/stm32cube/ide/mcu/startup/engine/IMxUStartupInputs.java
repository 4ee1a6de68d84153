package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;

import org.eclipse.core.resources.IProject;

/**
 * This interface presents a startup generator input parameters.
 */
public interface IMxUStartupInputs {
	
	/**
	 * @return the project reference.
	 */
	public IProject getProject();
	
	/**
	 * @return
	 * 		Return a Board instance that encapsulates the ITargetPart 
	 * 		fed to the startup generator. If the ITargetPart was a Board itself
	 * 		this very instance is returned. 
	 */
	public Board getBoard();
	
	/**
	 * Provides a unique code that characterize this startup inputs.
	 */
	@Override
	public int hashCode();
	
	/**
	 * Allow to evaluate whether two Startup Inputs are the same.
	 * @param obj
	 * 		Object to compare.
	 */
	@Override
	public boolean equals(Object obj);
	
	/**
	 * @return 
	 * 	Reference scenario (core mode) for the generated model.
	 */
	public CpuCoreMode getCoreMode();

	/**
	 * @return the optional startup file to copy, or <i>null</i>.
	 */
	public File getSourceFile();

	/**
	 * @param startupFile
	 * 		Optional startup file to copy.
	 */
	public void setSourceFile(File startupFile);
}
