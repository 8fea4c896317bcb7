package net.lanralor.lib.bean;

import java.util.List;

/**
 * The user centre's copy of the account, filled from the enterUserCenter answer.
 * isBinding: 0 none, 1 email, 2 phone, 3 both.
 */
public class User {

	private List<String> questions;
	private String vipInfo;
	private int isBinding;
	private int securityPoint;
	private boolean hasQuestions;
	private String username;
	private String address;
	private long birthday;
	private String nickname;
	private String userId;
	private String email;
	private String headIcId;
	private String headIcImg;
	private String idCardNo;
	private String mobilePhone;
	private String qq;
	private String realName;
	private int sex;
	private String wb;
	private String wx;
	private String secretProOne;
	private String secretProTwo;
	private String secretProThree;

	public List<String> getQuestions() {
		return questions;
	}

	public void setQuestions(List<String> questions) {
		this.questions = questions;
	}

	public String getVipInfo() {
		return vipInfo;
	}

	public void setVipInfo(String vipInfo) {
		this.vipInfo = vipInfo;
	}

	public int getIsBinding() {
		return isBinding;
	}

	public void setIsBinding(int isBinding) {
		this.isBinding = isBinding;
	}

	public int getSecurityPoint() {
		return securityPoint;
	}

	public void setSecurityPoint(int securityPoint) {
		this.securityPoint = securityPoint;
	}

	public boolean isHasQuestions() {
		return hasQuestions;
	}

	public void setHasQuestions(boolean hasQuestions) {
		this.hasQuestions = hasQuestions;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public long getBirthday() {
		return birthday;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHeadIcId() {
		return headIcId;
	}

	public void setHeadIcId(String headIcId) {
		this.headIcId = headIcId;
	}

	public String getHeadIcImg() {
		return headIcImg;
	}

	public void setHeadIcImg(String headIcImg) {
		this.headIcImg = headIcImg;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getWb() {
		return wb;
	}

	public void setWb(String wb) {
		this.wb = wb;
	}

	public String getWx() {
		return wx;
	}

	public void setWx(String wx) {
		this.wx = wx;
	}

	public void setSecretProOne(String secretProOne) {
		this.secretProOne = secretProOne;
	}

	public void setSecretProTwo(String secretProTwo) {
		this.secretProTwo = secretProTwo;
	}

	public void setSecretProThree(String secretProThree) {
		this.secretProThree = secretProThree;
	}
}
