/*
 * A BaseTask that, when run, stores the value of ao.ﾇ().ﻐ() on the DeviceData, then passes the
 * context, a copy of the keys of ay.OooO0O0 and a completion task to DeviceData.OooOo0O. It also
 * registers an ar callback with ao.ﾇ().ﾒ that stores the current ao value again, passes two
 * decoded strings to m.ﻐ and calls Oooo0O0 on the DeviceData. Both anonymous tasks reach the
 * DeviceData through InitTask.this.session, so they act on the instance the task was built with.
 */
package app.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ao;
import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.ay;
import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.DeviceData;
import com.ironsource.adqualitysdk.sdk.bridge.e;
import com.ironsource.adqualitysdk.sdk.bridge.m;

import java.util.ArrayList;
import java.util.List;

public final class InitTask extends BaseTask {
    public Context context;
    public final DeviceData session;

    public InitTask(DeviceData deviceData, Context context) {
        this.session = deviceData;
        this.context = context;
    }

    @Override
    public final void execute() {
        DeviceData.OooOoO0(this.session, ao.ﾇ().ﻐ());
        DeviceData deviceData = this.session;
        Context context = this.context;
        List<String> list = ay.OooO00o;
        // Copying the key set into a new list means later changes to ay.OooO0O0 do not alter what
        // is handed over.
        ArrayList arrayList = new ArrayList(ay.OooO0O0.keySet());
        int i = ay.OooO0o + 41;
        ay.OooO0o0 = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            DeviceData.OooOo0O(deviceData, context, arrayList, new BaseTask() {
                @Override
                public final void execute() {
                    // Calls DeviceData.OooO only when DeviceData.OooOO0o returns true for the same
                    // session.
                    if (DeviceData.OooOO0o(InitTask.this.session)) {
                        DeviceData.OooO(InitTask.this.session);
                    }
                }
            });
            ao.ﾇ().ﾒ(new ar() {
                @Override
                public final void ﻛ() {
                    // Reads ao.ﾇ().ﻐ() again each time the callback fires, so the stored value
                    // follows the latest one rather than the one seen in execute.
                    DeviceData.OooOoO0(InitTask.this.session, ao.ﾇ().ﻐ());
                    String intern = decryptString((char) (ImageFormat.getBitsPerPixel(0) + 1), android.os.Process.myTid() >> 22, View.getDefaultSize(0, 0) + 16).intern();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    m.ﻐ(intern, decryptString((char) ((globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) - 1), 15 - TextUtils.indexOf("", '0'), 32 - TextUtils.indexOf("", "")).intern());
                    DeviceData deviceData2 = InitTask.this.session;
                    int i2 = DeviceData.OooOOOo + 29;
                    DeviceData.OooOOOO = i2 % 128;
                    int marker = i2 % 2 != 0 ? 74 : 2;
                    deviceData2.Oooo0O0();
                    if (marker != 2) {
                        try {
                            int i3 = 12 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }

                // Decodes a string from the key table under the shared decoder lock.
                public static String decryptString(char key, int offset, int length) {
                    String str;
                    // The position counter is the static e.ﾇ, so the lock on e.ﾒ keeps parallel
                    // decodes apart.
                    synchronized (e.ﾒ) {
                        char[] cArr = new char[length];
                        e.ﾇ = 0;
                        while (e.ﾇ < length) {
                            // Reads length entries of keyChars from offset, so offset + length
                            // must not exceed the table size; each entry is XORed with its
                            // position times a fixed constant and with key.
                            cArr[e.ﾇ] = (char) (keyChars[offset + e.ﾇ] ^ (e.ﾇ * 8597199915590810390L) ^ key);
                            e.ﾇ++;
                        }
                        str = new String(cArr);
                    }
                    return str;
                }

                public static char[] keyChars = {};
            });
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
