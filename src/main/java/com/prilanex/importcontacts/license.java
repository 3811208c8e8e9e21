/*
 * Activity that, when created, loads the "license" layout into the screen reached through
 * mostCurrent and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class license extends B4AActivity {
	public static license mostCurrent;

	public static Class<?> getObject() {
		return license.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("license",mostCurrent.activityBA);
return "";
}
}
