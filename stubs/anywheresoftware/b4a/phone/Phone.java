// Stand-in for the B4A runtime's Phone library: device facts, broadcasts, e-mail intents, the log reader.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.robolectric.shadows.ShadowLog;

public class Phone {
    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void SendBroadcastIntent(Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    /**
     * The device's log reader. Under Robolectric, each line that android.util.Log writes reaches
     * ShadowLog.stream; while reading, that stream also hands each line to
     * &lt;event&gt;_LogCatData(byte[], int) on the main thread. The arguments are not applied.
     */
    public static class LogCat {
        private static PrintStream before;
        private static boolean reading;

        public void LogCatStart(final BA ba, String[] args, String eventName) {
            LogCatStop();
            final String event = eventName.toLowerCase() + "_logcatdata";
            before = ShadowLog.stream;
            reading = true;
            ShadowLog.stream = new PrintStream(new OutputStream() {
                private final ByteArrayOutputStream line = new ByteArrayOutputStream();

                @Override
                public synchronized void write(int b) {
                    if (before != null)
                        before.write(b);
                    line.write(b);
                    if (b == '\n') {
                        final byte[] data = line.toByteArray();
                        line.reset();
                        ba.post(new Runnable() {
                            public void run() {
                                ba.raiseEvent(null, event, data, data.length);
                            }
                        }, 0);
                    }
                }
            }, true);
        }

        public static void LogCatStop() {
            if (reading)
                ShadowLog.stream = before;
            reading = false;
        }
    }

    /**
     * Empty in this stub, while the Phone library's PhoneWakeState has the calls that keep the
     * screen or the processor awake and release them.
     */
    public static class PhoneWakeState {
    }

    /**
     * Carries only To, Subject and Body here; the library's Email also has CC, BCC and
     * attachments.
     */
    public static class Email {
        public String Subject = "";
        public String Body = "";
        public List To = new List();

        public Email() {
            To.Initialize();
        }

        public Intent GetIntent() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, To.getObject().toArray(new String[0]));
            intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
            intent.putExtra(Intent.EXTRA_TEXT, Body);
            return intent;
        }
    }
}
