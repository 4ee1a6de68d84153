package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.productdb.core.ITargetPart;
import com.st.stm32cube.ide.mcu.startup.MCUStartupPlugin;
import com.st.stm32cube.ide.mcu.startup.UiMessages;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class give access to the startup inputs (wrapping logic)
 */
public abstract class MxUStartupInputsAbstract implements IMxUStartupInputs {
	
	/**
	 * Project reference.
	 */
	private IProject project;
	
	/**
	 * Target part (mcu or board)
	 */
	private ITargetPart target;
	
	/**
	 * Cast the target to Board type or create a board from the initial target. 
	 */
	private Board board;
	
	/**
	 * Reference scenario (core mode) for the generated startup.
	 */
	private CpuCoreMode coreMode;
	

	/**
	 * An optional startup file that should be copied in the final artifact.
	 */
	private File sourceFile;

	
	/**
	 * We do not need the default constructor
	 */
	@SuppressWarnings("unused")
	private MxUStartupInputsAbstract() {
		//Do not implement
	}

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
	public MxUStartupInputsAbstract(IProject project, ITargetPart target, CpuCoreMode coreMode) throws CoreException {
		// The fields are assigned before the check below, but a null target still makes the
		// constructor throw.
		this.project = project;
		this.target = target;
		this.coreMode = coreMode;
		
		if(this.target == null) {
			throw new CoreException(new Status(IStatus.ERROR, MCUStartupPlugin.getUniqueIdentifier(), UiMessages.StartupInputs_Error_Target_NotSpecified_Text));
		}
		
		//Convert the initial target to a Board instance
		if(this.target instanceof Board) {
			board = (Board) this.target;
		} else {
			// When the target is not a Board, one is built from the MCU behind the core mode.
			// coreMode must then be non-null, and the target itself is not used for this.
			board = new Board(coreMode.getCore().getCpu().getMcu());
		}
		
	}

	
	/* (non-Javadoc)
	 * @see com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs#getProject()
	 */
	@Override
	public IProject getProject() {
		return this.project;
	}

	/* (non-Javadoc)
	 * @see com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs#getBoard()
	 */
	@Override
	public Board getBoard() {
		return board;
	}

	/* (non-Javadoc)
	 * @see com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs#getCoreMode()
	 */
	@Override
	public CpuCoreMode getCoreMode() {
		return coreMode;
	}

	
	
	/* (non-Javadoc)
	 * @see com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs#getSourceFile()
	 */
	@Override
	public File getSourceFile() {
		return sourceFile;
	}

	/* (non-Javadoc)
	 * @see com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs#setSourceFile(java.io.File)
	 */
	@Override
	public void setSourceFile(File startupFile) {
		// The source file takes part in hashCode and equals. Changing it while this object is a
		// key in a hash set or map changes its hash.
		this.sourceFile = startupFile;
	}

	
	@Override
	public int hashCode() {
		// Uses the 31-based combination over board, coreMode, sourceFile and target, with null
		// counting as 0. It must use the same fields as equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((board == null) ? 0 : board.hashCode());
		result = prime * result + ((coreMode == null) ? 0 : coreMode.hashCode());
		result = prime * result + ((sourceFile == null) ? 0 : sourceFile.hashCode());
		result = prime * result + ((target == null) ? 0 : target.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so inputs of different subclasses are never equal even when every
		// field matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The project is not compared, so inputs for two projects with the same board, mode, file
		// and target are equal.
		MxUStartupInputsAbstract other = (MxUStartupInputsAbstract) obj;
		if (board == null) {
			if (other.board != null) {
				return false;
			}
		} else if (!board.equals(other.board)) {
			return false;
		}
		if (coreMode == null) {
			if (other.coreMode != null) {
				return false;
			}
		} else if (!coreMode.equals(other.coreMode)) {
			return false;
		}
		if (sourceFile == null) {
			if (other.sourceFile != null) {
				return false;
			}
		} else if (!sourceFile.equals(other.sourceFile)) {
			return false;
		}
		if (target == null) {
			if (other.target != null) {
				return false;
			}
		} else if (!target.equals(other.target)) {
			return false;
		}
		return true;
	}
	

}
