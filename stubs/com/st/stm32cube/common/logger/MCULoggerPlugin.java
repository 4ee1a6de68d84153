// Stand-in for the IDE's logger plug-in: it shows no dialog and writes to standard error instead.
package com.st.stm32cube.common.logger;

/**
 * Logs the errors of other plug-ins.
 */
public class MCULoggerPlugin {

	public static void errorDialog(String pluginId, String title, String message, Throwable throwable) {
		System.err.println(pluginId + ": " + title + ": " + message + ": " + throwable); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public static void logException(String pluginId, Throwable throwable) {
		System.err.println(pluginId + ": " + throwable); //$NON-NLS-1$
	}
}
