/*
 * Generic response envelope: Gson fills the payload from the Data key, while code and message come
 * from the parent class.
 */
package com.example.mylibrary.network;

import com.google.gson.annotations.SerializedName;

public class BaseNetEntity<E>  extends SuperNetEntity{

	@SerializedName("Data")
	private E data;

	public E getData() { return data; }

	public void setData(E content) {
		this.data = content;
	}

	@Override
	public String toString() {
		return "返回的实体数据为：{" +
				"content=" + data +
				'}';
	}
}
