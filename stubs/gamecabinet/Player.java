/* Stand-in for the gamecabinet host's Player: what the host calls on a seated player. */
package gamecabinet;

public abstract class Player {
    public abstract String getName();
    /**
     * Fills in m with this player's move on g, the host's copy of the game, and returns it.
     */
    public abstract Move makeMove(GameState g, Move m);
}
