/*
 * Drives startup file generation end to end: each test creates or reopens a named workspace
 * project with StartupExample.createProject, calls StartupExample.generate for an MCU and checks
 * the file under the project's Startup folder. The runtime and its workspace are started once per
 * JVM and createProject reuses an existing project, so each test uses its own project name.
 */
package com.st.stm32cube.ide.mcu.startup.tests;

import static com.st.stm32cube.ide.mcu.startup.example.StartupExample.createProject;
import static com.st.stm32cube.ide.mcu.startup.example.StartupExample.generate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.st.stm32cube.ide.mcu.startup.UiMessages;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Startup file generation in projects of the runtime's workspace, whose startup folder is "Startup".
 */
@RunWith(EclipseRuntimeRunner.class)
public class MCUStartupGeneratorTest {

	/**
	 * Each call gets its own temporary folder, so several tests can use a source named a.s without
	 * clashing.
	 */
	private static File source(String name, String content) throws IOException {
		Path file = Files.createTempDirectory("source").resolve(name);
		Files.writeString(file, content);
		return file.toFile();
	}

	private static File startupFile(IProject project, String name) {
		return project.getLocation().append("Startup").append(name).toFile();
	}

	@Test
	public void sourceFileIsCopiedOverAnExistingStartupFile() throws Exception {
		IProject project = createProject("copy", false);
		// The first run leaves a file holding "first"; the second must replace it. The expected
		// name ends in .S, like the sources, not .s.
		generate(project, "STM32F407VGTx", source("first.S", "first"));
		File startupFile = generate(project, "STM32F407VGTx", source("second.S", "second"));

		assertEquals(startupFile(project, "startup_stm32f407vgtx.S"), startupFile);
		assertEquals("second", Files.readString(startupFile.toPath()));
	}

	@Test
	public void fsblSuffixOnlyForStm32N6InFsblProject() throws Exception {
		IProject fsbl = createProject("fsbl", true);
		// The _fsbl suffix is expected only for the STM32N6 part in a project with the FSBL
		// nature, not for the F4 part in that project or the N6 part in a plain project.
		assertEquals("startup_stm32n657x0hxq_fsbl.s", generate(fsbl, "STM32N657X0HxQ", source("a.s", "")).getName());
		assertEquals("startup_stm32f407vgtx.s", generate(fsbl, "STM32F407VGTx", source("a.s", "")).getName());
		assertEquals("startup_stm32n657x0hxq.s", generate(createProject("appli", false), "STM32N657X0HxQ", source("a.s", "")).getName());
	}

	@Test
	public void withoutSourceFileNothingIsWritten() throws CoreException {
		IProject project = createProject("nosource", false);
		// With no source, the path is still returned, ending in .s, and no file is created.
		File startupFile = generate(project, "STM32F407VGTx", null);

		assertEquals(startupFile(project, "startup_stm32f407vgtx.s"), startupFile);
		assertFalse(startupFile.exists());
	}

	@Test
	public void missingSourceFileIsRefusedWithTheStartupFilePath() throws CoreException {
		IProject project = createProject("missing", false);
		// The name is resolved against the working directory, where no such file is expected; the
		// error message must contain the destination path.
		CoreException exception = assertThrows(CoreException.class, () -> generate(project, "STM32F407VGTx", new File("missing.s").getAbsoluteFile()));

		assertTrue(exception.getMessage().contains(startupFile(project, "startup_stm32f407vgtx.s").getPath()));
	}

	@Test
	public void failedCopyIsRefused() throws Exception {
		IProject project = createProject("blocked", false);
		// A regular file named Startup makes creating the destination folder fail, so the copy
		// fails and must be reported with the copy-access message.
		Files.createFile(project.getLocation().append("Startup").toFile().toPath());
		CoreException exception = assertThrows(CoreException.class, () -> generate(project, "STM32F407VGTx", source("a.s", "")));

		assertEquals(UiMessages.StartupGenerator_Error_CopyIOAccess_Dialog_Text, exception.getMessage());
	}
}
