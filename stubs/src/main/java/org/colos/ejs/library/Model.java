// Stand-in for the runtime's Model (org.colos.ejs.library): the base of a generated model, with
// the reset, initialization, exit and printing services that the model's code calls.
package org.colos.ejs.library;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _freeMemory();

  /** A model with description pages answers with the page of that title for that language. */
  public HtmlPageInfo _getHtmlPageInfo(String title, LocaleItem item) {
    return null;
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public void _initialize() {
    _getSimulation().initialize();
  }

  public void _onExit() {
    _freeMemory();
  }

  /** Appends the text to the view's "textArea", or to System.out when the view has none. */
  public void _print(String text) {
    ControlElement element = _getView() == null ? null : _getView().getElement("textArea");
    if (element == null || !(element.getObject() instanceof JTextArea)) {
      System.out.print(text);
      return;
    }
    JTextArea area = (JTextArea) element.getObject();
    if (SwingUtilities.isEventDispatchThread()) area.append(text);
    else SwingUtilities.invokeLater(() -> area.append(text));
  }

  public void _println(String text) {
    _print(text + "\n");
  }
}
