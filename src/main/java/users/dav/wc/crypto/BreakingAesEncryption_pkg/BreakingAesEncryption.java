/*
 * Runs a classroom demonstration of brute-force AES key search on a key the model creates itself.
 * createSecurityKey makes a random 128-bit key, and createCipher encrypts plainText with it.
 * wipeKey then zeroes the lowest `wipe` bits of a working copy, trialKeyBytes. A search then tries
 * every value of those bits, encrypting plainTextBytes and comparing the result with
 * cipheredTextBytes. The sequential search increments the low four key bytes with carry. The
 * parallel search splits the counter range 0..maxCounter over a Parallel Java team. The UI thread
 * and search threads share the key arrays, foundKeyBytes and the volatile idle flag, which marks a
 * search as running or aborted. printTime copies any found key back into trialKeyBytes and
 * deciphers with it.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import edu.rit.pj.BarrierAction;
import edu.rit.pj.IntegerForLoop;
import edu.rit.pj.IntegerSchedule;
import edu.rit.pj.ParallelRegion;

import java.awt.Color;
import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.model_elements.parallel_ejs.PJTeam;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
*
* The simulation class for the Ejs model 'BreakingAesEncryption'
*/
public class BreakingAesEncryption extends Model {

		/**
		 * Both are set in the constructor: the simulation builds the view, and _view is read back
		 * from it.
		 */
		public BreakingAesEncryptionSimulation _simulation = null;
		public BreakingAesEncryptionView _view = null;

		public BreakingAesEncryption _model = this; // To be used in listeners calculateMethods


		// HTML page information constructor
		private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
		/**
		 * Groups page entries per class name in a shared static map. An empty set is created for a
		 * new class even when the locale item is not recognised and nothing is added.
		 */
		public static void _addHtmlPageInfo (String class_name, String item, String title, String url) {
				Set<HtmlPageInfo> classInfo = __htmlPagesMap.get(class_name);
				if (classInfo==null) {
						classInfo = new HashSet<HtmlPageInfo>();
						__htmlPagesMap.put(class_name, classInfo);
				}
				LocaleItem myItem = LocaleItem.getLocaleItem(item);
				if (myItem!=null) classInfo.add(new HtmlPageInfo(myItem, title, url) );
		}

