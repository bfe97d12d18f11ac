/* Stand-in for WorkManagerImpl under the name the app's code uses. */
package q1;

public class p_2 {
    public Db c = new Db();
    public y1.n_2 j;
    public Object d;

    public static p_2 b(android.content.Context context) { return new p_2(); }

    // The work database; x() gives the work spec DAO.
    public static class Db { public y1.q_2 x() { return new y1.q_2(); } }
}
