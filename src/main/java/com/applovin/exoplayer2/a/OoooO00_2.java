package com.applovin.exoplayer2.a;

import android.content.Context;
import android.util.Base64;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.bumptech.glide.Glide;
import com.common.statistics.utils.SoundEffectCacheUtil;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.dialog.EmitterTarget;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

import callback.CallbackHolder;

import stream.Emitter;
import stream.EmitterSource;

import store.JsonStore;

import function.ValueConsumer;

/**
 * The two stored objects change type with the interface method that is called. Each method casts
 * them to its own types, so a mismatched pairing fails with ClassCastException.
 */
public final class OoooO00_2 implements p.b, EmitterSource, ValueConsumer,
        Action0, NonNullConsumer {

    public final int OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;


    public OoooO00_2(Object first, Object second, int mode) {
        this.OooO0OO = mode;
        this.OooO0Oo = first;
        this.OooO0o0 = second;
    }

    @Override
    public void subscribe(Emitter emitter) {
        // Here the first value must be the dialog and the second the URL string. The result
        // reaches the emitter through EmitterTarget.
        GetSongDialog dialog = (GetSongDialog) OooO0Oo;
        String url = (String) OooO0o0;
        int i = GetSongDialog.initFlag;
        com.bumptech.glide.RequestBuilder builder = Glide.with(dialog).asFile();
        builder = builder.load(url);
        builder.into(new EmitterTarget(emitter));
    }

    @Override
    public void accept(Object t) {
        // Only mode 2 stores data. Every other mode forwards the pair and the parse result to
        // VerificationParser.
        switch (OooO0OO) {
            case 2: {
                com.google.gson.Gson gson = (Gson) OooO0Oo;
                Context context = (Context) OooO0o0;
                List bean = (List) t;
                // The timestamp is written before serialising, so it is updated even if a later
                // step throws.
                SharedPrefs.getInstance().putLong("key_get_server_time_millis", System.currentTimeMillis());
                String s = gson.toJson(bean);
                
                // NO_WRAP keeps the Base64 text on one line. getBytes uses the platform default
                // charset.
                String encode =  Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
                SoundEffectCacheUtil.setCache(encode, context);
                JsonStore.get(context).save(s, true);
                break;
            }
            default:
                VerificationParser.OooO00o((List) OooO0Oo, (List) OooO0o0, (ParseResult) t);
        }
    }

    @Override
    public void call() {
        CallbackHolder holder = ((CallbackHolder) OooO0Oo);

        // The action may be null. The pending action is cleared only after the call returns, so an
        // exception from the action leaves it set.
        Action0 action = (Action0) OooO0o0;
        if (action != null) {
            action.call();
        }
        holder.pendingAction = null;
    }

    @Override
    public void invoke(Object t, m m) {

        a_2.Oooo00o((a_2) OooO0Oo,
                (an) OooO0o0, (b) t, m);
    }
}
