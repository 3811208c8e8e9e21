/*
 * Shared helper module for the contact-import app: it holds contact field type codes, moves user
 * settings between a preference store and fields on the starter object, computes screen-dependent
 * layout and font sizes, and offers file, permission, shortcut, account and view-background
 * utilities. Nearly every method reads or writes fields of the starter reached through
 * mostCurrent, so that reference and its preference store, localizer, phone and permissions
 * members must be set before these calls. Settings flow through three methods: _loadsettings
 * copies stored keys into starter fields, _savesettings writes them back, and _resetsettings
 * writes defaults and then reloads. _validateandopenfile chains them: it resets, checks a chosen
 * path, splits it into name and folder and saves. _process_globals assigns the type codes.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.BA;

public class meumodulo
{
    /**
     * Every static method reaches the screens and the starter through this one instance; its
     * reference fields start null, so any method that touches _starter or _mainscreen throws
     * NullPointerException until they are assigned.
     */
    static private meumodulo mostCurrent = new meumodulo();
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Type codes for contact fields, all 0 until _process_globals runs. Phone codes run from 1 to
     * 20, while mail, address, web and date codes each restart at 1, so a code only has meaning
     * together with its field kind.
     */
    public static int _cctype_phone_phone_home = 0;
    public static int _cctype_phone_mobile_home = 0;
    public static int _cctype_phone_phone_work = 0;
    public static int _cctype_phone_fax_work = 0;
    public static int _cctype_phone_fax_home = 0;
    public static int _cctype_phone_pager_home = 0;
    public static int _cctype_phone_other = 0;
    public static int _cctype_phone_callback = 0;
    public static int _cctype_phone_car = 0;
    public static int _cctype_phone_company_name = 0;
    public static int _cctype_phone_isdn = 0;
    public static int _cctype_phone_main = 0;
    public static int _cctype_phone_other_fax = 0;
    public static int _cctype_phone_radio = 0;
    public static int _cctype_phone_telex = 0;
    public static int _cctype_phone_tty_tdd = 0;
    public static int _cctype_phone_mobile_work = 0;
    public static int _cctype_phone_pager_work = 0;
    public static int _cctype_phone_assistant = 0;
    public static int _cctype_phone_mms = 0;
    public static int _cctype_mail_home = 0;
    public static int _cctype_mail_work = 0;
    public static int _cctype_mail_mobile = 0;
    public static int _cctype_mail_other = 0;
    public static int _cctype_address_home = 0;
    public static int _cctype_address_work = 0;
    public static int _cctype_address_other = 0;
    public static int _cctype_web_homepage = 0;
    public static int _cctype_web_blog = 0;
    public static int _cctype_web_profile = 0;
    public static int _cctype_web_home = 0;
    public static int _cctype_web_work = 0;
    public static int _cctype_web_type_ftp = 0;
    public static int _cctype_web_other = 0;
    public static int _cctype_date_anniversary = 0;
    public static int _cctype_date_other = 0;
    public static int _cctype_date_birthday = 0;
    /**
     * Of these references, the methods in this module use only _starter and _mainscreen.
     */
    public com.prilanex.importcontacts.main _mainscreen = null;
    public com.prilanex.importcontacts.selectcolumns _selectcolumnsscreen = null;
    public com.prilanex.importcontacts.selectscheme _selectschemescreen = null;
    public com.prilanex.importcontacts.fileexplorer _fileexplorerscreen = null;
    public com.prilanex.importcontacts.lastmask _lastmaskscreen = null;
    public com.prilanex.importcontacts.scale _scalescreen = null;
    public com.prilanex.importcontacts.dropbox _dropboxscreen = null;
    public com.prilanex.importcontacts.selectfile _selectfilescreen = null;
    public com.prilanex.importcontacts.starter _starter = null;
    public com.prilanex.importcontacts.storicexplorer _storicexplorerscreen = null;
    public com.prilanex.importcontacts.help _helpscreen = null;
    public com.prilanex.importcontacts.license _licensescreen = null;
    public com.prilanex.importcontacts.logs _logsscreen = null;
    public com.prilanex.importcontacts.previewcontact _previewcontactscreen = null;
    public com.prilanex.importcontacts.httputils2service _httputilsservice = null;

/**
 * Always throws, because this module is used only through its static methods and has no instance
 * object to return.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Fills the app info and the debug flag.
 */
public static String  _setupmodule(anywheresoftware.b4a.BA _ba) throws Exception{
// Runs _loadappinfo before _loaddebugmode. The package name and product code stored by
// _loadappinfo are read later by _setupads and by the shortcut routine.
_loadappinfo(_ba);
_loaddebugmode(_ba);
return "";
}
/**
 * Loads the stored settings into the starter fields.
 */
public static String  _setupdatabase(anywheresoftware.b4a.BA _ba) throws Exception{
// Only a wrapper, so the starter fields come entirely from the preference store, including
// _storagedir from MyDirExternal.
_loadsettings(_ba);
return "";
}
/**
 * The storage folder is the one that holds Import and Logs.
 */
