package lanleno.ad_hunter_Enitiy;

public class Activity_show_03 {
	private String name;
	private String ct;
	
	public String getName() {
		return name;
	}
	public String getCt() {
		return ct;
	}
}
