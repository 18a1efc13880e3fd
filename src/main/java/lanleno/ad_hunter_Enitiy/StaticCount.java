/*
 * Holds shared canvas and screen sizes and offsets as static ints, zero until assigned.
 */
package lanleno.ad_hunter_Enitiy;

public class StaticCount {
	public static int canvasHeight;
	public static int canvasWidth;
	public static int screenWidth;
	public static int screenHeight;
	public static int topOffset;
	public static int leftOffset;
	
}
