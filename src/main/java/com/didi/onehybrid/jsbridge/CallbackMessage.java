/*
 * Holds a callback id and a raw argument array, and converts the arguments to a JSONArray only
 * when asked; toString builds its text from that conversion.
 */
package com.didi.onehybrid.jsbridge;

import org.json.JSONArray;

public class CallbackMessage {
	public void setCallbackId(String callbackId) {
		this.callbackId = callbackId;
	}

	public void setData(Object[] data) {
		this.data = data;
	}

	public String getCallbackId() {
		return callbackId;
	}

	public JSONArray getDataArray() {
		JSONArray dataArray = new JSONArray();
		// A null data array gives an empty JSONArray rather than an error.
		if (this.data != null) {
			for (Object arg : this.data) {
				dataArray.put(arg);
			}
		}		
		return dataArray;
	}

	private String callbackId;
	private Object[] data;

    @Override
    public String toString() {
        return "CallbackId:" + this.callbackId + "; Data:" + this.getDataArray().toString();
    }
}
