package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.JPanel;

public class Clock extends JPanel{

	/**
	 * Each digit is made up of 4 bits, most significant bit first.
	 */
	
	private TreeMap<Integer,String> binaryDigits;
	int side = 10;
	Calendar now;
	private boolean displayTime;
	
	public Clock()
	{
		super();
		setSize(8*side,3*side);
		displayTime = false;
		this.setBounds(new Rectangle(0,0,8*side,3*side));
		binaryDigits = new TreeMap<>();
		binaryDigits.put(0,"0000");
		binaryDigits.put(1, "0001");
		binaryDigits.put(2, "0010");
		binaryDigits.put(3, "0011");
		binaryDigits.put(4, "0100");
		binaryDigits.put(5, "0101");
		binaryDigits.put(6, "0110");
		binaryDigits.put(7, "0111");
		binaryDigits.put(8, "1000");
		binaryDigits.put(9, "1001");
	}
	
	@Override
	public void paint(Graphics g){
		super.paint(g);
		g.setColor(Color.blue);
		now = Calendar.getInstance(Locale.FRANCE);
		g.fillRect(0, 0, getBounds().width, getBounds().height);
		//hours
		int hour = now.get(Calendar.HOUR);
		//minutes
		int minute = now.get(Calendar.MINUTE);
		//seconds
		int second = now.get(Calendar.SECOND);
		//tenths, hundredths and thousandths of a second
		int decisecond = now.get(Calendar.MILLISECOND)/100;
		// Splits the milliseconds into three decimal digits. For 347 ms this gives decisecond 3,
		// centisecond 34-30=4 and millisecond 347-40-300=7. Each is 0-9, so its row lights only
		// the right-hand columns.
		int centisecond = now.get(Calendar.MILLISECOND)/10 - decisecond*10;
		int millisecond = now.get(Calendar.MILLISECOND) - centisecond*10 - decisecond*100;
		g.setColor(Color.white);
		// HOUR is the 12-hour field (0-11), so the left digit of row 0 is at most 1.
		compute(g,hour,0);
		compute(g,minute,1);
		compute(g,second,2);
		compute(g,decisecond,3);
		compute(g,centisecond,4);
		compute(g,millisecond,5);
		
		if(displayTime){
			g.setColor(Color.DARK_GRAY);
			// Drawn after the bit cells, so the panel covers rows 2 and 3.
			g.fillRect(0*side, 2*side, 8*side, 2*side);
			g.setColor(Color.black);
			g.drawRect(0*side, 2*side, 8*side, 2*side);
			
			String time = new StringBuilder(String.valueOf(hour)).append(":").append(minute).append(":").append(second)
					.append(":").append(now.get(Calendar.MILLISECOND)).toString();
			g.setFont(new Font("Arial",Font.BOLD,getHeight()/5));
			g.setColor(Color.lightGray);
			g.drawString(time,0*side,4*side-side/4);
		}
		updateSize();
	}
	
	
	private void updateSize() {
		// Side is updated after drawing, so a resize takes effect on the next paint. Six rows by
		// eight columns must fit.
		side = Math.min(getHeight()/6, getWidth()/8);
	}
	
	/**
	 * Draws a two-digit value on one row of the clock.
	 * Each digit occupies 4 cells; a cell is filled for each bit set to 1.
	 * The left digit is drawn in columns 0-3, the right digit in columns 4-7.
	 * @param g : graphic environment
	 * @param value : integer between 0 and 99
	 * @param row : row to draw in
	 */
	public void compute(Graphics g,int value,int row){
			int leftDigit = value/10;
			int rightDigit = value%10;
			//index 0 is the most significant bit
			String left = binaryDigits.get(leftDigit);
			// A digit above 9 has no entry, so get returns null and charAt throws.
			String right = binaryDigits.get(rightDigit);
			for(int i=0;i<4;i++){
				if(left.charAt(i) == '1'){
					g.fillRect(i*side, row*side, side, side);
				}
				if(right.charAt(i) == '1'){
					g.fillRect((4+i)*side, row*side, side, side);
				}
			}
	}

	public void displayTime(){
		displayTime = !displayTime;
	}

}
