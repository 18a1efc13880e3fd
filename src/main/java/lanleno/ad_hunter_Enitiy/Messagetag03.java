/*
 * Messagetag plus a status String kept as text, with getters for both.
 */
package lanleno.ad_hunter_Enitiy;

public class Messagetag03 extends Messagetag {
	private String status;
	
	public String getStatus() {
		return status;
	}
}
