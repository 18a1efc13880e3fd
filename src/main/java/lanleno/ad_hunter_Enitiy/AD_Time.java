/*
 * Holds name and begintime as Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class AD_Time {
	private String begintime;
	private String name;
	
	public String getBegintime() {
		return begintime;
	}
	public String getName() {
		return name;
	}
}
