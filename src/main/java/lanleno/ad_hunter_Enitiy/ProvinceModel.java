/*
 * Holds a province name and its cities. The list is stored and returned by reference, so edits
 * made through getCity_list change the model. The list stays null until set.
 */
package lanleno.ad_hunter_Enitiy;

import java.util.List;

public class ProvinceModel {
	private String province;
	private List<CityModel> city_list;
	
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public List<CityModel> getCity_list() {
		return city_list;
	}
	public void setCity_list(List<CityModel> city_list) {
		this.city_list = city_list;
	}
}
