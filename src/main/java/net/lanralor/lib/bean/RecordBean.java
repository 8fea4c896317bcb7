package net.lanralor.lib.bean;

/**
 * One row of a record list. A pay record fills settleTime, gameName and money; a G-currency
 * spend fills goodsname, createdtime and price; a G-currency gain fills describe, rewardtime and
 * reward; a pay channel fills payType, chargeType and name.
 */
public class RecordBean {

	public String settleTime;
	public String gameName;
	public double money;

	public String goodsname;
	public long createdtime;
	public int price;

	public String describe;
	public long rewardtime;
	public int reward;

	public String payType;
	public String chargeType;
	public String name;

	public void setSettleTime(String settleTime) {
		this.settleTime = settleTime;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setMoney(double money) {
		this.money = money;
	}
}
