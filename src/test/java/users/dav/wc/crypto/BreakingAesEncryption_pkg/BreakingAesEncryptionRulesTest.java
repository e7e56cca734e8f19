/*
 * Checks the model's helpers directly, without driving the window: match, asHex, and deciphering
 * with a wrong key. The last test calls start so that a view exists. It then sets the key arrays
 * by hand and calls createCipher before decipherText.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;

/** The rules that the window's jobs rest on. */
public class BreakingAesEncryptionRulesTest extends ViewTestSupport {

  @Test
  public void matchComparesTheFirstArraysBytesOnly() {
    BreakingAesEncryption model = new BreakingAesEncryption();
    assertTrue(model.match(new byte[] { 1, 2, 3 }, new byte[] { 1, 2, 3 }));
    assertFalse(model.match(new byte[] { 1, 2, 3 }, new byte[] { 1, 2, 4 }));
    // A shorter first array that is a prefix of the second matches, and an empty one matches
    // anything.
    assertTrue(model.match(new byte[] { 1, 2 }, new byte[] { 1, 2, 9 }));
    assertTrue(model.match(new byte[0], new byte[] { 5 }));
  }

  @Test
  public void asHexWritesTwoDigitsABytes() {
    assertEquals("000fa0ff", new BreakingAesEncryption().asHex(new byte[] { 0, 0x0f, (byte) 0xa0, (byte) 0xff }));
  }

  @Test
  public void aWrongKeyDeciphersToQuestionMarksOnMagenta() throws Exception {
    start();
    model.securityKeyBytes = new byte[16];
    model.trialKeyBytes = new byte[16];
    model.createCipher();
    assertEquals("Hello Morgan!", model.decipheredText);
    model.trialKeyBytes = new byte[16];
    Arrays.fill(model.trialKeyBytes, (byte) 2); // its padding does not fit
    model.decipherText();
    assertEquals("????", model.decipheredText);
    assertEquals(Color.MAGENTA, model.textBackground);
    // The field shows the text and its colour only after the view updates.
    onEdt(view::update);
    assertEquals("????", text(view.decipheredTextField));
    assertEquals(Color.MAGENTA, view.decipheredTextField.getBackground());
  }
}
