// Stand-in for the runtime's HtmlPageInfo (org.colos.ejs.library.utils): an HTML page of the
// simulation, its language and where it lies.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link;

  /** The title is the key the model files the page under; the page keeps the rest. */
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