public static String  _setupfolders(anywheresoftware.b4a.BA _ba) throws Exception{
// _loadsettings also assigns _storagedir, from the MyDirExternal key, so whichever of the two runs
// last decides the storage folder.
mostCurrent._starter._storagedir = mostCurrent._starter._workdir;
return "";
}
/**
 * The FLEXCNTS flavour has no ads.
 */
public static String  _setupads(anywheresoftware.b4a.BA _ba) throws Exception{
// Must run after _loadappinfo, because _productcode holds the application label that method reads
// from the package manager.
mostCurrent._starter._adsdisabled = (mostCurrent._starter._productcode).equals("FLEXCNTS");
return "";
}
/**
 * Writes defaults for every file-input and parsing key: empty paths, ";" as the separator and
 * final separator, UTF-8 as the charset, name style "0" and first row on. It then reloads so the
 * starter fields match the store. MyDirExternal is never written here, so the storage folder
 * survives a reset.
 */
public static String  _resetsettings(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._starter._accountprefs.SetString("MyPathInput","");
mostCurrent._starter._accountprefs.SetString("MyPathInputIFXLS","");
mostCurrent._starter._accountprefs.SetString("MyPathInputOri","");
mostCurrent._starter._accountprefs.SetString("MyPathInputOri2","");
mostCurrent._starter._accountprefs.SetString("MyDirInput","");
mostCurrent._starter._accountprefs.SetString("MyFileInput","");
mostCurrent._starter._accountprefs.SetString("MyFileInputRaiz","");
mostCurrent._starter._accountprefs.SetString("MyDivisore",";");
mostCurrent._starter._accountprefs.SetString("MyTabDivisore","");
mostCurrent._starter._accountprefs.SetString("MyFinalDivisore",";");
mostCurrent._starter._accountprefs.SetString("MyEndOfLine","");
mostCurrent._starter._accountprefs.SetString("MyCharSet","");
mostCurrent._starter._accountprefs.SetString("MyCharSet","UTF-8");
mostCurrent._starter._accountprefs.SetString("MyFullNameStyle","0");
mostCurrent._starter._accountprefs.SetBoolean("MyFirstRow",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._accountprefs.SetString("MyLabguage",mostCurrent._starter._localizer._getlanguage());
// Deletes the internal copy of the input path. _loadsettings falls back to that file when
// MyPathInput is empty, so without this delete the reload below would bring the old path back.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyPathInput");
// Writes back the current in-memory value, so a reset keeps the user's error-reporting choice
// instead of clearing it.
mostCurrent._starter._accountprefs.SetBoolean("PermitDetailsEmail",mostCurrent._starter._permit_send_error);
// The reload must come after every write above, or the starter would keep the old values.
_loadsettings(_ba);
return "";
}
/**
 * Finds a width at which the text fits on one line. It empties the field, sets it to 1dip,
 * measures that height, then puts the text back and widens the field 5dip per step until the
 * measured height is no longer greater than the empty height. The field keeps the text and the
 * last width it was given. At most 55 steps run (i from 0 to 54), so if the text still wraps the
 * result stops at 1+55*5 = 276dip. Any exception gives -1.
 */
public static int  _measuretextwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _target,String _ftext) throws Exception{
int _nwidth = 0;
int _i = 0;
int _height = 0;
int _minheight = 0;
anywheresoftware.b4a.objects.StringUtils _jo = null;
try {
_jo = new anywheresoftware.b4a.objects.StringUtils();
_i = 0;
// Starts above any normal line height so the loop body runs at least once. If the empty field
// already measures 900 pixels or more, the loop is skipped and the 1dip width is returned.
_height = 900;
_target.setText(BA.ObjectToCharSequence(""));
_target.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
// height of the empty field: the loop widens the field until the text no longer wraps
_minheight = _jo.MeasureMultilineTextHeight((android.widget.TextView)(_target.getObject()),BA.ObjectToCharSequence(_target.getText()));
_target.setText(BA.ObjectToCharSequence(_ftext));
// This is the value returned when the loop never runs.
_nwidth = _target.getWidth();
while (_height>_minheight && _i<=54) {
// The value kept is the width after this step's widening, the one the text is measured at: if the
// text fits after 20 steps, the field ends at 101dip and the method returns 101dip.
_target.setWidth(_target.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
_nwidth = _target.getWidth();
_height = _jo.MeasureMultilineTextHeight((android.widget.TextView)(_target.getObject()),BA.ObjectToCharSequence(_target.getText()));
_i = _i+1;
 }
 } 
       catch (Exception e22) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e22);
// Callers must treat a negative result as failure; it is not a width.
_nwidth = -1;
 };
return _nwidth;
}
/**
 * Rebuilds the help folder from the bundled archive. It picks <storage>/help and creates it if
 * needed, falling back to <internal>/help when the external folder cannot be made. It deletes each
 * file listed in the target, copies ziphelp.zip from the assets and unpacks it in place. When
 * external storage is not writable it only shows a message and touches no files.
 */
