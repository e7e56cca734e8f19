// Stand-in for the runtime's LocaleItem (org.colos.ejs.library.utils): a language the simulation
// can be shown in, or the default item.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /**
   * "_default_" gives the default item, a locale tag that the JVM knows ("es", "en_GB") gives its
   * item, anything else gives null.
   */
  public static LocaleItem getLocaleItem(String keyword) {
    if ("_default_".equals(keyword)) return DEFAULT;
    if (keyword == null) return null;
    Locale locale = Locale.forLanguageTag(keyword.replace('_', '-'));
    if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem() {
    return locale == null;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(locale);
  }
}
