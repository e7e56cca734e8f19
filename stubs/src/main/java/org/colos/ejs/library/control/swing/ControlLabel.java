// Stand-in for the runtime's ControlLabel (org.colos.ejs.library.control.swing): a text label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JLabel; this stub handles only text and RIGHT alignment.
 */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) label.setText(String.valueOf(value));
    if (property.equals("alignment") && "RIGHT".equals(value)) label.setHorizontalAlignment(SwingConstants.RIGHT);
  }
}
