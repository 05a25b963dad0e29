/*
 * Wraps a view's click listener so each click goes first to a callback, then to the wrapped
 * listener if there is one. A throwable from the callback is caught and passed to Analytics
 * without detail, so the wrapped listener still runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickTracker extends ListenerHolder<View.OnClickListener> implements View.OnClickListener
{
    public ClickCallback callback;

    public ClickTracker( View.OnClickListener value, ClickCallback callback )
    {
        super( value );
        this.callback = callback;
    }

    public static char[] charTable={
    };
    // Decodes an obfuscated string from a slice of the character table
    public static String decodeString(char c,int o,int l)
    {
        // The lock matters because the loop index is the shared static TableXorState.index. Two
        // decoders running at once without it would step each other's index.
        synchronized(TableXorState.lock)
        {
            char[] ch=new char[l];
            for(TableXorState.index=0;TableXorState.index<l;TableXorState.index++)
            {
                ch[TableXorState.index]=(char)(c^charTable[o+TableXorState.index]^TableXorState.index*4728596898229194638l);
            }
            return new String(ch);
        }
    }

    @Override
    public final void onClick( View v )
    {
        try
        {
            this.callback.onClick2( this, v );
        }
        catch ( Throwable t ) { Analytics.logExceptionNoDetail( decodeString((char)(20963-(((android.view.ViewConfiguration.getTapTimeout()))>>16)),((android.view.ViewConfiguration.getEdgeSlop()))>>16,24-(((android.view.ViewConfiguration.getEdgeSlop()))>>16)).intern(),
                    decodeString((char)(58222-(((android.graphics.drawable.Drawable.resolveOpacity(0,0)))>>0)),24-(((android.view.ViewConfiguration.getWindowTouchSlop()))>>8),27-android.text.TextUtils.lastIndexOf("",'0',0)).intern(), t, false ); }

        if( ( ( getValue() == null ) ? 1 : 0 ) != 1 )
        {
            getValue().onClick( v );
        }
    }

    public interface ClickCallback
    {
        void onClick2( ClickTracker owner, View v );
    }
}
