// Stand-in for the string-functions library, under the member names the app calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** True when the path names an existing file. */
    public boolean _vv0(String path) {
        return new java.io.File(path).isFile();
    }

    /** The 0-based index of the text, -1 when it is absent. */
    public int _vvv4(String text, String searchFor) {
        return text.indexOf(searchFor);
    }

    /** Mid: the part from the 1-based start, of the given length (cut at the end of the text). */
    public String _vvvv5(String text, int start, int length) {
        int from = Math.max(0, start - 1);
        return from >= text.length() ? "" : text.substring(from, Math.min(text.length(), from + Math.max(0, length)));
    }
}
