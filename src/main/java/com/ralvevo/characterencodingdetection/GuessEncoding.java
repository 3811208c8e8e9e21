package com.ralvevo.characterencodingdetection;

import anywheresoftware.b4a.BA;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@BA.Author("devuser/Alex Sample")
@BA.ShortName("IcuB4A")
@BA.Version(0.1f)
public class GuessEncoding{

	// Reads the whole file as bytes and returns the detected charset name, or "NA"
	public static String readFileAsStringGuessEncoding(String filePath)throws IOException{
		String vEncoding = null;
		File file = new File(filePath);
		// The whole file is held in memory; the cast to int truncates lengths above
		// Integer.MAX_VALUE.
		byte[] buffer = new byte[(int) file.length()];
		DataInputStream f = null;
		f = new DataInputStream(new FileInputStream(file));
		// readFully throws EOFException if the file shrinks after its length was read; the
		// stream is closed either way.
		try {
			f.readFully(buffer);
		} finally {
			f.close();
		}
		CharsetDetector detector = new CharsetDetector();
		detector.setText(buffer);
		CharsetMatch cm = detector.detect();
		if (cm != null) {
		    vEncoding = cm.getName();
		}
		// An empty match or a null result from detection both end as "NA", so callers never get
		// null.
		if(vEncoding==null) vEncoding = "NA";
		return vEncoding;
	}
	
}
