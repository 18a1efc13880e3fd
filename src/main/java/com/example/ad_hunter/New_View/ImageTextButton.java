/*
 * A Button that draws an icon centred at the top and shifts its own text down below it. The icon
 * comes from an "icon" resource attribute in a custom XML namespace, or R.drawable.activity_press
 * when that attribute is absent, and either setIcon overload swaps the bitmap and requests a
 * redraw.
 */
package com.example.ad_hunter.New_View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.example.ad_hunter.R;

public class ImageTextButton extends Button {
	
    private final String namespace = "http://www.javaeye.com/custom";

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        resourceId = attrs.getAttributeResourceValue(namespace, "icon", R.drawable.activity_press);
        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
    }

    /**
     * Field initialisers run after super() but before the rest of the constructor, so the
     * constructor's assignment replaces this 0.
     */
    private int resourceId = 0;
    private Bitmap bitmap;

    @Override        
    protected void onDraw(Canvas canvas) {
        // A right shift by 1 halves the spare width to centre the icon, e.g. width 200 and bitmap
        // 64 give (200 - 64) >> 1 = 68. The translate then moves the text drawn by super.onDraw
        // down, e.g. height 120 and text size 30 give 60 - 30 = 30 px.
        canvas.drawBitmap(bitmap, (getMeasuredWidth() - bitmap.getWidth()) >> 1, 0, null);
        canvas.translate(0, (getMeasuredHeight() >> 1) - (int)getTextSize());
        super.onDraw(canvas);
    }    

    public void setIcon(Bitmap bitmap){
        this.bitmap = bitmap;
        invalidate();
    }

    public void setIcon(int id){
        bitmap = BitmapFactory.decodeResource(getResources(), id);
        invalidate();
    }
}
