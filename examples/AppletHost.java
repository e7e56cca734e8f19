// Example applet host: does what a browser's applet host did for the simulation's applet, and no
// more. Start it after the build, from the project's folder:
//   java -cp target/classes:/usr/share/java/pj.jar examples/AppletHost.java [locale=es] [MoodleURL=http://localhost/moodle]
// Each name=value argument is a parameter of the applet; the code base is the classes folder.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.dav.wc.crypto.BreakingAesEncryption_pkg.BreakingAesEncryption;
import users.dav.wc.crypto.BreakingAesEncryption_pkg.BreakingAesEncryptionApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    URL codeBase = BreakingAesEncryptionApplet.class.getProtectionDomain().getCodeSource().getLocation();
    SwingUtilities.invokeAndWait(() -> {
      BreakingAesEncryptionApplet applet = new BreakingAesEncryptionApplet();
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return parameters.get(name); }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { applet.setSize(width, height); }
      });
      JFrame frame = new JFrame("Applet host");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          applet.stop();
        }
      });
      frame.add(applet);
      frame.setSize(BreakingAesEncryption._getEjsAppletDimension());
      applet.init();
      applet.start();
      frame.setVisible(true);
    });
  }
}
