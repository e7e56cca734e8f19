/*
 * Starts the same model as an applet, or inside a parent frame. Static setup disables optional
 * tools before any instance exists. init registers search paths and the HTML page, builds the
 * model and view, and forwards reset, initialize and stop calls to the model.
 */
package users.dav.wc.crypto.BreakingAesEncryption_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
* The LauncherApplet subclass for the Ejs model 'BreakingAesEncryption'
*/
public class BreakingAesEncryptionApplet extends LauncherApplet {

		static {
			// Runs once when the class loads, before init, so these tools are never loaded for
			// this applet.
			org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
			org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
			org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
			org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
			org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
		}
		
		public void init() {
			super.init();
			org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/dav/wc/crypto/");
			// Model resources are searched relative to the applet's code base as well as on the
			// plain model directory.
			org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+BreakingAesEncryption._getModelDirectory());
			org.opensourcephysics.tools.ResourceLoader.addSearchPath(BreakingAesEncryption._getModelDirectory());
			
			BreakingAesEncryption._addHtmlPageInfo("Breaking the AES Cipher", "_default_", "Breaking the AES Cipher", "/users/dav/wc/crypto/BreakingAesEncryption/BreakingAesEncryption.html");
			
			// With a parent frame, the view is placed in a window named "mainFrame". Without one,
			// the model gets no name and lives in the applet itself.
			if (getParentFrame()!=null) { // Application
				_model = new BreakingAesEncryption("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
				_simulation = _model._getSimulation();
				_view = _model._getView();				
			}
			else { // Applet
				_model = new BreakingAesEncryption(null, null, getCodeBase(), this, null, true);
				_simulation = _model._getSimulation();
				_view = _model._getView();
				}
			_simulation.initEmersion();
		}

		public void _reset() {
			_model._reset();
		}

		public void _initialize() {
			_model._initialize();
		}

		/**
		 * Leaving the page ends the model through its exit hook.
		 */
		public void stop() {
			_model._onExit();
		}

} // end of BreakingAesEncryptionApplet class
