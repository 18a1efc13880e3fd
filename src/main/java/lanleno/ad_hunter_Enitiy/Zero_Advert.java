/*
 * Read-only holder of id and name Strings, with getters only.
 */
package lanleno.ad_hunter_Enitiy;

public class Zero_Advert {
	private String id;
	private String name;
	
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
