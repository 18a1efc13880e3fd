/*
 * Read-only holder of name, exchangetimes and icon Strings; nothing here assigns them.
 */
package lanleno.ad_hunter_Enitiy;

public class Bill_Exchange {
	private String name;
	private String exchangetimes;
	private String icon;
	
	public String getName() {
		return name;
	}
	public String getExchangetimes() {
		return exchangetimes;
	}
	public String getIcon() {
		return icon;
	}
}
