/*
 * Checks OshayAI's move choice. play builds a position by replaying listed squares on a GameState
 * between the AI and a placeholder opponent. pick then runs OshayMiniMaxTree.findBestMove to a
 * given depth and names the result as an xy string, and each test compares that string with the
 * expected square. One test instead runs makeMove on its own thread and interrupts it.
 */
import gamecabinet.GameState;
import gamecabinet.Move;
import gamecabinet.Player;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class OshayAITest {
    private final Player ai = new OshayAI();
    /**
     * Only fills the other seat: play makes every move itself, so this makeMove just returns the
     * Move it is handed.
     */
    private final Player opponent = new Player() {
        public String getName() {
            return "Opponent";
        }
        public Move makeMove(GameState g, Move m) {
            return m;
        }
    };

    private static String square(Move m) {
        // The leading empty string makes the digits concatenate rather than add, so x=3, y=2 gives
        // "32", not 5.
        return "" + m.getX() + m.getY();
    }

    /**
     * Plays the squares given as xy pairs, then the first valid move as often as firstMoves says.
     */
    private static GameState play(GameState g, String squares, int firstMoves) {
        for (String s : squares.split(" ")) {
            Move m = new Move();
            m.setX(s.charAt(0) - '0');
            m.setY(s.charAt(1) - '0');
            // Fails with the offending square as message, so a mistyped sequence stops there
            // instead of playing an illegal move.
            assertTrue(s, g.getValidMoves().stream().anyMatch(v -> square(v).equals(s)));
            g.makeMove(m, m);
        }
        for (int i = 0; i < firstMoves; i++) {
            Move m = g.getValidMoves().get(0);
            g.makeMove(m, m);
        }
        return g;
    }

    private static String pick(GameState g, int depth) {
        return square(new OshayMiniMaxTree(g).findBestMove(depth));
    }

    @Test
    public void interruptedMoveFillsTheHandedMoveWithAnOpeningSquare() throws InterruptedException {
        GameState g = new GameState(ai, opponent);
        Move handed = new Move();
        Move[] returned = new Move[1];
        // Runs on a copy so the search cannot change g; the array lets the lambda hand back its
        // result.
        Thread t = new Thread(() -> returned[0] = ai.makeMove(g.copyInstance(), handed));
        t.start();
        Thread.sleep(20);
        t.interrupt();
        t.join();
        assertSame(handed, returned[0]);
        // These four are the valid first moves from the starting position.
        assertTrue(List.of("32", "23", "54", "45").contains(square(handed)));
    }

    @Test
    public void rootKeepsTheBestChildOverLaterTies() {
        assertEquals("55", pick(play(new GameState(ai, opponent), "23 42", 0), 2));
    }

    @Test
    public void searchToTheEndTellsAWinFromALoss() {
        GameState g = play(new GameState(ai, opponent), "54 53 62 63 32 55 65 71 72 23 66 73 42 41 40 52 14 77 61"
                + " 45 67 51 46 22 70 75 50 36 76 56 27 60 11 12 13 03 25 47 16 02 26 31 30 20 74 24 04 35 64 57"
                + " 01 05 06 37", 0);
        // The 54 listed squares plus the 4 starting discs leave six empty squares, so depth 8
        // covers every remaining move.
        assertEquals("10", pick(g, 8));
    }

    @Test
    public void scoresSquaresBeforeTurnThirtyAndDiscsAfterForItsOwnSeat() {
        // OshayAI in seat 2 takes the corner (0,0) at turn 5, though (4,2) flips more discs.
        assertEquals("00", pick(play(new GameState(opponent, ai), "32", 4), 1));
        // At turn 56 it takes (4,7), which flips the most discs, and leaves the corner (7,7).
        assertEquals("47", pick(play(new GameState(ai, opponent), "32", 55), 1));
    }
}
