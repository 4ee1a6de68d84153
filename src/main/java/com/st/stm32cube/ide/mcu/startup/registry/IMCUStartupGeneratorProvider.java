package com.st.stm32cube.ide.mcu.startup.registry;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupGenerator;

import org.eclipse.core.resources.IProject;

/**
 * MCU Startup generator provider for plugin registered providers
 *
 */
public interface IMCUStartupGeneratorProvider {

  /**
   * Get the MCU Startup generator engine for the STM32 /MPU MCU board being used in the project
   *
   * @param cproject
   *            Project
   * @param board
   *            Board
   * @return the MCU Startup generator engine provided for the board
   */
  IMxUStartupGenerator getStartupGenerator(IProject cproject, Board board);

}
