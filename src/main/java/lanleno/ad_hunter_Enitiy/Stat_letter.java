/*
 * Read-only record of id, title, detail and time Strings, exposed through getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Stat_letter {
	private String id;
	private String title;
	private String detail;
	private String time;
	
	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getDetail() {
		return detail;
	}
	public String getTime() {
		return time;
	}
}
