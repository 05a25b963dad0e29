package app.network2;

import com.common.core.utils.DesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.core2.StringLookup;

import app.festival2.AdConfigManager;

import app.support3.AesStringDecryptor;

import o00ooOoo.oO000OOo;
import o00ooOoo.oO000o00;
import o00ooOoo.oOo00OO0;
import o00ooOoo.ooOOOOoo;

import o00oooO.oo0oOO0_2;

import org.jetbrains.annotations.NotNull;

public final class AuthHeaderInterceptor implements ooOOOOoo {
    static {
        StringLookup.decodeString(-260486260990L);
    }

    @Override
    @NotNull
    public final oOo00OO0 intercept(@NotNull ooOOOOoo.OooO00o_2 chain) throws IOException {
        oo0oOO0_2 realChain = (oo0oOO0_2) chain;
        oO000o00 originalRequest = realChain.OooO0o;
        oO000o00.OooO00o_2 requestBuilder = new oO000o00.OooO00o_2(originalRequest);
        oO000OOo url = realChain.OooO0o.OooO0O0;
        boolean matched = false;
        try {
            // This throws NullPointerException when the manager has no context yet, so the request
            // goes out without header changes.
            Objects.requireNonNull(AdConfigManager.getInstance().context);
            ArrayList arrayList = new ArrayList();
            arrayList.add(DesUtils.decrypt("7BECC495A14F85FE471B655C828A5CCB"));
            // Headers are only changed for requests whose URL contains one of the listed entries.
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    // A substring test on the full URL string, and the first match ends the
                    // search.
                    if (url.OooOO0O().toString().contains((String) it.next())) {
                        matched = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (matched) {
                requestBuilder.OooO0OO.OooO0o(StringLookup.decodeString(-58622798078L));
                String decodeString = StringLookup.decodeString(-105867438334L);
                String decrypt = AesStringDecryptor.decrypt(StringLookup.decodeString(-153112078590L));
                Objects.requireNonNull(AdConfigManager.getInstance().context);
                // The header value is the decrypted string with 508 appended.
                requestBuilder.OooO00o(decodeString, decrypt + "508");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realChain.OooO00o(requestBuilder.OooO0O0());
    }
}
