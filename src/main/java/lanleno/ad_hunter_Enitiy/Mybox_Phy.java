/*
 * Read-only record of ten String fields: item details (name, pic, point, exchangenum, status,
 * time) followed by receivename, tel and address. Every value is text and has a getter but no
 * setter.
 */
package lanleno.ad_hunter_Enitiy;

public class Mybox_Phy {
	private String id;
	private String name;
	private String pic;
	private String point;
	private String exchangenum;
	private String status;
	private String time;
	private String receivename;
	private String tel;
	private String address;
	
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
	public String getExchangenum() {
		return exchangenum;
	}
	public String getStatus() {
		return status;
	}
	public String getTime() {
		return time;
	}
	public String getReceivename() {
		return receivename;
	}
	public String getTel() {
		return tel;
	}
	public String getAddress() {
		return address;
	}
}
