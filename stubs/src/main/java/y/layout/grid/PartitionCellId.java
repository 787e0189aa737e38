// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.grid;

public class PartitionCellId {
  public PartitionCellId() {}
  public java.util.Collection getCells() { return null; }
  public y.layout.grid.ColumnDescriptor getColumn() { return null; }
  public y.layout.grid.RowDescriptor getRow() { return null; }
  public boolean isSpanning() { return false; }
  public static class Pair {
    public Pair() {}
    public int compareTo(java.lang.Object a0) { return 0; }
    public y.layout.grid.ColumnDescriptor getColumn() { return null; }
    public y.layout.grid.RowDescriptor getRow() { return null; }
  }
}
