/*
 * Builds a Swing window for the BreakingAesEncryption model through the EJS control library and
 * keeps the window and the model's fields in step in both directions. The constructor links view
 * and model, builds every control on the event dispatch thread, and registers one listener for
 * each of the sixteen model variables. Widget edits reach the model through read(String), which
 * copies one named value into the matching model field. Model values reach the widgets through
 * propagateValues(), which skips any variable that blockVariable(String) has frozen. reset()
 * reapplies the fixed widget properties and unfreezes all sixteen variables before handing over to
 * the library's own reset.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.ControlTextField;

@SuppressWarnings("all")

class BreakingAesEncryptionView extends EjsControl implements View {
  /**
   * The simulation this view belongs to; propagateValues() asks it whether it is playing or paused
   * on every pass.
   */
  private BreakingAesEncryptionSimulation _simulation;
  /**
   * The model whose public fields are the two-way data source: read(String) writes into them and
   * propagateValues() reads from them.
   */
  private BreakingAesEncryption _model;
  
  // Variable declarations

  public Component mainFrame;

  // Begin variables declaration

  public JPanel messagesPanel;
  public JPanel messagesLabelPanel;
  public JLabel plainTextLabel;
  public JLabel cipheredTextLabel;
  public JLabel keyLabel;
  public JLabel decipheredTextLabel;
  public JPanel messagesDisplayPanel;
  /**
   * Editable field for the plain text; pressing Enter runs the model's plain-text action method.
   */
  public JTextField plainTextField;
  public JTextField cipheredTextField;
  /**
   * Read-only field showing the current trial key string.
   */
  public JTextField trialKeyField;
  /**
   * Read-only field for the deciphered text, whose background colour follows the model's
   * textBackground field.
   */
  public JTextField decipheredTextField;
  /**
   * Free-text area titled "Program messages"; no model variable is bound to it here.
   */
  public JTextArea textArea;
  public JPanel controlPanel;
  public JPanel buttonPanel;
  public JButton resetButton;
  /**
   * The sequential and parallel run buttons are both enabled only while the model's idle flag is
   * true.
   */
  public JButton runSequentialButton;
  public JButton runParallelButton;
  /**
   * Not tied to idle, so it stays clickable while a search is running; it is marked for immediate
   * action.
   */
  public JButton abortButton;
  public JButton eraseButton;
  /**
   * Bound to the model's earlyExit boolean.
   */
  public JCheckBox earlyExitCheck;
  public JPanel paramsPanel;
  public JPanel threadsPanel;
  public JLabel threadsLabel;
  /**
   * Number field bound to nThreads, editable only while idle.
   */
  public JTextField threadsField;
  public JPanel wipePanel;
  public JButton keyButton;
  public JButton wipeButton;
  /**
   * Number field bound to wipe, editable only while idle; it also has its own action.
   */
  public JTextField wipeField;
  // End variables declaration

  private boolean __nThreads_canBeChanged__ = true, 
    __earlyExit_canBeChanged__ = true, 
    __idle_canBeChanged__ = true, 
    __plainText_canBeChanged__ = true, 
    __plainTextBytes_canBeChanged__ = true, 
    __textBackground_canBeChanged__ = true, 
    __wipe_canBeChanged__ = true, 
    __maxCounter_canBeChanged__ = true, 
    __foundKeyBytes_canBeChanged__ = true, 
    __cipheredText_canBeChanged__ = true, 
    __cipheredTextBytes_canBeChanged__ = true, 
    __decipheredText_canBeChanged__ = true, 
    __outText_canBeChanged__ = true, 
    __securityKeyBytes_canBeChanged__ = true, 
    __trialKeyBytes_canBeChanged__ = true, 
    __trialKey_canBeChanged__ = true;
  
  /**
   * Wires view and model together in a fixed order. The model is reset before initialize() so the
   * first update() sees defined values. The controls are then created, and only after that are
   * updates to the simulation switched on and listeners added, so that building the window does
   * not feed half-made values back.
   */
  public BreakingAesEncryptionView (BreakingAesEncryptionSimulation _simulation, String _name, Frame _frame){
    super (_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a BreakingAesEncryption.
    this._model = (BreakingAesEncryption) _simulation.getModel();
    // Back-reference that lets the model reach this view.
    this._model._view = this;
    // These names are what the action strings given to the controls, such as "_model._onExit()",
    // resolve against; renaming either target breaks every such string.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Gives the model's fields their starting values before initialize() and the first update()
    // read them.
    _model._resetModel();
    initialize();
    // Kept off during construction and turned back on only after the second update().
    setUpdateSimulation(false);
    // When the jnlp.codebase system property is absent, getProperty returns null and new URL(null)
    // throws. Any exception from this step is ignored and setUserCodebase is not called.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // This first update() runs before any control exists.
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl() finishes, so the widget fields are filled in before the next steps. If
    // creation throws or the wait is interrupted, the stack trace is printed and construction
    // continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait ( new Runnable () {
         public void run () {
           createControl();
         }
      }); } catch (InvocationTargetException invExc) { invExc.printStackTrace(); 
      } catch (InterruptedException intExc) { intExc.printStackTrace(); }
    }
    // Runs only after createControl(), because it works on the elements that method added.
    addElementsMenuEntries();
    
    // Get all the initial values
    
    update();
    setUpdateSimulation(true);
    
    // Add all listeners
    
    addListener("nThreads","apply(\"nThreads\")"); //$NON-NLS-1$
    addListener("earlyExit","apply(\"earlyExit\")"); //$NON-NLS-1$
    addListener("idle","apply(\"idle\")"); //$NON-NLS-1$
    addListener("plainText","apply(\"plainText\")"); //$NON-NLS-1$
    addListener("plainTextBytes","apply(\"plainTextBytes\")"); //$NON-NLS-1$
    addListener("textBackground","apply(\"textBackground\")"); //$NON-NLS-1$
    addListener("wipe","apply(\"wipe\")"); //$NON-NLS-1$
    addListener("maxCounter","apply(\"maxCounter\")"); //$NON-NLS-1$
    addListener("foundKeyBytes","apply(\"foundKeyBytes\")"); //$NON-NLS-1$
    addListener("cipheredText","apply(\"cipheredText\")"); //$NON-NLS-1$
    addListener("cipheredTextBytes","apply(\"cipheredTextBytes\")"); //$NON-NLS-1$
    addListener("decipheredText","apply(\"decipheredText\")"); //$NON-NLS-1$
    addListener("outText","apply(\"outText\")"); //$NON-NLS-1$
    addListener("securityKeyBytes","apply(\"securityKeyBytes\")"); //$NON-NLS-1$
    addListener("trialKeyBytes","apply(\"trialKeyBytes\")"); //$NON-NLS-1$
    addListener("trialKey","apply(\"trialKey\")"); //$NON-NLS-1$
  }
  
  /**
   * Left empty, so no bulk copy from view to model takes place; values reach the model only one
   * name at a time through read(String).
   */
  public void read(){
  }
  
  /**
   * Copies the single named view value into the model. Since the sixteen names are distinct, at
   * most one branch runs, and an unknown name changes nothing. Each branch also sets that
   * variable's flag back to true, which lifts any freeze set by blockVariable(String), so the next
   * propagateValues() pushes the model value again.
   */
  public void read(String _name) {
    if ("nThreads".equals(_name) ) { //$NON-NLS-1$
      _model.nThreads = getInt("nThreads"); //$NON-NLS-1$
      __nThreads_canBeChanged__ = true;
    }
    if ("earlyExit".equals(_name) ) { //$NON-NLS-1$
      _model.earlyExit = getBoolean("earlyExit"); //$NON-NLS-1$
      __earlyExit_canBeChanged__ = true;
    }
    if ("idle".equals(_name) ) { //$NON-NLS-1$
      _model.idle = getBoolean("idle"); //$NON-NLS-1$
      __idle_canBeChanged__ = true;
    }
    if ("plainText".equals(_name) ) { //$NON-NLS-1$
      _model.plainText = getString("plainText"); //$NON-NLS-1$
      __plainText_canBeChanged__ = true;
    }
    if ("plainTextBytes".equals(_name) ) { //$NON-NLS-1$
	    // Byte arrays are copied element by element into the model's existing array rather than
	    // replacing it, so the model keeps the same array object. The count is the shorter of the
	    // two lengths. For example, 20 incoming bytes into a 16-byte field copy 16 and drop 4,
	    // while 8 incoming bytes copy 8 and leave the last 8 model bytes unchanged.
	    byte arrayValue[] = (byte []) getValue("plainTextBytes").getObject(); //$NON-NLS-1$
      int length = arrayValue.length; 
  	  if ( length > _model.plainTextBytes.length ) length = _model.plainTextBytes.length;
      for(int i = 0; i < length; i++) _model.plainTextBytes[i] = arrayValue[i];
      __plainTextBytes_canBeChanged__ = true;
    }
    if ("textBackground".equals(_name) ) { //$NON-NLS-1$
      // The view value is cast to Color; anything else throws ClassCastException.
      _model.textBackground = (Color) getObject("textBackground"); //$NON-NLS-1$
      __textBackground_canBeChanged__ = true;
    }
    if ("wipe".equals(_name) ) { //$NON-NLS-1$
      _model.wipe = getInt("wipe"); //$NON-NLS-1$
      __wipe_canBeChanged__ = true;
    }
    if ("maxCounter".equals(_name) ) { //$NON-NLS-1$
      _model.maxCounter = getInt("maxCounter"); //$NON-NLS-1$
      __maxCounter_canBeChanged__ = true;
    }
    if ("foundKeyBytes".equals(_name) ) { //$NON-NLS-1$
	    // Same bounded in-place copy as for plainTextBytes, here into foundKeyBytes.
	    byte arrayValue[] = (byte []) getValue("foundKeyBytes").getObject(); //$NON-NLS-1$
      int length = arrayValue.length; 
  	  if ( length > _model.foundKeyBytes.length ) length = _model.foundKeyBytes.length;
      for(int i = 0; i < length; i++) _model.foundKeyBytes[i] = arrayValue[i];
      __foundKeyBytes_canBeChanged__ = true;
    }
    if ("cipheredText".equals(_name) ) { //$NON-NLS-1$
      _model.cipheredText = getString("cipheredText"); //$NON-NLS-1$
      __cipheredText_canBeChanged__ = true;
    }
    if ("cipheredTextBytes".equals(_name) ) { //$NON-NLS-1$
	    // Bounded in-place copy into cipheredTextBytes; a longer view array is truncated to the
	    // model array's length.
	    byte arrayValue[] = (byte []) getValue("cipheredTextBytes").getObject(); //$NON-NLS-1$
      int length = arrayValue.length; 
  	  if ( length > _model.cipheredTextBytes.length ) length = _model.cipheredTextBytes.length;
      for(int i = 0; i < length; i++) _model.cipheredTextBytes[i] = arrayValue[i];
      __cipheredTextBytes_canBeChanged__ = true;
    }
    if ("decipheredText".equals(_name) ) { //$NON-NLS-1$
      _model.decipheredText = getString("decipheredText"); //$NON-NLS-1$
      __decipheredText_canBeChanged__ = true;
    }
    if ("outText".equals(_name) ) { //$NON-NLS-1$
      _model.outText = getString("outText"); //$NON-NLS-1$
      __outText_canBeChanged__ = true;
    }
    if ("securityKeyBytes".equals(_name) ) { //$NON-NLS-1$
	    // Bounded in-place copy into securityKeyBytes, keeping the model's array object.
	    byte arrayValue[] = (byte []) getValue("securityKeyBytes").getObject(); //$NON-NLS-1$
      int length = arrayValue.length; 
  	  if ( length > _model.securityKeyBytes.length ) length = _model.securityKeyBytes.length;
      for(int i = 0; i < length; i++) _model.securityKeyBytes[i] = arrayValue[i];
      __securityKeyBytes_canBeChanged__ = true;
    }
    if ("trialKeyBytes".equals(_name) ) { //$NON-NLS-1$
	    // Bounded in-place copy into trialKeyBytes, keeping the model's array object.
	    byte arrayValue[] = (byte []) getValue("trialKeyBytes").getObject(); //$NON-NLS-1$
      int length = arrayValue.length; 
  	  if ( length > _model.trialKeyBytes.length ) length = _model.trialKeyBytes.length;
      for(int i = 0; i < length; i++) _model.trialKeyBytes[i] = arrayValue[i];
      __trialKeyBytes_canBeChanged__ = true;
    }
    if ("trialKey".equals(_name) ) { //$NON-NLS-1$
      _model.trialKey = getString("trialKey"); //$NON-NLS-1$
      __trialKey_canBeChanged__ = true;
    }
  } // end of read(String _name)
  
  /**
   * Pushes model state into the view. The play and pause states are sent every time. Each model
   * variable is sent only while its flag is true, so a frozen variable keeps whatever the widget
   * currently shows. Arrays are passed as the model's own array objects.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
    if (__nThreads_canBeChanged__) setValue("nThreads",_model.nThreads); //$NON-NLS-1$
    if (__earlyExit_canBeChanged__) setValue("earlyExit",_model.earlyExit); //$NON-NLS-1$
    if (__idle_canBeChanged__) setValue("idle",_model.idle); //$NON-NLS-1$
    if (__plainText_canBeChanged__) setValue("plainText",_model.plainText); //$NON-NLS-1$
    if (__plainTextBytes_canBeChanged__) setValue("plainTextBytes",_model.plainTextBytes); //$NON-NLS-1$
    if (__textBackground_canBeChanged__) setValue("textBackground",_model.textBackground); //$NON-NLS-1$
    if (__wipe_canBeChanged__) setValue("wipe",_model.wipe); //$NON-NLS-1$
    if (__maxCounter_canBeChanged__) setValue("maxCounter",_model.maxCounter); //$NON-NLS-1$
    if (__foundKeyBytes_canBeChanged__) setValue("foundKeyBytes",_model.foundKeyBytes); //$NON-NLS-1$
    if (__cipheredText_canBeChanged__) setValue("cipheredText",_model.cipheredText); //$NON-NLS-1$
    if (__cipheredTextBytes_canBeChanged__) setValue("cipheredTextBytes",_model.cipheredTextBytes); //$NON-NLS-1$
    if (__decipheredText_canBeChanged__) setValue("decipheredText",_model.decipheredText); //$NON-NLS-1$
    if (__outText_canBeChanged__) setValue("outText",_model.outText); //$NON-NLS-1$
    if (__securityKeyBytes_canBeChanged__) setValue("securityKeyBytes",_model.securityKeyBytes); //$NON-NLS-1$
    if (__trialKeyBytes_canBeChanged__) setValue("trialKeyBytes",_model.trialKeyBytes); //$NON-NLS-1$
    if (__trialKey_canBeChanged__) setValue("trialKey",_model.trialKey); //$NON-NLS-1$
  }
  
  /**
   * Freezes the named variable so propagateValues() stops overwriting it. The freeze lasts until
   * read(String) is called with the same name or reset() runs. An unknown name changes no flag.
   */
  public void blockVariable(String _name) {
    if ("nThreads".equals(_name) ) __nThreads_canBeChanged__ = false; //$NON-NLS-1$
    if ("earlyExit".equals(_name) ) __earlyExit_canBeChanged__ = false; //$NON-NLS-1$
    if ("idle".equals(_name) ) __idle_canBeChanged__ = false; //$NON-NLS-1$
    if ("plainText".equals(_name) ) __plainText_canBeChanged__ = false; //$NON-NLS-1$
    if ("plainTextBytes".equals(_name) ) __plainTextBytes_canBeChanged__ = false; //$NON-NLS-1$
    if ("textBackground".equals(_name) ) __textBackground_canBeChanged__ = false; //$NON-NLS-1$
    if ("wipe".equals(_name) ) __wipe_canBeChanged__ = false; //$NON-NLS-1$
    if ("maxCounter".equals(_name) ) __maxCounter_canBeChanged__ = false; //$NON-NLS-1$
    if ("foundKeyBytes".equals(_name) ) __foundKeyBytes_canBeChanged__ = false; //$NON-NLS-1$
    if ("cipheredText".equals(_name) ) __cipheredText_canBeChanged__ = false; //$NON-NLS-1$
    if ("cipheredTextBytes".equals(_name) ) __cipheredTextBytes_canBeChanged__ = false; //$NON-NLS-1$
    if ("decipheredText".equals(_name) ) __decipheredText_canBeChanged__ = false; //$NON-NLS-1$
    if ("outText".equals(_name) ) __outText_canBeChanged__ = false; //$NON-NLS-1$
    if ("securityKeyBytes".equals(_name) ) __securityKeyBytes_canBeChanged__ = false; //$NON-NLS-1$
    if ("trialKeyBytes".equals(_name) ) __trialKeyBytes_canBeChanged__ = false; //$NON-NLS-1$
    if ("trialKey".equals(_name) ) __trialKey_canBeChanged__ = false; //$NON-NLS-1$
  } // end of blockVariable(String _name)
  
  // Methods for creating, placing and programing the visual objects
  
  private void createControl() { // constructs the panel
    // An extra frame that is never shown, with a fixed green background and a 100 by 100 size; no
    // widget is parented to it.
    addElement(new ControlFrame(), "_TOP_SECRET_") //$NON-NLS-1$
                .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("visible","false") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("background","green") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    // The visible main window uses a border layout. Its children pick a region with their position
    // property: messages in the north, the text area in the centre and controls in the south.
    // Closing it exits and calls the model's _onExit() method.
    mainFrame = (java.awt.Component) addElement(new ControlFrame(), "mainFrame") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("exit","true") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("onExit","_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("title","AES Encyrption  (parallel)") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("location","45,4") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("size","582,405") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Holds the label column on the west and the field column in the centre.
    messagesPanel = (JPanel) addElement(new ControlPanel(), "messagesPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","north") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Both this panel and messagesDisplayPanel use the same one-column grid. Labels and fields
    // therefore line up row by row in the order they are added: plain, ciphered, key and
    // deciphered. Reordering one side without the other mislabels the fields.
    messagesLabelPanel = (JPanel) addElement(new ControlPanel(), "messagesLabelPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","GRID:0,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    plainTextLabel = (JLabel) addElement(new ControlLabel(), "plainTextLabel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesLabelPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text"," Plain text:") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    cipheredTextLabel = (JLabel) addElement(new ControlLabel(), "cipheredTextLabel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesLabelPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text"," Ciphered text:") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    keyLabel = (JLabel) addElement(new ControlLabel(), "keyLabel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesLabelPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text"," key:") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    decipheredTextLabel = (JLabel) addElement(new ControlLabel(), "decipheredTextLabel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesLabelPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text"," Deciphered text:") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    messagesDisplayPanel = (JPanel) addElement(new ControlPanel(), "messagesDisplayPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","GRID:0,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // The only editable text field in the messages area.
    plainTextField = (JTextField) addElement(new ControlTextField(), "plainTextField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesDisplayPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","%plainText%") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_plainTextField_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Read-only display of cipheredText.
    cipheredTextField = (JTextField) addElement(new ControlTextField(), "cipheredTextField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesDisplayPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","%cipheredText%") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    trialKeyField = (JTextField) addElement(new ControlTextField(), "trialKeyField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesDisplayPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","%trialKey%") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    decipheredTextField = (JTextField) addElement(new ControlTextField(), "decipheredTextField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","messagesDisplayPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","%decipheredText%") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("background","textBackground") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Fills the centre of the main frame, between the messages panel and the control panel.
    textArea = (JTextArea) addElement(new ControlTextArea(), "textArea") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("title"," Program messages ") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Splits the bottom strip into buttons on the west, the thread count in the centre and the key
    // controls on the east.
    controlPanel = (JPanel) addElement(new ControlPanel(), "controlPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","mainFrame") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    buttonPanel = (JPanel) addElement(new ControlPanel(), "buttonPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","HBOX") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Not tied to idle, so a reset can be requested at any time.
    resetButton = (JButton) addElement(new ControlButton(), "resetButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Resets the model") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Enabled only while the model's idle flag is true, like the other run button, the key and
    // wipe buttons and the two number fields.
    runSequentialButton = (JButton) addElement(new ControlButton(), "runSequentialButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","./BreakingAesEncryption/user.png") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("enabled","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_runSequentialButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Runs the sequential algorithm") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    runParallelButton = (JButton) addElement(new ControlButton(), "runParallelButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","./BreakingAesEncryption/users.png") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("enabled","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_runParallelButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Runs the parallel algorithm") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Because immediateAction is true and enabled is not bound to idle, this is the control meant
    // to act while a run is in progress.
    abortButton = (JButton) addElement(new ControlButton(), "abortButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","./BreakingAesEncryption/stop.gif") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_abortButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("immediateAction","true") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Aborts the search") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Runs the model's erase action; it is not tied to idle.
    eraseButton = (JButton) addElement(new ControlButton(), "eraseButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_eraseButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Erases the output") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Toggling it writes earlyExit through the listener path into the model.
    earlyExitCheck = (JCheckBox) addElement(new ControlCheckBox(), "earlyExitCheck") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","buttonPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","earlyExit") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text","Early exit") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Exit loop when match found") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Centres the thread-count panel within the middle of the control strip.
    paramsPanel = (JPanel) addElement(new ControlPanel(), "paramsPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","FLOW:center,0,0") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    threadsPanel = (JPanel) addElement(new ControlPanel(), "threadsPanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","paramsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    threadsLabel = (JLabel) addElement(new ControlLabel(), "threadsLabel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","threadsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("text"," # threads = ") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Parsed number field with format "0", so it shows whole numbers. It is bound to nThreads and
    // kept to two columns.
    threadsField = (JTextField) addElement(new ControlParsedNumberField(), "threadsField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","threadsPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","nThreads") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("format","0") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("editable","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("columns","2") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("size","0,24") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    wipePanel = (JPanel) addElement(new ControlPanel(), "wipePanel") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","east") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","controlPanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("layout","HBOX") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Enabled only while idle, like the run buttons.
    keyButton = (JButton) addElement(new ControlButton(), "keyButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","wipePanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","./BreakingAesEncryption/key-icon.gif") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("enabled","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_keyButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Generates a new security key") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Runs the model's wipe action; it shares the idle gating with the key button.
    wipeButton = (JButton) addElement(new ControlButton(), "wipeButton") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","wipePanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("image","./BreakingAesEncryption/sweep.gif") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("enabled","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_wipeButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Wipe bits from the key") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
    // Number field bound to wipe with format "0"; pressing Enter runs its own model action,
    // separate from the wipe button's.
    wipeField = (JTextField) addElement(new ControlParsedNumberField(), "wipeField") //$NON-NLS-1$
                .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("parent","wipePanel") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("variable","wipe") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("format","0") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("editable","idle") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("action","_model._method_for_wipeField_action()") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("columns","2") //$NON-NLS-1$ //$NON-NLS-2$
                .setProperty("tooltip","Number of bits to wipe from key") //$NON-NLS-1$ //$NON-NLS-2$
                .getObject();
  } // end of create control
  
  /**
   * Reapplies the fixed properties each element was created with: titles, texts, images, tooltips,
   * formats and editable settings. Properties bound to model variables, such as enabled and
   * editable set to idle, are not set here. Elements fetched without setters have no fixed
   * properties to restore.
   */
  public void reset() {

    // Properties of dialogs
    getElement("mainFrame") //$NON-NLS-1$
               .setProperty("title","AES Encyrption  (parallel)") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
        ;

    // Properties of general elements
    getElement("messagesPanel") //$NON-NLS-1$
               .setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    // Fetched on its own with no properties to reapply, as are the other bare getElement calls
    // below.
    getElement("messagesLabelPanel");
    getElement("plainTextLabel") //$NON-NLS-1$
               .setProperty("text"," Plain text:") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("cipheredTextLabel") //$NON-NLS-1$
               .setProperty("text"," Ciphered text:") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("keyLabel") //$NON-NLS-1$
               .setProperty("text"," key:") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("decipheredTextLabel") //$NON-NLS-1$
               .setProperty("text"," Deciphered text:") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("alignment","RIGHT") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("messagesDisplayPanel");
    getElement("plainTextField");
    getElement("cipheredTextField") //$NON-NLS-1$
               .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("trialKeyField") //$NON-NLS-1$
               .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("decipheredTextField") //$NON-NLS-1$
               .setProperty("editable","false") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("textArea") //$NON-NLS-1$
               .setProperty("title"," Program messages ") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("controlPanel") //$NON-NLS-1$
               .setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("buttonPanel");
    getElement("resetButton") //$NON-NLS-1$
               .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Resets the model") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("runSequentialButton") //$NON-NLS-1$
               .setProperty("image","./BreakingAesEncryption/user.png") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Runs the sequential algorithm") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("runParallelButton") //$NON-NLS-1$
               .setProperty("image","./BreakingAesEncryption/users.png") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Runs the parallel algorithm") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("abortButton") //$NON-NLS-1$
               .setProperty("image","./BreakingAesEncryption/stop.gif") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("immediateAction","true") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Aborts the search") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("eraseButton") //$NON-NLS-1$
               .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Erases the output") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("earlyExitCheck") //$NON-NLS-1$
               .setProperty("text","Early exit") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Exit loop when match found") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("paramsPanel");
    getElement("threadsPanel");
    getElement("threadsLabel") //$NON-NLS-1$
               .setProperty("text"," # threads = ") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("threadsField") //$NON-NLS-1$
               .setProperty("format","0") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("columns","2") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("size","0,24") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("wipePanel");
    getElement("keyButton") //$NON-NLS-1$
               .setProperty("image","./BreakingAesEncryption/key-icon.gif") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Generates a new security key") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("wipeButton") //$NON-NLS-1$
               .setProperty("image","./BreakingAesEncryption/sweep.gif") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Wipe bits from the key") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    getElement("wipeField") //$NON-NLS-1$
               .setProperty("format","0") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("columns","2") //$NON-NLS-1$ //$NON-NLS-2$
               .setProperty("tooltip","Number of bits to wipe from key") //$NON-NLS-1$ //$NON-NLS-2$
        ;
    // Unfreezes all sixteen variables so that any variable blocked before the reset is pushed from
    // the model again on the next propagation.
    __nThreads_canBeChanged__ = true; 
    __earlyExit_canBeChanged__ = true; 
    __idle_canBeChanged__ = true; 
    __plainText_canBeChanged__ = true; 
    __plainTextBytes_canBeChanged__ = true; 
    __textBackground_canBeChanged__ = true; 
    __wipe_canBeChanged__ = true; 
    __maxCounter_canBeChanged__ = true; 
    __foundKeyBytes_canBeChanged__ = true; 
    __cipheredText_canBeChanged__ = true; 
    __cipheredTextBytes_canBeChanged__ = true; 
    __decipheredText_canBeChanged__ = true; 
    __outText_canBeChanged__ = true; 
    __securityKeyBytes_canBeChanged__ = true; 
    __trialKeyBytes_canBeChanged__ = true; 
    __trialKey_canBeChanged__ = true; 
    // Runs last, after the flags are true again, so the library's reset works with every variable
    // unfrozen.
    super.reset();
  } // end of reset

} // end of BreakingAesEncryptionView class
