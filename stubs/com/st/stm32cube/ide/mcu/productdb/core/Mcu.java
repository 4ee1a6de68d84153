// Stand-in for a class of the IDE's product database plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * An MCU, known by its name (such as STM32F407VGTx).
 */
public class Mcu implements ITargetPart {

	private final String name;

	public Mcu(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Mcu && name.equals(((Mcu) obj).name);
	}
}
