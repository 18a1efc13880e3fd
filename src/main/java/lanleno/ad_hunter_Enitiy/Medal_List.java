/*
 * Holds id and icon; id can only be written here, while icon has both a getter and a setter.
 */
package lanleno.ad_hunter_Enitiy;

public class Medal_List {
	private String id;
	private String icon;
	
	public void setId(String id) {
		this.id = id;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
}
