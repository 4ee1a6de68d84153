package com.st.stm32cube.ide.mcu.startup.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.productdb.core.Mcu;
import com.st.stm32cube.ide.mcu.startup.engine.IMxUStartupGenerator;
import com.st.stm32cube.ide.mcu.startup.engine.MCUStartupGenerator;
import com.st.stm32cube.ide.mcu.startup.engine.MCUStartupGeneratorFactory;
import com.st.stm32cube.ide.mcu.startup.registry.IMCUStartupGeneratorProvider;
import com.st.stm32cube.ide.mcu.startup.registry.MCUStartupRegistry;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Generator choice. The test bundle's plugin.xml registers {@link AnsweringProvider}, a provider class that
 * cannot be loaded, and {@link EveryBoardProvider} under an element of another name.
 */
@RunWith(EclipseRuntimeRunner.class)
public class MCUStartupGeneratorFactoryTest {

	static final IMxUStartupGenerator GENERATOR = new MCUStartupGenerator(null, null) {
	};

	/** Answers the boards of the made-up MCU ANSWERED only, so that the example never meets it. */
	public static class AnsweringProvider implements IMCUStartupGeneratorProvider {
		@Override
		public IMxUStartupGenerator getStartupGenerator(IProject project, Board board) {
			return board != null && board.getMcu().getName().equals("ANSWERED") ? GENERATOR : null;
		}
	}

	/** Answers every board, but its element is not a StartupGenerator. */
	public static class EveryBoardProvider implements IMCUStartupGeneratorProvider {
		@Override
		public IMxUStartupGenerator getStartupGenerator(IProject project, Board board) {
			return GENERATOR;
		}
	}

	@Test
	public void registeredProviderAnswersItsBoardsAndTheDefaultGeneratorTheOthers() {
		assertSame(GENERATOR, MCUStartupGeneratorFactory.createStartupGenerator(null, new Board(new Mcu("ANSWERED"))));
		assertEquals(MCUStartupGenerator.class, MCUStartupGeneratorFactory.createStartupGenerator(null, new Board(new Mcu("STM32F407VGTx"))).getClass());

		Set<IMCUStartupGeneratorProvider> providers = MCUStartupRegistry.getInstance().getStartupGeneratorProviderSet();
		assertEquals(1, providers.size());
		assertTrue(providers.iterator().next() instanceof AnsweringProvider);
	}
}
