/*
 * Read-only record of spname, spprice, sppic, siteid and spurl, all Strings; spprice is text, not
 * a number.
 */
package lanleno.ad_hunter_Enitiy;

public class Parity {
	private String spname;
	private String spprice;
	private String sppic;
	private String siteid;
	private String spurl;
	
	public String getSpname() {
		return spname;
	}
	public String getSpprice() {
		return spprice;
	}
	public String getSppic() {
		return sppic;
	}
	public String getSiteid() {
		return siteid;
	}
	public String getSpurl() {
		return spurl;
	}
}
