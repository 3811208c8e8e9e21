/*
 * Activity that, when created, loads the "dropbox" layout into the screen reached through
 * mostCurrent and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class dropbox extends B4AActivity {
	public static dropbox mostCurrent;

	public static Class<?> getObject() {
		return dropbox.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dropbox",mostCurrent.activityBA);
return "";
}
}
