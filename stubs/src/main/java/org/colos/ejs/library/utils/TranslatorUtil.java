// Stand-in for the runtime's TranslatorUtil (org.colos.ejs.library.utils): the model only creates
// one; this stand-in has no translations to offer.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
