/*
 * Wraps a media player's completion listener so that each completion event reaches a callback
 * first and the wrapped listener second. onCompletion calls the callback and logs anything it
 * throws through Analytics, so a failing callback cannot stop delivery. It then forwards the event
 * to the listener kept by ListenerHolder, if one was given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener
{
    /**
     * Called with this wrapper as owner, so the receiver can reach the wrapped listener through
     * getValue.
     */
    public CompletionCallback callback;

    public CompletionListenerWrapper( MediaPlayer.OnCompletionListener value, CompletionCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    // Decodes an obfuscated string with a position-keyed XOR
    public static String decodeString(String str, int offset)
    {
        char[] ch=str.toCharArray();
        // The key and the loop index are static fields of XorState, so the lock keeps concurrent
        // decodes from overwriting each other mid-loop.
        synchronized (XorState.lock)
        {
            XorState.key = offset;
            char[] xch=new char[str.length()];
            for (XorState.index=0;XorState.index<ch.length;XorState.index++)
            {
                xch[XorState.index]=(char)(ch[XorState.index]^XorState.key*XorState.index^0xFD78096E28987950l);
            }
            return new String(xch);
        }
    }

    @Override
    public final void onCompletion( MediaPlayer mp )
    {
        try
        {
            this.callback.onCompletion2( this, mp );
        }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString( "", 43632 - TextUtils.indexOf( "", '0', 0, 0 )).intern(),
                    decodeString("" ,TextUtils.lastIndexOf( "", '0' ) + 270).intern(), t, false ); }

        // The wrapped listener is optional. Without one, the event ends after the callback.
        if( ( ( getValue() != null ) ? 13 : 52 ) == 13 )
        {
            getValue().onCompletion( mp );
        }
    }

    public interface CompletionCallback
    {
        void onCompletion2( CompletionListenerWrapper owner, MediaPlayer mp );
    }
}
