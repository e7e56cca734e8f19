// Stand-in for the runtime's LauncherApplet (org.colos.ejs.library): the applet that runs a model
// and shows its main window inside itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame the applet sits in, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * Shows the view's component of that name inside the applet: a panel as it is, a window by its
   * content, so the window itself never opens.
   */
  public void captureWindow(Model model, String name) {
    Component component = model._getView().getComponent(name);
    Container content = component instanceof RootPaneContainer ? ((RootPaneContainer) component).getContentPane() : (Container) component;
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
  }
}
