// Stand-in for the runtime's ResourceLoader (org.opensourcephysics.tools): finds the files that the
// view names, on the class path or under the search paths.
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** An applet looks in the same places as the program here. */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /**
   * An absolute name ("/org/...") is a class-path resource. A relative one ("./dir/file.png") is
   * looked for under each search path in turn, which may be a class-path folder or a URL.
   * Returns null when it is nowhere.
   */
  public static URL getURL(String name) {
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      String candidate = path.endsWith("/") ? path + relative : path + "/" + relative;
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      if (url == null) url = existing(candidate);
      if (url != null) return url;
    }
    return null;
  }

  private static URL existing(String candidate) {
    try {
      URL url = new URL(candidate);
      try (InputStream in = url.openStream()) {
        return url;
      }
    } catch (Exception notThere) {
      return null;
    }
  }
}
