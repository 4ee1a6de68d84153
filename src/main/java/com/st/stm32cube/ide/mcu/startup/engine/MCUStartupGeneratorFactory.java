package com.st.stm32cube.ide.mcu.startup.engine;

import com.st.stm32cube.ide.mcu.productdb.core.Board;
import com.st.stm32cube.ide.mcu.startup.registry.IMCUStartupGeneratorProvider;
import com.st.stm32cube.ide.mcu.startup.registry.MCUStartupRegistry;

import org.eclipse.core.resources.IProject;

/**
 * This class allows to get the suited startup generators. 
 */
public class MCUStartupGeneratorFactory {

	/**
	 * Basic and only one constructor.
	 */
	public MCUStartupGeneratorFactory() {
	}
	
	/**
	 * Returns an appropriate startup generator providing that the user of this class provides the expected inputs.
	 * @param project
	 * 		Project reference
	 * @param board
	 * 		Board reference
	 * @return the suited startup generator.
	 */
	public static IMxUStartupGenerator createStartupGenerator(IProject project, Board board) {
		
		// Providers are asked in the order the registry's set returns them. The first non-null
		// generator wins and later providers are not asked.
		IMxUStartupGenerator startupGenerator = null;
		//Checks the registered startup generator provider
		for(IMCUStartupGeneratorProvider startupGeneratorProvider : MCUStartupRegistry.getInstance().getStartupGeneratorProviderSet()) {
			startupGenerator = startupGeneratorProvider.getStartupGenerator(project, board);
			
			if(startupGenerator != null) {
				break;
			}
		}
		
		// This method never returns null, because it falls back to the copying generator.
		if(startupGenerator == null) {
			//Otherwise use the default one
			startupGenerator = new MCUStartupGenerator(project, board);
		}
		
		return startupGenerator;
	}

}