public static String  _copyhelpfiles(anywheresoftware.b4a.BA _ba) throws Exception{
int _i = 0;
String _defaultdir = "";
String _targetdir = "";
com.AB.ABZipUnzip.ABZipUnzip _abzip = null;
anywheresoftware.b4a.objects.collections.List _files = null;
_i = 0;
_defaultdir = "";
_targetdir = "";
_abzip = new com.AB.ABZipUnzip.ABZipUnzip();
_files = new anywheresoftware.b4a.objects.collections.List();
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("SDCard not writable. No help possible")),BA.ObjectToCharSequence(""),_ba);
 }else {
_defaultdir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
_targetdir = mostCurrent._starter._storagedir+"/help";
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(mostCurrent._starter._storagedir,"help")==anywheresoftware.b4a.keywords.Common.False) { 
// This flag is cleared only on the branches that have to create a help folder; when the folder
// already exists, _needslicense keeps its value.
mostCurrent._mainscreen._needslicense = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._starter._storagedir,"help");
// fall back to internal storage when the folder cannot be created on external storage
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(mostCurrent._starter._storagedir,"help")==anywheresoftware.b4a.keywords.Common.False) { 
_targetdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/help";
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"help")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mainscreen._needslicense = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"help");
 };
 };
 };
_files.Initialize();
// Every file listed in the target is deleted first, so files from an earlier help set do not mix
// with the new one. ListFiles yields bare names, which is why the folder is passed to Delete
// separately.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(_targetdir);
{
final int step147 = 1;
final int limit147 = _files.getSize()-1;
_i = 0 ;
for (;_i <= limit147 ;_i = _i + step147 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(_targetdir,BA.ObjectToString(_files.Get(_i)));
 }
};
anywheresoftware.b4a.keywords.Common.File.Copy(_defaultdir,"ziphelp.zip",_targetdir,"ziphelp.zip");
// The archive is unpacked only when ABListZip returns more than 0. An archive that lists nothing
// is left unpacked with no message; only a failed unzip shows the error.
if (_abzip.ABListZip(_targetdir+"/ziphelp.zip")>0) { 
if (_abzip.ABUnzip(_targetdir+"/ziphelp.zip",_targetdir)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("Error copying help file")),BA.ObjectToCharSequence(""),_ba);
 };
 };
 };
return "";
}
/**
 * Accepts a full path to the input file and, when it passes every check, stores the path, file
 * name, folder and extension-less name in the starter and saves them; otherwise it warns and
 * returns false. The reset at the start runs before any check, so earlier file choices and parse
 * options are lost even when the new path is refused.
 */
public static boolean  _validateandopenfile(anywheresoftware.b4a.BA _ba,String _expath) throws Exception{
anywheresoftware.b4a.objects.collections.List _pathparts = null;
boolean _returnvalue = false;
boolean _fileexists = false;
adr.stringfunctions.stringfunctions _s = null;
_pathparts = new anywheresoftware.b4a.objects.collections.List();
_returnvalue = anywheresoftware.b4a.keywords.Common.True;
_fileexists = false;
_resetsettings(_ba);
// Paths shorter than 5 characters are refused at once. This is the only refusal branch that also
// hides the progress dialog.
if (_expath.length()<5) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("File not valid")),BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("Warning")),_ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_returnvalue = anywheresoftware.b4a.keywords.Common.False;
 }else {
_s = new adr.stringfunctions.stringfunctions();
_s._initialize(_ba.processBA == null ? _ba : _ba.processBA);
// The path is accepted only when _s._vv0 returns true for it; false produces the same warning as a
// short path.
_fileexists = _s._vv0(_expath);
if (_fileexists==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("File not valid")),BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("Warning")),_ba);
_returnvalue = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._starter._mypathinput = _expath;
_pathparts.Initialize();
// Item 0 is the file name and item 1 the folder. _splitpathandname always adds two items, so both
// reads succeed once the size check passes.
_pathparts = _splitpathandname(_ba,_expath);
if (_pathparts.getSize()>0) { 
mostCurrent._starter._myfileinput = BA.ObjectToString(_pathparts.Get(0));
mostCurrent._starter._mydirinput = BA.ObjectToString(_pathparts.Get(1));
 };
// A name needs at least 5 characters so that cutting 4 characters below still leaves at least one;
// for example, "a.csv" keeps "a".
if (mostCurrent._starter._myfileinput.length()<5) { 
mostCurrent._starter._myfileinput = "";
mostCurrent._starter._mydirinput = "";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("File not valid")),BA.ObjectToCharSequence(mostCurrent._starter._localizer._localize("Warning")),_ba);
// Reset again so the file name and folder cleared above are also cleared in the stored settings.
_resetsettings(_ba);
// Returns directly, so nothing is saved; the store holds only the reset defaults.
return anywheresoftware.b4a.keywords.Common.False;
 };
// file name without its extension
mostCurrent._starter._myfileinputraiz = mostCurrent._starter._myfileinput.substring(0,mostCurrent._starter._myfileinput.length()-4);
// Saving here writes the new path, name, folder and base name to the store together, as one
// consistent set.
_savesettings(_ba);
 };
 };
