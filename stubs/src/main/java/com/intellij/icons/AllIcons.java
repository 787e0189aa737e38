// Stand-in for the host IDE platform (not on Maven Central): only the icons this project uses (blank images).
package com.intellij.icons;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Every icon here is an empty ImageIcon with no image, unlike the host's drawn icons.
 */
public final class AllIcons {
  public static final class Actions {
    public static final Icon Back = new ImageIcon();
  }

  public static final class Ide {
    public static final Icon External_link_arrow = new ImageIcon();
  }

  public static final class General {
    public static final Icon Add = new ImageIcon();
    public static final Icon BalloonError = new ImageIcon();
    public static final Icon InspectionsOK = new ImageIcon();
    public static final Icon InlineRefreshHover = new ImageIcon();
    public static final Icon ArrowRight = new ImageIcon();
    public static final Icon ArrowDown = new ImageIcon();
    public static final Icon ContextHelp = new ImageIcon();
  }
  public static final class Toolwindows {
    public static final Icon ToolWindowProject = new ImageIcon();
  }
}
