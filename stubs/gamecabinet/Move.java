/* Stand-in for the gamecabinet host's Move: one square, x the column and y the row, 0 to 7. */
package gamecabinet;

public class Move {
    private int x;
    private int y;
    public int getX() {
        return x;
    }
    public void setX(int x) {
        this.x = x;
    }
    public int getY() {
        return y;
    }
    public void setY(int y) {
        this.y = y;
    }
}
