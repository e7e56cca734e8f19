package org.opensourcephysics.media.core;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * A JPanel that uses the same preferred size as the shared video engine panel.
 */
class PreferredSizeProxyPanel extends JPanel{
	
	final VideoIO.VideoEnginePanel panel;
	
PreferredSizeProxyPanel(VideoIO.VideoEnginePanel panel) {
	this.panel = panel;
}

/**
 * Returns the size of the static shared VideoIO panel rather than the one passed to the
 * constructor, so every proxy reports the same size.
 */
public Dimension getPreferredSize() {
	return VideoIO.videoEnginePanel.getPreferredSize();
}
}
