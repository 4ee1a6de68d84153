// Stand-in for a class of the IDE's common utilities plug-in, with only what this plug-in calls.
package com.st.stm32cube.common.utils.files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public class FileUtils {

	/**
	 * Copies the source over any existing destination, creating the destination's missing folders.
	 */
	public static void copyFileTo(File source, File destination) throws IOException {
		Files.createDirectories(destination.getAbsoluteFile().getParentFile().toPath());
		Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
