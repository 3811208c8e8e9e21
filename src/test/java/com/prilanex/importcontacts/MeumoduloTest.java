/*
 * Robolectric tests for meumodulo's subs. Each test runs after a full app start with selectfile in
 * front, so the subs work on the app's real preferences, files, dialogs, toasts and intents. Most
 * subs read and write starter's static fields; the helpers fields() and setFields() snapshot and
 * overwrite those fields as one group. Warnings are read back from the latest AlertDialog. The
 * tests cover saving and loading settings, validating an input path, unpacking help, deleting
 * import files, permissions, layout and font sizes, backgrounds, the shortcut, accounts, app info
 * and quote escaping.
 */
package com.prilanex.importcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextPaint;
import android.widget.Button;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.streams.File;

import host.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The code module's subs, called in the started app on its real preferences, files and intents. */
@RunWith(RobolectricTestRunner.class)
public class MeumoduloTest {
    /**
     * The Robolectric application, used to grant permissions, register accounts and read the
     * broadcast intents the app sent.
     */
    private Application app;
    private BA screen; // the BA of SelectFile, the screen in front after the start

    /**
     * Runs before each test. The 300 ms looper run lets selectfile open and the consent notice
     * appear. Resetting the dialog shadow then drops that notice, so lastMessage() only sees
     * dialogs the test itself causes.
     */
    @Before
    public void startApp() throws Exception {
        Launcher.startApp();
        Launcher.runLooper(300);
        app = RuntimeEnvironment.getApplication();
        screen = selectfile.mostCurrent.activityBA;
        ShadowAlertDialog.reset();
    }

    /**
     * Creates the folder if it is missing and writes a one-byte file into it, so existence and
     * length checks see a real file. Returns that file.
     */
    private static java.io.File write(java.io.File dir, String name) throws Exception {
        dir.mkdirs();
        java.io.File f = new java.io.File(dir, name);
        Files.write(f.toPath(), "x".getBytes());
        return f;
    }

    /**
     * A snapshot, in a fixed order, of the settings the settings test compares, so that two
     * snapshots can be compared with equals. It holds 14 strings, the first-row and permit flags,
     * and finally the localizer's current language.
     */
    private static List<Object> fields() throws Exception {
        return Arrays.<Object>asList(starter._mypathinput, starter._mypathinputifxls, starter._mypathinputori, starter._mypathinputori2,
                starter._mydirinput, starter._myfileinput, starter._myfileinputraiz, starter._storagedir, starter._mydivisore,
                starter._mytabdivisore, starter._myfinaldivisore, starter._myendofline, starter._mycharset,
                starter._myfullnamestyle, starter._myfirstrow, starter._permit_send_error, starter._localizer._getlanguage());
    }

    /**
     * Sets all 14 string fields from fields() to s and the two booleans to b. The language is not
     * touched and has to be set separately.
     */
    private static void setFields(String s, boolean b) {
        starter._mypathinput = starter._mypathinputifxls = starter._mypathinputori = starter._mypathinputori2 = s;
        starter._mydirinput = starter._myfileinput = starter._myfileinputraiz = starter._storagedir = starter._mydivisore = s;
        starter._mytabdivisore = starter._myfinaldivisore = starter._myendofline = starter._mycharset = starter._myfullnamestyle = s;
        starter._myfirstrow = starter._permit_send_error = b;
    }

