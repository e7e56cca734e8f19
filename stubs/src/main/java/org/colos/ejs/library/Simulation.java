// Stand-in for the runtime's Simulation (org.colos.ejs.library): joins the model and its view,
// resets and initializes them, and shows the model's description pages.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static String pathToLibrary;
  public MoodleConnection eMersion;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private int fps;
  private int stepsPerDisplay;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    this.stepsPerDisplay = steps;
  }

  /** Stored only: this stand-in has no play loop, as the model has no evolution to step. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    view.update();
  }

  /** The model reads its own flags (look and feel, decoration); no other argument is known here. */
  public void processArguments(String[] args) {
  }

  /** The name of the view's main window, where the description pages are offered. */
  protected abstract String getMainWindow();

  /**
   * Offers the model's page of that title, in the current language, as an entry of the main
   * window's right-click menu; the entry shows the page in a window of the given size.
   */
  public void addDescriptionPage(String title, int width, int height) {
    HtmlPageInfo info = model._getHtmlPageInfo(title, getLocaleItem());
    URL page = info == null ? null : ResourceLoader.getURL(info.getLink());
    Component window = view.getComponent(getMainWindow());
    if (page == null || window == null) return;
    JComponent pane = (JComponent) (window instanceof RootPaneContainer ? ((RootPaneContainer) window).getContentPane() : window);
    JPopupMenu menu = pane.getComponentPopupMenu(); // given by the view's addElementsMenuEntries()
    if (menu == null) return;
    JMenuItem entry = new JMenuItem(title);
    entry.addActionListener(event -> {
      JFrame frame = new JFrame(title);
      try {
        JEditorPane html = new JEditorPane(page);
        html.setEditable(false);
        frame.add(new JScrollPane(html));
      } catch (java.io.IOException exc) {
        exc.printStackTrace();
        return;
      }
      frame.setSize(new Dimension(width, height));
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.setVisible(true);
    });
    menu.add(entry);
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Its flag means nothing to this stand-in. */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }

  /** The simulation's own elements have no text of their own to translate here. */
  protected void setViewLocale() {
  }

  /** The applet that runs the model, or null. */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }

  /** The target of a listener: the view copies the variable into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  public void updateAfterModelAction() {
    view.update();
  }
}