		// Method to extract (from the above hashmap) the appropriate HtmlPageInfo for this simulation depending on the language
		public static HtmlPageInfo _getHtmlPageClassInfo (String class_name, LocaleItem item) {
				// Returns the entry whose locale equals item, as soon as it is met. Otherwise it
				// returns the last default-locale entry seen, or null if the class has neither.
				Set<HtmlPageInfo> classInfo = __htmlPagesMap.get(class_name);
				if (classInfo==null) return null; // There are no information about the class in the hashmap
				HtmlPageInfo defaultInfo = null;
				for (HtmlPageInfo pageInfo : classInfo) {
						if (pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
						if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
				}
				return defaultInfo;
		}

		// Method to extract (from the above hashmap) the appropriate HtmlPageInfo for this simulation depending on the language
		@Override
		public HtmlPageInfo _getHtmlPageInfo (String class_name, LocaleItem item) {
				return _getHtmlPageClassInfo(class_name, item);
		}


		public static String _getEjsModel() { return "/users/dav/wc/crypto/BreakingAesEncryption.ejs"; }
		public static String _getModelDirectory() { return "users/dav/wc/crypto/"; }
		public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(582,428); }
		/**
		 * Collected into a HashSet, so the repeated paths collapse and seven distinct resources
		 * are returned.
		 */
		public static Set<String> _getEjsResources () {
				Set<String> resources = new HashSet<String>();
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/stop.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/user.png");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/key-icon.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/BreakingAesEncryption.html");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/BreakingAesEncryption.html");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/cipher.jpg");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/key-icon.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/stop.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/sweep.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/user.png");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/users.png");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/sweep.gif");
				resources.add("/users/dav/wc/crypto/BreakingAesEncryption/users.png");
				return resources;
		}
		/**
		 * Parses launcher options, applies the look and feel, sets resource and library paths, and
		 * registers the HTML page. It always ends by returning true.
		 */
		public static boolean _common_initialization(String[] _args) {
				String _look_and_feel = null;
				boolean _decorated = true;
				if (_args!=null) {
						for (int i=0;i<_args.length;i++) {
								// The option takes the following argument as its value, and ++i
								// skips over that value.
								if (_args[i].equals("-_lookAndFeel")) _look_and_feel = _args[++i];
								else if (_args[i].equals("-_decorateWindows")) _decorated = true;
								else if (_args[i].equals("-_doNotDecorateWindows")) _decorated = false;
						}
				}
				// The look and feel changes only when an explicit name was supplied; the
				// decoration flag alone does nothing.
				if (_look_and_feel!=null) OSPRuntime.setLookAndFeel(_decorated, _look_and_feel);
				ResourceLoader.addSearchPath(_getModelDirectory());
				boolean pathSetByCode = false;
				try {
				   String dummy = System.getProperty("osp_ejs"); // Can be anything
				   // When the osp_ejs property is present, the library path is set here, and
				   // pathSetByCode stops it being set a second time below.
				   if (dummy!=null) {
				       Simulation.setPathToLibrary("C:/Users/sampleuser/ejs/EJS_4.3.5/bin/config/");
				       pathSetByCode = true;
					 }
				}
				catch(Exception exc) {}
				// User specified screen to be used for the simulation view
				try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
				catch (Exception exc) {}
				// Set path
				if (!pathSetByCode) Simulation.setPathToLibrary("C:/Users/sampleuser/ejs/EJS_4.3.5/bin/config/");
				// Add HTML information for simulation
				_addHtmlPageInfo("Breaking the AES Cipher", "_default_", "Breaking the AES Cipher", "/users/dav/wc/crypto/BreakingAesEncryption/BreakingAesEncryption.html");
				return true;
		}

		/**
		 * Initialization comes first so that search paths and the library path exist before the
		 * model and view are built.
		 */
		public static void main(String[] _args) {
				if (!_common_initialization(_args)) {
						if (OSPRuntime.isLauncherMode()) return;
						System.exit(-1);
				}
				new BreakingAesEncryption(_args);
		}


		/**
		 * Builds an embedded model inside the given frame and returns only its "mainFrame" view
		 * component. It returns null if initialization fails.
		 */
		public static JComponent getModelPane(String[] _args, JFrame frame) {
			if (!_common_initialization(_args)) return null;
			return (JComponent)(new BreakingAesEncryption(
							"mainFrame", frame,
							null,
							null,
							_args, true)._getView().getComponent("mainFrame") );
		}


		public BreakingAesEncryption() {
				this(null, null, null, null, null, false);
		}

		public BreakingAesEncryption(String[] _args) {
				this(null, null, null, null, _args, true);
		}

		/**
		 * Every other constructor delegates here. The simulation must be created before the view
		 * can be fetched from it, and arguments are processed only after both exist.
		 */
		public BreakingAesEncryption(String _name, Frame _parentFrame, java.net.URL _codeBase, LauncherApplet _applet, String[] _args, boolean _embedded) {
				__theArguments = _args;
				__theApplet = _applet;
				java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
				if ( numberFormat instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
				_simulation = new BreakingAesEncryptionSimulation(this, _name, _parentFrame, _codeBase, _embedded);
				_view = (BreakingAesEncryptionView) _simulation.getView();
				_simulation.processArguments(_args);
		}
		public String _getClassEjsModel () { return BreakingAesEncryption._getEjsModel(); }
		public Set<String> _getClassEjsResources () { return BreakingAesEncryption._getEjsResources(); }
		public String _getClassModelDirectory () { return BreakingAesEncryption._getModelDirectory(); }
		public View _getView() { return _view; }
		public Simulation _getSimulation() { return _simulation; }
		public int _getPreferredStepsPerDisplay() { return 1; }    // Preferred number of steps per display

		/**
		 * Restores every model variable to its starting value and rebuilds the parallel team. The
		 * key arrays start empty until the initialization page calls createSecurityKey.
		 */
		public void _resetModel() {
				_isEnabled_initialization1 = true;
				nThreads =      Runtime.getRuntime().availableProcessors();
				idle =      true;
				plainText =      "Hello Morgan!";
				plainTextBytes =      new byte[0];
				textBackground =      Color.WHITE;
				wipe =      16;
				// Holds the largest counter for the wiped bits. With wipe 16 it is 2^16 - 1 =
				// 65535, so 65536 candidate keys are searched.
				maxCounter =      (1 << wipe) - 1;
				foundKeyBytes =      new byte[0];
				cipheredTextBytes =      new byte[0];
				securityKeyBytes =      new byte[0];
				trialKeyBytes =      new byte[0];
				trialKey =      null;
				// run() of the region is executed by every team thread. Each thread therefore
				// builds its own _Loop, holding its own Cipher and its own copy of the key, so
				// threads never write to one another's key bytes.
				pjForLoop =      new PJTeam(new ParallelRegion(){
					class _Loop extends IntegerForLoop {
									byte[] pjTrialKeyBytes;
									Cipher pjCipher;
									int last;
									int keyLsbs;

									/**
									 * Threads take chunks of 128 counters at a time, which keeps
									 * threads busy when their chunks finish at different speeds.
									 */
									public IntegerSchedule schedule() { return IntegerSchedule.dynamic(128); }

								/**
								 * Runs once per thread before its chunks. It packs the last four
								 * bytes of the wiped key into an int, big-endian, and needs a key
								 * of at least four bytes.
								 */
								public void start() throws Exception {
									        pjCipher = Cipher.getInstance( "AES" );
									        pjTrialKeyBytes = trialKeyBytes.clone();
									        last = pjTrialKeyBytes.length - 1;
									        keyLsbs = (pjTrialKeyBytes[last-3] & 0xFF) << 24
									                | (pjTrialKeyBytes[last-2] & 0xFF) << 16
									                | (pjTrialKeyBytes[last-1] & 0xFF) << 8
									                |  pjTrialKeyBytes[last  ] & 0xFF;
									    };
									/**
									 * Called for each chunk assigned to this thread, with
									 * inclusive bounds.
									 */
									public void run(int firstCounter, int lastCounter) throws Exception {
									        boolean found = false;
									        // The loop stops on abort, when idle becomes true, or
									        // after a match when earlyExit is true. With earlyExit
									        // false, the whole range is tried.
									        for (int counter = firstCounter; counter <= lastCounter && !idle && !found; ++counter) {
									                // wipeKey has already cleared the low wipe bits, and
									                // counter stays below 2^wipe, so OR acts as
									                // addition. For example, keyLsbs 0x12340000 with
									                // counter 0xAB gives 0x123400AB.
									                int keyBytesLsb = keyLsbs | counter;
									                pjTrialKeyBytes[last-3] = (byte)(keyBytesLsb >>> 24);
									                pjTrialKeyBytes[last-2] = (byte)(keyBytesLsb >>> 16);
									                pjTrialKeyBytes[last-1] = (byte)(keyBytesLsb >>>  8);
									                pjTrialKeyBytes[last  ] = (byte)(keyBytesLsb       );
									                SecretKeySpec keySpec = new SecretKeySpec(pjTrialKeyBytes, "AES");
									                pjCipher.init(Cipher.ENCRYPT_MODE, keySpec);
									                byte[] trialCipheredBytes = pjCipher.doFinal(plainTextBytes);
									                // A matching ciphertext means this candidate
									                // encrypts the plaintext to the same bytes as the
									                // secret key.
									                if  ( match(cipheredTextBytes, trialCipheredBytes) ) {
									                    // The key is cloned because this thread keeps
									                    // overwriting pjTrialKeyBytes on later counters.
									                    foundKeyBytes = pjTrialKeyBytes.clone();
									                    found = earlyExit;
									                }
									        }
									    };

									public void finish() throws Exception {
									    };
					}

					// WAIT makes threads meet at the end of the loop, so execute returns only
					// after every chunk is done.
					BarrierAction _barrierAction = BarrierAction.WAIT;
							public void run() throws Exception {
									execute(0, maxCounter, new _Loop(), _barrierAction);
							}
							}

				);
		}
		public void _initializeSolvers() {
		}

		/**
		 * Runs the "Init encryption" page only while it is enabled, then initializes the solvers
		 * unless the page asked to break.
		 */
		public void _initializeModel() {
				__shouldBreak = false;
				if (_isEnabled_initialization1) _initialization1();
				if (__shouldBreak) return;
				_initializeSolvers();
		}

		public void _automaticResetSolvers() {
		}
		public void _resetSolvers() {
		}
		public void _stepModel() {
				__shouldBreak = false;
		}
		public void _updateModel() {
				__shouldBreak = false;
		}
		/**
		 * Drops the byte arrays for collection when the simulation is discarded.
		 */
		public void _freeMemory() {
				plainTextBytes = null;
				foundKeyBytes = null;
				cipheredTextBytes = null;
				securityKeyBytes = null;
				trialKeyBytes = null;
				System.gc();
		}


		// Variable declarations translated from Easy Java Simulations

		public int nThreads =          Runtime.getRuntime().availableProcessors();
		/**
		 * Left false by default, so a search continues through the full range even after it finds
		 * a match.
		 */
		public boolean earlyExit ;
		/**
		 * Written by the UI thread and read inside search loops on other threads. Being volatile
		 * lets those loops see an abort. It is true whenever no search is running.
		 */
		public volatile boolean idle =     true;
		public String plainText =     "Hello Morgan!";
		public byte[] plainTextBytes ;
		public Color textBackground =          Color.WHITE;
		/**
		 * Number of low key bits cleared and then searched. The wipe-field handler keeps it
		 * between 0 and 30.
		 */
		public int wipe =     16;
		public int maxCounter =          (1 << wipe) - 1;
		/**
		 * Null means no key found yet. wipeKey sets it to null before each search, and printTime
		 * reports "key not found" in that case.
		 */
		public byte[] foundKeyBytes ;
		public String cipheredText =          "";
		public byte[] cipheredTextBytes ;
		public String decipheredText =          "";
		public String outText =          "";
		public byte[] securityKeyBytes ;
		public byte[] trialKeyBytes ;
		public String trialKey =     null;
		public PJTeam pjForLoop ;
		/**
		 * Toggled by _setPageEnabled for the "Init encryption" page.
		 */
		private boolean _isEnabled_initialization1 = true;

		// Internal variables and constants

		public void _setPageEnabled (String page, boolean enable) {
				// Only the page name "Init encryption" is known. Any other name prints a warning
				// and changes nothing.
				boolean no_page = false;
				if ("Init encryption".equals(page)) { no_page = true; _isEnabled_initialization1 = enable; }
				if (!no_page) System.out.println("_setPageEnabled() warning. Page not found: "+page);
		}

		static { __translatorUtil = new TranslatorUtil(); } // Static object that helps in translations


		// Methods interpreted from Easy Java Simulations

		public void _initialization1 () {
				{            createSecurityKey();   };         

		} // end of initialization

		/**
		Create Key
		****/
		public void createSecurityKey () {
				{         javax.crypto.KeyGenerator keyGenerator;         try {           keyGenerator =              javax.crypto.KeyGenerator.getInstance("AES");           }         catch( Exception e ) { return; }         keyGenerator.init( 128 );         securityKeyBytes = keyGenerator.generateKey().getEncoded();         trialKeyBytes = securityKeyBytes.clone();         trialKey = asHex(trialKeyBytes);         createCipher();   ;            } 
		} // end of createSecurityKey

		/**
		Wipe Key
		****/
		public void wipeKey () {
				{ int last = trialKeyBytes.length - 1;         int bytesToWipe = wipe / 8;         for(int j = 0; j < bytesToWipe; j++) {           trialKeyBytes[last-j] = (byte) 0x00; }         int partialByteLoc = last - bytesToWipe;         int nBitsToWipe = wipe % 8;         trialKeyBytes[partialByteLoc] = (byte) (trialKeyBytes[partialByteLoc] & mask[nBitsToWipe]);   trialKey = asHex(trialKeyBytes);   decipherText();   foundKeyBytes = null;   ;          } 
		} // end of wipeKey

		/**
		Create Ciphered Cipher
		****/
		public void createCipher () {
				{   try {            SecretKeySpec keySpec = new SecretKeySpec(securityKeyBytes, "AES");         Cipher cipher = Cipher.getInstance( "AES" );         cipher.init(cipher.ENCRYPT_MODE, keySpec);         plainTextBytes = plainText.getBytes();         cipheredTextBytes = cipher.doFinal( plainText.getBytes() );         cipheredText = asHex(cipheredTextBytes);         decipherText();         }         catch( Exception e ) {            _println("create cipher error. "+ e.toString());            } 
				}   ;   } // end of createCipher

		/**
		Method: decipherText()
		****/
		public void decipherText () {
				{              textBackground =  Color.WHITE;                   try {            SecretKeySpec keySpec = new SecretKeySpec( trialKeyBytes, "AES" );         Cipher cipher = Cipher.getInstance( "AES" );         cipher.init(cipher.DECRYPT_MODE, keySpec);         byte[] decipheredTextBytes = cipher.doFinal( cipheredTextBytes );         decipheredText = new String( decipheredTextBytes);         }         catch( Exception e ) {           textBackground =  Color.MAGENTA;        decipheredText = "????";           }         ;   ;   }
		} // end of decipherText

		/**
		Break sequentially 
		****/
		public void computeSequential () {
				// wipeKey runs on the calling thread before the worker starts, so the search
				// begins from the wiped key. The view is updated from the worker once the search
				// ends.
				Thread _thread = new Thread() {       public void run() {          breakSequentialCode(); _view.update();  }     };   ;   wipeKey();   _print("Computation starting  ..... ");   _thread.start();         } // end of computeSequential

		/**
		Break sequential method
		****/
		public void breakSequentialCode () {
				{              idle = false;        long startTime = System.currentTimeMillis();                   int last = trialKeyBytes.length - 1;            try {            boolean found = false;         Cipher cipher = Cipher.getInstance("AES");         for( int counter = 0; counter <= maxCounter && !idle && !found; ++counter) {              cipher.init(cipher.ENCRYPT_MODE,new SecretKeySpec( trialKeyBytes, "AES" ));         byte[] trialCipheredBytes = cipher.doFinal( plainTextBytes );         if  ( match(cipheredTextBytes, trialCipheredBytes) ) {         foundKeyBytes = trialKeyBytes.clone();        found = earlyExit;                 }           if(            trialKeyBytes[last] != -1   )                trialKeyBytes[last]++;           else if (  trialKeyBytes[last-1] != -1   ) {                  trialKeyBytes[last  ] = 0;        trialKeyBytes[last-1]++;             }          else if (  trialKeyBytes[last-2] != -1  ) {                  trialKeyBytes[last  ] = 0;        trialKeyBytes[last-1] = 0;        trialKeyBytes[last-2]++;           }          else if (  trialKeyBytes[last-3] != -1  ) {                  trialKeyBytes[last  ] = 0;        trialKeyBytes[last-1] = 0;        trialKeyBytes[last-2] = 0;        trialKeyBytes[last-3]++;           }         }         }         catch( Exception e ) {            _println("Break sequential error. "+e.toString());            return;            }         int time = (int)(System.currentTimeMillis() - startTime);            printTime(time);                   idle = true;      ;   } 
		} // end of breakSequentialCode

		/**
		Break in parallel
		****/
		public void computeParallel () {
				// The same order as the sequential version applies: wipe first, then start a
				// worker that runs the team and updates the view.
				Thread _thread = new Thread() {       public void run() {          breakCodeParallel(); _view.update();  }     };   ;   wipeKey();   _print("Computation starting  ..... ");   _thread.start();         } // end of computeParallel

		/**
		Method: breakCodeParallel()
		****/
		public void breakCodeParallel () {
				{   idle =  false;        long startTime = System.currentTimeMillis();                pjForLoop.execute(nThreads);        int time = (int)(System.currentTimeMillis() - startTime);            printTime( time);            idle = true;      ;   } 
		} // end of breakCodeParallel

		/**
		Method: printTime()
		****/
		public void printTime (int time) {
				{              if(  foundKeyBytes == null   ) {                  _println("  key not found.");            }        else {           trialKeyBytes = foundKeyBytes.clone();           trialKey = asHex(trialKeyBytes);           decipherText();               if(  idle   )                   _println(" aborted.  ");                 else                   _println(" done.  ");                      _print ("Wipe bits = " + wipe + " Break at = ");        _println("  Parallel time="+ time  + "ms \n");         }      ;   } 
		} // end of printTime

		/**
		Helper method: asHex()
		****/
		public String asHex (byte[] bytes) {
				{   StringBuffer buffer = new StringBuffer(2*bytes.length);         for(int i = 0; i < bytes.length; i++) {           if( (bytes[i] & 0xFF) < 0x10 ) {               buffer.append( "0" ); }           buffer.append( Long.toString( bytes[i] & 0xFF, 16) );            }         return buffer.toString();    }   } // end of asHex

		/**
		Match the bytes comparison method
		****/
		public boolean match (byte[] bytes0, byte[] bytes1) {
				// Only the length of bytes0 is compared. Both arrays come from encrypting the same
				// plainTextBytes, so they share that length.
				int len = bytes0.length;
				for(int i = 0; i < len; i++) {
						if (bytes0[i] != bytes1[i]) return false;
				}
				return true;
		} // end of match

		/**
		PlainText has changed
		****/
		public void _method_for_plainTextField_action () {
				{            createCipher();   ;            } 
		} // end of plainTextField.action


		/**
		Reset Model and View
		****/
		public void _method_for_resetButton_action () {
				{            idle = true;         _reset();   ;  
		}   } // end of resetButton.action


		/**
		Break with for loop
		****/
		public void _method_for_runSequentialButton_action () {
				{            computeSequential();   ;            } 
		} // end of runSequentialButton.action


		/**
		Run parallel 
		****/
		public void _method_for_runParallelButton_action () {
				{            computeParallel();   ;            } 
		} // end of runParallelButton.action


		/**
		Abort Computation
		****/
		public void _method_for_abortButton_action () {
				{            idle = true;   ;            } 
		} // end of abortButton.action


		/**
		clear console
		****/
		public void _method_for_eraseButton_action () {
				{            _view.textArea.setText("");   ;   } 
		} // end of eraseButton.action


		/**
		Generate a new AES key
		****/
		public void _method_for_keyButton_action () {
				{            createSecurityKey();   ;            } 
		} // end of keyButton.action


		/**
		Wipe key
		****/
		public void _method_for_wipeButton_action () {
				{            wipeKey();   ;            } 
		} // end of wipeButton.action


		/**
		 * Clamps wipe to the range 0 to 30 before recomputing maxCounter, so that the 2^wipe
		 * counters fit an int loop range. For example, wipe 20 gives maxCounter 1048575.
		 * wipe % 8 stays in 0 to 7, which always indexes inside mask.
		 */
		public void _method_for_wipeField_action () {
				{              wipe = Math.max(0, wipe);            wipe = Math.min(30, wipe);            maxCounter = (1 << wipe) - 1;         wipeKey();    ;    } 
		} // end of wipeField.action

		// masks to clear bytes
		final private static int[] mask =
		        {
		            0xFF, 0xFE, 0xFC, 0xF8,
		            0xF0, 0xE0, 0xC0, 0x80
		        };

} // end of BreakingAesEncryption class
