package lanleno.ad_hunter_Enitiy;

public class Messagetag03 {
	private String status;
	private String message;
	
	public String getStatus() {
		return status;
	}
	public String getMessage() {
		return message;
	}
}
