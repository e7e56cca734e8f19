/*
 * Drives the program's own window through its controls, as a user would, and checks what each
 * action leaves in the fields and the message area. Every test begins with start, which builds the
 * model and its view as main does. type, click and text run on the event thread, and search waits
 * until a key search has ended. Some tests set the model's key arrays and fields directly and call
 * its methods in turn. The last test runs Closer in a separate JVM, since closing the window ends
 * the process.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/** The jobs of the program's window, driven through its controls. */
public class BreakingAesEncryptionTest extends ViewTestSupport {

  @Test
  public void startShowsTheWindowWithAKeyAndTheDecipheredText() throws Exception {
    start();
    JFrame frame = (JFrame) view.mainFrame;
    assertTrue(frame.isShowing());
    assertEquals("AES Encyrption  (parallel)", frame.getTitle());
    assertEquals(new Dimension(582, 405), frame.getSize());
    assertEquals("Hello Morgan!", text(view.plainTextField));
    // A 16-byte key written as two hex digits a byte gives 32 digits; the ciphered block is the
    // same length.
    assertTrue(text(view.trialKeyField).matches("[0-9a-f]{32}"));
    assertTrue(text(view.cipheredTextField).matches("[0-9a-f]{32}"));
    assertEquals("Hello Morgan!", text(view.decipheredTextField));
    // The default thread count is the number of available processors.
    assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), text(view.threadsField));
    assertEquals("16", text(view.wipeField));
    assertEquals(Arrays.asList("Resets the model", "Runs the sequential algorithm", "Runs the parallel algorithm",
        "Aborts the search", "Erases the output", "Exit loop when match found", "Generates a new security key", "Wipe bits from the key"),
        Arrays.asList(view.resetButton.getToolTipText(), view.runSequentialButton.getToolTipText(), view.runParallelButton.getToolTipText(),
            view.abortButton.getToolTipText(), view.eraseButton.getToolTipText(), view.earlyExitCheck.getToolTipText(),
            view.keyButton.getToolTipText(), view.wipeButton.getToolTipText()));
    assertTrue(view.resetButton.getIcon() != null && view.runSequentialButton.getIcon() != null);
  }

  @Test
  public void lookAndFeelFlagsChangeTheLook() throws Exception {
    // Decoration is a static setting of JFrame. The finally restores it, or it would carry into
    // later tests.
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // Nimbus is built on Synth, so the field's UI class name contains "Synth".
      assertTrue(view.plainTextField.getUI().getClass().getName().contains("Synth"));
      // The first run's window is closed so that only the second run is checked.
      closeWindows();
      start("-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void newPlainTextIsCipheredAndDeciphered() throws Exception {
    start();
    String ciphered = text(view.cipheredTextField);
    type(view.plainTextField, "Attack at dawn");
    assertNotEquals(ciphered, text(view.cipheredTextField));
    assertEquals("Attack at dawn", text(view.decipheredTextField));
    // The test expects a full 32-digit block even for empty plain text, and an empty deciphered
    // text.
    type(view.plainTextField, "");
    assertTrue(text(view.cipheredTextField).matches("[0-9a-f]{32}"));
    assertEquals("", text(view.decipheredTextField));
  }

  @Test
  public void newKeyChangesKeyAndCipheredText() throws Exception {
    start();
    String key = text(view.trialKeyField), ciphered = text(view.cipheredTextField);
    click(view.keyButton);
    assertNotEquals(key, text(view.trialKeyField));
    assertNotEquals(ciphered, text(view.cipheredTextField));
    assertEquals("Hello Morgan!", text(view.decipheredTextField));
  }

  @Test
  public void wipeClearsTheLastBitsOfTheKey() throws Exception {
    start();
    click(view.wipeButton);
    assertTrue(text(view.trialKeyField).endsWith("0000"));
    // With the key's last bits cleared, the text no longer deciphers. When the padding does not
    // fit, the field shows "????" on magenta, as the rules test checks.
    assertNotEquals("Hello Morgan!", text(view.decipheredTextField));
    if (text(view.decipheredTextField).equals("????")) assertEquals(Color.MAGENTA, view.decipheredTextField.getBackground());
  }

  @Test
  public void wipeFieldClampsAndMasksTheBits() throws Exception {
    start();
    BigInteger key = new BigInteger(1, model.securityKeyBytes);
    // Each pair is the typed value and the bits expected to be wiped: -3 is shown as 0 and 40 as
    // 30.
    for (int[] typedAndWiped : new int[][] { { -3, 0 }, { 3, 3 }, { 8, 8 }, { 12, 12 }, { 40, 30 } }) { // each wipe adds to the last
      type(view.wipeField, String.valueOf(typedAndWiped[0]));
      int wipe = typedAndWiped[1];
      assertEquals(String.valueOf(wipe), text(view.wipeField));
      // The trial key must equal the security key with its lowest wipe bits cleared by shifting
      // right and back left. With wipe 8, for example, its last byte becomes zero.
      assertEquals(key.shiftRight(wipe).shiftLeft(wipe), new BigInteger(1, model.trialKeyBytes));
    }
  }

  @Test
  public void sequentialSearchFindsTheKey() throws Exception {
    start();
    String key = text(view.trialKeyField);
    search(view.runSequentialButton);
    // The whole report is matched: the wipe (16 by default), an empty break field, and a time in
    // ms.
    assertTrue(messages(), messages().matches("(?s)Computation starting  \\.\\.\\.\\.\\.  done\\.  \nWipe bits = 16 Break at =   Parallel time=\\d+ms \n.*"));
    assertEquals(key, text(view.trialKeyField));
    assertEquals("Hello Morgan!", text(view.decipheredTextField));
  }

  @Test
  public void sequentialSearchCarriesIntoTheFourthLastKeyByte() throws Exception {
    start(); // as with wipe 25 to 30, once the last three bytes have run through
    // With byte 12 odd and the last three bytes zero, the key just before it differs from it in
    // the last four bytes. For example, 05 00 00 00 is preceded by 04 ff ff ff, so stepping on
    // from the trial key must carry into byte 12.
    model.securityKeyBytes[12] |= 1;
    model.securityKeyBytes[13] = model.securityKeyBytes[14] = model.securityKeyBytes[15] = 0;
    model.createCipher();
    model.trialKeyBytes = model.securityKeyBytes.clone();
    model.trialKeyBytes[12]--;
    model.trialKeyBytes[13] = model.trialKeyBytes[14] = model.trialKeyBytes[15] = -1; // the key just before
    model.foundKeyBytes = null; // as wipeKey leaves it
    model.maxCounter = 1;
    // Called directly rather than from the button, so it runs on this thread and has ended before
    // the assertion.
    model.breakSequentialCode();
    // The search must stop at the security key, which it leaves as hex in trialKey.
    assertEquals(model.asHex(model.securityKeyBytes), model.trialKey);
  }

  @Test
  public void sequentialSearchWithNoWipedBitFindsTheKey() throws Exception {
    start();
    String key = text(view.trialKeyField);
    // With no wiped bit the trial key is the key itself, and the search must still report done.
    type(view.wipeField, "0");
    search(view.runSequentialButton);
    assertTrue(messages(), messages().contains(" done.  "));
    assertEquals(key, text(view.trialKeyField));
  }

  @Test
  public void parallelSearchFindsTheKeyWithOneAndFourThreads() throws Exception {
    start();
    String key = text(view.trialKeyField);
    for (String threads : new String[] { "1", "4" }) {
      type(view.threadsField, threads);
      // Typing into the threads field sets the model's nThreads.
      assertEquals(Integer.parseInt(threads), model.nThreads);
      search(view.runParallelButton);
      assertTrue(messages(), messages().contains(" done.  \nWipe bits = 16 Break at =   Parallel time="));
      assertEquals(key, text(view.trialKeyField));
      assertEquals("Hello Morgan!", text(view.decipheredTextField));
    }
  }

  @Test
  public void earlyExitStopsTheSequentialSearchAtTheMatch() throws Exception {
    start();
    click(view.earlyExitCheck);
    assertTrue(model.earlyExit);
    model.securityKeyBytes[13] = model.securityKeyBytes[14] = model.securityKeyBytes[15] = 0; // found at the first trial
    model.trialKeyBytes = model.securityKeyBytes.clone();
    model.createCipher();
    type(view.wipeField, "24"); // 2^24 keys: without an early exit, half a minute or more
    long start = System.currentTimeMillis();
    search(view.runSequentialButton);
    assertTrue(messages(), messages().contains(" done.  "));
    // Five seconds is far below the full search of 2^24 keys, so passing shows that the search
    // stopped at the first trial.
    assertTrue(System.currentTimeMillis() - start < 5000);
  }

  @Test
  public void abortStopsALongSearch() throws Exception {
    start();
    type(view.wipeField, "24");
    click(view.runSequentialButton);
    // Waits until the search has begun, so the abort meets a running search.
    waitFor(() -> !model.idle);
    click(view.abortButton);
    // Either message is taken as the end of the aborted search.
    waitFor(() -> messages().contains("key not found.") || messages().contains(" aborted.  "));
    waitFor(() -> {
      // An empty task on the event thread lets the button updates already queued run before the
      // buttons' state is read.
      onEdt(() -> { });
      return view.runParallelButton.isEnabled() && view.wipeButton.isEnabled();
    });
  }

  @Test
  public void eraseEmptiesTheMessagesAndResetBringsBackTheDefaults() throws Exception {
    start();
    search(view.runSequentialButton);
    click(view.eraseButton);
    assertEquals("", messages());
    String key = text(view.trialKeyField);
    type(view.plainTextField, "Attack at dawn");
    type(view.wipeField, "5");
    click(view.resetButton);
    assertEquals("Hello Morgan!", text(view.plainTextField));
    assertEquals("16", text(view.wipeField));
    // Reset also draws a new key, while the deciphered text returns to the default.
    assertNotEquals(key, text(view.trialKeyField));
    assertEquals("Hello Morgan!", text(view.decipheredTextField));
  }

  @Test
  public void descriptionPageOpensFromTheRightClickMenu() throws Exception {
    start();
    JComponent pane = (JComponent) ((JFrame) view.mainFrame).getContentPane();
    // The description page's entry is the first item of the main window's right-click menu.
    JMenuItem entry = (JMenuItem) pane.getComponentPopupMenu().getComponent(0);
    assertEquals("Breaking the AES Cipher", entry.getText());
    click(entry);
    JFrame page = (JFrame) Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JFrame
        && ((JFrame) w).getTitle().equals("Breaking the AES Cipher")).findFirst().get();
    // The page window takes the size given when the page was added.
    assertEquals(new Dimension(1114, 678), page.getSize());
    JEditorPane html = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The page may finish loading after its window opens, so its text is polled.
    waitFor(() -> html.getText().contains("Breaking the AES Cipher"));
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Closer runs in its own JVM with this class path, because closing its window is expected to
    // end that process.
    Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), Closer.class.getName()).redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    // Exit code 0 shows that closing the window ended the process, not Closer's own exit with code
    // 3.
    assertEquals(output, 0, process.exitValue());
    // The shutdown hook prints "memory freed" only if the close handling left securityKeyBytes
    // null.
    assertTrue(output, output.contains("memory freed"));
  }

  /** Starts the program, closes its window as the user does, and reports what _onExit did. */
  public static class Closer {
    public static void main(String[] args) throws Exception {
      // Static set-up first, then the model, as in the program's own start.
      BreakingAesEncryption._common_initialization(args);
      BreakingAesEncryption model = new BreakingAesEncryption(args);
      // The hook runs as the JVM exits and reports whether the key bytes were cleared.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(model.securityKeyBytes == null ? "memory freed" : "memory kept")));
      Window frame = (Window) model._view.mainFrame;
      // Sends WINDOW_CLOSING on the event thread, as the window's close button does.
      SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // If closing does not end the program, it ends itself after 30 seconds with code 3, which
      // the test rejects.
      Thread.sleep(30000);
      System.exit(3);
    }
  }
}
