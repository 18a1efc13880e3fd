/*
 * Read-only record of nineteen String fields, each with a getter and none with a setter, so the
 * class never changes them itself. Values such as count, max, begintime and overtime are text, so
 * code that compares or adds them must parse them first. SetupActivity's time formatters throw on
 * text that is not a whole number.
 */
package lanleno.ad_hunter_Enitiy;

public class New_Activity {
	private String id;
	private String type;
	private String name;
	private String hot;
	private String begintime;
	private String overtime;
	private String count;
	private String rule;
	private String rules;
	private String max;
	private String prize;
	private String prizetype;
	private String ads;
	private String adid;
	private String state;
	private String show;
	private String content;
	private String pic;
	private String completeCount;
	
	public String getId() {
		return id;
	}
	public String getType() {
		return type;
	}
	public String getName() {
		return name;
	}
	public String getHot() {
		return hot;
	}
	public String getBegintime() {
		return begintime;
	}
	public String getOvertime() {
		return overtime;
	}
	public String getCount() {
		return count;
	}
	public String getRule() {
		return rule;
	}
	public String getRules() {
		return rules;
	}
	public String getMax() {
		return max;
	}
	public String getPrize() {
		return prize;
	}
	public String getPrizetype() {
		return prizetype;
	}
	public String getAds() {
		return ads;
	}
	public String getAdid() {
		return adid;
	}
	public String getState() {
		return state;
	}
	public String getShow() {
		return show;
	}
	public String getContent() {
		return content;
	}
	public String getPic() {
		return pic;
	}
	public String getCompleteCount() {
		return completeCount;
	}
}
