// Stand-in for the runtime's ControlTextArea (org.colos.ejs.library.control.swing): a scrolled
// text area with a titled border.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.colos.ejs.library.control.ControlElement;

/**
 * A read-only JTextArea shown inside its scroll pane; this stub applies only the title.
 */
public class ControlTextArea extends ControlElement {
  private final JTextArea area = new JTextArea();
  private final JScrollPane scroll = new JScrollPane(area);

  public ControlTextArea() {
    area.setEditable(false);
    scroll.getViewport().setInheritsPopupMenu(true);
  }

  @Override
  public Object getObject() {
    return area;
  }

  @Override
  protected Component getComponent() {
    return scroll;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("title")) scroll.setBorder(BorderFactory.createTitledBorder(String.valueOf(value)));
  }
}
