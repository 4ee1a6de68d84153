package com.st.stm32cube.ide.mcu.startup.tests;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class inside the Eclipse runtime, as loaded by the test bundle.
 */
public class EclipseRuntimeRunner extends Runner {

	private final Runner runner;

	public EclipseRuntimeRunner(Class<?> testClass) throws Exception {
		runner = new BlockJUnit4ClassRunner(EclipseRuntime.start(null).loadClass(testClass.getName()));
	}

	@Override
	public Description getDescription() {
		return runner.getDescription();
	}

	@Override
	public void run(RunNotifier notifier) {
		runner.run(notifier);
	}
}
