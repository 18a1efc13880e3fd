/*
 * Profile of the logged-in user. Backend.login stores one in StaticHttpurl.user, and the password
 * screen reads its uid from it.
 */
package lanleno.ad_hunter_Enitiy;

public class User {
	/**
	 * uid is an int, so an unset uid reads as 0 rather than null; it has no setter here.
	 */
	private int uid;
	/**
	 * mobile and pass can be set but have no getters, so they cannot be read back through this
	 * class.
	 */
	private String mobile;
	private String pass;
	private String name;
	private String icon;
	/**
	 * Counters such as point, logindays and adtimes are Strings with setters, so updating one
	 * means writing new text.
	 */
	private String point;
	private String news;
	private String logindays;
	private String adtimes;
	private String activitytimes;
	private String exchangetimes;
	private String mail;
	
	public int getUid() {
		return uid;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPass(String pass) {
		this.pass = pass;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIcon() {
		return icon;
	}
	public String getPoint() {
		return point;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public String getNews() {
		return news;
	}
	public String getLogindays() {
		return logindays;
	}
	public void setLogindays(String logindays) {
		this.logindays = logindays;
	}
	public String getAdtimes() {
		return adtimes;
	}
	public void setAdtimes(String adtimes) {
		this.adtimes = adtimes;
	}
	public String getActivitytimes() {
		return activitytimes;
	}
	public void setActivitytimes(String activitytimes) {
		this.activitytimes = activitytimes;
	}
	public String getExchangetimes() {
		return exchangetimes;
	}
	public void setExchangetimes(String exchangetimes) {
		this.exchangetimes = exchangetimes;
	}
	public String getMail() {
		return mail;
	}
	public void setMail(String mail) {
		this.mail = mail;
	}
}
