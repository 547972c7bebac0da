/* Stand-in for the gamecabinet host's GameState: a plain 8x8 Othello game between two players. */
package gamecabinet;

import java.util.ArrayList;
import java.util.List;

public class GameState {
    private final List<Player> players;
    // owner[x][y]: 0 for an empty square, else the owner's seat plus one
    private int[][] owner = new int[8][8];
    private int mover;
    private int turn;
    public GameState(Player first, Player second) {
        players = List.of(first, second);
        owner[3][4] = owner[4][3] = 1;
        owner[3][3] = owner[4][4] = 2;
    }
    public GameState copyInstance() {
        GameState copy = new GameState(players.get(0), players.get(1));
        for (int x = 0; x < 8; x++) {
            copy.owner[x] = owner[x].clone();
        }
        copy.mover = mover;
        copy.turn = turn;
        return copy;
    }
    /**
     * Counts the discs that seat would flip by a disc on the empty square (x,y), flipping them if play.
     */
    private int flips(int x, int y, int seat, boolean play) {
        int count = 0;
        for (int dx = -1; dx <= 1 && owner[x][y] == 0; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                int n = 0;
                int i = x + dx;
                int j = y + dy;
                while (i >= 0 && i < 8 && j >= 0 && j < 8 && owner[i][j] == 2 - seat) {
                    i += dx;
                    j += dy;
                    n++;
                }
                if (n > 0 && i >= 0 && i < 8 && j >= 0 && j < 8 && owner[i][j] == seat + 1) {
                    count += n;
                    for (int k = 1; play && k <= n; k++) {
                        owner[x + k * dx][y + k * dy] = seat + 1;
                    }
                }
            }
        }
        return count;
    }
    private List<Move> movesOf(int seat) {
        List<Move> moves = new ArrayList<>();
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                if (flips(x, y, seat, false) > 0) {
                    Move m = new Move();
                    m.setX(x);
                    m.setY(y);
                    moves.add(m);
                }
            }
        }
        return moves;
    }
    public List<Move> getValidMoves() {
        return movesOf(mover);
    }
    /**
     * Plays move for the player to move; square names the same square in every call here.
     */
    public void makeMove(Move move, Move square) {
        flips(move.getX(), move.getY(), mover, true);
        owner[move.getX()][move.getY()] = mover + 1;
        turn++;
        if (!movesOf(1 - mover).isEmpty()) {
            mover = 1 - mover;
        }
    }
    public List<Player> whoseTurn() {
        return players;
    }
    public Player getCurrentPlayer() {
        return players.get(mover);
    }
    public Player getPlayer(int i) {
        return players.get(i);
    }
    public int getScore(int i) {
        int score = 0;
        for (int[] column : owner) {
            for (int seatPlusOne : column) {
                score += seatPlusOne == i + 1 ? 1 : 0;
            }
        }
        return score;
    }
    public Player getOwner(Move m) {
        int seatPlusOne = owner[m.getX()][m.getY()];
        return seatPlusOne == 0 ? null : players.get(seatPlusOne - 1);
    }
    public int numTurn() {
        return turn;
    }
    public List<Player> getWinners() {
        List<Player> winners = new ArrayList<>();
        int most = Math.max(getScore(0), getScore(1));
        for (int i = 0; i < 2 && getValidMoves().isEmpty(); i++) {
            if (getScore(i) == most) {
                winners.add(players.get(i));
            }
        }
        return winners;
    }
}
