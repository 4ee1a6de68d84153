package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.startup.MCUStartupPlugin;
import com.st.stm32cube.ide.mcu.startup.UiMessages;

import java.io.File;
import java.util.Optional;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Base class for startup generator.
 */
public abstract class MxUStartupGeneratorAbstract implements IMxUStartupGenerator {

	/**
	 * Pieces of the default name, for example "startup_" + "stm32f407vgtx" + "" + ".s" gives
	 * "startup_stm32f407vgtx.s".
	 */
	private static String STARTUP_FILE_PREFIX = "startup_"; //$NON-NLS-1$
	
	private static String STARTUP_FILE_SUFFIX = ".s"; //$NON-NLS-1$
	

	/**
	 * Project reference.
	 */
	protected IProject project;
	
	/**
	 * Board reference.
	 */
	protected Board board;
	

	/**
	 * We do not need the default constructor.
	 */
	@SuppressWarnings("unused")
	private MxUStartupGeneratorAbstract() {
		// Do not implement
	}

	/**
	 * Basic and only one constructor.
	 * @param project
	 * 			Project reference
	 * @param board
	 * 			Board reference
	 */
	public MxUStartupGeneratorAbstract(IProject project, Board board) {
		this.project = project;
		this.board = board;
	}

	/**
	 * @return a startup file name based on the rule: startup_&lt;MCU-id in lower case&gt;&lt;project suffix&gt;.s
	 */
	public String getStartupFileName() {
		
		// The board and its MCU must be non-null. The MCU name is lower-cased.
		return new StringBuilder(STARTUP_FILE_PREFIX).append(this.board.getMcu().getName().toLowerCase()).append(getProjectSuffix()).append(STARTUP_FILE_SUFFIX).toString();
		
	}
	
	/**
	 * @return a startup file name based on the rule: startup_&lt;MCU-id in lower case&gt;&lt;project suffix&gt;.&lt;extension of filename&gt;
	 * @throws CoreException
	 *             if the filename has no extension.
	 */
	public String getStartupFileName(String filename) throws CoreException {
		// The filename must contain a dot, or the Optional is empty and a CoreException is thrown.
		// The extension keeps its case, so "src.S" ends the name in ".S".
		return new StringBuilder(STARTUP_FILE_PREFIX).append(this.board.getMcu().getName().toLowerCase()).append(getProjectSuffix()).append(".").append(getExtensionByStringHandling(filename).orElseThrow(() -> new CoreException(new Status(IStatus.ERROR, MCUStartupPlugin.getUniqueIdentifier(), UiMessages.StartupGenerator_Error_Internal_Dialog_Text)))).toString(); //$NON-NLS-1$
	}
	
	/**
	 * Returns the project.
	 * @return
	 * 		IProject
	 */
	public IProject getProject() {
		return project;
	}
	
	/**
     * Gets file extension.
     * 
     * @param filename      full name of file with extension
     * @return              Optional string, containing file extension Or return optional empty
     */
    public Optional<String> getExtensionByStringHandling(String filename) {
        // Takes the text after the last dot: "a.b.c" gives "c" and "name." gives "". Null or
        // dot-less names give an empty Optional.
        return Optional.ofNullable(filename)
          .filter(f -> f.contains("."))
          .map(f -> f.substring(filename.lastIndexOf(".") + 1));
    }
    
    /**
     * @return "_fsbl" for an STM32N6 project with the FSBL nature, otherwise an empty string.
     */
    public String getProjectSuffix() {
        // Only MCU names that contain STM32N6, in any case, check the project nature. If hasNature
        // throws CoreException, the trace is printed and "" is returned.
        if (board.getMcu().getName().toUpperCase().contains("STM32N6")) {
			try {
				boolean hasNature = project.hasNature("com.st.stm32cube.ide.mcu.MCUFSBLProjectNature");
				if(hasNature == false)
				{
					return "";
				}
				else {
					return "_fsbl";
				}
			} catch (CoreException e) {
				e.printStackTrace();
			}
        }
        return "";
    }
    
	/**
	 * Generate.
	 * @param generateParameters
	 * 			Input parameters for the model generation.
	 * @param monitor
	 *            Progression monitor. <i>null</i> can be supplied to express that the caller does not supplier a monitor.
	 * @throws CoreException
	 *             if the generation encounters an issue.
	 */
	public abstract File generate(IMxUStartupInputs generateParameters, IProgressMonitor monitor) throws CoreException;	
	
}
