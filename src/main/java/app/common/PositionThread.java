/*
 * A background loop that posts message 1 to the player's progress handler every 300 ms, skipping
 * the post while progress is paused, and runs as long as the static RecordPlayer.instance is
 * non-null.
 */
package app.common;

public final class PositionThread extends Thread {
    public final RecordPlayer player;

    public PositionThread(RecordPlayer recordPlayer) {
        this.player = recordPlayer;
    }

    @Override
    public final void run() {
        while (RecordPlayer.instance != null) {
            try {
                // An interrupt, such as the one from stopAndClear, makes sleep throw; the catch
                // then ends the thread.
                sleep(300);
                if (!this.player.progressPaused) {
                    this.player.progressHandler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
