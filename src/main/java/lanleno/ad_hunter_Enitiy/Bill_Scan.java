/*
 * Read-only holder of name, adtimes and icon Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Bill_Scan {
	private String name;
	private String adtimes;
	private String icon;
	
	public String getName() {
		return name;
	}
	public String getAdtimes() {
		return adtimes;
	}
	public String getIcon() {
		return icon;
	}
}
