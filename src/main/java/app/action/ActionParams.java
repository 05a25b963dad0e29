package app.action;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

public  final   class   ActionParams  {

    public  ActionParams(String name ,int typeCode ,int sortOrder, int level)  {
        this.name = name;
        this.typeCode = typeCode;
        this.sortOrder = sortOrder ;
        this. level  = level ;
    }


    public  String   name ;
    public  int typeCode ;
    public  int   sortOrder;
    public  int level  ;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public  Action0   callback ;

}
