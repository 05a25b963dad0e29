/*
 * Joins three strings with no separators and logs them via Logger.i under the tag.
 */
package app.adcontroller;

import com.ironsource.sdk.utils.Logger;

public  final  class  LogUtils {
    public  static      void      logInfo(String left, String condition, String right, String tag)    {
        Logger.i(tag, (left + condition + right));
    }
}
