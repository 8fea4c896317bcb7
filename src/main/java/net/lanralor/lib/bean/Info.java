package net.lanralor.lib.bean;

/**
 * One message of the message poll (one entry of "infor"), also a row of the local goodMessage
 * table. cueType 1 shows a red point, 2 a half-screen popup, 3 a picture popup; dataType is
 * "global" (system) or "user". show and checked are the message screen's own state (check box
 * shown, row selected), not part of the server's answer.
 */
public class Info {

	private int id;
	private int cueType;
	private String dataType;
	private String icon;
	private String imgLink;
	private String linkUrl;
	private String part;
	private String title;
	private long showTime;
	private boolean show;
	private boolean checked;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCueType() {
		return cueType;
	}

	public void setCueType(int cueType) {
		this.cueType = cueType;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getImgLink() {
		return imgLink;
	}

	public void setImgLink(String imgLink) {
		this.imgLink = imgLink;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getShowTime() {
		return showTime;
	}

	public void setShowTime(long showTime) {
		this.showTime = showTime;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
