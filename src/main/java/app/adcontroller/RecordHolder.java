/*
 * Holds one Record in a public, non-final field that can be replaced after construction.
 */
package app.adcontroller;

import com.fentavel.muse.pad.bit.greendao.Record;

public  final   class  RecordHolder     {
    public  Record  record  ;
    /** 初始化并设置record。 */
    public  RecordHolder(Record record ) {
        this.   record  = record ;
    }
}
