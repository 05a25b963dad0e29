/*
 * Delivers a fixed outcome to a connection progress callback: each call to reportServiceBinding
 * builds a new ConnectionResult with code 16 and no resolution, then passes it to
 * progressReporter. The report task goes to the base class constructor.
 */
package app.gms.clientsupport;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.common.internal.BaseGmsClient;

import javax.annotation.concurrent.GuardedBy;

public final class ReportServiceBindingTask extends ProgressReportBase {

  /**
   * The {@link BaseGmsClient.ConnectionProgressReportCallbacks} used to report
   * progress.
   */
  public final BaseGmsClient.ConnectionProgressReportCallbacks progressReporter;

  public ReportServiceBindingTask(
      ConnectionHelper connectionHelper,
      zabd reportTask,
      BaseGmsClient.ConnectionProgressReportCallbacks progressReporter) {
    super(reportTask);
    this.progressReporter = progressReporter;
  }

  /**
   * GuardedBy records that callers are expected to hold mLock; the method itself takes no lock.
   */
  @Override
  @GuardedBy("mLock")
  public final void reportServiceBinding() {
    // Reports the binding as failed with error code 16.
    ConnectionResult featureAvailabilityResult =
        new ConnectionResult(16, null);

    progressReporter.onReportServiceBinding(featureAvailabilityResult);
  }
}
