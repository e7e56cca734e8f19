// Stand-in for the runtime's OSPRuntime (org.opensourcephysics.display): tool switches, the look
// and feel, and whether a launcher runs the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Sets the Swing look and feel given by an installed look and feel's name or by a class name, and
   * whether windows are decorated by it. Returns false, leaving the look as it was, when none fits.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }

  /** No launcher runs the program here: it always runs on its own. */
  public static boolean isLauncherMode() {
    return false;
  }
}
