// Stand-in for the runtime's PJTeam (org.colos.ejs.model_elements.parallel_ejs): runs a region on a
// real Parallel Java team (edu.rit.pj, Debian's libpj-java).
package org.colos.ejs.model_elements.parallel_ejs;

import edu.rit.pj.ParallelRegion;
import edu.rit.pj.ParallelTeam;

public class PJTeam {
  private final ParallelRegion region;
  private ParallelTeam team;

  public PJTeam(ParallelRegion region) {
    this.region = region;
  }

  /**
   * Runs the region on a team of nThreads threads and returns when all of them are done. The team
   * is kept while the count stays the same; what the region throws is printed.
   */
  public void execute(int nThreads) {
    try {
      if (team == null || team.getThreadCount() != nThreads) team = new ParallelTeam(nThreads);
      team.execute(region);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }
}
