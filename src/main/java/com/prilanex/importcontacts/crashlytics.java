/*
 * Wraps the Crashlytics SDK through reflective JavaObject calls so the app can start crash
 * reporting, log messages and attach key-value strings to reports. _initialize must run first: it
 * sets up the BA context, runs _class_globals to create an empty wrapper, then instantiates
 * Crashlytics, builds a Fabric instance holding it as a kit and registers that instance. _writelog
 * and _setcrashstring then forward to methods on the same Crashlytics object held in
 * _crashlyticsobject.
 */
package com.prilanex.importcontacts;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub methods shared by all instances, filled once by the first instance that
     * initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA context, so initializing the same instance again
        // reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.prilanex.importcontacts.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets _crashlyticsobject to a fresh
        // uninitialized wrapper.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.prilanex.importcontacts.crashlytics.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the Crashlytics instance once _initialize has run; the log and setString calls go through
 * it.
 */
public anywheresoftware.b4j.object.JavaObject _crashlyticsobject = null;
public com.prilanex.importcontacts.main _mainmodule = null;
public com.prilanex.importcontacts.selectcolumns _selectcolumnsmodule = null;
public com.prilanex.importcontacts.selectscheme _selectschememodule = null;
public com.prilanex.importcontacts.fileexplorer _fileexplorermodule = null;
public com.prilanex.importcontacts.lastmask _lastmaskmodule = null;
public com.prilanex.importcontacts.scale _scalemodule = null;
public com.prilanex.importcontacts.dropbox _dropboxmodule = null;
public com.prilanex.importcontacts.selectfile _selectfilemodule = null;
public com.prilanex.importcontacts.meumodulo _meumodulomodule = null;
public com.prilanex.importcontacts.starter _starter = null;
public com.prilanex.importcontacts.storicexplorer _storicexplorermodule = null;
public com.prilanex.importcontacts.help _helpmodule = null;
public com.prilanex.importcontacts.license _licensemodule = null;
public com.prilanex.importcontacts.logs _logsmodule = null;
public com.prilanex.importcontacts.previewcontact _previewcontactmodule = null;
public com.prilanex.importcontacts.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_crashlyticsobject = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _writelog(String _message) throws Exception{
// Requires _initialize to have run, since before that the wrapper holds no Crashlytics object.
_crashlyticsobject.RunMethod("log",new Object[]{(Object)(_message)});
return "";
}
/**
 * _jo supplies the object passed to the Fabric.Builder constructor.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _jo) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _kits = null;
anywheresoftware.b4j.object.JavaObject _fabric = null;
anywheresoftware.b4j.object.JavaObject _fabricclass = null;
_builder = new anywheresoftware.b4j.object.JavaObject();
// Passing Null as the argument array calls the no-argument constructor.
_crashlyticsobject.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_kits = new anywheresoftware.b4j.object.JavaObject();
// Fabric.Builder.kits takes an array of Kit, so the single Crashlytics instance goes into a
// one-element typed array.
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{_crashlyticsobject.getObject()});
_fabric = new anywheresoftware.b4j.object.JavaObject();
// Build the Fabric instance with the Crashlytics kit, then register it
_fabric = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{_jo.getObject()}).RunMethodJO("kits",new Object[]{(Object)(_kits.getObject())}).RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_fabricclass = new anywheresoftware.b4j.object.JavaObject();
// Fabric.with is static, so this wrapper targets the class rather than an instance.
_fabricclass.InitializeStatic("io.fabric.sdk.android.Fabric");
_fabricclass.RunMethod("with",new Object[]{(Object)(_fabric.getObject())});
return "";
}
public String  _setcrashstring(String _key,String _value) throws Exception{
// Same precondition as _writelog: _initialize must have created the Crashlytics object.
_crashlyticsobject.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
}
