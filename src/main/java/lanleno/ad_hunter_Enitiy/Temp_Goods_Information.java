/*
 * Mutable record of eight String fields, each with a getter and a setter. It is the type of
 * StaticHttpurl.temp, so one screen can fill it in and leave it there for the next screen to read.
 * price and status are text like the rest.
 */
package lanleno.ad_hunter_Enitiy;

public class Temp_Goods_Information {
	private String id;
	private String name;
	private String typeid;
	private String price;
	private String web;
	private String status;
	private String mainimage;
	private String mainimage2;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTypeid() {
		return typeid;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getWeb() {
		return web;
	}
	public void setWeb(String web) {
		this.web = web;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getMainimage() {
		return mainimage;
	}
	public void setMainimage(String mainimage) {
		this.mainimage = mainimage;
	}
	public String getMainimage2() {
		return mainimage2;
	}
	public void setMainimage2(String mainimage2) {
		this.mainimage2 = mainimage2;
	}
}
