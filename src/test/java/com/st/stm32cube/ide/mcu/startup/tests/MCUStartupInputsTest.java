/*
 * Checks the inputs a startup generator builds: they keep the board, core mode and source file
 * they are given, refuse a missing target, take the board from the core mode's MCU when given an
 * MCU, and compare by value.
 */
package com.st.stm32cube.ide.mcu.startup.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.startup.UiMessages;
import com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupInputs;
import com.st.stm32cube.ide.mcu.startup.engine.MCUStartupGeneratorFactory;
import com.st.stm32cube.ide.mcu.startup.engine.MCUStartupInputs;
import com.st.stm32cube.ide.mcu.targetadapter.core.Cpu;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCore;
import com.st.stm32cube.ide.mcu.targetadapter.core.CpuCoreMode;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(EclipseRuntimeRunner.class)
public class MCUStartupInputsTest {

	private static final Mcu MCU = new Mcu("STM32F407VGTx");

	/**
	 * CpuCoreMode keeps Object's identity equality, so the tests reuse this one instance wherever
	 * two inputs must match.
	 */
	private static final CpuCoreMode CORE_MODE = new CpuCoreMode(new CpuCore(new Cpu(MCU)));

	@Test
	public void inputsCarryTheBoardCoreModeAndSourceFile() throws CoreException {
		Board board = new Board(MCU);
		IMxUStartupInputs inputs = MCUStartupGeneratorFactory.createStartupGenerator(null, board).getStartupInputs(CORE_MODE);
		inputs.setSourceFile(new File("startup.s"));

		assertSame(board, inputs.getBoard());
		assertSame(CORE_MODE, inputs.getCoreMode());
		assertEquals(new File("startup.s"), inputs.getSourceFile());
	}

	@Test
	public void nullTargetIsRefused() {
		// Both project and board are null; creating the generator succeeds, and the refusal comes
		// from getStartupInputs with the not-specified message.
		CoreException exception = assertThrows(CoreException.class, () -> MCUStartupGeneratorFactory.createStartupGenerator(null, null).getStartupInputs(CORE_MODE));
		assertEquals(UiMessages.StartupInputs_Error_Target_NotSpecified_Text, exception.getMessage());
	}

	@Test
	public void mcuTargetGetsTheBoardOfTheCoreModeMcu() throws CoreException {
		// The target is a different MCU, yet the expected board carries the core mode's MCU; Board
		// equality compares only MCU names.
		assertEquals(new Board(MCU), new MCUStartupInputs(null, new Mcu("STM32H743ZITx"), CORE_MODE).getBoard());
	}

	@Test
	public void inputsAreEqualByBoardCoreModeAndSourceFile() throws CoreException {
		IMxUStartupInputs first = new MCUStartupInputs(null, new Board(MCU), CORE_MODE);
		IMxUStartupInputs second = new MCUStartupInputs(null, new Board(MCU), CORE_MODE);
		first.setSourceFile(new File("a.s"));
		second.setSourceFile(new File("a.s"));
		assertEquals(first, second);
		assertEquals(first.hashCode(), second.hashCode());

		// Changing only the source file makes the two inputs unequal.
		second.setSourceFile(new File("b.s"));
		assertNotEquals(first, second);
	}
}
