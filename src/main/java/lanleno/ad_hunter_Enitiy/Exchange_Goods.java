/*
 * Read-only record of eight String fields, among them point, status and two picture fields. Even
 * numeric-looking values such as point are text, so callers must parse them and compare status as
 * a string.
 */
package lanleno.ad_hunter_Enitiy;

public class Exchange_Goods {
	private String id;
	private String name;
	private String typeid;
	private String point;
	private String content;
	private String status;
	private String titlepic;
	private String goodpic;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getTypeid() {
		return typeid;
	}
	public String getPoint() {
		return point;
	}
	public String getContent() {
		return content;
	}
	public String getStatus() {
		return status;
	}
	public String getTitlepic() {
		return titlepic;
	}
	public String getGoodpic() {
		return goodpic;
	}
}
