/*
 * Read-only holder of name and goodpic Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Zero_Good {
	private String name;
	private String goodpic;
	
	public String getName() {
		return name;
	}
	public String getGoodpic() {
		return goodpic;
	}
}
