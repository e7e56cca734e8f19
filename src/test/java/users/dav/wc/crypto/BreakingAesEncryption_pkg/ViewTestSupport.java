/*
 * Lets every test class build the model and touch Swing in the same way. Each read and write of a
 * control goes through onEdt, which blocks until the event thread has run it. A test therefore
 * sees a control's state after its listeners have run. start must come before view, model or
 * messages is used, and closeWindows runs after every test.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import static org.junit.Assert.fail;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/** Builds the model as main does and drives its view's controls on the event thread. */
abstract class ViewTestSupport {
  protected BreakingAesEncryption model;
  protected BreakingAesEncryptionView view;

  protected void start(String... args) {
    BreakingAesEncryption._common_initialization(args);
    model = new BreakingAesEncryption(args);
    view = model._view;
  }

  @After
  public void closeWindows() throws Exception {
    if (model != null) model.idle = true; // ends a search still running
    onEdt(() -> {
      // Disposes of every window, description pages included, so no window carries into the next
      // test.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  static void type(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      // postActionEvent fires the field's action listeners, as pressing Enter does, so the typed
      // value is applied.
      field.postActionEvent();
    });
  }

  static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
  }

  static String text(JTextField field) throws Exception {
    // A one-element array carries the value out of the lambda.
    String[] text = new String[1];
    onEdt(() -> text[0] = field.getText());
    return text[0];
  }

  String messages() throws Exception {
    String[] text = new String[1];
    onEdt(() -> text[0] = view.textArea.getText());
    return text[0];
  }

  static void waitFor(Callable<Boolean> condition) throws Exception {
    // Gives the condition up to 60 seconds, checking it every 20 ms.
    long end = System.currentTimeMillis() + 60000;
    while (!condition.call()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      Thread.sleep(20);
    }
  }

  /** Runs a search from its button and waits until it has ended and the view shows its result. */
  void search(AbstractButton button) throws Exception {
    onEdt(() -> view.textArea.setText(""));
    click(button);
    // All three conditions must hold: the model is idle, the report has ended, and the key field
    // shows model.trialKey, so the view has caught up.
    waitFor(() -> model.idle && messages().matches("(?s).*(ms \n|not found).*") && text(view.trialKeyField).equals(model.trialKey));
  }
}