return _returnvalue;
}
/**
 * Doubles each single quote, as SQL string literals require: "it's" becomes "it''s". The contains
 * test only avoids the replace call when no quote is present; the result is the same either way.
 */
public static String  _escapesinglequotes(anywheresoftware.b4a.BA _ba,String _inputvalue) throws Exception{
if (_inputvalue.contains("'")) { 
_inputvalue = _inputvalue.replace("'","''");
 };
return _inputvalue;
}
public static void  _createshortcut(anywheresoftware.b4a.BA _ba) throws Exception{
// Starts the shortcut state machine. The call returns at its first Sleep, and the rest runs when
// the sleep resumes it; parent is null because the steps use only static state.
ResumableSub_CreateShortCut rsub = new ResumableSub_CreateShortCut(null,_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * States: 0 creates the preference manager; 1 checks the installed flag; 3 ends early; 4 builds
 * and broadcasts the install intent and sleeps 50ms; 5 records the flag; -1 means finished.
 */
public static class ResumableSub_CreateShortCut extends BA.ResumableSub {
public ResumableSub_CreateShortCut(com.prilanex.importcontacts.meumodulo parent,anywheresoftware.b4a.BA ba) {
this.parent = parent;
this._ba = ba;
}
de.amberhome.objects.preferenceactivity.PreferenceManager _prefmgr = null;
anywheresoftware.b4a.objects.IntentWrapper _shortcutintent = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _stic = "";
anywheresoftware.b4a.phone.Phone _p = null;
com.prilanex.importcontacts.meumodulo parent;
anywheresoftware.b4a.BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each resume call keeps stepping through states until one returns; after the Sleep, the
        // next resume continues at state 5.
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_prefmgr = new de.amberhome.objects.preferenceactivity.PreferenceManager();
break;

case 1:
this.state = 4;
// skip everything when the shortcut was already installed
if (_prefmgr.GetBoolean("shortcut installed")) { 
// With the flag already set, state 3 returns before any intent is built, so the shortcut is
// installed at most once per preference store.
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
_shortcutintent = new anywheresoftware.b4a.objects.IntentWrapper();
_shortcutintent.Initialize("","");
_shortcutintent.SetComponent(mostCurrent._starter._packagename);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_stic = "";
// The icon is an asset named after the lowercased product code: a product code "ABC" loads
// "icon_abc.png".
_stic = "icon_"+mostCurrent._starter._productcode.toLowerCase()+".png";
_in.Initialize("","");
// The outer intent carries the standard launcher shortcut extras; the inner intent, which the
// shortcut launches, targets this app's own package.
_in.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_shortcutintent.getObject()));
_in.PutExtra("android.intent.extra.shortcut.NAME",(Object)(mostCurrent._starter._localizer._localize("Import contacts")));
_in.PutExtra("android.intent.extra.shortcut.ICON",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_stic).getObject()));
_in.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,50);
this.state = 5;
return;

case 5:
this.state = -1;
// The flag is written after the broadcast without any reply from the launcher, so later calls skip
// the install even if the launcher ignored it.
_prefmgr.SetBoolean("shortcut installed",anywheresoftware.b4a.keywords.Common.True);
break;

default:
break;
}
}
}   
}
/**
 * Returns a two-item list: the text left after stripping leading folders, then the rest of the
 * original path as the folder. The loop reruns _s._vvv4 on the shrinking text and stops once it
 * returns a negative value. Each pass keeps, through _s._vvvv5, tmp length - pos - 1 characters
 * starting at pos+2. Because _pos starts at the path length, which is never negative, the loop
 * body runs at least once.
 */
public static anywheresoftware.b4a.objects.collections.List  _splitpathandname(anywheresoftware.b4a.BA _ba,String _originalpath) throws Exception{
anywheresoftware.b4a.objects.collections.List _parts = null;
String _pos = "";
String _tmppath = "";
String _dirpart = "";
adr.stringfunctions.stringfunctions _s = null;
_parts = new anywheresoftware.b4a.objects.collections.List();
_parts.Initialize();
_parts.Clear();
_s = new adr.stringfunctions.stringfunctions();
_s._initialize(_ba.processBA != null ? _ba.processBA : _ba);
_pos = BA.NumberToString(_originalpath.length());
_tmppath = _originalpath;
// strip the leading folders one "/" at a time until only the file name is left
while (!(Double.parseDouble(_pos)<0)) {
_pos = BA.NumberToString(_s._vvv4(_tmppath,"/"));
if (Double.parseDouble(_pos)>-1) { 
_tmppath = _s._vvvv5(_tmppath,(int) (Double.parseDouble(_pos)+2),(int) (_tmppath.length()-Double.parseDouble(_pos)-1));
 };
 }
;
// Takes original length - name length characters from position 1, so the lengths of the folder
// part and the name add up to the original path length.
_dirpart = _s._vvvv5(_originalpath,1,_originalpath.length()-_tmppath.length());
_parts.Add((Object)(_tmppath));
_parts.Add((Object)(_dirpart));
return _parts;
}
/**
 * Reads the running package name from the BA class's static field by reflection, then asks the
 * package manager for that package's launch intent, label and version name. The label is stored as
 * _productcode, which _setupads compares and the shortcut routine lowercases.
 */
