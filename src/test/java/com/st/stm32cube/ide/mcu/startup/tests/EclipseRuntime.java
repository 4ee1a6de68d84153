package com.st.stm32cube.ide.mcu.startup.tests;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts the Eclipse runtime as the IDE does, once per JVM: Equinox with every bundle of the class path (the
 * platform, this plug-in and the test bundle, which also serves the stand-ins of stubs/), the system bundle
 * exporting JUnit.
 */
public final class EclipseRuntime {

	private static final String TEST_BUNDLE = "com.st.stm32cube.ide.mcu.startup.tests"; //$NON-NLS-1$

	private static final String SYSTEM_PACKAGES = "org.junit,org.junit.function,org.junit.runner"; //$NON-NLS-1$

	private static Bundle testBundle;

	private EclipseRuntime() {
	}

	/**
	 * Starts the runtime, unless it runs already.
	 * @param workspace
	 * 		Workspace folder, or <i>null</i> for a fresh one.
	 * @return the test bundle, which loads the tests and the example.
	 */
	public static synchronized Bundle start(Path workspace) throws Exception {
		if (testBundle != null) {
			return testBundle;
		}
		Map<String, String> configuration = new HashMap<>();
		configuration.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString()); //$NON-NLS-1$
		configuration.put("osgi.instance.area", (workspace != null ? workspace : Files.createTempDirectory("workspace")).toUri().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		configuration.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, SYSTEM_PACKAGES);
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(configuration);
		framework.start();
		List<Bundle> bundles = new ArrayList<>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) { //$NON-NLS-1$
			File entry = new File(path);
			String symbolicName = symbolicName(entry);
			if (symbolicName != null && !symbolicName.equals("org.eclipse.osgi")) { //$NON-NLS-1$
				bundles.add(framework.getBundleContext().installBundle("reference:" + entry.toURI())); //$NON-NLS-1$
			}
		}
		for (Bundle bundle : bundles) {
			bundle.start(Bundle.START_ACTIVATION_POLICY);
			if (TEST_BUNDLE.equals(bundle.getSymbolicName())) {
				testBundle = bundle;
			}
		}
		return testBundle;
	}

	/**
	 * @return the bundle symbolic name in the manifest of a class path entry, or <i>null</i>.
	 */
	private static String symbolicName(File entry) throws IOException {
		Manifest manifest = null;
		File manifestFile = new File(entry, JarFile.MANIFEST_NAME);
		if (entry.isDirectory() && manifestFile.isFile()) {
			try (InputStream in = new FileInputStream(manifestFile)) {
				manifest = new Manifest(in);
			}
		} else if (entry.isFile()) {
			try (JarFile jar = new JarFile(entry)) {
				manifest = jar.getManifest();
			}
		}
		String symbolicName = manifest == null ? null : manifest.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
		return symbolicName == null ? null : symbolicName.split(";")[0].trim(); //$NON-NLS-1$
	}
}
