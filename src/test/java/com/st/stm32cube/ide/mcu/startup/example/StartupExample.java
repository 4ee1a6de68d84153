package com.st.stm32cube.ide.mcu.startup.example;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupGenerator;
import com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs;
import com.st.stm32cube.ide.mcu.startup.engine.MCUStartupGeneratorFactory;
import com.st.stm32cube.ide.mcu.startup.tests.EclipseRuntime;
import com.st.stm32cube.ide.mcu.targetadapter.core.Cpu;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCore;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/**
 * Plays the IDE's part: starts the Eclipse runtime, creates a project and has the plug-in make its startup file.
 * Arguments: &lt;MCU name&gt; [startup file] [--fsbl] [--workspace=&lt;folder&gt;]
 */
public class StartupExample {

	/** Nature of an STM32N6 first-stage boot loader project. */
	private static final String FSBL_NATURE = "com.st.stm32cube.ide.mcu.MCUFSBLProjectNature"; //$NON-NLS-1$

	private static final String WORKSPACE_OPTION = "--workspace="; //$NON-NLS-1$

	public static void main(String[] args) throws Exception {
		Path workspace = null;
		for (String arg : args) {
			if (arg.startsWith(WORKSPACE_OPTION)) {
				workspace = Paths.get(arg.substring(WORKSPACE_OPTION.length())).toAbsolutePath();
			}
		}
		Bundle bundle = EclipseRuntime.start(workspace);
		Framework framework = (Framework) bundle.getBundleContext().getBundle(0);
		int status = 1;
		try {
			// The project code runs as loaded by the test bundle, as a plug-in's code does.
			status = (Integer) bundle.loadClass(StartupExample.class.getName()).getMethod("run", String[].class).invoke(null, (Object) args); //$NON-NLS-1$
		} finally {
			// Stopping the runtime saves the workspace, and its threads would otherwise keep the process alive.
			framework.stop();
			framework.waitForStop(0);
		}
		System.exit(status);
	}

	/**
	 * @return the exit status: 0, or 1 when the plug-in refuses.
	 */
	public static int run(String[] args) {
		List<String> values = new ArrayList<>();
		boolean fsbl = false;
		for (String arg : args) {
			if (arg.equals("--fsbl")) { //$NON-NLS-1$
				fsbl = true;
			} else if (!arg.startsWith(WORKSPACE_OPTION)) {
				values.add(arg);
			}
		}
		try {
			File startupFile = generate(createProject("example", fsbl), values.get(0), values.size() > 1 ? new File(values.get(1)).getAbsoluteFile() : null); //$NON-NLS-1$
			System.out.println(startupFile + (startupFile.exists() ? " exists" : " does not exist")); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		} catch (CoreException e) {
			System.err.println(e.getMessage());
			return 1;
		}
	}

	/**
	 * Creates and opens a project of the workspace, unless it exists already.
	 * @param fsbl
	 * 		Whether the project is an STM32N6 first-stage boot loader, with the FSBL nature.
	 */
	public static IProject createProject(String name, boolean fsbl) throws CoreException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject(name);
		if (!project.exists()) {
			// A description given to create keeps a nature that no plug-in defines; setDescription would refuse it.
			IProjectDescription description = workspace.newProjectDescription(name);
			description.setNatureIds(fsbl ? new String[] { FSBL_NATURE } : new String[0]);
			project.create(description, null);
		}
		project.open(null);
		return project;
	}

	/**
	 * Makes the startup file of a project for the board of an MCU, as the IDE's project wizard does.
	 * @param sourceFile
	 * 		Startup file to copy, or <i>null</i>.
	 * @return the startup file's path.
	 */
	public static File generate(IProject project, String mcuName, File sourceFile) throws CoreException {
		Mcu mcu = new Mcu(mcuName);
		IMxUStartupGenerator generator = MCUStartupGeneratorFactory.createStartupGenerator(project, new Board(mcu));
		IMxUStartupInputs inputs = generator.getStartupInputs(new CpuCoreMode(new CpuCore(new Cpu(mcu))));
		inputs.setSourceFile(sourceFile);
		return generator.generate(inputs, null);
	}
}
