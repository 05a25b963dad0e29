/*
 * Holds display data for one action: a name, icon and background resource ids and a level, plus a
 * callback field that the constructor leaves null.
 */
package app.action;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public  final   class   ActionParams  {

    public  ActionParams(String name ,int iconRes ,int backgroundRes, int level)  {
        this.name = name;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes ;
        this. level  = level ;
    }


    public  String   name ;
    public  int iconRes ;
    public  int   backgroundRes;
    public  int level  ;

    public  Action0   callback ;

}
