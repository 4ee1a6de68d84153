// Stand-in for a class of the IDE's target adapter plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.targetadapter.core;

/**
 * A core of a CPU.
 */
public class CpuCore {

	private final Cpu cpu;

	public CpuCore(Cpu cpu) {
		this.cpu = cpu;
	}

	public Cpu getCpu() {
		return cpu;
	}
}
