/*
 * Checks, inside the runtime, that the plug-in's bundle is active, that its startupgenerator
 * extension point is registered and that its UiMessages fields hold the expected text.
 */
package com.st.stm32cube.ide.mcu.startup.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.st.stm32cube.ide.mcu.startup.MCUStartupPlugin;
import com.st.stm32cube.ide.mcu.startup.UiMessages;

import org.eclipse.core.runtime.Platform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

@RunWith(EclipseRuntimeRunner.class)
public class MCUStartupPluginTest {

	@Test
	public void pluginStartsWithItsExtensionPointAndMessages() {
		assertEquals(Bundle.ACTIVE, FrameworkUtil.getBundle(MCUStartupPlugin.class).getState());
		assertNotNull(Platform.getExtensionRegistry().getExtensionPoint("com.st.stm32cube.ide.mcu.startup.startupgenerator"));
		assertEquals("Startup file generation", UiMessages.StartupGenerator_Error_Dialog_Title);
	}
}
