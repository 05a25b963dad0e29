/*
 * Runs as a posted task that checks the banner's sense name against table 1 and then table 3.
 * Depending on which check passes, it sends one of two broadcast intents through the banner
 * loader's context. When neither check passes, nothing is sent.
 */
package app.callback;

import android.content.Intent;

import com.fentavel.muse.pad.bit.statistics.constant.TableName;
import com.fentavel.muse.pad.bit.statistics.platform.banner.IronSourceListener;

import app.ads.crypto.SizeFormatter;

public final class BroadcastRunnable implements Runnable
{
    public final IronSourceListener source;

    public BroadcastRunnable(IronSourceListener source)
    {
        this.source = source;
    }

    @Override
    public final void run()
    {
        IronSourceListener personaliser = source;

        // Table 1 is checked first and the second check sits in an else branch, so at most one
        // intent goes out per run.
        boolean sensity = TableName.checkTable(personaliser.banner.senseName, 1);

        if (sensity)
            personaliser.banner.loader.getContext()
                    .sendBroadcast(new Intent(SizeFormatter.formatSize(1390879569326077882L)));

        else if (TableName.checkTable(personaliser.banner.senseName, 3))
            personaliser.banner.loader.getContext()
                    .sendBroadcast(new Intent(SizeFormatter.formatSize(1390879513491503034L)));
    }
}
