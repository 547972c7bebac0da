/*
 * Holds the search's starting position and a list of child nodes, one per valid move, which the
 * root search fills and iterates.
 */
import gamecabinet.GameState;
import gamecabinet.Move;

import java.util.ArrayList;

public class OshayMinMaxRoot{
    private ArrayList<OshayMinMaxNode> children = new ArrayList<>();
    private Move move;
    private GameState g;
    public OshayMinMaxRoot(GameState inputg, Move inputmove){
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
    public void addChild(OshayMinMaxNode child){
        children.add(child);
    }
    public ArrayList<OshayMinMaxNode> getChildren() {
        return children;
    }
    /**
     * Replaces the list rather than clearing it, so a list returned earlier by getChildren keeps
     * its old contents.
     */
    public void reset(){
        children = new ArrayList<>();
    }
}
