// Stand-in for the runtime's HtmlPageInfo (org.colos.ejs.library.utils): an HTML page of the
// simulation, its language and where it lies.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link;

  /** The title is not kept: the simulation asks for the page by the name the model files it under. */
  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.link = link;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  public String getLink() {
    return link;
  }
}
