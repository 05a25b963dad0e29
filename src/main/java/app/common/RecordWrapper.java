/*
 * Holds one MyRecord in a mutable public field, reassignable after construction.
 */
package app.common;

import com.fentavel.muse.pad.bit.ui.fragment.mymusic.beans.MyRecord;

public  final   class   RecordWrapper {

    public  MyRecord  record ;

    public  RecordWrapper(MyRecord record)   { this.record = record; }


}
