/*
 * Runnable that carries a target, one argument and an index. With index 0, a
 * ProfileInstallerInitializer runs installAfterDelay with the Context argument. Any other index
 * hands a JobInfoSchedulerService and its JobParameters to that service's static helper.
 */
package androidx.profileinstaller;

import android.app.job.JobParameters;
import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class OooOOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooOOO0_2(Object target, Object argument, int index) {
        this.OooO0o0 = index;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                ((ProfileInstallerInitializer) this.OooO0o).installAfterDelay((Context) this.OooO0oO);
                return;
            default:
                JobInfoSchedulerService.OooO00o((JobInfoSchedulerService) this.OooO0o, (JobParameters) this.OooO0oO);
                return;
        }
    }
}
