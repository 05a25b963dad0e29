package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/********
    This class is used to handle the result of a scanning task and track the views
 *************/
public final class ScanResultTask extends BaseTask {
    public ViewScanTask owner;
    public List results;

    public ScanResultTask(ViewScanTask viewScanTask, List list) {
        this.owner = viewScanTask;
        this.results = list;
    }

    @Override
    public final void execute() {
        WebViewTracker.trackViews(this.owner.tracker, this.results);
    }
}
