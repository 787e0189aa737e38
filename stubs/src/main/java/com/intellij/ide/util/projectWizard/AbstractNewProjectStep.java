// Stand-in for the host IDE platform (not on Maven Central): the new-project wizard step, only the members this project calls.
package com.intellij.ide.util.projectWizard;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.platform.DirectoryProjectGenerator;
import java.util.ArrayList;
import java.util.List;

/** The wizard step: the empty-project generator first, then the actions for the registered generators. */
public class AbstractNewProjectStep<T> {
  public static final ExtensionPointName<DirectoryProjectGenerator<?>> EP_NAME =
    new ExtensionPointName<>("com.intellij.directoryProjectGenerator");

  public final AbstractCallback<T> callback = new AbstractCallback<>();
  public final DirectoryProjectGenerator<T> emptyProjectGenerator;
  public final AnAction[] actions;

  protected AbstractNewProjectStep(Customization<T> customization) {
    emptyProjectGenerator = customization.createEmptyProjectGenerator();
    actions = customization.getActions(new ArrayList<>(EP_NAME.getExtensionList()), callback);
  }

  public static class AbstractCallback<T> {
  }

  public static class Customization<T> {
    protected DirectoryProjectGenerator<T> createEmptyProjectGenerator() { throw new UnsupportedOperationException(); }

    @SuppressWarnings("unchecked")
    public AnAction[] getActions(List<? extends DirectoryProjectGenerator<?>> generators, AbstractCallback<T> callback) {
      List<AnAction> actions = new ArrayList<>();
      for (DirectoryProjectGenerator<?> generator : generators) {
        actions.add(createProjectSpecificSettingsStep((DirectoryProjectGenerator<T>)generator, callback));
      }
      return actions.toArray(new AnAction[0]);
    }

    protected ProjectSettingsStepBase<T> createProjectSpecificSettingsStep(DirectoryProjectGenerator<T> generator, AbstractCallback<T> callback) {
      return new ProjectSettingsStepBase<>(generator, callback);
    }
  }
}
