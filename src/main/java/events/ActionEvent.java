package events;

/**
 * Posted when a game screen ends: action tells the game list what to do (0 set the game's score,
 * 2 a delayed refresh, 3 refresh the game, 4 a refresh on the UI thread).
 */
public final class ActionEvent {
    public final int gameId;
    public final int score;
    public final int action;

    public ActionEvent(int gameId, int score, int action) {
        this.gameId = gameId;
        this.score = score;
        this.action = action;
    }
}
