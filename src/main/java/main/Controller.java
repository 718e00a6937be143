/*
 * Wires keyboard input to the clock: the constructor registers a listener on the view, and each
 * Space press toggles the clock's text readout.
 */
package main;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Controller {

	private View view;
	private Clock clock;
	
	public Controller(View view,Clock clock){
		this.view = view;
		this.clock = clock;
		view.addSpaceListener(new SpaceListener());
	}
	
	class SpaceListener implements KeyListener{

		@Override
		public void keyPressed(KeyEvent e) {
			if(e.getKeyCode() == KeyEvent.VK_SPACE){
				// This only flips a flag, so the readout appears or disappears at the clock's next
				// paint.
				clock.displayTime();
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {}

		@Override
		public void keyTyped(KeyEvent e) {}
		
	}
	
	
}
