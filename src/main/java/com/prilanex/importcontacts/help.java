/*
 * Activity that, when created, loads the "helpmask" layout into the screen reached through
 * mostCurrent and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class help extends B4AActivity {
	public static help mostCurrent;

	public static Class<?> getObject() {
		return help.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("helpmask",mostCurrent.activityBA);
return "";
}
}
