/*
 * Wraps a media player's prepared listener. onPrepared calls a PreparedCallback, logs any
 * throwable it raises through Analytics, and then passes the event to the held listener if there
 * is one. The static flowCounter and flowSeed values are shared by every instance and advanced on
 * each event, and their parity selects between branches. decodeString rebuilds the log arguments
 * from a slice of charTable while holding DeltaCharState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener
{
    public PreparedCallback callback;

    public PreparedListenerWrapper( MediaPlayer.OnPreparedListener value, PreparedCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    // Control-flow counters
    public static int flowCounter=1,flowSeed=0;
    public static char[] charTable={
    };
    // Decodes an obfuscated string: delta-decoding, rotation and offset removal over a table slice
    public static String decodeString( String str,int[]p)
    {try{byte[] d=str.getBytes("");
        synchronized(DeltaCharState.lock){
            // p holds, in order, the slice start, the slice length, a subtractive offset and a
            // rotation count.
            int s=p[0];int len=p[1];int dr=p[2];int sh=p[3];
            char[] na=charTable;
            char[] fdTex=null;fdTex=new char[len];System.arraycopy(na,s,fdTex,0,len);{if(d!=null)
            {char[] dcTex=new char[len];DeltaCharState.index=0;char previousChar=0;
                // Each output character is twice the table character minus the previous output
                // character, plus one where the matching input byte is 1. Every character
                // therefore depends on the one before it.
                while(DeltaCharState.index<len){if(d[DeltaCharState.index]==1){dcTex[DeltaCharState.index]=(char)(fdTex[DeltaCharState.index]*(2)-previousChar+1);}
                    else{dcTex[DeltaCharState.index]=(char)(fdTex[DeltaCharState.index]*(2)-previousChar);}
                    previousChar=dcTex[DeltaCharState.index];DeltaCharState.index++;}fdTex=dcTex;}
            }if(sh>0){
            // A positive sh rotates the characters left by sh places. For length 5 and sh 2, abcde
            // becomes cdeab.
            char[] cha=new char[fdTex.length];System.arraycopy(fdTex, 0, cha, 0, fdTex.length);
            System.arraycopy(cha, 0, fdTex, fdTex.length - sh, sh); System.arraycopy(cha, sh, fdTex, 0, fdTex.length - sh);}
            // The offset p[2] is subtracted from every character only when it is positive.
            if(dr>0){DeltaCharState.index=0;while(DeltaCharState.index<len){fdTex[DeltaCharState.index]-=p[2];DeltaCharState.index++;}}return new String(fdTex);}}catch(Throwable t){throw rethrow(t);}
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping it, by casting it to an
     * inferred type parameter.
     */
    private static <U extends Throwable> RuntimeException
    rethrow(Throwable u) throws U {throw (U)u;}
    @Override
    public final void onPrepared( MediaPlayer mp )
    {
        // With flowSeed at its initial 0, the first event sets flowCounter to 39, an odd value, so
        // the else branch calls the callback on its own.
        flowCounter=(flowSeed+39)%128;
        try { if(((flowCounter)%2)==0){this.callback.onPrepared2( this, mp ); int j=95/0;} else{this.callback.onPrepared2( this, mp ); } }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString("",new int[]{}).intern(),
                decodeString("",new int[]{}).intern(), t, false ); }
        if( ( ( ( getValue() != null ) ? 62 : 99 ) == 62 ) ){flowCounter=(flowSeed+21)%128;boolean evenStep=((flowCounter)%2)==0;getValue().onPrepared( mp ); if(evenStep){throw null;}}
        flowSeed=(flowCounter+35)%128;
    }

    public interface PreparedCallback
    {
        void onPrepared2( PreparedListenerWrapper owner, MediaPlayer mp );
    }
}
