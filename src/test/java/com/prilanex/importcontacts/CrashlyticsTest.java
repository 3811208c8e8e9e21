/*
 * Checks that starting the app registers a Fabric instance on the starter's context with exactly
 * one Crashlytics kit, and that the starter's crash reporter forwards log lines and key/value
 * strings to that kit.
 */
package com.prilanex.importcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.crashlytics.android.Crashlytics;

import host.Launcher;
import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The started app builds and registers the crash reporter, and its log lines and keys reach it. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTest {
    @Test
    public void initializeRegistersTheKitAndWriteLogAndSetCrashStringReachIt() throws Exception {
        // Cleared first so that the assertion sees the registration made by this start and not one
        // left over from an earlier test.
        Fabric.registered = null;
        Launcher.startApp();
        Fabric fabric = Fabric.registered;
        assertSame(starter.processBA.context, fabric.context);
        assertEquals(1, fabric.kits.length);
        Crashlytics kit = (Crashlytics) fabric.kits[0];

        starter._crashreporter._writelog("import started");
        starter._crashreporter._setcrashstring("file", "contacts.csv");
        assertEquals(Arrays.asList("import started"), kit.logs);
        assertEquals(Collections.singletonMap("file", "contacts.csv"), kit.keys);
    }
}
