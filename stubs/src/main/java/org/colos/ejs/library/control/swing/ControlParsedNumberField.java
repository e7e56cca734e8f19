// Stand-in for the runtime's ControlParsedNumberField (org.colos.ejs.library.control.swing): a
// text field bound to a number variable, shown and read in a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.ParsePosition;

public class ControlParsedNumberField extends ControlTextField {
  private DecimalFormat format = new DecimalFormat("0.###");

  @Override
  protected Object toValue(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text.trim(), position);
    return position.getIndex() == text.trim().length() ? number : null;
  }

  @Override
  protected String toText(Object value) {
    return value == null ? "" : format.format(value);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "format":
        format = new DecimalFormat(String.valueOf(value));
        break;
      case "columns":
        field.setColumns(Integer.parseInt(String.valueOf(value)));
        break;
      case "size": // "w,h": a width of 0 keeps the natural width
        String[] size = String.valueOf(value).split(",");
        field.setPreferredSize(null);
        int width = Integer.parseInt(size[0].trim());
        field.setPreferredSize(new Dimension(width == 0 ? field.getPreferredSize().width : width, Integer.parseInt(size[1].trim())));
        break;
      default:
        super.apply(property, value);
    }
  }
}
