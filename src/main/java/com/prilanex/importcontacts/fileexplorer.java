/*
 * Activity whose static create handler loads two layouts into the screen reached through
 * mostCurrent, first "fileexplorer" and then "menuexplorer", and does nothing else.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AActivity;

public class fileexplorer extends B4AActivity {
	public static fileexplorer mostCurrent;

	public static Class<?> getObject() {
		return fileexplorer.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fileexplorer",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("menuexplorer",mostCurrent.activityBA);
return "";
}
}
