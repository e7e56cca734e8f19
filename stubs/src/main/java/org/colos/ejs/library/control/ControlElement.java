// Stand-in for the runtime's control elements (org.colos.ejs.library.control): the base of every
// Swing control of the view. It keeps the element's properties, follows the model variables they
// name, places the element in its parent and passes the user's edits and actions on.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  private final Map<String, Object> shown = new HashMap<String, Object>(); // last value given to each property
  private EjsControl group;
  private String name;

  /** The Swing object of the element. */
  public abstract Object getObject();

  /** The component placed in the parent; the Swing object itself unless a subclass wraps it. */
  protected Component getComponent() {
    return (Component) getObject();
  }

  /** Where the children of this element go. */
  protected Container container() {
    return (Container) getObject();
  }

  /** Gives the property its value; the value is a constant or the name of a model variable. */
  protected abstract void apply(String property, Object value);

  /**
   * Sets a property. A value that names a variable of the view follows it on every update; the
   * "variable" property ("x" or "%x%") binds the element's own value.
   */
  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    EjsControl.onEventThread(() -> show(property));
    return this;
  }

  void added(EjsControl group, String name) {
    this.group = group;
    this.name = name;
    created();
    for (Component component : new Component[] { getComponent(), (Component) getObject() }) {
      if (component instanceof JComponent) ((JComponent) component).setInheritsPopupMenu(true);
    }
  }

  /** Called once the element has its group and name. */
  protected void created() {
  }

  /** Called when the group is reset. */
  protected void reset() {
  }

  void refresh() {
    for (String property : properties.keySet()) show(property);
  }

  private void show(String property) {
    String value = properties.get(property);
    Object resolved = property.equals("variable") ? group.getObject(variable())
        : group.hasValue(value) ? group.getObject(value) : value;
    if (shown.containsKey(property) && Objects.equals(shown.get(property), resolved)) return;
    shown.put(property, resolved);
    switch (property) {
      case "parent":
      case "position":
        ControlElement parent = group.getElement(properties.get("parent"));
        if (parent == null) return;
        String position = properties.getOrDefault("position", "center");
        parent.container().add(getComponent(), position.substring(0, 1).toUpperCase() + position.substring(1));
        parent.container().revalidate();
        break;
      case "tooltip":
        ((JComponent) getObject()).setToolTipText(value);
        break;
      case "action":
      case "_ejs_SecondAction_":
      case "immediateAction": // every action runs at once on the event thread here
        break;
      default:
        apply(property, resolved);
    }
  }

  /** The name of the variable the element is bound to, or null. */
  protected String variable() {
    String variable = properties.get("variable");
    return variable == null ? null : variable.replace("%", "");
  }

  protected String property(String property) {
    return properties.get(property);
  }

  protected boolean embedded() {
    return group.isEmbedded(name);
  }

  protected boolean resetDone() {
    return group.isResetDone();
  }

  /** The screen that frames open on. */
  protected static GraphicsConfiguration screen() {
    return EjsControl.screen();
  }

  /**
   * The user changed the element's value (null for a button): the variable's listeners run, then
   * the element's action, then its second action.
   */
  protected void changed(Object value) {
    if (variable() != null) {
      shown.put("variable", value);
      group.userChanged(variable(), value);
    }
    group.invoke(properties.get("action"));
    group.invoke(properties.get("_ejs_SecondAction_"));
  }

  /** Makes a call such as "_model._onExit()". */
  protected void call(String call) {
    group.invoke(call);
  }

  protected static boolean isTrue(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** A Color, or the name of one of Color's constants ("green"). */
  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(String.valueOf(value)).get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }

  /** "border", "HBOX", "GRID:rows,cols,hgap,vgap" or "FLOW:align,hgap,vgap". */
  protected static LayoutManager layout(String layout, Container target) {
    String[] parts = layout.split("[:,]");
    switch (parts[0]) {
      case "HBOX":
        return new BoxLayout(target, BoxLayout.X_AXIS);
      case "GRID":
        return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      case "FLOW":
        int align = parts[1].equals("left") ? FlowLayout.LEFT : parts[1].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
      default:
        return new BorderLayout();
    }
  }
}
