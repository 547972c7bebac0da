/*
 * Holds one searched position: the game state reached and the move that led to it, as built during
 * alpha-beta search.
 */
import gamecabinet.GameState;
import gamecabinet.Move;

public class OshayMinMaxNode{
    private Move move;
    private GameState g;
    public OshayMinMaxNode(GameState inputg, Move inputmove){
        move = inputmove;
        g = inputg;
    }
    public GameState getG() {
        return g;
    }
    public void setG(GameState g) {
        this.g = g;
    }
    public Move getMove() {
        return move;
    }

}
