// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class InterfacePort extends y.view.Port {
  public InterfacePort() {}
  private javax.swing.Icon icon;
  public javax.swing.Icon getIcon() { return icon; }
  public void setIcon(javax.swing.Icon a0) { this.icon = a0; }
}
