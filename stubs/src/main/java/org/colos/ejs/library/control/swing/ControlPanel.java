// Stand-in for the runtime's ControlPanel (org.colos.ejs.library.control.swing): a panel with a
// layout and a border.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel; this stub handles only layout and a lowered etched border.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(String.valueOf(value), panel));
    if (property.equals("borderType") && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
