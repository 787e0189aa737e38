// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.BasicStroke;

public class LineType extends BasicStroke {
  public static final LineType LINE_1 = new LineType(1, CAP_SQUARE, JOIN_MITER, 10, null, 0);
  public static final LineType LINE_2 = new LineType(2, CAP_SQUARE, JOIN_MITER, 10, null, 0);
  public static final LineType LINE_3 = new LineType(3, CAP_SQUARE, JOIN_MITER, 10, null, 0);
  public static final LineType DASHED_1 = new LineType(1, CAP_SQUARE, JOIN_MITER, 10, new float[]{10, 5}, 0);
  public static final LineType DOTTED_1 = new LineType(1, CAP_SQUARE, JOIN_MITER, 10, new float[]{1, 2}, 0);
  protected LineType(float width, int cap, int join, float miterLimit, float[] dash, float dashPhase) { super(width, cap, join, miterLimit, dash, dashPhase); }
  public static LineType createLineType(float width, int cap, int join, float miterLimit, float[] dash, float dashPhase) {
    return new LineType(width, cap, join, Math.max(1f, miterLimit), dash, dashPhase);
  }
}
