/*
 * Starts the app's process-wide state as an Android starter service. On first creation it builds
 * the shared runtime object and registers this class's event subs. Through the "service_create"
 * event it then loads localization from a bundled strings database, restores preferences and an
 * encrypted account map, prepares working folders and bitmaps, and may launch a consent flow.
 * Process globals live in public static fields: _process_globals gives them starting values and
 * _service_create fills them, so other modules read them once _serviceready is true. Broadcasts
 * reach the service through the nested receiver, and captured logcat output feeds the error report
 * built in _application_error.
 */
package com.prilanex.importcontacts;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.preferenceactivity;

import java.lang.reflect.Method;
import java.util.Arrays;

public class starter extends Service {
	/**
	 * Forwards any broadcast into the starter service. The received intent is attached as the
	 * extra "b4a_internal_intent"; a null intent starts the service without that extra.
	 */
	public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent serviceIntent = new Intent(context, starter.class);
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
        }

    }

    /**
     * Set at the start of each onCreate. The consent state machine uses it to reach the
     * _selectfile module reference.
     */
    static starter mostCurrent;
	/**
	 * Created once per process in onCreate. Every static sub raises events, starts activities and
	 * waits through this object.
	 */
	public static BA processBA;

	//region ****** Variables
	public static String _reportactivity = "";
	/**
	 * Filled with logcat chunks by _logcat_logcatdata and trimmed there. _application_error
	 * appends exception details to it before sending a report.
	 */
	public static StringBuilderWrapper _logbuffer = null;
	public static Phone.LogCat _logcat = null;
	public static String _flavorlabel = "";
	public static Phone _phone = null;
	public static localizator _localizer = null;
	public static String[] _languagecodes = null;
	public static RuntimePermissions _permissions = null;
	public static boolean _permissionsgranted = false;
	public static Phone.PhoneWakeState _wakestate = null;
	public static String _storagedir = "";
	public static String _productcode = "";
	public static IntentWrapper _primaryintent = null;
	public static IntentWrapper _secondaryintent = null;
	public static String _appname = "";
	/**
	 * When true, the consent flow marks the device for testing. _service_create also treats it as
	 * one of the two conditions for launching that flow.
	 */
	public static boolean _sdkready = false;
	public static preferenceactivity.PreferenceManager _adsprefs = null;
	public static preferenceactivity.PreferenceManager _uiprefs = null;
	public static String _defaultlanguage = "";
	/**
	 * _serviceisrunning becomes true in _service_start. _serviceready becomes true only near the
	 * end of _service_create, after folders and bitmaps exist.
	 */
	public static boolean _serviceisrunning = false;
	public static boolean _serviceready = false;
	public static boolean _bootdone = false;
	public static boolean _haserror = false;
	public static boolean _adsdisabled = false;
	/**
	 * These action ids are given fixed values in _process_globals, for example home 100, refresh 1
	 * and overflow 99.
	 */
	public static int _id_action_home = 0;
	public static int _id_action_home1 = 0;
	public static int _id_action_home2 = 0;
	public static int _id_action_refresh = 0;
	public static int _id_action_help = 0;
	public static int _id_action_confirm = 0;
	public static int _id_action_up = 0;
	public static int _id_action_down = 0;
	public static int _id_action_report = 0;
	public static int _id_action_cancel = 0;
	public static int _id_action_erasefields = 0;
	public static int _id_action_stopedit = 0;
	public static int _id_action_edit = 0;
	public static int _id_action_columns = 0;
	public static int _id_action_file_explorer = 0;
	public static int _id_action_dropbox = 0;
	public static int _id_action_path_download = 0;
	public static int _id_action_path_sdcard = 0;
	public static int _id_action_path_default = 0;
	public static int _id_action_settings1 = 0;
	public static int _id_action_evaluation = 0;
	public static int _id_action_save = 0;
	public static int _id_action_minihelp = 0;
	public static int _id_action_changead = 0;
	public static int _id_action_overflow = 0;
	public static CanvasWrapper.BitmapWrapper _bitmapcrmbtn18 = null;
	public static CanvasWrapper.BitmapWrapper _bitmapcrmbtn11 = null;
	public static double _dimensionscalex = 0.0;
	public static double _dimensionscaley = 0.0;
	public static int _gridrows = 0;
	public static int _margin = 0;
	public static int _padding = 0;
	public static int _spacing = 0;
	public static int _offsetx = 0;
	public static int _offsety = 0;
	public static int _gridcolumns = 0;
	public static int _rowheight = 0;
	public static int _headerheight = 0;
	public static int _footerheight = 0;
	public static int _columnwidth = 0;
	public static int _lineheight = 0;
	public static int _textsize = 0;
	public static int _rowheight_1 = 0;
	public static int _titlesize = 0;
	public static int _buttonsize = 0;
	public static int _backgroundcolor = 0;
	public static int _transparentcolor = 0;
	public static int _blackcolor = 0;
	public static int _textcolor = 0;
	public static int _shadowcolor = 0;
	public static int _selectedcolor = 0;
	public static int _greencolor = 0;
	public static int _redcolor = 0;
	public static int _yellowcolor = 0;
	public static String _myfileinputraiz = "";
	public static String _mypathinput = "";
	public static String _mypathinputifxls = "";
	public static String _mypathinputori = "";
	public static String _mypathinputori2 = "";
	public static String _statustext = "";
	public static String _messagetext = "";
	public static String _workdir = "";
	/**
	 * Read from the "AdsAdvisor" preference at creation. While false, the consent flow waits for
	 * SelectFile and then notifies it.
	 */
	public static boolean _adsadvisorshown = false;
	public static String _lastfile = "";
    public static String _importformat = "";
	public static String _tabchar = "";
    public static String _exportformat = "";
	public static String _lastfilename = "";
	public static boolean _hasheader = false;
	public static String _defaultcharset = "";
	public static String _selectedaccount = "";
	public static int _selectedindex = 0;
	public static int _selectedcolumn = 0;
	public static boolean _isediting = false;
	public static boolean _ismodified = false;
	public static boolean _isselecting = false;
	public static boolean _isrefreshing = false;
	public static int _importedcount = 0;
	public static int _skippedcount = 0;
	public static int _errorcount = 0;
	public static String _currentfile = "";
	public static int _columncount = 0;
	/**
	 * Sized to 20 entries in _process_globals, which matches _maxcolumns.
	 */
	public static String[] _columnnames = null;
	public static int _firstrow = 0;
	public static int _lastrow = 0;
	public static int _previewrows = 0;
	public static int _previewcolumns = 0;
	public static int _startcolumn = 0;
	public static int _maxcolumns = 0;
	public static String _searchtext = "";
	public static String _mystring_1 = "";
	public static String _exporttitle = "";
	public static String _exportextension = "";
	public static String _defaultfolder = "";
	public static String _logfilename = "";
	public static String _logtag = "";
	public static String _accountinfo = "";
	public static String _accountname = "";
	public static preferenceactivity.PreferenceManager _accountprefs = null;
	/**
	 * Chooses which branch _application_error takes: with it true, a report email is built before
	 * the error screen opens.
	 */
	public static boolean _permit_send_error = false;
	public static String _contactemail = "";
	public static String _contactphone = "";
	public static int _contactcount = 0;
	/**
	 * A record of the nested _sl type, created in _process_globals.
	 */
	public static com.prilanex.importcontacts.starter._sl _accountslot = null;
	public static boolean _isimporting = false;
	public static boolean _isexporting = false;
	public static boolean _consentgiven = false;
	public static boolean _iscancelled = false;
	public static boolean _isloaded = false;
	public static crashlytics _crashreporter = null;
	public static ConsentManager _consentmanager = null;
	public static boolean _consentrequired = false;
	public static String _defaultexternaldir = "";
	public static String _errorscreen = "";
	/**
	 * Set before starting the error screen, so repeated errors in the same process open that
	 * screen only once.
	 */
	public static boolean _errorscreenopened = false;
	public static String _myfileinput = "";
	public static String _mydirinput = "";
	public static String _mydivisore = "";
	public static String _mytabdivisore = "";
	public static String _myfinaldivisore = "";
	public static String _myendofline = "";
	public static String _mycharset = "";
	public static String _myfullnamestyle = "";
	public static boolean _myfirstrow = false;
	public static String _packagename = "";
	public static String _versionname = "";
	public static boolean _debugmode = false;
	public static boolean _islandscape = false;
	public static int _minitems = 0;
	public static int _itemwidth = 0;
	public static int _itemheight = 0;
	public static int _pagewidth = 0;
	public static int _pageheight = 0;
	public static int _cellwidth = 0;
	public static int _cellheight = 0;
	public static int _maxitems = 0;
	public static int _fontsizexlarge = 0;
	public static int _fontsizelarge = 0;
	public static int _fontsizemedium = 0;
	public static int _fontsizenormal = 0;
	public static int _fontsizesmall = 0;
	public static int _fontsizetiny = 0;
	/**
	 * Created on every onCreate and passed to the start-intent helper in handleStart.
	 */
	private ServiceHelper _service;
	public Common __c = null;
	public main _main = null;
	public selectcolumns _selectcolumns = null;
	public selectscheme _selectscheme = null;
	public fileexplorer _fileexplorer = null;
	public lastmask _lastmask = null;
	public scale _scale = null;
	public dropbox _dropbox = null;
	public selectfile _selectfile = null;
	public meumodulo _meumodulo = null;
	public storicexplorer _storicexplorer = null;
	public help _help = null;
	public license _license = null;
	public logs _logs = null;
	public previewcontact _previewcontact = null;
	public httputils2service _httputils2service = null;

	/**
	 * Returns the class object that other modules use to refer to this service.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}

    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Only the first creation in a process builds the runtime object, loads process globals
        // and registers subs. Later creations reuse processBA and only rebind the service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.prilanex.importcontacts", "com.prilanex.importcontacts.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);		//handle Shell mode
			}
            try {
                // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown as a
                // RuntimeException, so the service creation aborts rather than running with
                // uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").
					getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods, so raiseEvent and the htSubs lookup in handleStart
            // can find subs such as service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.prilanex.importcontacts.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Dispatches to _service_create, where most of the process state is set up.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        if (true) {
			// Runs any starts that were queued in onStartCommand while waiting for layouts.
			ServiceHelper.StarterHelper.runWaitForLayouts();
		}
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed through onStartCommand with zero flags and id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it runs handleStart itself. Otherwise the start is
    	// queued; the queued runnable raises "service_create" again before handleStart and then
    	// clears the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// a new start arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looks up the registered start sub. If it declares a parameter, the intent is first
    	// wrapped through the helper; if no such sub is registered, nothing is raised.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        // Only logs; the "service_destroy" event is not raised from here.
        super.onDestroy();
        if (true) {
        	BA.LogInfo("** Service (starter) Destroy (ignored)**");
        }
    }

	@Override
	public IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients only start the service.
		return null;
	}
/**
 * Handles uncaught errors. When _permit_send_error is true it waits, stops logcat, appends the
 * last exception, message and stack trace to _logbuffer, mails the buffer and returns false.
 * Otherwise it returns true. Both branches open _errorscreen, or "SelectScheme" when _errorscreen
 * is empty, at most once per process.
 */
