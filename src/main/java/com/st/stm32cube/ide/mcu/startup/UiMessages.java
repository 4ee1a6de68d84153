/*
 * Holds localized message strings as public static fields that Eclipse NLS fills when the class
 * loads, reading the properties bundle named after this class's canonical name and matching each
 * key to a field name.
 */
package com.st.stm32cube.ide.mcu.startup;

import org.eclipse.osgi.util.NLS;

/**
 * Mechanism to access properties files
 */
@SuppressWarnings("nls")
public class UiMessages extends NLS {

	public static String StartupInputs_Error_Target_NotSpecified_Text;
	public static String StartupGenerator_Error_Dialog_Title;
	public static String StartupGenerator_Error_InvalidTemplateContext_Dialog_Text;
	public static String StartupGenerator_Error_MissingTemplate_Dialog_Text;
	public static String StartupGenerator_Error_InvalidTemplate_Dialog_Text;
	public static String StartupGenerator_Error_VelocityInitialization_Dialog_Text;
	public static String StartupGenerator_Error_IOAccess_Dialog_Text;
	/**
	 * Used as a String.format pattern with one argument, the absolute path of the destination
	 * startup file.
	 */
	public static String StartupGenerator_Error_CopySourceFileLack_Dialog_Text;
	public static String StartupGenerator_Error_CopyIOAccess_Dialog_Text;
	public static String StartupGenerator_Error_Internal_Dialog_Text;
	

	static {
		// initialize resource bundle
		NLS.initializeMessages(UiMessages.class.getCanonicalName(), UiMessages.class);
	}

	private UiMessages() {
	}
}
