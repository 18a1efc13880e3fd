/*
 * Read-only record of id, name, type and price, each a String exposed through a getter.
 */
package lanleno.ad_hunter_Enitiy;

public class Car_name {
	private String id;
	private String name;
	private String type;
	private String price;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getType() {
		return type;
	}
	public String getPrice() {
		return price;
	}
}
