/*
 * Address record whose fields are all Strings. Most fields have both a getter and a setter, so a
 * screen can fill one in and keep it in StaticHttpurl.add.
 */
package lanleno.ad_hunter_Enitiy;

public class Address {
	private String id;
	private String uid;
	private String receivename;
	private String tel;
	private String zone;
	private String address;
	private String code;
	private String tag;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * uid can be set but has no getter here, so it cannot be read back through this class.
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getReceivename() {
		return receivename;
	}
	public void setReceivename(String receivename) {
		this.receivename = receivename;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getZone() {
		return zone;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * tag has a getter but no setter, so code that fills a record through the setters leaves it
	 * null.
	 */
	public String getTag() {
		return tag;
	}
}
