package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Startup generator for a generic MxU.
 */
public interface IMxUStartupGenerator {
	
	
	/**
	 * Get a startup input instance.
	 * @param coreMode
	 *            Reference CPU core mode (MainOnly, Main and Safe, Primary and Secondary, Non Secure, Secure)
	 * @throws CoreException
	 */
	public IMxUStartupInputs getStartupInputs(CpuCoreMode coreMode) throws CoreException;
	
	/**
	 * Generate.
	 * @param generateParameters
	 * 			Input parameters for the model generation.
	 * @param monitor
	 *            Progression monitor. <i>null</i> can be supplied to express that the caller does not supplier a monitor.
	 * @throws CoreException
	 *             if the generation encounters an issue.
	 */
	public File generate(IMxUStartupInputs generateParameters, IProgressMonitor monitor) throws CoreException;
	
}
