/*
 * Read-only holder of complete, name and time, all Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Activity_show_01 {
	private String complete;
	private String name;
	private String time;
	
	public String getComplete() {
		return complete;
	}
	public String getName() {
		return name;
	}
	public String getTime() {
		return time;
	}
}
