/*
 * Read-only holder of name and date as Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Activity_show_05 {
	private String name;
	private String date;
	
	public String getName() {
		return name;
	}
	public String getDate() {
		return date;
	}
}
