/*
 * Runnable that defers one of two calls, chosen by kind. Target and argument are stored as Object
 * and cast to the types that the chosen branch expects.
 */
package app.adcontroller;

import android.net.Uri;

import com.ironsource.sdk.controller.m;
import com.ironsource.sdk.controller.v;

import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;

public  final   class  TaskRunnable  implements Runnable    {

    public final  Object  target ;
    public final  Object  argument ;
    public final  int  kind ;

    public  TaskRunnable(Object target,Object argument,int kind)     {
        this.kind = kind ;
        this.target = target ;
        this.argument = argument ;
    }

    @Override
    public  void run()  {
        // Only kind 0 has its own branch. Every other value, negatives included, takes the default
        // branch and casts to the playlist tracker and Uri. A target of the wrong type throws
        // ClassCastException inside run.
        switch   (kind){
            default: {
                DefaultHlsPlaylistTracker.OooO0OO_2 tracker = (DefaultHlsPlaylistTracker.OooO0OO_2) target;
                Uri url = (Uri) argument ;
                DefaultHlsPlaylistTracker.OooO0OO_2.OooO00o(tracker, url) ;
                break   ;
            }
            case 0 : {
                v controller = (v) target;
                String adUnitId = (String) argument ;
                controller.OoooOOO.a(new   m.b(adUnitId, controller.r()).a());
                break   ;
            }
        }
    }
}
