package lanleno.ad_hunter_Enitiy;

public class Messagetag02 {
	private String message;
	private String point;
	
	public String getMessage() {
		return message;
	}
	public String getPoint() {
		return point;
	}
}