public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
if (_permit_send_error) { 
// give the log reader time to collect the crash output
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep", new Object[]{500L});
// Stopping capture first keeps further logcat chunks from being appended while the report text is
// assembled.
Phone.LogCat.LogCatStop();
_logbuffer.Append(BA.ObjectToString(Common.LastException(processBA)));
_logbuffer.Append("\n");
_logbuffer.Append(_error.getMessage());
_logbuffer.Append("\n");
_logbuffer.Append(_stacktrace);
_logbuffer.Append("\n");
_senderrorreport(BA.ObjectToString(_logbuffer));
if (_errorscreenopened==anywheresoftware.b4a.keywords.Common.False) { 
_errorscreenopened = anywheresoftware.b4a.keywords.Common.True;
if (_errorscreen.length()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_errorscreen));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("SelectScheme"));
 };
 };
 }else {
if (_errorscreenopened==anywheresoftware.b4a.keywords.Common.False) { 
_errorscreenopened = anywheresoftware.b4a.keywords.Common.True;
if (_errorscreen.length()>0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_errorscreen));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("SelectScheme"));
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The state machine is created with a null parent because its cases read only static fields. The
 * first resume runs it up to its first wait.
 */
public static void  _rungdprflow() throws Exception{
ResumableSub_gdpr rsub = new ResumableSub_gdpr(null);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back into the loop. WaitFor and Sleep set a resume
 * state and return; the runtime later calls resume again with the event result. State -1 ends the
 * flow.
 */
public static class ResumableSub_gdpr extends BA.ResumableSub {
public ResumableSub_gdpr(com.prilanex.importcontacts.starter parent) {
this.parent = parent;
}
com.prilanex.importcontacts.starter parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.LogImpl("",starter._exporttitle,0);
anywheresoftware.b4a.keywords.Common.LogImpl("",Phone.getProduct(),0);
if (true) break;

case 1:
this.state = 4;
// Example: with _productcode "FLEXCNTS" and _isimporting false, both tests pass, so the flow goes
// to state 3 and returns without requesting consent.
if (!starter._productcode.equals("IMPCNTS") && !starter._isimporting) { 
this.state = 3;
}if (true) break;

case 3:
// consent is only requested for IMPCNTS or while importing
this.state = 4;
return;

case 4:
this.state = 5;
// The "consent" event prefix makes the info-update result arrive as consent_infoupdated, which the
// WaitFor below intercepts.
starter._consentmanager.Initialize(processBA,"consent");
if (true) break;

case 5:
this.state = 8;
if (starter._sdkready) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
starter._consentmanager.AddTestDevice("");
starter._consentmanager.SetDebugGeography(true);
 if (true) break;

case 8:
this.state = 9;
starter._consentmanager.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("")}));
// Execution pauses here. On resume in state 25, result[0] holds the success flag of the info
// update.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 9;
_success = (Boolean) result[0];
if (true) break;