public static String  _loadappinfo(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _package = "";
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_package = "";
_package = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
mostCurrent._starter._primaryintent = _pm.GetApplicationIntent(_package);
mostCurrent._starter._productcode = _pm.GetApplicationLabel(_package);
mostCurrent._starter._versionname = _pm.GetVersionName(_package);
mostCurrent._starter._packagename = _package;
return "";
}
/**
 * Sets the orientation flag, a scale factor, and item, row, page and cell sizes on the starter.
 * Each size is a base dip value times the factor, truncated to int. The base values come from one
 * of two tables, chosen by _permissionsgranted, and landscape values overwrite the portrait ones
 * inside each table.
 */
public static String  _computelayoutsizes(anywheresoftware.b4a.BA _ba) throws Exception{
double _s = 0;
// Width equal to height counts as portrait.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,_ba)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,_ba)) { 
mostCurrent._starter._islandscape = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._starter._islandscape = anywheresoftware.b4a.keywords.Common.False;
 };
_s = 0;
// scale relative to a 430dip x 320dip reference screen
_s = .0+.3*((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,_ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,_ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent(430)+anywheresoftware.b4a.keywords.Common.DipToCurrent(320))-1);
// Example: on a 360x640dip screen, (360+640)/750 = 1.333, so s = 0.3*0.333 = 0.1 and the factor is
// 1.1.
mostCurrent._starter._dimensionscalex = 1+_s;
if (mostCurrent._starter._dimensionscalex<.5) { 
mostCurrent._starter._dimensionscalex = .5;};
if (mostCurrent._starter._permissionsgranted) { 
// With a factor of 1.1 on a density-1 screen, 42dip becomes (int)46.2 = 46 pixels.
mostCurrent._starter._minitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(42)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(28)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(48)*mostCurrent._starter._dimensionscalex);
if (mostCurrent._starter._islandscape) { 
mostCurrent._starter._minitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(38)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(21)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(42)*mostCurrent._starter._dimensionscalex);
 };
 }else {
mostCurrent._starter._minitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(36)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(26)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(42)*mostCurrent._starter._dimensionscalex);
if (mostCurrent._starter._islandscape) { 
mostCurrent._starter._minitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(32)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(21)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._itemheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(38)*mostCurrent._starter._dimensionscalex);
 };
 };
mostCurrent._starter._padding = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(2)*mostCurrent._starter._dimensionscalex);
// Row height is the item minimum less the padding: 46 - (int)2.2 = 44 pixels in the example above.
mostCurrent._starter._rowheight_1 = mostCurrent._starter._minitems-mostCurrent._starter._padding;
mostCurrent._starter._spacing = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(2)*mostCurrent._starter._dimensionscalex);
// A second table chosen the same way, giving the page, cell and maximum-item sizes; landscape
// again overwrites portrait.
if (mostCurrent._starter._permissionsgranted) { 
mostCurrent._starter._pagewidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(48)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._pageheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(68)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(80)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._maxitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(16)*mostCurrent._starter._dimensionscalex);
if (mostCurrent._starter._islandscape) { 
mostCurrent._starter._pagewidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(42)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._pageheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(62)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(26)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._maxitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(21)*mostCurrent._starter._dimensionscalex);
 };
 }else {
mostCurrent._starter._pagewidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(40)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._pageheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(54)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(72)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(22)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._maxitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(21)*mostCurrent._starter._dimensionscalex);
if (mostCurrent._starter._islandscape) { 
mostCurrent._starter._pagewidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(36)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._pageheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(48)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellwidth = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(56)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._cellheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(30)*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._maxitems = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(20)*mostCurrent._starter._dimensionscalex);
 };
 };
