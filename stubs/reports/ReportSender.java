// Stand-in for Firebase Crashlytics' sender of crash reports through the data transport; nothing is sent here.
package reports;

public class ReportSender {
}
