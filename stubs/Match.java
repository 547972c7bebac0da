/*
 * The start: a stand-in for the gamecabinet host's part in one match of OshayAI against FirstMove,
 * which plays its first valid move. Arguments: OshayAI's seat, 1 or 2 (default 1), and the
 * milliseconds each player is given before it is interrupted (default 1000).
 */
import gamecabinet.GameState;
import gamecabinet.Move;
import gamecabinet.Player;

public class Match {
    public static void main(String[] args) throws InterruptedException {
        long ms = args.length > 1 ? Long.parseLong(args[1]) : 1000;
        Player ai = new OshayAI();
        Player firstMove = new Player() {
            public String getName() {
                return "FirstMove";
            }
            public Move makeMove(GameState g, Move m) {
                return g.getValidMoves().get(0);
            }
        };
        boolean second = args.length > 0 && args[0].equals("2");
        GameState g = second ? new GameState(firstMove, ai) : new GameState(ai, firstMove);
        while (!g.getValidMoves().isEmpty()) {
            Player p = g.getCurrentPlayer();
            GameState copy = g.copyInstance();
            Move[] played = new Move[1];
            Thread t = new Thread(() -> played[0] = p.makeMove(copy, new Move()));
            t.start();
            if (ms > 0) {
                t.join(ms);
            }
            t.interrupt();
            t.join();
            Move m = played[0];
            System.out.println(p.getName() + " plays (" + m.getX() + "," + m.getY() + ")");
            g.makeMove(m, m);
        }
        for (int i = 0; i < 2; i++) {
            System.out.println(g.getPlayer(i).getName() + ": " + g.getScore(i) + " discs");
        }
        for (Player winner : g.getWinners()) {
            System.out.println("Winner: " + winner.getName());
        }
    }
}