return "";
}
/**
 * Copies each stored key into its starter field and sets the localizer language from the Language
 * key. Because _storagedir is read from MyDirExternal here, this overwrites anything _setupfolders
 * assigned before it.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._starter._mypathinput = mostCurrent._starter._accountprefs.GetString("MyPathInput");
mostCurrent._starter._mypathinputifxls = mostCurrent._starter._accountprefs.GetString("MyPathInputIFXLS");
mostCurrent._starter._mypathinputori = mostCurrent._starter._accountprefs.GetString("MyPathInputOri");
mostCurrent._starter._mypathinputori2 = mostCurrent._starter._accountprefs.GetString("MyPathInputOri2");
mostCurrent._starter._mydirinput = mostCurrent._starter._accountprefs.GetString("MyDirInput");
mostCurrent._starter._myfileinput = mostCurrent._starter._accountprefs.GetString("MyFileInput");
mostCurrent._starter._myfileinputraiz = mostCurrent._starter._accountprefs.GetString("MyFileInputRaiz");
mostCurrent._starter._storagedir = mostCurrent._starter._accountprefs.GetString("MyDirExternal");
mostCurrent._starter._mydivisore = mostCurrent._starter._accountprefs.GetString("MyDivisore");
mostCurrent._starter._mytabdivisore = mostCurrent._starter._accountprefs.GetString("MyTabDivisore");
mostCurrent._starter._myfinaldivisore = mostCurrent._starter._accountprefs.GetString("MyFinalDivisore");
mostCurrent._starter._myendofline = mostCurrent._starter._accountprefs.GetString("MyEndOfLine");
mostCurrent._starter._mycharset = mostCurrent._starter._accountprefs.GetString("MyCharSet");
mostCurrent._starter._myfullnamestyle = mostCurrent._starter._accountprefs.GetString("MyFileInputRaiz");
mostCurrent._starter._myfullnamestyle = mostCurrent._starter._accountprefs.GetString("MyFullNameStyle");
mostCurrent._starter._myfirstrow = mostCurrent._starter._accountprefs.GetBoolean("MyFirstRow");
mostCurrent._starter._localizer._setlanguage(mostCurrent._starter._accountprefs.GetString("Language"));
// fall back to the copy of the input path kept in the internal folder
if (mostCurrent._starter._mypathinput.length()==0) { 
// A failed read of the internal copy is logged and leaves the path empty, so loading still
// finishes and the remaining keys below are still read.
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyPathInput")) { 
mostCurrent._starter._mypathinput = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyPathInput");
 };
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("023199769",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
 };
mostCurrent._starter._permit_send_error = mostCurrent._starter._accountprefs.GetBoolean("PermitDetailsEmail");
return "";
}
public static String  _process_globals() throws Exception{
// Phone codes are numbered 1 to 20 in the order declared; mail, address, web and date codes each
// start again at 1.
_cctype_phone_phone_home = 1;
_cctype_phone_mobile_home = 2;
_cctype_phone_phone_work = 3;
_cctype_phone_fax_work = 4;
_cctype_phone_fax_home = 5;
_cctype_phone_pager_home = 6;
_cctype_phone_other = 7;
_cctype_phone_callback = 8;
_cctype_phone_car = 9;
_cctype_phone_company_name = 10;
_cctype_phone_isdn = 11;
_cctype_phone_main = 12;
_cctype_phone_other_fax = 13;
_cctype_phone_radio = 14;
_cctype_phone_telex = 15;
_cctype_phone_tty_tdd = 16;
_cctype_phone_mobile_work = 17;
_cctype_phone_pager_work = 18;
_cctype_phone_assistant = 19;
_cctype_phone_mms = 20;
_cctype_mail_home = 1;
_cctype_mail_work = 2;
_cctype_mail_mobile = 3;
_cctype_mail_other = 4;
_cctype_address_home = 1;
_cctype_address_work = 2;
_cctype_address_other = 3;
_cctype_web_homepage = 1;
_cctype_web_blog = 2;
_cctype_web_profile = 3;
_cctype_web_home = 4;
_cctype_web_work = 5;
_cctype_web_type_ftp = 6;
_cctype_web_other = 7;
_cctype_date_anniversary = 1;
_cctype_date_other = 2;
_cctype_date_birthday = 3;
return "";
}
/**
 * Deletes only files in <storage>/Import whose names end in ".sav". The test is case-sensitive, so
 * ".SAV" files stay, and other files are kept. When the folder does not exist, nothing happens.
 */
public static String  _deleteimportfiles(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
int _k = 0;
String _v = "";
_files = new anywheresoftware.b4a.objects.collections.List();
_k = 0;
_files.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(mostCurrent._starter._storagedir,"Import")) { 
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._storagedir+"/Import/");
{
final int step174 = 1;
final int limit174 = _files.getSize()-1;
_k = 0 ;
for (;_k <= limit174 ;_k = _k + step174 ) {
_v = "";
_v = BA.ObjectToString(_files.Get(_k));
if (_v.endsWith(".sav")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._storagedir+"/Import/",_v);
 };
 }
};
 };
return "";
}
/**
 * On API 23 and above, checks six permissions and calls CheckAndRequest for each one missing; on
 * API 22 and below it does nothing. CheckAndRequest returns right away, and the user's answer
 * arrives later through the permission-result event, not in this method.
 */
