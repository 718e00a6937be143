/*
 * Starts the whole program through main, then finds the visible View among all frames and checks
 * how it was assembled and that the clock's time keeps advancing.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {

	@Test
	public void startShowsTheClockAndKeepsItTicking() throws Exception{
		Main.main(new String[0]);
		// The empty task runs after the setup queued by main, so the frame exists and is visible
		// by then.
		SwingUtilities.invokeAndWait(() -> {});
		View view = null;
		for(Frame frame : Frame.getFrames()){
			if(frame instanceof View && frame.isVisible()){
				view = (View) frame;
			}
		}
		assertNotNull(view);
		assertEquals(1, view.getKeyListeners().length);
		Clock clock = (Clock) view.getContentPane().getComponent(0);
		assertEquals(new Dimension(400, 300), clock.getSize());
		Thread.sleep(200);
		long first = clock.now.getTimeInMillis();
		Thread.sleep(200);
		assertTrue(clock.now.getTimeInMillis() > first);
		view.dispose();
	}

}
