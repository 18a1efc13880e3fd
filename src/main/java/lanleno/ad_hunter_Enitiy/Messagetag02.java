/*
 * Messagetag plus a point String, so it exposes both getters.
 */
package lanleno.ad_hunter_Enitiy;

public class Messagetag02 extends Messagetag {
	private String point;
	
	public String getPoint() {
		return point;
	}
}