public static String  _requestpermissions(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _havegetaccounts = false;
boolean _havewritecontacts = false;
boolean _havereadcontacts = false;
boolean _havereadexternal = false;
boolean _havewriteexternal = false;
boolean _havereadphonestate = false;
int _sdk = 0;
_havegetaccounts = false;
_havewritecontacts = false;
_havereadcontacts = false;
_havereadexternal = false;
_havewriteexternal = false;
_havereadphonestate = false;
_sdk = mostCurrent._starter._phone.getSdkVersion();
// runtime permissions exist only from Android 6 (API 23) on
if (_sdk>22) { 
try { _havegetaccounts = mostCurrent._starter._permissions.Check("android.permission.GET_ACCOUNTS");
_havewritecontacts = mostCurrent._starter._permissions.Check("android.permission.WRITE_CONTACTS");
_havereadcontacts = mostCurrent._starter._permissions.Check("android.permission.READ_CONTACTS");
_havereadexternal = mostCurrent._starter._permissions.Check("android.permission.READ_EXTERNAL_STORAGE");
_havewriteexternal = mostCurrent._starter._permissions.Check("android.permission.WRITE_EXTERNAL_STORAGE");
_havereadphonestate = mostCurrent._starter._permissions.Check("android.permission.READ_PHONE_STATE");
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
// When a check throws, the flags not yet set stay false, so every permission from that point on is
// requested anyway.
anywheresoftware.b4a.keywords.Common.LogImpl("023265300","PERMIT CONTROL IMPOSSIBLE",0);
 };
if (_havegetaccounts==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.GET_ACCOUNTS");
 };
if (_havewritecontacts==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.WRITE_CONTACTS");
 };
if (_havereadcontacts==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.READ_CONTACTS");
 };
if (_havereadexternal==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.READ_EXTERNAL_STORAGE");
 };
if (_havewriteexternal==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA == null ? _ba : _ba.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
 };
if (_havereadphonestate==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._permissions.CheckAndRequest(_ba.processBA != null ? _ba.processBA : _ba,"android.permission.READ_PHONE_STATE");
 };
 };
return "";
}
/**
 * Mirrors _loadsettings key by key and also stores the current language. Unlike a reset,
 * MyDirExternal is written here from _storagedir.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._starter._accountprefs.SetString("MyPathInput",mostCurrent._starter._mypathinput);
mostCurrent._starter._accountprefs.SetString("MyPathInputIFXLS",mostCurrent._starter._mypathinputifxls);
mostCurrent._starter._accountprefs.SetString("MyPathInputOri",mostCurrent._starter._mypathinputori);
mostCurrent._starter._accountprefs.SetString("MyPathInputOri2",mostCurrent._starter._mypathinputori2);
mostCurrent._starter._accountprefs.SetString("MyDirInput",mostCurrent._starter._mydirinput);
mostCurrent._starter._accountprefs.SetString("MyFileInput",mostCurrent._starter._myfileinput);
mostCurrent._starter._accountprefs.SetString("MyFileInputRaiz",mostCurrent._starter._myfileinputraiz);
mostCurrent._starter._accountprefs.SetString("MyDirExternal",mostCurrent._starter._storagedir);
mostCurrent._starter._accountprefs.SetString("MyDivisore",mostCurrent._starter._mydivisore);
mostCurrent._starter._accountprefs.SetString("MyTabDivisore",mostCurrent._starter._mytabdivisore);
mostCurrent._starter._accountprefs.SetString("MyFinalDivisore",mostCurrent._starter._myfinaldivisore);
mostCurrent._starter._accountprefs.SetString("MyEndOfLine",mostCurrent._starter._myendofline);
mostCurrent._starter._accountprefs.SetString("MyCharSet",mostCurrent._starter._mycharset);
mostCurrent._starter._accountprefs.SetString("MyFileInputRaiz",mostCurrent._starter._myfileinputraiz);
mostCurrent._starter._accountprefs.SetString("MyFullNameStyle",mostCurrent._starter._myfullnamestyle);
mostCurrent._starter._accountprefs.SetBoolean("MyFirstRow",mostCurrent._starter._myfirstrow);
mostCurrent._starter._accountprefs.SetString("Language",mostCurrent._starter._localizer._getlanguage());
// keep a copy of the input path in the internal folder as well
if (mostCurrent._starter._mypathinput.length()>0) { 
// The internal copy is written only for a non-empty path. Saving an empty path therefore leaves an
// older copy in place, which _loadsettings would read back; only _resetsettings deletes it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MyPathInput",mostCurrent._starter._mypathinput);
 };
// Written last, from the current field, so the error-reporting choice always follows the in-memory
// value.
mostCurrent._starter._accountprefs.SetBoolean("PermitDetailsEmail",mostCurrent._starter._permit_send_error);
return "";
}
/**
 * Gives a button two images: it resolves both drawable names to resource ids through the app's
 * R$drawable class, loads them with Resources.getDrawable(int) and builds a StateListDrawable. On
 * any error, such as an unknown name, the error is logged and the button keeps its old background.
 */
public static String  _setbuttonbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _b,String _defaultimage,String _pressedimage) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _p = "";
int _defaultid = 0;
int _pressedid = 0;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
try { _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_p = "";
_defaultid = 0;
_pressedid = 0;
_p = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// look up the drawable resource ids by name
_defaultid = (int) (BA.ObjectToNumber(_r.GetStaticField(_p+".R$drawable",_defaultimage)));
_pressedid = (int) (BA.ObjectToNumber(_r.GetStaticField(_p+".R$drawable",_pressedimage)));
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_pressedid),"java.lang.int")));
// The catch-all state is added after the pressed state because a state list uses the first entry
// that matches; added first, it would hide the pressed image.
_sd.AddCatchAllState((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_defaultid),"java.lang.int")));
_b.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
 } 
       catch (Exception e15) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("022872081","",0);
 };
