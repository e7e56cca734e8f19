// Stand-in for the runtime's ControlButton (org.colos.ejs.library.control.swing): a button with an
// image found through ResourceLoader; a click runs its action.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> changed(null));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("enabled")) button.setEnabled(isTrue(value));
    if (property.equals("image")) {
      URL image = ResourceLoader.getURL(String.valueOf(value));
      button.setIcon(image == null ? null : new ImageIcon(image));
    }
  }
}
