import gamecabinet.GameState;
import gamecabinet.Move;
import gamecabinet.Player;

import java.util.List;

public class OshayMiniMaxTree{
    private GameState g;
    private OshayMinMaxRoot root;
    private Move bestMove;
    private int me;
    private int notMe;
    //positional weight of each square, indexed [y][x]
    private int[][] squareWeights = new int[][]{
            {250, -25, 10, 5, 5, 10, -25, 250},
            {-25, -25, 1, 1, 1, 1, -25, -25},
            {10, 1, 5, 2, 2, 5, 1, 10},
            {5, 1, 2, 1, 1, 2, 1, 5},
            {5, 1, 2, 1, 1, 2, 1, 5},
            {10, 1, 5, 2, 2, 5, 1, 10},
            {-25, -25, 1, 1, 1, 1, -25, -25},
            {250, -25, 10, 5, 5, 10, -25, 250}};
    public OshayMiniMaxTree(GameState inputg){
        g = inputg;
        root = new OshayMinMaxRoot(g.copyInstance(), null);
        bestMove = null;
        me = findMe(g);
        // Assumes a two-player game, with the opponent at the other index.
        if(me == 1){
            notMe = 0;
        }else{
            notMe = 1;
        }
    }
    /**
     * Returns the index of the player named OshayAI in turn order, or the number of players if
     * none matches.
     */
    public int findMe(GameState g){
        int me = 0;
        for (Player player : g.whoseTurn()) {
            if (player.getName().equals("OshayAI")) {
                break;
            }
            me++;
        }
        return me;
    }
    public Move findBestMove(int depth){
        //find best node rootalphabeta
        rootalphabeta(root, depth);
        //return child move
        return bestMove;
    }
    private void rootalphabeta(OshayMinMaxRoot node, int depth){
        //Define alpha and beta as Integer MIN and Max values
        int alpha = Integer.MIN_VALUE;
        int beta = Integer.MAX_VALUE;
        //store valid moves
        List<Move> vm = node.getG().getValidMoves();
        //for each move do add as child
        for(int i = vm.size()-1; i>-1 ; i--) {
            //copy instance of gamestate
            GameState newG = g.copyInstance();
            Move m = vm.get(i);
            newG.makeMove(m, m);
            node.addChild(new OshayMinMaxNode(newG, m));
        }
        for(OshayMinMaxNode child: node.getChildren()) {
            int h = alphabeta(child, depth - 1, alpha, beta, false);
            // A tie keeps the earlier child: a child cut off at alpha returns alpha, yet is no better.
            if (h > alpha) {
                alpha = h;
                //update best move
                updateBestMove(child.getMove());
            }
        }
    }
    private void updateBestMove(Move move){
        bestMove = move;
    }
    /**
     * Scores a position from this player's side, with a win worth Integer.MAX_VALUE.
     */
    private int heuristic(GameState g){
        if(g.getWinners().contains(g.getPlayer(me))){
            return Integer.MAX_VALUE;
        }else {
            // Before turn 30 it scores square weights plus 5 per valid move, e.g. two owned
            // corners and one lost edge is 250+250-10, plus 5 per move. From turn 30 on it uses
            // the score difference.
            if (g.numTurn() < 30){
                int score = 0;
                Player meAI = g.getPlayer(me);
                for(int x = 0; x < 8; x++){
                    for(int y = 0; y < 8; y++){
                        Move curr = new Move();
                        curr.setX(x);
                        curr.setY(y);
                        Player owner = g.getOwner(curr);
                        if(owner != null && owner.equals(meAI)){
                            score = score+squareWeights[y][x];
                        }
                        else if(owner != null){
                            score = score-squareWeights[y][x] ;
                        }
                    }
                }
                return score + 5 * g.getValidMoves().size();
            }
            return g.getScore(me) - g.getScore(notMe);
        }
    }
    //MAX is when it is OSHAY TURN
    private int alphabeta(OshayMinMaxNode node, int depth, int alpha, int beta, boolean isMax){
            if (depth == 0) {
                return heuristic(node.getG());
            }
            List<Move> vms = node.getG().getValidMoves();
            // A finished game, with no valid move, is scored as a leaf.
            int rtn = vms.isEmpty() ? heuristic(node.getG()) : -1;
            Move move;
            // Stops when the window closes, pruning the remaining siblings.
            while (alpha < beta && vms.size() > 0) {
                move = vms.remove(0);
                GameState newG = node.getG().copyInstance();
                newG.makeMove(move, move);
                OshayMinMaxNode child = new OshayMinMaxNode(newG, move);
                int temp = alphabeta(child, depth - 1, alpha, beta, !isMax);
                //if is oshay's turn
                if (isMax) {
                    alpha = Integer.max(alpha, temp);
                    rtn = alpha;
                } else {
                    beta = Integer.min(beta, temp);
                    rtn = beta;
                }
            }
            //return the best value found at this node
            return rtn;

    }
    public void clear(){
        root.reset();
    }
}
