/*
 * Wraps a media player's seek-complete listener. onSeekComplete calls a SeekCompleteCallback, logs
 * any throwable it raises through Analytics, and then forwards the event to the held listener when
 * one is present. decodeString turns pairs of ints into characters with a 16-round Feistel network
 * keyed by subkeys. It holds XTEA's lock because the working words and the index are static there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener
{
    public SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper( MediaPlayer.OnSeekCompleteListener value, SeekCompleteCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    // Control-flow counters
    public static int flowCounter=1,flowSeed=0;
    public static int[] subkeys={
    };
    // Decodes an obfuscated string with a 16-round Feistel cipher over word pairs
    public static String decodeString(int[]v,int size )
    {synchronized ( XTEA.fence )
    {char[] sa={0,0,0,0};
        // Each int becomes two 16-bit chars, so the output holds twice as many characters as v has
        // ints, and size then trims the tail.
        char[] text=new char[v.length<<1];int[] k=subkeys.clone();
        for(XTEA.y=0;  XTEA.y<v.length; XTEA.y+=2)
        { sa[0]=(char)(v[XTEA.y]>>>16);sa[1]=(char)(v[XTEA.y]);sa[2]=(char)(v[XTEA.y+1]>>>16);sa[3]=(char)(v[XTEA.y+1]);
            // The key copy is reversed before the rounds and reversed back after them, so each
            // pair runs the subkeys in reverse order from the same starting copy.
            XTEA.v0=(sa[0]<<16)+sa[1];XTEA.v1=(sa[2]<<16)+sa[3];XTEA.reverseArray(k);
            for(int i=0;i<16;i++){XTEA.v0^=k[i];XTEA.v1=XTEA.mixWord(XTEA.v0)^XTEA.v1;int t=XTEA.v0;XTEA.v0=XTEA.v1;XTEA.v1=t;}
            // After the rounds, the last swap is undone and subkeys 16 and 17 are XORed into the
            // two halves.
            int t=XTEA.v0;XTEA.v0=XTEA.v1;XTEA.v1=t;XTEA.v1^=k[16];XTEA.v0^=k[17];
            sa[0]=(char)(XTEA.v0>>>16);sa[1]=(char)(XTEA.v0); sa[2]=(char)( XTEA.v1>>>16);sa[3]=(char)(XTEA.v1);
            XTEA.reverseArray(k);text[ XTEA.y<<1]=sa[0];text[(XTEA.y<<1)+1]=sa[1];text[(XTEA.y<<1)+2]=sa[2];text[(XTEA.y<<1)+3]=sa[3];}
        return new String(text,0,size); }}
    @Override
    public final void onSeekComplete( MediaPlayer mp )
    {
        flowCounter=(flowSeed+93)%128;
        try
        {
            this.callback.onSeekComplete2( this, mp );
        }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString(new int[]{},31-android.view.KeyEvent.getDeadChar(0,0)).intern(),
                decodeString(new int[]{},35+((android.graphics.Color.argb(0,0,0,0)))).intern(), t, false ); }
        // The held listener runs only after the callback has finished or its failure has been
        // logged.
        if( ( ( ( getValue() == null ) ? 1 : 0 ) == 0 ) ){flowSeed=(flowCounter+119)%128;getValue().onSeekComplete( mp );}
    }

    public interface SeekCompleteCallback
    {
        void onSeekComplete2( SeekCompleteListenerWrapper owner, MediaPlayer mp );
    }
}
