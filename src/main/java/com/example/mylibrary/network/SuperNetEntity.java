/*
 * Holds the status code and message that every response carries, read from the Code and Msg keys;
 * isSuccess is true only when the code equals 200.
 */
package com.example.mylibrary.network;

import com.google.gson.annotations.SerializedName;

public class SuperNetEntity {
	/**
	 * 定义每页大小
	 */
	public  static final  int PAGESIZE = 10;

	/**
	 * 定义状态码，200代表成功
	 */
	public  static final  int SUCCESS = 200;

	@SerializedName("Code")
	private  int code;
	@SerializedName("Msg")
	private  String message;

	public int getStatus() {
		return code;
	}



	public String getMessage() {
		return message;
	}



	public boolean isSuccess()
	{
		return  SUCCESS==code;
	}
}
