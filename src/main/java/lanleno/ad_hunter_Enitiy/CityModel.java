/*
 * Mutable holder of one city String; ProvinceModel keeps a list of these.
 */
package lanleno.ad_hunter_Enitiy;

public class CityModel {
	private String city;
	
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
}
