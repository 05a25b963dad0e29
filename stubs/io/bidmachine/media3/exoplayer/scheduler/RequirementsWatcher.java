// Stand-in for the BidMachine SDK's media3 player copy: watches download requirements; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.scheduler;

public class RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }

    public static class OooO0OO_2 {
        public static void OooO00o(OooO0OO_2 callback) {
        }
    }
}
