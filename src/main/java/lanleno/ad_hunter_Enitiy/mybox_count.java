/*
 * Carries a mobile count and a count as unparsed strings through plain getters and setters, with
 * no validation.
 */
package lanleno.ad_hunter_Enitiy;

public class mybox_count {
	private String mobilecount;
	private String count;
	
	public String getMobilecount() {
		return mobilecount;
	}
	public void setMobilecount(String mobilecount) {
		this.mobilecount = mobilecount;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
}
