/*
 * Draws a small meter of eight bars: a dim row across the view, then bright bars lit in proportion
 * to a 0–100 value. setValue stores the value and asks for a redraw. onDraw turns it into an x
 * threshold with map and passes it to drawBarSeries, which fills each bar whose left edge lies
 * before that threshold.
 */
package com.dalvebex.shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalvebex.ff_movi_cr.R;

public class MiniBarGraphCTRL extends View{
	
	/**
	 * Static, so every instance shares it; onDraw sets the color before each bar series.
	 */
	private static final Paint paint = new Paint();

	private int rgbvalMain         = Color.rgb(250, 0, 0);
	private int rgbvalBackDark     = Color.rgb(75, 0, 0);
	private int rgbvalBackLight    = Color.rgb(200, 180, 180);
	private int rgbvalBack         = rgbvalBackDark;
	
	//Bar layout proportions
	private static final float BORDER     = 0.30f;
	private static final float TOP_BORDER = 0.30f;
	private static final float BAR_HEIGHT = 0.15f;

	private static final int BAR_COUNT    = 8;
	
	private double val;

	private int widthWin;
	private int heightWin;
	
	public MiniBarGraphCTRL(Context context, AttributeSet attrs) {
		super(context, attrs);

		//Use the corporate red
		rgbvalMain = getResources().getColor(R.color.corporate_red);
	}

	public void setValue(double in)
	{
		in = (in < 0.0) ? 0.0 : in;
		in = (in > 100.0) ? 100.0 : in;
		// Kept within 0–100, so -5 becomes 0 and 130 becomes 100.
		val = in;
		
		postInvalidate();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The measure specs are not consulted; the size always comes from dimension resources.
		widthWin  = (int)getResources().getDimension(R.dimen.mini_ctrl_width);
		heightWin = (int)getResources().getDimension(R.dimen.mini_ctrl_height);

		setMeasuredDimension(widthWin,heightWin);
	}

	@Override
	public void onDraw(Canvas canvas) {
		//Background bars
		//x,y is upper left, x2,y2 is lower right
		float x  = widthWin * BORDER;
		float x2 = widthWin - x;
		float y  = heightWin * TOP_BORDER;
		float y2 = y + BAR_HEIGHT * widthWin;

		//Draw Background Bars
		paint.setColor(rgbvalBack);
		double slot = map(100.0, 0.0, 100.0, x, x2);
		drawBarSeries(canvas, x, y, x2, y2, slot);

		//Draw Colored Bars
		paint.setColor(rgbvalMain);
		// Values of 10 or less light no bars. For example, 55 gives a threshold halfway across the
		// bar span, so the bars starting at the first four slots are lit.
		slot = map(val, 10.0, 100.0, x, x2);
		drawBarSeries(canvas, x, y, x2, y2, slot);
	}

	private void drawBarSeries(Canvas cvs, float x, float y, float x2, float y2, double slot)
	{
		//Draw The Boxes
		float xx = x;
		float totalBarWidth = x2 - x;
		float barwidth = totalBarWidth / (BAR_COUNT);
		float barfill  = barwidth * 0.8f;

		// Bars step by barwidth from x. Each filled bar covers 80% of its slot, which leaves a gap
		// before the next bar.
		while (xx < x2 + barwidth) {
			// Bar Graph Increments
			if(slot > xx)
				cvs.drawRect(xx, y, xx + barfill, y2, paint);

			xx += barwidth;
		}
	}
	
	//Function to toggle background between light and dark
	public void setLightBackground(boolean bl)
	{
		rgbvalBack = (bl) ? rgbvalBackLight : rgbvalBackDark;
	}

	//Function to switch between red and cyan
	public void setColorCyan(boolean bl) {
		// This also overwrites the background, so whichever setter runs last decides the
		// background color.
		if (bl) {
			rgbvalMain = Color.rgb(95, 240, 201);
			rgbvalBack = Color.rgb(31, 80, 67);
		}
		else {
			rgbvalMain = Color.rgb(250, 0, 0);
			rgbvalBack = Color.rgb(75, 0, 0);
		}
	}

	// Map Function for mapping ranges
	public static double map(double x,
					         double in_min,
							 double in_max,
							 double out_min,
							 double out_max) {
		// Linear rescale; for example, map(55, 10, 100, 0, 90) gives 45.
		return (x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min;
	}
}
