// Stand-in for the runtime's EjsControl (org.colos.ejs.library.control): a group of Swing controls
// bound by name to the model's variables, with the table of values that passes between them.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
  private static int defaultScreen;
  private final Object defaultTarget;
  private final String embeddedName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;
  private boolean resetDone;
  private URL userCodebase;

  /**
   * With a name and a frame, the frame element of that name is built as a panel that the caller
   * places in its own frame; with neither, every frame element is a window.
   */
  public EjsControl(Object defaultTarget, String name, Frame frame) {
    this.defaultTarget = defaultTarget;
    this.embeddedName = frame == null ? null : name;
  }

  /** The screen that the frames' locations are taken on. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The default screen, or the first one when there is no such screen. */
  static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return screens[defaultScreen >= 0 && defaultScreen < screens.length ? defaultScreen : 0].getDefaultConfiguration();
  }

  boolean isEmbedded(String name) {
    return name.equals(embeddedName);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** The controls here keep no state but their bound values, so there is nothing to clear. */
  public void initialize() {
  }

  /** While false, a user's edit changes the value table but does not reach the model. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Copies the model's values into the table (propagateValues) and from it into the controls. */
  public void update() {
    onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public abstract void propagateValues();

  /** Gives every frame its right-click menu, where entries such as description pages are added. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) ((JComponent) element.container()).setComponentPopupMenu(new JPopupMenu());
    }
  }

  /** The call is made, after the value is stored, each time the user changes the variable. */
  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(call);
  }

  public void setValue(String name, int value) {
    values.put(name, value);
  }

  public void setValue(String name, boolean value) {
    values.put(name, value);
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  boolean hasValue(String name) {
    return values.containsKey(name);
  }

  public Object getObject(String name) {
    return values.get(name);
  }

  public int getInt(String name) {
    return ((Number) values.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  public String getString(String name) {
    Object value = values.get(name);
    return value == null ? null : value.toString();
  }

  public Value getValue(String name) {
    return new Value(values.get(name));
  }

  /** A value of the table. */
  public static final class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.added(this, name);
    return element;
  }

  /** The element of that name, or null. */
  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The visual component of the element of that name: a window, or a panel when embedded. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Ends the first reset: frames that wait for it show now. */
  public void reset() {
    onEventThread(() -> {
      resetDone = true;
      for (ControlElement element : elements.values()) element.reset();
    });
  }

  boolean isResetDone() {
    return resetDone;
  }

  /** A user's edit: the value is stored and the variable's listeners reach the model. */
  void userChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
  }

  /**
   * Makes a call: name(), name("arg") or target.name() with a target from addTarget. Without a
   * target, the default target (the simulation) is called.
   */
  void invoke(String call) {
    if (call == null) return;
    Matcher matcher = CALL.matcher(call);
    Object target = !matcher.matches() ? null : matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
    if (target == null) {
      System.err.println("Cannot make the call " + call);
      return;
    }
    try {
      if (matcher.group(3) == null) target.getClass().getMethod(matcher.group(2)).invoke(target);
      else target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException exc) {
      System.err.println("Cannot make the call " + call + ": " + exc);
    }
  }

  /** Runs the task on the event thread and waits for it. */
  static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }
}
