/* Stand-in for Room's RoomSQLiteQuery under the name the app's code uses. */
package app.dbdriver;

public class CompiledQuery {
    public String sql;
    public int[] bindingTypes = new int[0];
    public long[] longBindings = new long[0];
    public double[] doubleBindings = new double[0];
    public String[] stringBindings = new String[0];
    public byte[][] blobBindings = new byte[0][];
}
