/*
 * Read-only record of eight String fields, including type, status and address. Unlike Mybox_Phy,
 * it has type but no receivename or tel.
 */
package lanleno.ad_hunter_Enitiy;

public class mybox_list {
	private String id;
	private String type;
	private String name;
	private String pic;
	private String point;
	private String exchangenum;
	private String status;
	private String address;
	
	public String getId() {
		return id;
	}
	public String getType() {
		return type;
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
	public String getAddress() {
		return address;
	}
}
