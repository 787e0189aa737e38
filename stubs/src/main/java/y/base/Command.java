// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public interface Command {
  void execute();
  void redo();
  void undo();
}
