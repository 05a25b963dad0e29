/*
 * Wraps a media player's info listener. Each info event goes first to an InfoCallback, and any
 * throwable it raises is logged through Analytics. If a wrapped listener is held, its answer
 * becomes the return value. The static flowSeed and flowCounter fields are shared by all instances
 * and updated on each event, and their values choose between two branches that both call the
 * callback. decodeString builds the log arguments while holding the LcgCharState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener
{
    public InfoCallback callback;

    public InfoListenerWrapper( MediaPlayer.OnInfoListener value, InfoCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    // Control-flow counters
    public static int flowSeed;
    public static int flowCounter=1;

    // Decodes an obfuscated string with a key-seeded generator stream
    public static String decodeString( String key, int length, char pad,  String ciphetText)
    {
        char[] ch2, ch1, ch,xch;
        ch=ciphetText.toCharArray();
        xch=new char[ch.length];
        ch2= key.toCharArray();
        ch1="".toCharArray();
        // The lock is held because the loop index and the current character are static fields of
        // LcgCharState, shared by every caller.
        synchronized(LcgCharState.lock){ch2=(ch2.clone());
        ch1=(ch1.clone());ch2[0] ^= ((int)pad);
        ch1[2] +=(char)(length);
        for (LcgCharState.index=0;LcgCharState.index<ch.length;LcgCharState.index++)
        {int jk=(LcgCharState.index+2)%4;int kl=(LcgCharState.index+3)%4;
            // Each step multiplies a key character by 32718, adds a carry character and splits the
            // result into remainder and quotient of 65535. One of the four key slots is refreshed
            // per output character, in rotation.
            LcgCharState.current=(char)((ch2[LcgCharState.index%4]*32718+ch1[jk])%65535);
            ch1[kl]=(char)((ch2[kl]*32718+ch1[jk])/65535);
            ch2[kl]=LcgCharState.current;xch[LcgCharState.index]=(char)(ch[LcgCharState.index]^ch2[kl]^0x25e9d213d1d57131L);}return new String(xch);}
    }

    @Override
    public final boolean onInfo( MediaPlayer mp, int what, int extra )
    {
        // With flowCounter at its initial 1, the first event sets flowSeed to (1+105)%128 = 106,
        // an even value, so the else branch runs.
        flowSeed=(flowCounter+105)%128; if(((flowSeed)%2)!=0){ try { this.callback.onInfo2( this, mp, what, extra );throw null; }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString("",2142367828+
                                Long.signum(android.view.ViewConfiguration.getGlobalActionKeyTimeout()),(char)(0+
                        ((android.graphics.Color.argb(0,0,0,0)))),"").intern(),
                        decodeString("", -692037736 - Long.signum(android.view.ViewConfiguration.getZoomControlsTimeout()), (char)
                                (31679+((android.text.TextUtils.lastIndexOf("",'0',0,0)))), "").intern(), t, false ); } }
        else{ try { this.callback.onInfo2( this, mp, what, extra ); flowCounter=(flowSeed+115)%128; }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString("",2142367828+
                                Long.signum(android.view.ViewConfiguration.getGlobalActionKeyTimeout()),(char)(0+
                        ((android.graphics.Color.argb(0,0,0,0)))),"").intern(),
                        decodeString("", -692037736 - Long.signum(android.view.ViewConfiguration.getZoomControlsTimeout()), (char)
                                (31679+((android.text.TextUtils.lastIndexOf("",'0',0,0)))), "").intern(), t, false ); }
            }if( ( ( ( getValue() != null ) ? 1 : 0 ) != 0 ) )
            {flowSeed=(flowCounter+1)%128;
                // The callback's boolean is discarded. Only a held listener's answer is returned,
                // and without one the event is reported as unhandled with false.
                return
                        getValue().onInfo( mp, what, extra );
            }return false;
    }

    /**
     * The callback sees every event before the wrapped listener does, and receives the same what
     * and extra codes.
     */
    public interface InfoCallback
    {
        boolean onInfo2( InfoListenerWrapper owner, MediaPlayer mp, int what, int extra );
    }
}
