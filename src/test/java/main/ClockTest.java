/*
 * Tests Clock through offscreen images: paint renders the clock into a BufferedImage of the
 * component's size, and the tests read pixel colours back to check lit cells and the time-text
 * panel. The Space test wires a View to a Controller and calls their key listeners directly, so no
 * keyboard or visible window is needed.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ClockTest {

	private static BufferedImage paint(Clock clock) throws Exception{
		BufferedImage image = new BufferedImage(clock.getWidth(), clock.getHeight(), BufferedImage.TYPE_INT_RGB);
		// invokeAndWait runs the paint on the Swing event thread and waits for it to finish, so
		// the image is complete when it is returned.
		SwingUtilities.invokeAndWait(() -> clock.paint(image.getGraphics()));
		return image;
	}

	private static boolean timeTextShown(Clock clock) throws Exception{
		// Row 2's first cell is never lit (the tens of seconds are at most 5), so only the panel darkens it.
		return paint(clock).getRGB(5, 2*clock.side+1) == Color.DARK_GRAY.getRGB();
	}

	@Test
	public void drawsATwoDigitValueAsTwoBinaryCodedDigits(){
		Clock clock = new Clock();
		BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		// The sampling assumes 10-pixel cells: x = column*10+5 hits the centre of each column, and
		// y = 15 is the middle of row 1.
		clock.compute(g, 59, 1);
		// 5 is 0101 in columns 0-3, 9 is 1001 in columns 4-7.
		String cells = "";
		for(int column=0;column<8;column++){
			cells += image.getRGB(column*10+5, 15) == Color.white.getRGB() ? '1' : '0';
		}
		assertEquals("01011001", cells);
		// Pixel (15,5) lies in row 0, which this call did not draw, so it keeps the new image's
		// black background.
		assertEquals(Color.black.getRGB(), image.getRGB(15, 5));
	}

	@Test
	public void cellSideFollowsThePanelSizeAfterAPaint() throws Exception{
		Clock clock = new Clock();
		clock.setSize(400, 120);
		paint(clock);
		// The side is checked only after a paint, which takes it from the size set before: 400 by
		// 120 gives 20, 80 by 300 gives 10.
		assertEquals(20, clock.side);
		clock.setSize(80, 300);
		paint(clock);
		assertEquals(10, clock.side);
	}

	@Test
	public void spaceInTheViewTogglesTheTimeText() throws Exception{
		Clock clock = new Clock();
		View view = new View(clock);
		new Controller(view, clock);
		assertFalse(timeTextShown(clock));
		// A key other than Space must leave the text hidden.
		press(view, KeyEvent.VK_A);
		assertFalse(timeTextShown(clock));
		press(view, KeyEvent.VK_SPACE);
		assertTrue(timeTextShown(clock));
		press(view, KeyEvent.VK_SPACE);
		assertFalse(timeTextShown(clock));
		view.dispose();
	}

	private static void press(View view, int key){
		// Each listener's keyPressed is called synchronously, so the toggle is in place before the
		// next paint.
		for(KeyListener listener : view.getKeyListeners()){
			listener.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
	}

}
