/*
 * Read-only holder of name, point and icon, all Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Bill_Point {
	private String name;
	private String point;
	private String icon;
	
	public String getName() {
		return name;
	}
	public String getPoint() {
		return point;
	}
	public String getIcon() {
		return icon;
	}
}
