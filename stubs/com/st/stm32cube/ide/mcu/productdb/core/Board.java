// Stand-in for a class of the IDE's product database plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * A board, known by the MCU it carries.
 */
public class Board implements ITargetPart {

	private final Mcu mcu;

	public Board(Mcu mcu) {
		this.mcu = mcu;
	}

	public Mcu getMcu() {
		return mcu;
	}

	@Override
	public int hashCode() {
		return mcu.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Board && mcu.equals(((Board) obj).mcu);
	}
}
