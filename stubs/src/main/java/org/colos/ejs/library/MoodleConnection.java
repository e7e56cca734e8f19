// Stand-in for the runtime's connection to a Moodle server (org.colos.ejs.library): it keeps the
// server's address that the applet names; no server is contacted.
package org.colos.ejs.library;

public class MoodleConnection {
  private final String moodleURL;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.moodleURL = applet.getParameter("MoodleURL");
    this.simulation = simulation;
  }
}
