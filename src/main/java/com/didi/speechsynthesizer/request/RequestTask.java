/*
 * Sends one encrypted POST for one index and turns the reply into a ServerResponse. RequestManager
 * sets the handler, index and entity before handing the task to its executor; run() calls
 * sendRequest(), then posts message 2 with the response or message 3 with the error code and
 * index, unless the task was cancelled. A usable reply is a multipart body whose first part is
 * JSON and whose second part is the audio; a plain JSON reply is accepted only as an error.
 * cancel() and the post methods share the object's lock, so no message is posted once cancel() has
 * returned.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.ServerResponse;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTask extends Thread {

	private Context context;
	private ServerResponse response;
	private HttpPost post;

	private Bundle options;
	private Handler handler;
	private Integer index;

	private boolean cancelled = false;


	/**
	 * If several header elements carry a boundary parameter the last one wins, and without any the
	 * built-in default is used.
	 */
	public String parseBoundary(Header contentType) {
		HeaderElement[] headerElements = contentType.getElements();
		String boundary = "--BD**TTS++LIB";

		if (headerElements != null) {
			for (HeaderElement headerElement : headerElements) {

				NameValuePair boundaryPair = headerElement
						.getParameterByName("boundary");
				if (boundaryPair != null) {
					boundary = boundaryPair.getValue();
				}
			}
		}

		SpeechLogger.logD("   boundary = " + boundary);
		return boundary;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	public void setIndex(Integer index) {
		this.index = index;
	}

	public void setEntity(HttpEntity entity) {
		// Each call builds a fresh HttpPost, so the entity has to be set before run().
		post = new HttpPost(HttpSettings.ttsUrl("https://tts-service.example/tts"));
		SpeechLogger.logD(post.getURI().toString());
		post.setEntity(entity);
	}

	public RequestTask(Context context, Bundle options) {
		super();

		this.context = context;
		this.options = options;
	}

	@Override
	public void run() {
		super.run();

		int errorCode = sendRequest();
		// -1 comes from an I/O exception caught after cancel(), and then neither a message nor the
		// callback is sent.
		if (errorCode == -1) {
			// silently exits due to the cancellation
			return;
		}
		// succeeded
		else if (errorCode == 0) {
			SpeechLogger.logD("request success!");

			postMessage(2, response);
		}
		// failed
		else {
			SpeechLogger.logE("request failed!");
			postMessage(3, errorCode, index);
		}

		// The callback runs even when cancel() came after the request finished, since only the
		// message posts check the flag.
		if(callback != null) {
			callback.onResult(errorCode);
		}
	}

	private synchronized void postMessage(int msgId, Object obj){

		if(handler != null && !cancelled) {
			handler.sendMessage(handler.obtainMessage(msgId, obj));
		}
	}

	private synchronized void postMessage(int msgId, int arg1, Object obj) {

		if(handler != null && !cancelled) {
			handler.sendMessage(handler.obtainMessage(msgId, arg1, 0, obj));
		}

	}
	private int sendRequest() {

		HttpResponse httpResponse = null;
		// A new client per request; the finally block closes it on every return path.
		ProxyHttpClient httpClient = new ProxyHttpClient(context, new HttpSettings());

		int j = 0;
		int connection_timeout = SpeechConstants.DEFAULT_CONNECTION_TIMEOUT;
		int soTimeout = SpeechConstants.DEFAULT_SO_TIMEOUT;

		try {

			httpResponse = httpClient.execute(post);
			{
				StatusLine statusLine = httpResponse.getStatusLine();
				if (statusLine == null) {
					SpeechLogger.logE("getStatusLine null");
					j = 3997;
					return j;
				}
				int satusCode = statusLine.getStatusCode();
				// Any non-200 status is returned as the error code itself, e.g. 404 reaches
				// DispatchHandler as arg1 404.
				if (satusCode != HttpStatus.SC_OK) {
					return satusCode;
				}
				if (satusCode == HttpStatus.SC_OK) {
					HttpEntity httpEntity = httpResponse.getEntity();
					if (httpEntity == null) {
						SpeechLogger.logE("getEntity null");
						j = 3998;
						return j;
					}
					Header contenType = httpEntity.getContentType();
					if (contenType == null) {
						SpeechLogger.logE("getContentType null");
						j = 3999;
						return j;
					} else {
						// Only the media type before any ';' is compared, so application/json;
						// charset=utf-8 takes the JSON path.
						if (contenType.getValue().split(";")[0].trim().equalsIgnoreCase("application/json")) {
							String responeStr = EntityUtils.toString(httpEntity, "utf-8");
							response = parseJsonResponse(responeStr);
							SpeechLogger.logD("get response with errorcode: " + rawResponse);
						} 
						else {
							byte[] content = EntityUtils.toByteArray(httpEntity);
							String bodySeprator = parseBoundary(contenType);
							response = parseAudioResponse(content, bodySeprator);
							SpeechLogger.logD("get response with audio: " + rawResponse);
						}
						if (response == null) {
							SpeechLogger.logE("get bad response: " + rawResponse);
							j = 3500;
							return j;
						} else if (response.err_no == 0 && response.audio == null) {
							SpeechLogger.logE("get bad response, please check server response");
							j = 3500;
							return j;
						} else {
							return 0;	
						}
					}
				}
			}
		}
		 catch (ConnectTimeoutException ex) {
			// Both timeout exceptions are IOException subclasses, so they must be caught before
			// the generic IOException branch; their codes reach the return after finally.
			if (cancelled) {
				return -1;
			}
			SpeechLogger.logE("ConnectTimeoutException");
			j = 3002;
		} catch (SocketTimeoutException e) {
			if (cancelled) {
				return -1;
			}
			SpeechLogger.logE("SocketTimeoutException");
			j = 3003;
		} catch (IOException e) {
			if (cancelled) {
				return -1;
			}
			SpeechLogger.logE("IOException type: " + e.getClass());
			if (HttpSettings.isNetworkConnected(context)) {
				return 3001;
			} 
			return 3004;	
		}catch (JSONException e) {
			SpeechLogger.logE("get bad response, expect json, get: " + rawResponse);
			j = 3500;	
			return j;
		}catch (Exception e) {
			// Anything else, such as a non-numeric err_no failing Integer.valueOf, maps to 3001.
			j = 3001;	
			return j;
		} finally{
			// whatever happened, the httpClient needs to be closed
			httpClient.close();
		}
		return j;
	}

	public synchronized void cancel() {
		cancelled = true;
	}

	private ServerResponse parseAudioResponse(byte[] responseData,
			String bodySeperator) throws JSONException,
			UnsupportedEncodingException {
		StringBuilder leadingSeperatorStr = new StringBuilder();
		// The marker is "--" plus the boundary; with boundary B the body is read as --B, the JSON,
		// --B, the audio, --B.
		leadingSeperatorStr.append("--").append(bodySeperator);

		byte[] leadingSeperatorMarker = leadingSeperatorStr
				.toString().getBytes("utf-8");
		int firstSeparatorMarker = ServerCommonUtility.indexOf(responseData,
				leadingSeperatorMarker, 0);
		if (firstSeparatorMarker < 0) {
			SpeechLogger.logE("firstSeparatorMarker ＝ "
					+ firstSeparatorMarker);
			SpeechLogger.logE("responseData ＝ "
					+ new String(responseData));
			SpeechLogger.logE("boundary ＝ "
					+ new String(bodySeperator));
			return null;
		}

		int secondSeparatorMarker = ServerCommonUtility.indexOf(responseData,
				leadingSeperatorMarker, firstSeparatorMarker
						+ leadingSeperatorMarker.length);

		if (secondSeparatorMarker < 0) {
			SpeechLogger.logE("secondSeparatorMarker ＝ "
					+ secondSeparatorMarker);
			SpeechLogger.logE("responseData ＝ "
					+ new String(responseData));
			SpeechLogger.logE("boundary ＝ "
					+ new String(bodySeperator));
			return null;
		}

		// The JSON part is the bytes after the first marker up to the second marker.
		byte[] jsonPartBody = ServerCommonUtility.copyBytesOfRange(responseData,
				firstSeparatorMarker + leadingSeperatorMarker.length,
				secondSeparatorMarker);
		String jsonStr = new String(jsonPartBody,
				"utf-8");
		ServerResponse jsonResponse = parseJsonResponse(jsonStr);

		int thirdSeparatorMarker = ServerCommonUtility.indexOf(
				responseData, leadingSeperatorMarker,
				secondSeparatorMarker + leadingSeperatorMarker.length);
		// Without a third marker audio stays null, which sendRequest rejects with 3500 when err_no
		// is 0.
		if (thirdSeparatorMarker >= 0) {
			byte[] audioPartBody = ServerCommonUtility.copyBytesOfRange(
					responseData, secondSeparatorMarker
							+ leadingSeperatorMarker.length,
					thirdSeparatorMarker);
			jsonResponse.audio = audioPartBody;
		}
		return jsonResponse;
	}
	/**
	 * Last raw JSON text, used only in log messages; parseJsonResponse overwrites it.
	 */
	private String rawResponse = "no response";

	private ServerResponse parseJsonResponse(String rawResponse)
			throws JSONException {

		this.rawResponse = rawResponse;

		ServerResponse jsonResponse = new ServerResponse();
		JSONObject jsonObject = new JSONObject(rawResponse);

		// err_no is read as a string and then parsed, so the field may be a JSON number or a
		// numeric string.
		int err_no = Integer.valueOf(jsonObject.getString("err_no"));
		if (0 != err_no) {
			// Error replies fill only err_no and err_msg, and sn, idx and percent are left unset.
			jsonResponse.err_no = jsonObject.getInt("err_no");
			jsonResponse.err_msg = jsonObject.getString("err_msg");
		} 
		else {

			jsonResponse.err_no = jsonObject.getInt("err_no");
			jsonResponse.sn = jsonObject.getString("sn");
			jsonResponse.idx = jsonObject.getInt("idx");

			// A missing percent becomes 0 and only triggers a warning.
			jsonResponse.percent = jsonObject.optInt("percent", 0);

			if(jsonResponse.percent <= 0) {
				SpeechLogger.logW("server progress may be wrong: 0");
			}
		}

		return jsonResponse;
	}

	public interface Callback
	{
		public void onResult(int errorCode);
	}

	private Callback callback;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

}
