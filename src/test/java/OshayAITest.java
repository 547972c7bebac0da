import gamecabinet.GameState;
import gamecabinet.Move;
import gamecabinet.Player;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class OshayAITest {
    private final Player ai = new OshayAI();
    private final Player opponent = new Player() {
        public String getName() {
            return "Opponent";
        }
        public Move makeMove(GameState g, Move m) {
            return m;
        }
    };

    private static String square(Move m) {
        return "" + m.getX() + m.getY();
    }

    @Test
    public void interruptedMoveFillsTheHandedMoveWithAnOpeningSquare() throws InterruptedException {
        GameState g = new GameState(ai, opponent);
        Move handed = new Move();
        Move[] returned = new Move[1];
        Thread t = new Thread(() -> returned[0] = ai.makeMove(g.copyInstance(), handed));
        t.start();
        Thread.sleep(20);
        t.interrupt();
        t.join();
        assertSame(handed, returned[0]);
        assertTrue(List.of("32", "23", "54", "45").contains(square(handed)));
    }
}
