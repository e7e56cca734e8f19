// Stand-in for the runtime's VideoIO (org.opensourcephysics.media.core): only the shared video
// engine panel that PreferredSizeProxyPanel takes its size from.
package org.opensourcephysics.media.core;

import javax.swing.JPanel;

public class VideoIO {
  public static final VideoEnginePanel videoEnginePanel = new VideoEnginePanel();

  public static class VideoEnginePanel extends JPanel {
  }
}
