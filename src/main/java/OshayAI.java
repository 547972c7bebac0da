/*
 * Chooses this AI's move by iterative deepening, writing the best move found so far into the given
 * move so that an interrupt still leaves a valid answer.
 */
import gamecabinet.GameState;
import gamecabinet.Move;
import gamecabinet.Player;

public class OshayAI extends Player{
    public boolean isHuman(){
        return false;
    }
    public OshayAI(){

    }
    @Override
    public String getName(){
        return "OshayAI";
    }

    public String getType(){
        return "AI";
    }
    public Move makeMove(GameState g, Move m){
        OshayMiniMaxTree tree = new OshayMiniMaxTree(g);
        Move valid = g.getValidMoves().get(0);
        m.setX(valid.getX());
        m.setY(valid.getY());
        int plies = 1;
        while(plies <= 100 && !Thread.interrupted()) {
            Move optimal = tree.findBestMove(plies*2);
            m.setX(optimal.getX());
            m.setY(optimal.getY());
            plies++;
            // Empties the root's child list, which each search re-adds; otherwise children would
            // pile up and be searched again.
            tree.clear();
        }
        return m;
    }
}