    /**
     * Returns "title: message" for the latest dialog, or null when no dialog has appeared since
     * the last reset.
     */
    private static String lastMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage();
    }

    @Test
    public void settingsSaveLoadAndReset() throws Exception {
        BA ba = starter.processBA;
        setFields("v", true);
        // The path gets a distinct value so that its internal-file copy can be recognised when the
        // preference for it is lost below.
        starter._mypathinput = "/in/a.csv";
        starter._localizer._setlanguage("it");
        meumodulo._savesettings(ba);
        List<Object> saved = fields();
        // Clearing the fields and the language before loading proves that the values come back
        // from storage rather than from memory.
        setFields("", false);
        starter._localizer._setlanguage("");
        meumodulo._loadsettings(ba);
        assertEquals(saved, fields());
        // The load also restored "it", so texts now come from the Italian entries; here "Warning"
        // turns into "Attenzione".
        assertEquals("Attenzione", starter._localizer._localize("Warning"));

        // a lost preference for the path is taken back from the internal copy
        starter._accountprefs.SetString("MyPathInput", "");
        meumodulo._loadsettings(ba);
        assertEquals("/in/a.csv", starter._mypathinput);

        meumodulo._resetsettings(ba);
        assertFalse(File.Exists(File.getDirInternal(), "MyPathInput"));
        // After the reset, the storage dir and language keep their values, the two flags end up
        // true, both dividers become ";", the charset becomes "UTF-8", the name style becomes "0",
        // and every path, file and end-of-line field becomes empty.
        assertEquals(Arrays.<Object>asList("", "", "", "", "", "", "", "v", ";", "", ";", "", "UTF-8", "0", true, true, "it"), fields());
    }

    @Test
    public void validateAndOpenFileStoresAGoodPath() throws Exception {
        // Validation needs a file that really exists; this one is written into the storage dir's
        // Import folder.
        java.io.File f = write(new java.io.File(starter._storagedir, "Import"), "contacts.csv");
        assertTrue(meumodulo._validateandopenfile(screen, f.getPath()));
        // The folder is stored with a trailing slash, and the root name drops the extension, so
        // "contacts.csv" gives "contacts".
        String dir = f.getParent() + "/";
        assertEquals(Arrays.asList(f.getPath(), "contacts.csv", dir, "contacts"),
                Arrays.asList(starter._mypathinput, starter._myfileinput, starter._mydirinput, starter._myfileinputraiz));
        // The same four values are also written to the account preferences, so they are there
        // after a restart.
        assertEquals(Arrays.asList(f.getPath(), "contacts.csv", dir, "contacts"), Arrays.asList(
                starter._accountprefs.GetString("MyPathInput"), starter._accountprefs.GetString("MyFileInput"),
                starter._accountprefs.GetString("MyDirInput"), starter._accountprefs.GetString("MyFileInputRaiz")));
        assertNull(lastMessage());

        // splitpathandname returns the name first and then the folder with its trailing slash. A
        // bare name gives an empty folder.
        assertEquals(Arrays.<Object>asList("c.txt", "/a/b/"), meumodulo._splitpathandname(screen, "/a/b/c.txt").getObject());
        assertEquals(Arrays.<Object>asList("c.txt", ""), meumodulo._splitpathandname(screen, "c.txt").getObject());
    }

    @Test
    public void validateAndOpenFileRefusesShortPathsMissingFilesAndShortNames() throws Exception {
        java.io.File dir = new java.io.File(starter._storagedir, "Import");
        write(dir, "contacts.csv");
        String good = dir + "/contacts.csv";
        // Three refused cases: the four-character path "/a.c", a file that does not exist, and an
        // existing file with the short name "a.cs".
        for (String path : new String[]{"/a.c", dir + "/missing.csv", write(dir, "a.cs").getPath()}) {
            // Each round first stores a good path, so the test can see that the refusal clears it
            // instead of merely leaving it alone.
            assertTrue(meumodulo._validateandopenfile(screen, good));
            ShadowAlertDialog.reset();
            assertFalse(path, meumodulo._validateandopenfile(screen, path));
            assertEquals(path, "Warning: File not valid", lastMessage());
            // A refused path empties the path, file and folder fields and the stored file name,
            // and shows the "File not valid" warning.
            assertEquals(path, Arrays.asList("", "", ""), Arrays.asList(starter._mypathinput, starter._myfileinput, starter._mydirinput));
            assertEquals(path, "", starter._accountprefs.GetString("MyFileInput"));
        }
    }

    @Test
    public void copyHelpFilesUnzipsTheBundledHelpReplacingOldFiles() throws Exception {
        java.io.File help = new java.io.File(starter._storagedir, "help");
        java.io.File old = write(help, "old.html");
        meumodulo._copyhelpfiles(screen);
        // Files already in the help folder are removed before the bundled help is unpacked, and
        // the unpacked help.html must not be empty.
        assertFalse(old.exists());
        assertTrue(new java.io.File(help, "help.html").length() > 0);
        assertNull(lastMessage());
    }

    @Test
    public void copyHelpFilesFallsBackToInternalStorageAndWarnsWhenStorageIsNotWritable() throws Exception {
        // The storage dir is pointed at a plain file, so no help folder can be made there and the
        // help is unpacked into internal storage instead.
        starter._storagedir = write(new java.io.File(File.getDirInternal()), "notafolder").getPath();
        meumodulo._copyhelpfiles(screen);
        assertTrue(new java.io.File(File.getDirInternal(), "help/help.html").isFile());

        starter._storagedir = File.getDirDefaultExternal();
        // With external storage mounted read-only, the sub shows a toast instead of a dialog and
        // writes no help folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        meumodulo._copyhelpfiles(starter.processBA);
        assertEquals("SDCard not writable. No help possible", ShadowToast.getTextOfLatestToast());
        assertFalse(new java.io.File(starter._storagedir, "help").exists());
    }

    @Test
    public void deleteImportFilesRemovesOnlySavFiles() throws Exception {
        java.io.File dir = new java.io.File(starter._storagedir, "Import");
        // Only names ending in ".sav" are deleted: "a.sav" and "z.sav" go, while "c.sav.txt", "ab"
        // and "b.csv" stay.
        for (String name : new String[]{"a.sav", "ab", "b.csv", "c.sav.txt", "z.sav"})
            write(dir, name);
        meumodulo._deleteimportfiles(screen);
        List<String> left = new ArrayList<String>(Arrays.asList(dir.list()));
        java.util.Collections.sort(left);
        assertEquals(Arrays.asList("ab", "b.csv", "c.sav.txt"), left);
    }

    @Test
    public void requestPermissionsAsksOnlyForMissingOnesAboveSdk22() throws Exception {
        // With no permission granted, the last request begins with READ_PHONE_STATE.
        meumodulo._requestpermissions(screen);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(selectfile.mostCurrent).getLastRequestedPermission().requestedPermissions[0]);

        // Once these five are granted, WRITE_CONTACTS is still missing, and the next request
        // begins with it, so granted permissions are not asked for again.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        meumodulo._requestpermissions(screen);
        assertEquals(Manifest.permission.WRITE_CONTACTS,
                shadowOf(selectfile.mostCurrent).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void requestPermissionsAsksNothingUpToSdk22() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 22 and restored in finally so that later tests see the real level.
        // At 22 no permission request is made at all.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            meumodulo._requestpermissions(screen);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(shadowOf(selectfile.mostCurrent).getLastRequestedPermission());
    }

    /**
     * The sizes set by computelayoutsizes, in a fixed order so that whole lists can be compared.
     */
    private static List<Integer> sizes() {
        return Arrays.asList(starter._minitems, starter._itemwidth, starter._itemheight, starter._padding,
                starter._rowheight_1, starter._spacing, starter._pagewidth, starter._pageheight,
                starter._cellwidth, starter._cellheight, starter._maxitems);
    }

    @Test // on the 320 x 430 dip reference screen the scale is 1, so each size is its dip value
    @Config(qualifiers = "w320dp-h430dp-xhdpi")
    public void computeLayoutSizesForEachOrientationAndPermissionFlag() throws Exception {
        BA ba = starter.processBA;
        meumodulo._computelayoutsizes(ba);
        assertEquals(1.0, starter._dimensionscalex, 1e-9);
        assertFalse(starter._islandscape);
        assertEquals(Arrays.asList(72, 52, 84, 4, 68, 4, 80, 108, 144, 44, 42), sizes());
        // Granting permissions enlarges items, rows, pages and cells in portrait, for example row
        // height 68 becomes 80, while maxitems drops from 42 to 32.
        starter._permissionsgranted = true;
        meumodulo._computelayoutsizes(ba);
        assertEquals(Arrays.asList(84, 56, 96, 4, 80, 4, 96, 136, 160, 48, 32), sizes());

        // Swapping width and height makes the screen landscape. With permissions granted item
        // height is 42 and maxitems stays 42; without them maxitems is 40 and most sizes shrink.
        RuntimeEnvironment.setQualifiers("w430dp-h320dp-xhdpi");
        meumodulo._computelayoutsizes(ba);
        assertTrue(starter._islandscape);
        assertEquals(Arrays.asList(76, 42, 84, 4, 72, 4, 84, 124, 152, 52, 42), sizes());
        starter._permissionsgranted = false;
        meumodulo._computelayoutsizes(ba);
        assertEquals(Arrays.asList(64, 42, 76, 4, 60, 4, 72, 96, 112, 60, 40), sizes());
    }

    @Test // (600 + 900) / (320 + 430) dip gives a scale of 1 + 0.3 * (2 - 1)
    @Config(qualifiers = "w600dp-h900dp-xhdpi")
    public void computeScaleSizesScalesTheFonts() throws Exception {
        meumodulo._computescalesizes(starter.processBA);
        assertEquals(1.3, starter._dimensionscalex, 1e-9);
        assertEquals(Arrays.asList(31, 27, 24, 18, 15, 13), Arrays.asList(starter._fontsizexlarge, starter._fontsizelarge,
                starter._fontsizemedium, starter._fontsizenormal, starter._fontsizesmall, starter._fontsizetiny));
    }

    @Test
    public void measureTextWidthWidensTheFieldUntilTheTextFitsOnOneLine() throws Exception {
        // The field is built on the selectfile screen so that its paint uses that screen's
        // metrics.
        EditText field = new EditText(selectfile.mostCurrent);
        EditTextWrapper w = new EditTextWrapper();
        w.setObject(field);
        String text = "Nome;Cognome;Telefono;Email";
        int width = meumodulo._measuretextwidth(screen, w, text);
        TextPaint paint = field.getPaint();
        int inside = width - field.getPaddingLeft() - field.getPaddingRight();
        // The chosen width fits the text on one line inside the padding with less than 5 dip to
        // spare, so it is the narrowest fitting width at that step. The width is also applied to
        // the field, and the text is put into it.
        assertTrue(paint.measureText(text) <= inside);
        assertTrue(paint.measureText(text) > inside - anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
        assertEquals(width, w.getWidth());
        assertEquals(text, field.getText().toString());
    }

    @Test // the app's own icon drawable, found by name
    public void setBackgroundsTakeDrawablesByName() throws Exception {
        ButtonWrapper b = new ButtonWrapper();
        b.setObject(new Button(selectfile.mostCurrent));
        // A normal and a pressed image name give a state list with two entries: the pressed state
        // first, then the bitmap as the default.
        meumodulo._setbuttonbackground(screen, b, "icon", "icon");
        StateListDrawable states = (StateListDrawable) b.getObject().getBackground();
        assertEquals(2, states.getStateCount());
        assertEquals(android.R.attr.state_pressed, states.getStateSet(0)[0]);
        assertTrue(states.getStateDrawable(1) instanceof BitmapDrawable);

        // An unknown image name leaves the current background in place rather than clearing it.
        Drawable before = b.getObject().getBackground();
        meumodulo._setbuttonbackground(screen, b, "icon", "nosuchimage");
        assertSame(before, b.getObject().getBackground());

        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(new android.view.View(selectfile.mostCurrent));
        // For a plain view only one name is given, and the result is a single bitmap drawable with
        // no state list.
        meumodulo._setviewbackground(screen, v, "icon");
        assertTrue(v.getObject().getBackground() instanceof BitmapDrawable);
    }

    /**
     * Returns only the broadcasts with the launcher's install-shortcut action, picked from
     * everything the app has sent.
     */
    private List<Intent> shortcutBroadcasts() {
        List<Intent> found = new ArrayList<Intent>();
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
                found.add(i);
        return found;
    }

    @Test
    public void createShortcutBroadcastsOnceThenRecordsIt() throws Exception {
        meumodulo._createshortcut(starter.processBA);
        // The broadcast names the shortcut "Import contacts", targets the app's package and
        // carries a bitmap icon.
        Intent in = shortcutBroadcasts().get(0);
        assertEquals("Import contacts", in.getStringExtra("android.intent.extra.shortcut.NAME"));
        assertEquals(Launcher.PACKAGE, ((Intent) in.getParcelableExtra("android.intent.extra.shortcut.INTENT")).getPackage());
        assertTrue(in.getParcelableExtra("android.intent.extra.shortcut.ICON") instanceof android.graphics.Bitmap);
        // The "shortcut installed" flag is stored only after the looper runs, not during the call
        // itself.
        assertFalse(starter._accountprefs.GetBoolean("shortcut installed"));
        Launcher.runLooper(100);
        assertTrue(starter._accountprefs.GetBoolean("shortcut installed"));
        // A second call after the flag is stored sends no further broadcast, so only one shortcut
        // broadcast exists.
        meumodulo._createshortcut(starter.processBA);
        Launcher.runLooper(100);
        assertEquals(1, shortcutBroadcasts().size());
    }

    @Test
    public void accountsAppInfoDebugModeAndSdcardRoot() throws Exception {
        shadowOf(AccountManager.get(app)).addAccount(new Account("ana@gmail.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("ana", "com.whatsapp"));
        // Filtering on "google" keeps only the com.google account, while an empty filter returns
        // both accounts.
        assertEquals(Arrays.<Object>asList("ana@gmail.com"), meumodulo._getaccountnames(screen, "google").getObject());
        assertEquals(2, meumodulo._getaccountnames(screen, "").getSize());

        // The fields are cleared first to show that loadappinfo fills them: the package, product
        // code, version "1.0", and main as the primary intent's target.
        starter._packagename = starter._productcode = starter._versionname = "";
        starter._primaryintent = null;
        meumodulo._loadappinfo(starter.processBA);
        assertEquals(Arrays.asList(Launcher.PACKAGE, "IMPCNTS", "1.0", main.class.getName()), Arrays.asList(starter._packagename,
                starter._productcode, starter._versionname, starter._primaryintent.getObject().getComponent().getClassName()));

        // debugMode is restored in finally so that it does not carry over into later tests.
        BA.debugMode = true;
        try {
            meumodulo._loaddebugmode(starter.processBA);
        } finally {
            BA.debugMode = false;
        }
        assertTrue(starter._debugmode);

        assertEquals("/", meumodulo._findsdcardroot(screen, ""));
        assertEquals("", meumodulo._findsdcardroot(screen, "Download"));
    }

    @Test
    public void escapeSingleQuotesDoublesEachQuote() throws Exception {
        // Each single quote is doubled, as SQL string literals require, and text without quotes
        // comes back unchanged.
        assertEquals("O''Neil d''Arc", meumodulo._escapesinglequotes(screen, "O'Neil d'Arc"));
        assertEquals("plain", meumodulo._escapesinglequotes(screen, "plain"));
    }
}
