// Stand-in for a type of the IDE's product database plug-in, with only what this plug-in calls.
package com.st.stm32cube.ide.mcu.productdb.core;

/**
 * A target part: an MCU or a board.
 */
public interface ITargetPart {
}
