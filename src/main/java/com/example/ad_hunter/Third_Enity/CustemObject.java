/*
 * Spinner item whose toString() returns data, the text CustemSpinerAdapter displays.
 */
package com.example.ad_hunter.Third_Enity;

/**
 * 下拉框的一项，显示的文字就是data
 */
public class CustemObject {
	public String data;

	@Override
	public String toString() {
		return data;
	}
}
