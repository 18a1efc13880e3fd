/*
 * Read-only record of eight String fields with getters only. Mainpage_popu and Mainpage_takepart
 * extend it without adding anything, so all three share this shape.
 */
package lanleno.ad_hunter_Enitiy;

public class Mainpage_All {
	private String id;
	private String name;
	private String date;
	private String desc;
	private String pernum;
	private String care;
	private String pic;
	private String sche;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDate() {
		return date;
	}
	public String getDesc() {
		return desc;
	}
	public String getPernum() {
		return pernum;
	}
	public String getCare() {
		return care;
	}
	public String getPic() {
		return pic;
	}
	public String getSche() {
		return sche;
	}
}
