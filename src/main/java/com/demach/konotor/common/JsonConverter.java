/*
 * Wraps one Gson instance that reads and writes dates as yyyy-MM-dd'T'HH:mm:ss'Z', shared by
 * fromJson and toJson.
 */
package com.demach.konotor.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonConverter {

	private Gson mapper;
	
	public JsonConverter(){
		try{
			mapper = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").create();		
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	public <T> T fromJson(String json, Class<T> clazz){
		return mapper.fromJson(json, clazz);
	}
	
	public String toJson(Object object){
		return mapper.toJson(object);
	}
}
