// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Mouse2DEvent {
  public Mouse2DEvent() {}
  public int getButton() { return 0; }
  public int getClickCount() { return 0; }
  public java.lang.Object getDispatcher() { return null; }
  public int getId() { return 0; }
  public int getModifiers() { return 0; }
  public java.lang.Object getSource() { return null; }
  public long getWhen() { return 0L; }
  public double getX() { return 0d; }
  public double getY() { return 0d; }
  public boolean isPopupTrigger() { return false; }
}
