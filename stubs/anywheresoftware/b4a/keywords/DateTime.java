// Stand-in for the B4A runtime's DateTime keyword: the clock and the default date format.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        // The format is fixed here; B4A reads it from DateTime.DateFormat, which can be changed.
        return new SimpleDateFormat("MM/dd/yyyy").format(new Date(ticks));
    }
}
