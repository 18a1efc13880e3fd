/*
 * Holds time and name. Unlike the other records here, it has a constructor that sets both, plus an
 * empty one that leaves them null.
 */
package lanleno.ad_hunter_Enitiy;

public class History_Detail {
	private String time;
	private String name;
	
	public History_Detail() {
	}
	public History_Detail(String time, String name) {
		this.time = time;
		this.name = name;
	}
	public String getTime() {
		return time;
	}
	public String getName() {
		return name;
	}
}
