/*
 * An ImageView that, after drawing its own image, paints a scanner-style overlay on top. The
 * overlay is a grey mask above and below a square frame, plus four white L-shaped corner marks.
 * All sizes are dp values scaled by the screen density. Each draw writes the frame's offsets and
 * size into StaticCount's static fields and reads StaticCount.screenWidth and screenHeight, so
 * those two must be set before the first draw. A scan position, slideTop, steps by SPEED_DISTANCE
 * on every draw and wraps inside the frame.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.example.ad_hunter.R;

import lanleno.ad_hunter_Enitiy.StaticCount;

/**
 *
 * <p>Description:重载图片</p>
 */
public class DrawImageView extends ImageView {

	// 边框宽度   
	private static final int MAX_FRAME_WIDTH     = 720;
	private static final int MIN_FRAME_WIDTH     = 240;
	
	// 手机的屏幕密度  
	private static float density;
	// 屏幕矩形  
	private int ScreenRate;

	// 四个边角对应的宽度  
	private static int CORNER_WIDTH;
	// 扫描线移动的距离  
	private static final int SPEED_DISTANCE = 5;
	
	// 字体大小  
	private static final int TEXT_SIZE = 16;
	// 字体距离扫描框下面的距离  
	private static final int TEXT_PADDING_TOP = 30;

	// 扫描线静止时的Y坐标
	private static final int MIDDLE_LINE_PADDING = 52;
	// 间隔宽度
	private static final int MIDDLE_LINE_WIDTH = 6;
	// 扫码线移动的时间
	private static final long ANIMATION_DELAY = 10L;
	/**
	 * The scan position's vertical range, set once on the first draw from top and the frame
	 * height.
	 */
	private int slideTop;
	private int slideBottom;

	// 画笔对象  
	private Paint paint;
	// 遮罩层颜色
	private final int maskColor;
	
    /**
     * False until the first draw sets slideTop and slideBottom. Later draws keep stepping from
     * there instead of resetting.
     */
    boolean isFirst;
	
	/**
	 * 初始化
	 * @param context
	 * @param attrs
	 */
	public DrawImageView(Context context, AttributeSet attrs){
		
		super(context, attrs);
		// Pixels per dp. With a density of 2.0, ScreenRate becomes 23 × 2 = 46 px and CORNER_WIDTH
		// becomes 6 × 2 = 12 px.
		density = context.getResources().getDisplayMetrics().density;

		// 将dp转换成像素  
		ScreenRate = (int) (23 * density);
		// 将dp转换成像素  
		CORNER_WIDTH = (int) (6 * density);

		paint = new Paint();
		// Read once here and used as the mask paint colour on every draw.
		maskColor = this.getResources().getColor(R.color.viewfinder_mask); 
	}

	@Override
	public void draw(Canvas canvas) {
		// The image is drawn first so the overlay lands on top of it.
		super.draw(canvas);


		try {

			// With a density of 2.0, the frame is 492 px square, left 28, top 374 and
			// scannerlineHeight 24.
			int frame_width = (int)(246 * density);
			int left = (int)(14 * density);
			int top = (int)(187 * density); 
			int scannerlineHeight = (int)(12 * density); 
			
			// Published on every draw for other code to read. canvasWidth copies the screen width,
			// not the frame width.
			StaticCount.leftOffset = left;
			StaticCount.topOffset = top;
			StaticCount.canvasWidth = StaticCount.screenWidth;
			// Equals the frame height, so the bottom corners sit at top + 492 − 24 = 842 px at a
			// density of 2.0.
			StaticCount.canvasHeight = (int)(246 * density);
			//初始化扫描线的Y坐标
			if(!isFirst){
				isFirst = true;
				slideTop = top + scannerlineHeight;
				slideBottom = top + frame_width - scannerlineHeight;
			}

			// 绘制灰色阴影部分  
			paint.setColor(maskColor);  
			// The mask covers the full width above the frame. The next call covers from the
			// frame's bottom edge to screen height. No side bands are drawn.
			canvas.drawRect(0, 0, StaticCount.screenWidth, top, paint); // 上  
		    canvas.drawRect(0, top + frame_width, StaticCount.screenWidth,
					StaticCount.screenHeight, paint); // 下  
			

					// 绘制四个白色的角
					paint.setColor(android.graphics.Color.WHITE);  

					//左上角  
					canvas.drawRect(left, top + scannerlineHeight, left + ScreenRate,  
							top + scannerlineHeight + CORNER_WIDTH, paint);  
					// Each corner is two rectangles: a horizontal arm ScreenRate long and
					// CORNER_WIDTH thick, and a vertical arm with the sizes swapped. Corners are
					// inset scannerlineHeight from the frame's top and bottom and left from the
					// screen edges.
					canvas.drawRect(left, top + scannerlineHeight, left + CORNER_WIDTH, top  
							+ scannerlineHeight + ScreenRate, paint); 
					// 右上角  
					canvas.drawRect(StaticCount.screenWidth - left - ScreenRate, top + scannerlineHeight,
							StaticCount.screenWidth - left, top + scannerlineHeight + CORNER_WIDTH, paint);  
					canvas.drawRect(StaticCount.screenWidth - left - CORNER_WIDTH, top + scannerlineHeight, 
							StaticCount.screenWidth - left, top + scannerlineHeight + ScreenRate, paint);  
					// 左下角  
					canvas.drawRect(left, StaticCount.canvasHeight + top - scannerlineHeight - CORNER_WIDTH,  
							left + ScreenRate, StaticCount.canvasHeight + top - scannerlineHeight, paint);  
					canvas.drawRect(left, StaticCount.canvasHeight + top - scannerlineHeight - ScreenRate,  
							left + CORNER_WIDTH, StaticCount.canvasHeight + top - scannerlineHeight, paint);  
					// 右下角  
					canvas.drawRect(StaticCount.screenWidth - left - ScreenRate, StaticCount.canvasHeight + top - scannerlineHeight  
							- CORNER_WIDTH, StaticCount.screenWidth - left, StaticCount.canvasHeight + top - scannerlineHeight,  
							paint);  
					canvas.drawRect(StaticCount.screenWidth - left - CORNER_WIDTH, StaticCount.canvasHeight + top - scannerlineHeight  
							- ScreenRate, StaticCount.screenWidth - left, StaticCount.canvasHeight + top - scannerlineHeight,  
							paint); 
					
					// At a density of 2.0, slideTop starts at 398 and gains 5 per draw. After 89
					// draws it reaches 843, which is at least 842, so it wraps back to 398.
					slideTop += SPEED_DISTANCE;
					if(slideTop >= top + frame_width - scannerlineHeight){  
						slideTop = top + scannerlineHeight;
					}			  
			
					// Logs the current time in milliseconds at error level under the tag "time" on
					// every draw.
					Log.e("time", System.currentTimeMillis() + "");  
				} catch (Exception e) {
					// Any failure only stops the overlay. The image drawn above is already on the
					// canvas.
					System.out.println(e);
				}


	}
}
