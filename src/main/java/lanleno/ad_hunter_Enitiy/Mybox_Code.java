/*
 * Read-only record of eight String fields, code and status among them. Every value is text, so a
 * status check must compare strings.
 */
package lanleno.ad_hunter_Enitiy;

public class Mybox_Code {
	private String id;
	private String name;
	private String pic;
	private String point;
	private String code;
	private String status;
	private String time;
	private String content;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getPic() {
		return pic;
	}
	public String getPoint() {
		return point;
	}
	public String getCode() {
		return code;
	}
	public String getStatus() {
		return status;
	}
	public String getTime() {
		return time;
	}
	public String getContent() {
		return content;
	}
}
