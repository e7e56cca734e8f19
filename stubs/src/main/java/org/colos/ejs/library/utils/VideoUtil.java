// Stand-in for the runtime's VideoUtil (org.colos.ejs.library.utils): the simulation only creates
// one; this stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
