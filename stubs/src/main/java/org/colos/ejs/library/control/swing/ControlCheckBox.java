// Stand-in for the runtime's ControlCheckBox (org.colos.ejs.library.control.swing): a check box
// bound to a boolean variable; a click passes its state on.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> changed(box.isSelected()));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) box.setSelected(isTrue(value));
    if (property.equals("text")) box.setText(String.valueOf(value));
  }
}
