/*
 * Places a project's startup file by copying an optional source file into the startup repository
 * reported by the project tree generator, and returns the destination's location. getStartupInputs
 * builds inputs for the same project and board, and generate reads the source file set on them.
 * With no source file, generate only computes and returns the destination path without touching
 * disk.
 */
package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.common.utils.files.FileUtils;
import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.projecttree.core.MCUProjectTreeGeneratorFactory;
import com.st.stm32cube.ide.mcu.startup.MCUStartupPlugin;
import com.st.stm32cube.ide.mcu.startup.UiMessages;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class provides the startup file of a project by copying the optional source startup file into the project startup repository. 
 */
public class MCUStartupGenerator extends MxUStartupGeneratorAbstract {

	
	
	/**
	 * Basic constructor.
	 */
	public MCUStartupGenerator(IProject project, Board board) {
		super(project, board);
	}

	/**
	 * Creates and return the suited startup inputs.
	 */
	@Override
	public IMxUStartupInputs getStartupInputs(CpuCoreMode coreMode) throws CoreException {
		return new MCUStartupInputs(getProject(), this.board, coreMode);
	}

	@Override
	public File generate(IMxUStartupInputs startupInputs, IProgressMonitor monitor) throws CoreException {
		
		String startupFileName = getStartupFileName();
		
		// The source file's own extension replaces the default .s: a source named x.S for MCU
		// STM32F407 gives startup_stm32f407.S, and a name without a dot throws a CoreException.
		if(startupInputs.getSourceFile() != null) {
			startupFileName = getStartupFileName(startupInputs.getSourceFile().getName());
		}
		
		IFile generatedStartupIFile = project.getFile(MCUProjectTreeGeneratorFactory.createProjectTreeGenerator(project, board).getStartupRepository() + File.separator + startupFileName);

		File generatedStartupFile = generatedStartupIFile.getLocation().toFile();
		
		if(startupInputs.getSourceFile() != null) {
			if(startupInputs.getSourceFile().exists() == true) {
				try {
					// A read-only destination is made writable first so the copy can overwrite it.
					if(generatedStartupFile.exists() && generatedStartupFile.canWrite() == false) {
						//Makes the file writable
						generatedStartupFile.setWritable(true, true);
					} 
					
					FileUtils.copyFileTo(startupInputs.getSourceFile(), generatedStartupFile);
					
					
					if(generatedStartupFile.exists() && generatedStartupFile.canWrite() == false) {
						//Makes the file writable again after copy
						generatedStartupFile.setWritable(true, true);
					} 
				} catch (IOException ioException) {
					// The failure is shown in an error dialog and then rethrown as a
					// CoreException; the IOException reaches only the dialog, not the status.
					MCULoggerPlugin.errorDialog(MCUStartupPlugin.getUniqueIdentifier(), UiMessages.StartupGenerator_Error_Dialog_Title, UiMessages.StartupGenerator_Error_CopyIOAccess_Dialog_Text, ioException);
					throw new CoreException(new Status(IStatus.ERROR, MCUStartupPlugin.getUniqueIdentifier(), UiMessages.StartupGenerator_Error_CopyIOAccess_Dialog_Text));
					
				}
			} else {
				// A source file that is set but absent fails generation; the message reports the
				// destination path.
				throw new CoreException(new Status(IStatus.ERROR, MCUStartupPlugin.getUniqueIdentifier(), String.format(UiMessages.StartupGenerator_Error_CopySourceFileLack_Dialog_Text, generatedStartupFile.getAbsolutePath())));
			}
		}
		
		return generatedStartupFile;
	}

	

	

}
