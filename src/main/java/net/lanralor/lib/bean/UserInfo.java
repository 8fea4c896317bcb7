package net.lanralor.lib.bean;

/**
 * An account remembered on the device: name, stored password, email and phone, plus the
 * auto sign-in flag of the current session.
 */
public class UserInfo {

	private String userName;
	private String password;
	private String email;
	private String phone;
	private boolean autoSignIn;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAutoSignIn(boolean autoSignIn) {
		this.autoSignIn = autoSignIn;
	}
}