case 9:
this.state = 12;
// A failed update is only logged; the flow still goes on to read the consent state.
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._consentmanager.getConsentState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+BA.ObjectToString(starter._consentmanager.getIsRequestLocationInEeaOrUnknown()),0);
// Reset on every run, then set true only when the request location is in the EEA or unknown.
starter._consentrequired = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 13:
this.state = 24;
if (starter._consentmanager.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
starter._consentrequired = anywheresoftware.b4a.keywords.Common.True;
// Stores true in the ads preferences, while _adsadvisorshown keeps the value read at creation. The
// advisor check below therefore still sees the old value.
starter._adsprefs.SetBoolean("AdsAdvisor",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(starter._adsprefs.GetBoolean("AdsAdvisor")),0);
if (true) break;

case 16:
this.state = 23;
if (starter._adsadvisorshown==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
// wait until SelectFile is in the foreground
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,"SelectFile")) {
this.state = 21;
}
if (true) break;

case 21:
this.state = 19;
// Polls every 100 ms. State 26 returns to the check in state 19, and the loop has no time limit.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 26;
return;
case 26:
this.state = 19;
 if (true) break;

case 22:
this.state = 23;
// Queues the "ConsentStateAvailable" call until SelectFile can run it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(starter.mostCurrent._selectfile.getObject()),"ConsentStateAvailable");
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Left empty; the WaitFor in the consent flow takes the event and resumes the state machine.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static String  _logcat_logcatdata(byte[] _data,int _length) throws Exception{
// Decodes only the first _length bytes of the chunk, as UTF-8.
_logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,0,_length,"utf8"));
// keep only the most recent part of the log
if (_logbuffer.getLength()>5000) { 
// Example: after an append the length is 5,300, which exceeds 5,000, so the first 1,300 characters
// are removed and the newest 4,000 remain.
_logbuffer.Remove(0,_logbuffer.getLength()-4000);
 };
