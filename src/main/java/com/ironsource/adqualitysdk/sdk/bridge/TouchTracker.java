/*
 * Wraps a view's touch listener so that a TouchCallback sees every touch before the wrapped
 * listener does. onTouch passes each event to the callback, catches and logs anything the callback
 * throws, and then returns the wrapped listener's answer. decodeString builds the two strings used
 * in that log call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTracker extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener
{
    /**
     * Called on every touch; a null callback throws inside the try, and that throwable is caught
     * and logged like any other.
     */
    public TouchCallback callback;

    public TouchTracker( View.OnTouchListener value, TouchCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    public static char[] charTable={
    };
    // Control-flow counters
    public static int flowSeed=0,flowCounter=1;
    // Decodes an obfuscated string by reverse lookup into the character table
    public static String decodeString(int key,String v0)
    {try{byte[]v=v0.getBytes("");
        // The lock is held because the loop's length and index are shared static fields. Output
        // character i comes from input byte length-1-i, so the input is read back to front; that
        // byte plus key indexes charTable, and 170 is subtracted from the entry.
        synchronized(ReverseTableState.lock)
        {char[] sm=charTable;char[]bt=new char[ReverseTableState.length=v.length];for(ReverseTableState.index=0;ReverseTableState.index<ReverseTableState.length;ReverseTableState.index++){bt[ReverseTableState.index]=
                (char)(((int)(sm[v[ReverseTableState.length-1-ReverseTableState.index]+key]))-170);}return new String(bt);}}catch(Throwable t){throw rethrow(t);}
    }
    /**
     * Because T is erased, a checked throwable passes out of decodeString unchanged, with no
     * throws clause and no wrapping.
     */
    private static <T extends Throwable>RuntimeException
    rethrow(Throwable t)throws T{throw (T)t;}

    @Override
    public final boolean onTouch( View v, MotionEvent event )
    {try
    {
        this.callback.onTouch2( this, v, event );
    }
    catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString(127+
                    (((android.view.ViewConfiguration.getLongPressTimeout()))>>16),
                    "").intern(),
            decodeString(127+ ((android.text.TextUtils.indexOf("", "",0,0))), "").intern(), t, false ); }

        if( ( ( ( getValue() == null ) ? 0 : 1 ) == 1 ) )
        {
            flowSeed=(flowCounter+85)%128;if(((flowSeed)%2)!=0)
            {
                boolean handled=getValue().onTouch( v, event );
                int j=20/0;
                return handled;
            }
            return getValue().onTouch( v, event );
        }flowCounter=(flowSeed+117)%128;if(((flowCounter)%2)!=0){return false;}
        throw null;
    }

    public interface TouchCallback
    {
        boolean onTouch2( TouchTracker owner, View v, MotionEvent event );
    }
}
