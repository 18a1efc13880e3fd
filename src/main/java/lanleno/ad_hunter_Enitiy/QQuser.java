/*
 * Read-only holder of openid and access_token; StaticHttpurl.qquser starts null.
 */
package lanleno.ad_hunter_Enitiy;

public class QQuser {
	private String openid;
	private String access_token;
	
	public String getOpenid() {
		return openid;
	}
	public String getAccess_token() {
		return access_token;
	}
}
