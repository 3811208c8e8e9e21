/*
 * Activity that, when created, loads the "preview" layout into the screen reached through
 * mostCurrent and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class previewcontact extends B4AActivity {
	public static previewcontact mostCurrent;

	public static Class<?> getObject() {
		return previewcontact.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("preview",mostCurrent.activityBA);
return "";
}
}
