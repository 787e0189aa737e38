// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Copies and reads give null and stores write nothing, so user data is dropped here, unlike in the
 * library.
 */
public class SimpleUserDataHandler {
  public SimpleUserDataHandler() {}
  public java.lang.Object copyUserData(y.view.EdgeRealizer a0, java.lang.Object a1, y.view.EdgeRealizer a2) { return null; }
  public java.lang.Object copyUserData(y.view.NodePort a0, java.lang.Object a1, y.view.NodePort a2) { return null; }
  public java.lang.Object copyUserData(y.view.NodeRealizer a0, java.lang.Object a1, y.view.NodeRealizer a2) { return null; }
  public java.lang.Object copyUserData(y.view.YLabel a0, java.lang.Object a1, y.view.YLabel a2) { return null; }
  public java.lang.Object readUserData(y.view.EdgeRealizer a0, java.io.ObjectInputStream a1) { return null; }
  public java.lang.Object readUserData(y.view.NodeRealizer a0, java.io.ObjectInputStream a1) { return null; }
  public java.lang.Object readUserData(y.view.YLabel a0, java.io.ObjectInputStream a1) { return null; }
  public void storeUserData(y.view.EdgeRealizer a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  public void storeUserData(y.view.NodeRealizer a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  public void storeUserData(y.view.YLabel a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
}
