// Stand-in for the runtime's ControlTextField (org.colos.ejs.library.control.swing): a text field
// bound to a String variable; Enter passes the text on.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();
  private Object valueShown;

  public ControlTextField() {
    field.addActionListener(event -> {
      Object value = toValue(field.getText());
      if (value != null) changed(value);
      else field.setText(toText(valueShown));
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  /** The value of the typed text, or null when the text is not one. */
  protected Object toValue(String text) {
    return text;
  }

  protected String toText(Object value) {
    return value == null ? "" : value.toString();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        valueShown = value;
        field.setText(toText(value));
        break;
      case "editable":
        field.setEditable(isTrue(value));
        break;
      case "background":
        field.setBackground(color(value));
        break;
      default:
    }
  }
}
