/*
 * Read-only holder of title and time Strings, exposing getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Activity_show_06 {
	private String title;
	private String time;
	
	public String getTitle() {
		return title;
	}
	public String getTime() {
		return time;
	}
}
