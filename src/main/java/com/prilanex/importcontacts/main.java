/*
 * Entry activity. initializeProcessGlobals runs the process-global setup of main, starter and
 * meumodulo once per process, which clears _test_1 and sets _needslicense to true. On creation the
 * activity loads three layouts and then at once starts the selectfile activity.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

import java.nio.charset.StandardCharsets;

public class main extends B4AActivity {
	public static main mostCurrent;
	private static boolean processGlobalsRun = false;

	public static String _test_1 = "";
	public static boolean _needslicense = false;

	public static Class<?> getObject() {
		return main.class;
	}

	/**
	 * Runs each module's process globals once per process.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			// The flag is set before the calls. If a module's setup throws, the exception is
			// rethrown unchecked and later calls do not retry it.
			processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				meumodulo._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Gives back the bytes as text, as they stand.
	 */
	public static String decryptString(byte[] data, int key) {
		return new String(data, StandardCharsets.UTF_8);
	}

public static String  _process_globals() throws Exception{
_test_1 = "";
_needslicense = true;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("generic",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("labelabout",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(selectfile.getObject()));
return "";
}
}
