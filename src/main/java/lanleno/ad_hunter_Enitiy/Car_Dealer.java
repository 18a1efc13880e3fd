/*
 * Read-only record of name, brand, tel, address and img Strings. With no setters or constructors,
 * the class never assigns them itself.
 */
package lanleno.ad_hunter_Enitiy;

public class Car_Dealer {
	private String name;
	private String brand;
	private String tel;
	private String address;
	private String img;
	
	public String getName() {
		return name;
	}
	public String getBrand() {
		return brand;
	}
	public String getTel() {
		return tel;
	}
	public String getAddress() {
		return address;
	}
	public String getImg() {
		return img;
	}
}
