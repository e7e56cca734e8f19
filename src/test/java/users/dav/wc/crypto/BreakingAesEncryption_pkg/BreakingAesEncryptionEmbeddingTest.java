/*
 * Checks the model when other code hosts it. getModelPane puts the controls into a caller's frame.
 * The applet shows the view inside itself: as a panel when it already sits in a frame, or as the
 * main window's content when it has none. Each test builds its components and calls init on the
 * event thread through onEdt, then reads the applet's _view, _model and _simulation fields. The
 * stub helper stands in for the host, and the all helper finds controls where no view field is at
 * hand.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

/** The model inside another program's frame, and inside its applet. */
@SuppressWarnings("removal")
public class BreakingAesEncryptionEmbeddingTest extends ViewTestSupport {

  @Test
  public void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    onEdt(() -> {
      frame.add(BreakingAesEncryption.getModelPane(new String[0], frame));
      frame.pack();
      frame.setVisible(true);
    });
    // Only the caller's frame may be showing; the model pane must not open a window of its own.
    assertEquals(Arrays.asList(frame), Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList());
    JPanel pane = (JPanel) frame.getContentPane().getComponent(0);
    // The indices used below rest on the order that all() returns, listed in these end-of-line
    // notes.
    List<JTextField> fields = all(JTextField.class, pane); // plain, ciphered, key, deciphered, threads, wipe
    List<JButton> buttons = all(JButton.class, pane); // reset, sequential, parallel, abort, erase, key, wipe
    JTextArea messages = all(JTextArea.class, pane).get(0);
    // Typing plain text ciphers and deciphers it at once, so the deciphered field (index 3) shows
    // it again.
    type(fields.get(0), "Attack at dawn");
    assertEquals("Attack at dawn", text(fields.get(3)));
    String key = text(fields.get(2));
    // Index 5 draws a new key; the assignment inside the assertion keeps it for the searches
    // below.
    click(buttons.get(5));
    assertNotEquals(key, key = text(fields.get(2)));
    // Index 6 wipes the key's last bits; the default wipe of 16 bits is four hex zeros.
    click(buttons.get(6));
    assertTrue(text(fields.get(2)).endsWith("0000"));
    // Both the sequential (1) and the parallel (2) search must bring back the key saved before the
    // wipe. The messages are cleared first so that the "ms" ending the report comes from this run.
    for (JButton search : Arrays.asList(buttons.get(1), buttons.get(2))) {
      onEdt(() -> messages.setText(""));
      click(search);
      waitFor(() -> messages.getText().contains("ms \n"));
      // A copy the lambda can capture, since key is reassigned and so is not effectively final.
      String found = key;
      waitFor(() -> text(fields.get(2)).equals(found));
    }
    // Index 0 resets, which brings back the default plain text.
    click(buttons.get(0));
    assertEquals("Hello Morgan!", text(fields.get(0)));
  }

  @Test
  public void appletWithAParentFrameHoldsTheModelsPanel() throws Exception {
    JFrame frame = new JFrame("host");
    BreakingAesEncryptionApplet applet = new BreakingAesEncryptionApplet();
    // The test expects the locale parameter to set the simulation's locale and MoodleURL to give
    // it a MoodleConnection.
    applet.setStub(stub(applet, Map.of("locale", "es", "MoodleURL", "http://localhost/moodle")));
    // The applet is added to the frame before init, so init finds a parent frame; the view's main
    // component is then a panel held in the applet.
    onEdt(() -> {
      frame.add(applet);
      applet.init();
    });
    view = (BreakingAesEncryptionView) applet._view;
    assertTrue(view.getComponent("mainFrame") instanceof JPanel);
    assertTrue(SwingUtilities.isDescendingFrom(view.plainTextField, applet));
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    assertTrue(applet._simulation.eMersion instanceof MoodleConnection);
  }

  @Test
  public void appletWithoutAParentFrameTakesTheWindowsContent() throws Exception {
    BreakingAesEncryptionApplet applet = new BreakingAesEncryptionApplet();
    applet.setStub(stub(applet, Map.of()));
    JFrame frame = new JFrame("host");
    // init runs before the applet is in any frame, so it has no parent frame. The main window's
    // content must be moved into the applet, and the window itself must stay hidden, even after a
    // search.
    onEdt(() -> {
      applet.init();
      frame.add(applet);
      frame.setSize(600, 450);
      frame.setVisible(true);
    });
    view = (BreakingAesEncryptionView) applet._view;
    model = (BreakingAesEncryption) applet._model;
    assertFalse(((Window) view.getComponent("mainFrame")).isShowing());
    assertTrue(view.plainTextField.isShowing() && SwingUtilities.isDescendingFrom(view.plainTextField, applet));
    // With no parameters the simulation gets no Moodle connection.
    assertNull(applet._simulation.eMersion);
    search(view.runParallelButton);
    assertEquals("Hello Morgan!", text(view.decipheredTextField));
    assertFalse(((Window) view.getComponent("mainFrame")).isShowing());
  }

  @Test
  public void appletsResetInitializeAndStop() throws Exception {
    BreakingAesEncryptionApplet applet = new BreakingAesEncryptionApplet();
    applet.setStub(stub(applet, Map.of()));
    onEdt(applet::init);
    view = (BreakingAesEncryptionView) applet._view;
    model = (BreakingAesEncryption) applet._model;
    type(view.plainTextField, "Attack at dawn");
    type(view.wipeField, "20");
    String key = text(view.trialKeyField);
    // _initialize is expected to draw a new key and keep the typed plain text, deciphered again.
    onEdt(applet::_initialize);
    assertNotEquals(key, key = text(view.trialKeyField));
    assertEquals("Attack at dawn", text(view.decipheredTextField));
    // _reset also brings back the default plain text and the wipe of 16.
    onEdt(applet::_reset);
    assertNotEquals(key, text(view.trialKeyField));
    assertEquals("Hello Morgan!", text(view.plainTextField));
    assertEquals("16", text(view.wipeField));
    // stop is expected to free the model's memory, which leaves securityKeyBytes null.
    onEdt(applet::stop);
    assertNull(model.securityKeyBytes);
  }

  /** What an applet host gives the applet: the classes folder as code base, and the parameters. */
  private static AppletStub stub(BreakingAesEncryptionApplet applet, Map<String, String> parameters) {
    return new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() { return BreakingAesEncryptionApplet.class.getProtectionDomain().getCodeSource().getLocation(); }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      // The applet's own resize requests size it directly.
      public void appletResize(int width, int height) { applet.setSize(width, height); }
    };
  }

  /**
   * Walks the tree depth first and adds a match before its descendants, so the list follows layout
   * order.
   */
  private static <T> List<T> all(Class<T> type, Container container) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (child.getClass() == type) found.add(type.cast(child)); // not the scroll bars' arrow buttons
      if (child instanceof Container) found.addAll(all(type, (Container) child));
    }
    return found;
  }
}
