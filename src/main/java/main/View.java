package main;

import java.awt.Dimension;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

/**
 * The main window: holds the clock, which fills its content and follows its size.
 */
public class View extends JFrame{

	public View(Clock clock)
	{
		super("Binary clock");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		clock.setPreferredSize(new Dimension(400,300));
		add(clock);
		pack();
	}

	public void addSpaceListener(KeyListener listener){
		addKeyListener(listener);
	}

}
