/*
 * Read-only record of id, brand_id, brand, name, price and pic, all Strings. price is text, so
 * arithmetic on it needs parsing first.
 */
package lanleno.ad_hunter_Enitiy;

public class Car_Brand {
	private String id;
	private String brand_id;
	private String brand;
	private String name;
	private String price;
	private String pic;
	
	public String getId() {
		return id;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public String getBrand() {
		return brand;
	}
	public String getName() {
		return name;
	}
	public String getPrice() {
		return price;
	}
	public String getPic() {
		return pic;
	}
}
