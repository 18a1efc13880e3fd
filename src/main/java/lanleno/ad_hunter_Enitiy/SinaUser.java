/*
 * Write-only holder: openid and access_token have setters but no getters here.
 */
package lanleno.ad_hunter_Enitiy;

public class SinaUser {
	private String openid;
	private String access_token;
	
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
}
