package com.prilanex.importcontacts;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

/**
 * Texts of the app in each language, from strings.db: table strings (lang, key, value). The
 * default language is "", whose texts are the keys themselves; the key "language" holds each
 * language's display name.
 */
public class localizator {
private SQLiteDatabase _sql = null;
private String _language = "";

public String  _initialize(BA _ba,String _dir,String _file) throws Exception{
// Opened read-only: the language only changes which rows are read, and strings.db is never
// written.
_sql = SQLiteDatabase.openDatabase(new java.io.File(_dir,_file).getPath(),null,SQLiteDatabase.OPEN_READONLY);
_language = "";
String _device = java.util.Locale.getDefault().getLanguage();
// The device language is used only when strings.db has a "language" row for it; otherwise the
// default "" stays.
if (_find(_device,"language")!=null) { 
_language = _device;};
return "";
}
public String  _getlanguage() throws Exception{
return _language;
}
public String  _setlanguage(String _lang) throws Exception{
_language = _lang;
return "";
}
/**
 * The display name of the language, or the code itself when strings.db has none.
 */
public String  _getlanguagestring(String _lang) throws Exception{
String _name = _find(_lang,"language");
// With no row for the code, the code itself comes back, e.g. "xx" gives "xx".
return _name==null ? _lang : _name;
}
/**
 * The text for the current language; the key itself when there is none.
 */
public String  _localize(String _key) throws Exception{
String _text = _find(_language,_key);
return _text==null ? _key : _text;
}
private String  _find(String _lang,String _key) throws Exception{
// No matching row gives null, and several give the first; the cursor is closed in finally even
// when reading throws.
Cursor _c = _sql.rawQuery("SELECT value FROM strings WHERE lang = ? AND key = ?",new String[]{_lang,_key});
try {
return _c.moveToFirst() ? _c.getString(0) : null;
 } finally {
_c.close();
 }
}
}
