// Stand-in for a class of the IDE's target adapter plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.targetadapter.core;

import com.st.stm32cube.ide.mcu.productdb.core.Mcu;

/**
 * The CPU of an MCU.
 */
public class Cpu {

	private final Mcu mcu;

	public Cpu(Mcu mcu) {
		this.mcu = mcu;
	}

	public Mcu getMcu() {
		return mcu;
	}
}