return "";
}
/**
 * Single-image form of _setbuttonbackground, with the same name-to-id lookup; on failure the
 * view's background is left unchanged.
 */
public static String  _setviewbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _b,String _defaultimage) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _p = "";
int _defaultid = 0;
try { _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_p = "";
_defaultid = 0;
_p = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_defaultid = (int) (BA.ObjectToNumber(_r.GetStaticField(_p+".R$drawable",_defaultimage)));
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_b.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_defaultid),"java.lang.int")));
 } 
       catch (Exception e10) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("022806540","",0);
 };
return "";
}
/**
 * Recomputes the same scale factor as _computelayoutsizes, so whichever runs last leaves the same
 * value, and derives plain font sizes from it, truncated to int. At a factor of 1.1 the sizes are
 * 26, 23, 20, 15, 13 and 11.
 */
public static String  _computescalesizes(anywheresoftware.b4a.BA _ba) throws Exception{
// scale relative to a 430dip x 320dip reference screen
mostCurrent._starter._dimensionscalex = .3*((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,_ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,_ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent(430)+anywheresoftware.b4a.keywords.Common.DipToCurrent(320))-1)+1;
if (mostCurrent._starter._dimensionscalex<.5) { 
mostCurrent._starter._dimensionscalex = .5;};
mostCurrent._starter._fontsizexlarge = (int) (24*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._fontsizelarge = (int) (21*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._fontsizemedium = (int) (19*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._fontsizenormal = (int) (14*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._fontsizesmall = (int) (12*mostCurrent._starter._dimensionscalex);
mostCurrent._starter._fontsizetiny = (int) (10*mostCurrent._starter._dimensionscalex);
return "";
}
/**
 * Calls AccountManager.get(context).getAccounts() by reflection and returns, in the order the
 * accounts are listed, the name of each account whose type contains the given text. An empty text
 * matches every account, and duplicate names are kept.
 */
public static anywheresoftware.b4a.objects.collections.List  _getaccountnames(anywheresoftware.b4a.BA _ba,String _accounttype) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object[] _accounts = null;
String _name = "";
String _type = "";
anywheresoftware.b4a.objects.collections.List _accountnames = null;
int _i = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_accounts = new Object[0];
{
int d0 = _accounts.length;
for (int i0 = 0;i0 < d0;i0++) {
_accounts[i0] = new Object();
}
}
;
_name = "";
_type = "";
_accountnames = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_accountnames.Initialize();
_r.Target = _r.RunStaticMethod("android.accounts.AccountManager","get",new Object[]{_r.GetContext(_ba.processBA == null ? _ba : _ba.processBA)},new String[]{"android.content.Context"});
_accounts = (Object[])(_r.RunMethod("getAccounts"));
{
final int step160 = 1;
final int limit160 = _accounts.length-1;
_i = 0 ;
for (;_i <= limit160 ;_i = _i + step160 ) {
_r.Target = _accounts[_i];
_name = BA.ObjectToString(_r.GetField("name"));
_type = BA.ObjectToString(_r.GetField("type"));
// This is a substring test, not equality: the text "mail" matches both "mail" and "x.mail.y".
if (_type.contains(_accounttype)) { 
_accountnames.Add((Object)(_name));
 };
 }
};
return _accountnames;
}
/**
 * Copies the framework's static debugMode flag from the BA class, read by reflection, into the
 * starter.
 */
public static String  _loaddebugmode(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
boolean _locdebugmode = false;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_locdebugmode = false;
_locdebugmode = BA.ObjectToBoolean(_r.GetStaticField("anywheresoftware.b4a.BA","debugMode"));
mostCurrent._starter._debugmode = _locdebugmode;
return "";
}
/**
 * Returns a storage root only when the name passed is empty; any other name gives "". Each later
 * match overwrites an earlier one, so the last existing directory in this list wins. "/" is the
 * result only when none of the others is a directory.
 */
public static String  _findsdcardroot(anywheresoftware.b4a.BA _ba,String _directoryname) throws Exception{
String _rootdir = "";
_rootdir = "";
// Example: if both /sdcard/ and /storage/emulated/0/ exist, the later check overwrites the earlier
// one and /storage/emulated/0/ is returned.
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/sdcard/")) { 
_rootdir = "/sdcard/";};
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/storage/sdcard/")) { 
_rootdir = "/storage/sdcard/";};
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/storage/sdcard0/")) { 
_rootdir = "/storage/sdcard0/";};
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/mnt/sdcard/")) { 
_rootdir = "/mnt/sdcard/";};
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/storage/emulated/0/")) { 
_rootdir = "/storage/emulated/0/";};
if ((_directoryname).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/storage/emulated/legacy/")) { 
_rootdir = "/storage/emulated/legacy/";};
if ((_directoryname).equals("") && (_rootdir).equals("") && anywheresoftware.b4a.keywords.Common.File.IsDirectory("","/")) { 
_rootdir = "/";};
return _rootdir;
}
}
