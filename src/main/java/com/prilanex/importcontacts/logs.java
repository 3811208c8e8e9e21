/*
 * Activity that, when created, loads the "logs" layout into the screen reached through mostCurrent
 * and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class logs extends B4AActivity {
	public static logs mostCurrent;

	public static Class<?> getObject() {
		return logs.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("logs",mostCurrent.activityBA);
return "";
}
}
