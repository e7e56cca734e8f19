// Stand-in for the runtime's View interface (org.colos.ejs.library): what the simulation asks of
// the view that the model builds.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Pushes the model's values into the controls; safe from any thread. */
  void update();

  void reset();

  void initialize();

  /** Copies the named variable from the view into the model. */
  void read(String variable);

  ControlElement getElement(String name);

  Component getComponent(String name);
}
