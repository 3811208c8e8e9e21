/*
 * Robolectric tests that start the app through host.Launcher and check the state the starter
 * service leaves behind: preferences, work folders, bitmaps, the divider, the consent flow and the
 * handling of an uncaught error. Each test calls Launcher.startApp() and then uses runLooper(ms)
 * so that posted work, such as opening selectfile or the consent result, gets to run.
 * Launcher.opened records the opened screens in order, and Launcher.otherIntents records the other
 * intents. Tests that check stored values seed the preferences before the start.
 */
package com.prilanex.importcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import host.Launcher;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The default preferences of the Robolectric application. Tests seed this store before
     * startApp and read the values the start wrote into it.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Returns the class of the screen at this position in Launcher.opened. Position 0 is main
     * right after startApp, and the last position is the most recently opened screen.
     */
    private Class<?> openedScreen(int index) {
        return Launcher.opened.get(index).getClass();
    }

    @Test
    public void startCreatesTheServiceThenMainOpensSelectFile() throws Exception {
        Launcher.startApp();
        assertTrue(starter._serviceready);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "strings.db").isFile());
        // On a fresh start the stored language is the default "" with the display name "English",
        // and the layout is "Dark 1".
        assertEquals("", prefs.getString("Language", null));
        assertEquals("English", prefs.getString("LanguageString", null));
        assertEquals("Dark 1", prefs.getString("Layout", null));
        assertTrue(prefs.contains("AdsAdvisor"));
        assertEquals(";", starter._mydivisore);
        assertTrue(new File(starter._workdir, "Import").isDirectory());
        assertTrue(new File(starter._workdir, "Logs").isDirectory());
        assertEquals(starter._workdir, starter._storagedir);
        assertTrue(starter._bitmapcrmbtn18.IsInitialized());
        assertTrue(starter._bitmapcrmbtn11.IsInitialized());
        assertEquals("IMPCNTS", starter._productcode);
        assertEquals(main.class, openedScreen(0));
        assertNotNull(main.mostCurrent.findViewById(R.id.pnlstatus));
        // selectfile is not opened during startApp itself. It only appears as the second opened
        // screen after the looper has run posted work for 100 ms.
        Launcher.runLooper(100);
        assertEquals(selectfile.class, openedScreen(1));
    }

    @Test
    public void consentFlowCallsSelectFileOnceItIsInFront() throws Exception {
        Launcher.startApp();
        // Right after the start the consent result is not yet known, so the ads notice has not
        // been shown yet.
        assertFalse(starter._adsadvisorshown);
        Launcher.runLooper(500);
        assertEquals("REQUIRED", starter._consentmanager.getConsentState());
        assertTrue(starter._consentrequired);
        // Once the consent state is REQUIRED, the AdsAdvisor preference is stored as true along
        // with the in-memory flag, so the next start skips the notice.
        assertTrue(prefs.getBoolean("AdsAdvisor", false));
        assertTrue(starter._adsadvisorshown);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog's base context is selectfile's instance, so the notice appears over the
        // screen in front rather than over main.
        assertEquals(selectfile.mostCurrent, ((android.view.ContextThemeWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
    }

    @Test
    public void uncaughtErrorSendsTheReportWhenPermittedAndOpensSelectScheme() throws Exception {
        // The starter reads the permission to e-mail error details from preferences during the
        // start, so the value must be committed before startApp.
        prefs.edit().putBoolean("PermitDetailsEmail", true).commit();
        Launcher.startApp();
        assertTrue(starter._permit_send_error);
        // A null data argument makes the logcat handler fail with a NullPointerException. With
        // permission given, the exception does not escape the call; instead an ACTION_SEND intent
        // is built whose body names it.
        starter.processBA.raiseEvent(null, "logcat_logcatdata", null, 0);
        Launcher.runLooper(100);
        Intent email = Launcher.otherIntents.get(0);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("IMPCNTS "));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Error reported "));
        assertTrue(body, body.contains("NullPointerException"));
        assertTrue(body, body.contains(android.os.Build.MODEL));
        // The body contains the service's start log line, so the report carries recent log output
        // as well as the exception.
        assertTrue(body, body.contains("** Service (starter) Start **"));
        assertEquals(selectscheme.class, openedScreen(Launcher.opened.size() - 1));
    }

    @Test
    public void uncaughtErrorWithoutPermissionOnlyOpensSelectScheme() throws Exception {
        Launcher.startApp();
        // Without the preference the exception reaches the caller, no e-mail intent is sent, and
        // selectscheme still opens once the looper runs.
        assertThrows(NullPointerException.class, () -> starter.processBA.raiseEvent(null, "logcat_logcatdata", null, 0));
        Launcher.runLooper(100);
        assertTrue(Launcher.otherIntents.isEmpty());
        assertEquals(selectscheme.class, openedScreen(Launcher.opened.size() - 1));
    }

    @Test
    public void storedPreferencesAreKeptAtTheNextStart() throws Exception {
        // These seeded values must survive the start rather than be overwritten by the defaults
        // that the first test checks.
        prefs.edit().putString("Layout", "Light").putString("Account", "2").putBoolean("AdsAdvisor", true)
                .putString("MyDivisore", ",").commit();
        Launcher.startApp();
        assertEquals("Light", prefs.getString("Layout", null));
        assertEquals("2", prefs.getString("Account", null));
        // A stored AdsAdvisor of true marks the notice as already shown, so the consent flow will
        // not show it again.
        assertTrue(starter._adsadvisorshown);
        assertEquals(",", starter._mydivisore);
    }

    @Test
    public void storedLanguageNotInTheListFallsBackToTheDefault() throws Exception {
        // A language code with no entry is replaced by the default "" both in the localizer and in
        // the stored preference, and the rejected code is logged under tag B4A.
        prefs.edit().putString("Language", "xx").commit();
        Launcher.startApp();
        assertEquals("", starter._localizer._getlanguage());
        assertEquals("", prefs.getString("Language", null));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            logged |= item.msg.equals("xx");
        assertTrue(logged);
    }
}
