/*
 * Read-only record of title, time, ct and icon, all Strings with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class History {
	private String title;
	private String time;
	private String ct;
	private String icon;
	
	public String getTitle() {
		return title;
	}
	public String getTime() {
		return time;
	}
	public String getCt() {
		return ct;
	}
	public String getIcon() {
		return icon;
	}
}
