// Stand-in for a class of the IDE's target adapter plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.targetadapter.core;

/**
 * A core mode (main only, secure, ...) of a CPU core.
 */
public class CpuCoreMode {

	private final CpuCore core;

	public CpuCoreMode(CpuCore core) {
		this.core = core;
	}

	public CpuCore getCore() {
		return core;
	}
}
