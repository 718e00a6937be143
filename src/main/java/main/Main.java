package main;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Main {

	public static void main(String[] args){
		SwingUtilities.invokeLater(() -> {
			Clock clock = new Clock();
			View view = new View(clock);
			new Controller(view,clock);
			// Repaints continually, so the clock ticks and the Space toggle shows at once.
			new Timer(10, e -> clock.repaint()).start();
			view.setVisible(true);
		});
	}

}
