/*
 * Holds one message String; Messagetag02 and Messagetag03 extend it.
 */
package lanleno.ad_hunter_Enitiy;

public class Messagetag {
	private String message;
	
	public String getMessage() {
		return message;
	}
}
