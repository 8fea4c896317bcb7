package net.lanralor.lib.bean;

import java.util.List;

/**
 * Gson target of the message poll's answer: the messages are in "infor".
 */
public class InforData {

	private List<Info> infor;

	public List<Info> getInfor() {
		return infor;
	}
}
