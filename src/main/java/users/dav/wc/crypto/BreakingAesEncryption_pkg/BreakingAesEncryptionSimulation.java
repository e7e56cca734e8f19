/*
 * Sets up the simulation for the AES key-search model. The constructor links the model and this
 * simulation in both directions, builds the view, sets the frame rate and steps per display,
 * resets, and picks a locale. setViewLocale fills in window titles, label texts, button images and
 * tooltips. getWindowsList and getMainWindow both name "mainFrame", the window the applet
 * captures, and initEmersion attaches a Moodle connection when the applet provides one.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

@SuppressWarnings("serial")
class BreakingAesEncryptionSimulation extends Simulation {
 

  public BreakingAesEncryptionSimulation(BreakingAesEncryption _model,
				  String _view,
				  java.awt.Frame _appFrame,
				  java.net.URL _codebase,
				  boolean _javaws) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil(); 
    // System.getProperty can throw a SecurityException in a sandboxed applet, so any failure here
    // falls back to not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
    catch (Exception exc) {setUnderEjs(false);}  
    setCodebase(_codebase);
    setModel(_model);
    // The model stores a back-reference to this simulation, and the next line stores the new view
    // on the model as well.
    _model._simulation = this;
    setView(_model._view = new BreakingAesEncryptionView(this, _view, _appFrame));
    // The captured window name must match the "mainFrame" element used in getWindowsList,
    // getMainWindow and setViewLocale.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; only the order differs. Under Java Web Start,
    // autoplay is disabled before the reset.
    if (_javaws) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Breaking the AES Cipher", 1114,678);
    // The locale comes from the applet's "locale" parameter when there is an applet that supplies
    // one; otherwise the current locale item is reapplied.
    if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null)
    	setLocaleItem(getLocaleItem(),false);
    else
    	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  }

  /**
   * Gets the window to be captured
   * @return the sequence of windows to capture
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("mainFrame");
    return list;
  }

  /**
   * Gets the main window
   * @return the name of the main window
   */
  public String getMainWindow() {
    return "mainFrame";
  }

  /**
   * Sets the locale-dependent properties of the view elements.
   */
   protected void setViewLocale () {
    getView().getElement("mainFrame").setProperty("title", "AES Encyrption  (parallel)").setProperty("size", "582,405");
    // Lookups without setProperty only fetch the element and change nothing here.
    getView().getElement("messagesPanel");
    getView().getElement("messagesLabelPanel");
    getView().getElement("plainTextLabel").setProperty("text", " Plain text:");
    getView().getElement("cipheredTextLabel").setProperty("text", " Ciphered text:");
    getView().getElement("keyLabel").setProperty("text", " key:");
    getView().getElement("decipheredTextLabel").setProperty("text", " Deciphered text:");
    getView().getElement("messagesDisplayPanel");
    getView().getElement("plainTextField");
    getView().getElement("cipheredTextField");
    getView().getElement("trialKeyField");
    getView().getElement("decipheredTextField");
    getView().getElement("textArea").setProperty("title", " Program messages ");
    getView().getElement("controlPanel");
    getView().getElement("buttonPanel");
    getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Resets the model");
    getView().getElement("runSequentialButton").setProperty("image", "./BreakingAesEncryption/user.png").setProperty("tooltip", "Runs the sequential algorithm");
    getView().getElement("runParallelButton").setProperty("image", "./BreakingAesEncryption/users.png").setProperty("tooltip", "Runs the parallel algorithm");
    getView().getElement("abortButton").setProperty("image", "./BreakingAesEncryption/stop.gif").setProperty("tooltip", "Aborts the search");
    getView().getElement("eraseButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Erases the output");
    getView().getElement("earlyExitCheck").setProperty("text", "Early exit").setProperty("tooltip", "Exit loop when match found");
    getView().getElement("paramsPanel");
    getView().getElement("threadsPanel");
    getView().getElement("threadsLabel").setProperty("text", " # threads = ");
    // The "0" format pattern shows the thread count as a whole number with no decimals.
    getView().getElement("threadsField").setProperty("format", "0").setProperty("size", "0,24");
    getView().getElement("wipePanel");
    getView().getElement("keyButton").setProperty("image", "./BreakingAesEncryption/key-icon.gif").setProperty("tooltip", "Generates a new security key");
    getView().getElement("wipeButton").setProperty("image", "./BreakingAesEncryption/sweep.gif").setProperty("tooltip", "Wipe bits from the key");
    // The wipe count is also shown as an integer. Its tooltip says it is the number of key bits to
    // clear.
    getView().getElement("wipeField").setProperty("format", "0").setProperty("tooltip", "Number of bits to wipe from key");
	// The base-class locale handling runs after all the element-specific properties above have
	// been set.
	super.setViewLocale();
  }

  /**
   * Initializes the EMersion
   */
  @Override
  public org.colos.ejs.library.LauncherApplet initEmersion() {
  	org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
    // The eMersion connection is replaced only when there is an applet and it carries a MoodleURL
    // parameter. Otherwise whatever the superclass set up is kept.
    if (applet!=null && applet.getParameter("MoodleURL")!=null)
		eMersion = new org.colos.ejs.library.MoodleConnection(applet, this);
    return applet;
  }

}