return "";
}
/**
 * Sets every process global to its starting value. Several fields are assigned twice, first a zero
 * or empty default and then the value actually used.
 */
public static String  _process_globals() throws Exception{
_reportactivity = "";
_logbuffer = new StringBuilderWrapper();
_logcat = new Phone.LogCat();
_flavorlabel = main.decryptString(new byte[]{},795314);
_phone = new Phone();
_localizer = new localizator();
// Holds seven supported language codes, which _service_create checks the active language against.
_languagecodes = new String[]{main.decryptString(new byte[]{},40492),main.decryptString(new byte[]{},293892),main.decryptString(new byte[]{},98390),main.decryptString(new byte[]{},308965),main.decryptString(new byte[]{},541762),main.decryptString(new byte[]{},162696),main.decryptString(new byte[]{},614971)};
_permissions = new RuntimePermissions();
_permissionsgranted = false;
_wakestate = new Phone.PhoneWakeState();
_storagedir = "";
_productcode = "";
_primaryintent = new IntentWrapper();
_secondaryintent = new IntentWrapper();
_appname = "";
_sdkready = false;
_adsprefs = new preferenceactivity.PreferenceManager();
_uiprefs = new preferenceactivity.PreferenceManager();
_defaultlanguage = "";
_defaultlanguage = main.decryptString(new byte[]{},939176);
_serviceisrunning = false;
_serviceready = false;
_bootdone = false;
_haserror = false;
_adsdisabled = false;
_id_action_home = 0;
_id_action_home = 100;
_id_action_home1 = 0;
_id_action_home1 = 101;
_id_action_home2 = 0;
_id_action_home2 = 102;
_id_action_refresh = 0;
_id_action_refresh = 1;
_id_action_help = 0;
_id_action_help = 4;
_id_action_confirm = 0;
_id_action_confirm = 8;
_id_action_up = 0;
_id_action_up = 9;
_id_action_down = 0;
_id_action_down = 10;
_id_action_report = 0;
_id_action_report = 17;
_id_action_cancel = 0;
_id_action_cancel = 28;
_id_action_erasefields = 0;
_id_action_erasefields = 29;
_id_action_stopedit = 0;
_id_action_stopedit = 30;
_id_action_edit = 0;
_id_action_edit = 31;
_id_action_columns = 0;
_id_action_columns = 34;
_id_action_file_explorer = 0;
_id_action_file_explorer = 37;
_id_action_dropbox = 0;
_id_action_dropbox = 38;
_id_action_path_download = 0;
_id_action_path_download = 39;
_id_action_path_sdcard = 0;
_id_action_path_sdcard = 40;
_id_action_path_default = 0;
_id_action_path_default = 41;
_id_action_settings1 = 0;
_id_action_settings1 = 42;
_id_action_evaluation = 0;
_id_action_evaluation = 43;
_id_action_save = 0;
_id_action_save = 44;
_id_action_minihelp = 0;
_id_action_minihelp = 45;
_id_action_changead = 0;
_id_action_changead = 46;
_id_action_overflow = 0;
_id_action_overflow = 99;
_bitmapcrmbtn18 = new CanvasWrapper.BitmapWrapper();
_bitmapcrmbtn11 = new CanvasWrapper.BitmapWrapper();
_dimensionscalex = 0.0;
_dimensionscaley = 0.0;
_gridrows = 0;
_margin = 0;
_padding = 0;
_spacing = 0;
_offsetx = 0;
_offsety = 0;
_gridcolumns = 0;
_rowheight = 0;
_headerheight = 0;
_footerheight = 0;
_columnwidth = 0;
_lineheight = 0;
_textsize = 0;
_rowheight_1 = 0;
_titlesize = 0;
_buttonsize = 0;
_backgroundcolor = 0;
_transparentcolor = 0;
_blackcolor = 0;
_textcolor = 0;
_shadowcolor = 0;
_selectedcolor = 0;
_greencolor = 0;
_redcolor = 0;
_yellowcolor = 0;
_myfileinputraiz = "";
_mypathinput = "";
_mypathinputifxls = "";
_mypathinputori = "";
_mypathinputori2 = "";
_statustext = "";
_messagetext = "";
_workdir = "";
_adsadvisorshown = false;
_lastfile = "";
_importformat = "";
_importformat = main.decryptString(new byte[]{},715523);
_tabchar = "";
// Character code 9 gives the tab character.
_tabchar = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(9));
_exportformat = "";
_exportformat = main.decryptString(new byte[]{},339178);
_lastfilename = "";
_hasheader = false;
_hasheader = true;
_defaultcharset = "";
_defaultcharset = main.decryptString(new byte[]{},271640);
_selectedaccount = "";
_selectedindex = 0;
// -1 marks that no row or column is selected.
_selectedindex = -1;
_selectedcolumn = 0;
_selectedcolumn = -1;
_isediting = false;
_ismodified = false;
_isselecting = false;
_isrefreshing = false;
_importedcount = 0;
_skippedcount = 0;
_skippedcount = 0;
_errorcount = 0;
_errorcount = 0;
_currentfile = "";
_columncount = 0;
// Every slot starts as an empty string rather than null, so readers can compare entries without
// null checks.
_columnnames = new String[20];
Arrays.fill(_columnnames, "");
_firstrow = 1;
_lastrow = 99999;
_previewrows = 5;
_previewcolumns = 5;
_startcolumn = 1;
_maxcolumns = 20;
_searchtext = "";
_mystring_1 = "";
_exporttitle = "";
_exportextension = "";
_exportextension = main.decryptString(new byte[]{},706620);
_defaultfolder = "";
_defaultfolder = main.decryptString(new byte[]{},2661);
_logfilename = "";
_logtag = "";
_accountinfo = "";
_accountname = "";
_accountprefs = new preferenceactivity.PreferenceManager();
_permit_send_error = false;
_contactemail = "";
_contactphone = "";
_contactcount = 0;
_accountslot = new com.prilanex.importcontacts.starter._sl();
_isimporting = false;
_isexporting = false;
_consentgiven = false;
_iscancelled = false;
_isloaded = false;
_crashreporter = new crashlytics();
_consentmanager = new ConsentManager();
_consentrequired = false;
_defaultexternaldir = "";
_errorscreen = "";
_errorscreenopened = false;
return "";
}
/**
 * Builds the report lines in order: the last exception message if one exists, a blank line,
 * manufacturer, model, product, SDK level, language, app name and finally the passed message. It
 * then opens a mail intent through StartActivity so the user sends it.
 */
