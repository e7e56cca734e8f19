// Stand-in for the runtime's ControlFrame (org.colos.ejs.library.control.swing): a window of the
// view, or the panel that stands for it when the view is embedded in another program's frame.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private JFrame frame;
  private JPanel panel; // instead of the frame, when embedded
  private boolean visible;

  @Override
  protected void created() {
    if (embedded()) {
      panel = new JPanel();
      return;
    }
    frame = new JFrame(screen());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        call(property("onExit"));
        if (isTrue(property("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame != null ? frame : panel;
  }

  @Override
  protected Container container() {
    return frame != null ? frame.getContentPane() : panel;
  }

  @Override
  protected void apply(String property, Object value) {
    String text = String.valueOf(value);
    switch (property) {
      case "title":
        if (frame != null) frame.setTitle(text);
        break;
      case "layout":
        container().setLayout(layout(text, container()));
        break;
      case "visible":
        visible = isTrue(value);
        showIfReady();
        break;
      case "location":
        String[] xy = text.split(",");
        Rectangle screen = screen().getBounds();
        if (frame != null) frame.setLocation(screen.x + Integer.parseInt(xy[0].trim()), screen.y + Integer.parseInt(xy[1].trim()));
        break;
      case "size":
        String[] size = text.split(",");
        Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        if (frame != null) frame.setSize(dimension);
        else panel.setPreferredSize(dimension);
        break;
      case "background":
        container().setBackground(color(value));
        break;
      default: // exit, onExit and waitForReset are read when they are needed
    }
  }

  @Override
  protected void reset() {
    showIfReady();
  }

  /**
   * A frame that waits for the reset shows only after it. A frame whose content an applet has
   * taken stays hidden.
   */
  private void showIfReady() {
    if (isTrue(property("waitForReset")) && !resetDone()) return;
    if (panel != null) panel.setVisible(visible);
    else frame.setVisible(visible && SwingUtilities.getWindowAncestor(frame.getContentPane()) == frame);
  }
}
