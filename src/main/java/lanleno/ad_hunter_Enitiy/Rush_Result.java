/*
 * Holds one statusCode as a String, so checks must compare text.
 */
package lanleno.ad_hunter_Enitiy;

public class Rush_Result {
	private String statusCode;
	
	public String getStatusCode() {
		return statusCode;
	}
}