public static String  _senderrorreport(String _errormessage) throws Exception{
Phone.Email _email = new Phone.Email();
List _reportlines = new List();
_reportlines.Initialize();
if (anywheresoftware.b4a.keywords.Common.LastException(processBA).IsInitialized()) { 
_reportlines.Add((Object)(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage()));};
_reportlines.Add((Object)(""));
_reportlines.Add((Object)(Phone.getManufacturer()+"\n"));
_reportlines.Add((Object)(Phone.getModel()+"\n"));
_reportlines.Add((Object)(Phone.getProduct()+"\n"));
_reportlines.Add((Object)(BA.NumberToString(Phone.getSdkVersion())+"\n"));
_reportlines.Add((Object)(_localizer._getlanguage()+"\n"));
_reportlines.Add((Object)(_appname+"\n"));
_reportlines.Add((Object)("\n"));
_reportlines.Add((Object)(_errormessage+"\n"));
_email.Subject = _productcode+" "+_appname+" Error reported";
// With an empty message the body stays unset and only the subject is filled.
if (_errormessage.length()>0) { 
_email.Body = "Error reported "+DateTime.Date(DateTime.getNow())+"\n";
_email.Body = _email.Body+"\n"+BA.ObjectToString(_reportlines);
 };
_email.To.Add((Object)(""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
return "";
}
public static String  _service_create() throws Exception{
_defaultexternaldir = File.getDirDefaultExternal();
// Copies the strings database from assets into internal storage on each creation, overwriting any
// earlier copy. The localizer is then opened on that internal copy.
File.Copy(File.getDirAssets(),"strings.db",File.getDirInternal(),"strings.db");
_localizer._initialize(processBA,File.getDirInternal(),"strings.db");
// An empty stored language takes the localizer's current language. Otherwise the stored value is
// applied to the localizer.
if ((_uiprefs.GetString("Language")).equals("")) { 
_uiprefs.SetString("Language",_localizer._getlanguage());
 }else {
_localizer._setlanguage(_uiprefs.GetString("Language"));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("",_localizer._getlanguage(),0);
int _found = 0;
// fall back to the default language when the stored one is not supported
{
// Example: if the active language is not among the seven codes, _found stays 0, the language is
// set to "", and whatever the localizer then reports is saved back to the preferences.
final int limit8 = _languagecodes.length-1;
for (int _i = 0 ; _i <= limit8; _i++ ) {
if ((_languagecodes[_i]).equals(_localizer._getlanguage())) { 
_found = 1;}
}
};
if (_found==0) { 
_localizer._setlanguage("");};
anywheresoftware.b4a.keywords.Common.LogImpl("",_localizer._getlanguage(),0);
_uiprefs.SetString("Language",_localizer._getlanguage());
_uiprefs.SetString("LanguageString",_localizer._getlanguagestring(_localizer._getlanguage()));
anywheresoftware.b4a.keywords.Common.LogImpl("",_uiprefs.GetString("LanguageString"),0);
// A missing "Layout" key is the test for writing default preferences.
if (_uiprefs.GetAll().Get((Object)("Layout"))==null) { 
_setdefaultprefs();
 };
// Initializes the mobile ads SDK before the module's ad setup further down.
new AdViewWrapper.MobileAdsWrapper().Initialize();
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
_crashreporter._initialize(processBA,_context);
_serviceisrunning = anywheresoftware.b4a.keywords.Common.False;
_serviceready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._meumodulo._setupmodule(processBA);
mostCurrent._meumodulo._setupdatabase(processBA);
_isimporting = anywheresoftware.b4a.keywords.Common.False;
// Import mode is turned on for product "IMPCNTS" on SDK levels above 8, but only while _sdkready
// is false.
if (Phone.getSdkVersion()>8 && (_productcode).equals("IMPCNTS") && _sdkready==anywheresoftware.b4a.keywords.Common.False) { 
_isimporting = anywheresoftware.b4a.keywords.Common.True;};
_logbuffer.Initialize();
// The buffer is initialized just before capture starts. The "logcat" prefix routes incoming chunks
// to _logcat_logcatdata.
_logcat.LogCatStart(processBA,new String[]{},"logcat");
_transparentcolor = Colors.Transparent;
_shadowcolor = Colors.ARGB(30,0,0,0);
_greencolor = Colors.Green;
_redcolor = Colors.Red;
_yellowcolor = Colors.Yellow;
_blackcolor = Colors.Black;
_gridrows = 3;
_selectedindex = -1;
_selectedaccount = "0";
// A missing "MyDivisore" key causes the module settings to be reset to their defaults.
if (_accountprefs.GetAll().Get((Object)("MyDivisore"))==null) { 
mostCurrent._meumodulo._resetsettings(processBA);
 };
new Map().Initialize();
// On first run the preference is created as false, so _adsadvisorshown stays false.
if (_adsprefs.GetAll().Get((Object)("AdsAdvisor"))==null) { 
_adsprefs.SetBoolean("AdsAdvisor",anywheresoftware.b4a.keywords.Common.False);
 }else {
_adsadvisorshown = _adsprefs.GetBoolean("AdsAdvisor");
 };
mostCurrent._meumodulo._setupads(processBA);
String _productlower = _productcode.toLowerCase();
String _password = _appname;
// The account file name is the lowercased product code, "_" and the app name, and the app name is
// also the decryption password. Example: product "ABC" with app name "X" gives "abc_X".
String _accountfile = _productlower+"_"+_password;
try {
if (File.Exists(File.getDirInternal(),_accountfile)==anywheresoftware.b4a.keywords.Common.False) { 
File.Copy(File.getDirAssets(),_accountfile,File.getDirInternal(),_accountfile);
 };
if (File.Exists(File.getDirInternal(),_accountfile)) { 
new Map().Initialize();
RandomAccessFile _raf = new RandomAccessFile();
_raf.Initialize(File.getDirInternal(),_productlower+"_"+_password,anywheresoftware.b4a.keywords.Common.False);
try {
// Reads the encrypted object at position 1 with the password and wraps it as a map. Its entries
// use the string keys "0", "1", "2" and "4".
Map _accountmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _raf.ReadEncryptedObject(_password,1L));
_searchtext = BA.ObjectToString(_accountmap.Get((Object)("0")));
_accountinfo = BA.ObjectToString(_accountmap.Get((Object)("4")));
_accountname = BA.ObjectToString(_accountmap.Get((Object)("1")));
_mystring_1 = BA.ObjectToString(_accountmap.Get((Object)("2")));
mostCurrent._main._test_1 = _mystring_1;
_logfilename = BA.ObjectToString(_accountmap.Get((Object)(16)));
_logtag = BA.ObjectToString(_accountmap.Get((Object)(17)));
// older files store these entries under string keys
if (_logfilename==null || (_logfilename).equals("null")) { 
// Falls back to the string keys "16" and "17" when the integer keys produced nothing.
_logfilename = BA.ObjectToString(_accountmap.Get((Object)("16")));
_logtag = BA.ObjectToString(_accountmap.Get((Object)("17")));
 };
 } finally { _raf.Close(); }
 };
 } 
       catch (Exception e40) {
			// Any failure in copying or reading the account file is recorded as the last
			// exception. Creation then continues, leaving the account fields at their defaults.
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
 };
if ((_workdir).equals("")) { 
_workdir = File.getDirDefaultExternal();
 };
File.MakeDir(File.getDirInternal(),"lang");
File.MakeDir(_workdir,"Import");
File.MakeDir(_workdir,"Logs");
// If "Import" could not be created under the external directory, both folders are created under
// internal storage instead.
if (File.IsDirectory(_workdir,"Import")==anywheresoftware.b4a.keywords.Common.False) { 
_workdir = File.getDirInternal();
File.MakeDir(_workdir,"Import");
File.MakeDir(_workdir,"Logs");
 };
mostCurrent._meumodulo._setupfolders(processBA);
_bitmapcrmbtn18.Initialize(File.getDirAssets(),"crmmap_btn18.png");
_bitmapcrmbtn11.Initialize(File.getDirAssets(),"crmmap_btn11.png");
// Set only after folders and bitmaps are ready.
_serviceready = anywheresoftware.b4a.keywords.Common.True;
// This second test covers any product other than "FLEXCNTS", with the same SDK and _sdkready
// conditions as before.
if (Phone.getSdkVersion()>8 && (_productcode).equals("FLEXCNTS") == false && _sdkready==anywheresoftware.b4a.keywords.Common.False) { 
_isimporting = anywheresoftware.b4a.keywords.Common.True;};
// The consent flow is launched here. The flow itself then ends early unless the product is
// "IMPCNTS" or import mode is on.
if ((_productcode).equals("FLEXCNTS") == false && (_sdkready || _isimporting)) { 
_rungdprflow();
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Only records that a start has arrived; the intent is not read.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
_serviceisrunning = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Writes the defaults to two stores: the ads advisor flag and layout go to the UI preferences, and
 * language and account go to the account preferences.
 */
public static String  _setdefaultprefs() throws Exception{
_uiprefs.SetBoolean("AdsAdvisor",anywheresoftware.b4a.keywords.Common.False);
_uiprefs.SetString("Layout","Dark 1");
_accountprefs.SetString("Language",_localizer._getlanguage());
_accountprefs.SetString("Account","0");
return "";
}
public static String  _smtp_messagesent(boolean _success) throws Exception{
return "";
}
/**
 * A plain record of account name, account type, description and integer key. Initialize marks it
 * initialized and clears every field, and toString formats it through the runtime.
 */
public static class _sl {
public boolean IsInitialized;
public String SLAccName;
public String SLAccType;
public String SLDescr;
public int SLkey;

public void Initialize() {
IsInitialized = true;
SLkey = 0;
SLDescr = "";
SLAccName = "";
SLAccType = "";
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
