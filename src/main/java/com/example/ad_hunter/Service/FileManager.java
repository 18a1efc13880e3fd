/*
 * Builds the save-file path under CommonUtil's root path; both branches return the same string.
 */
package com.example.ad_hunter.Service;

public class FileManager {

	public static String getSaveFilePath(){
		if(CommonUtil.hasSDCard()){
			return CommonUtil.getRootFilePath() + "com.geniusgithub/files/";
		}
		return CommonUtil.getRootFilePath() + "com.geniusgithub/files/";	
	}

}
