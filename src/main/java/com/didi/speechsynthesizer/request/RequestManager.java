/*
 * Turns the text to synthesize into a series of encrypted POST requests, one per index, and feeds
 * their results back to a SpeechDataManager. dispatch() lazily starts a HandlerThread with a
 * DispatchHandler and posts message 1; the handler asks the data manager for the next index, calls
 * buildRequestEntity and queues a RequestTask on the shared single-thread executor. pendingIndexes
 * and requestTasks are the state shared with the handler, and reset() clears both under the same
 * lock the handler holds while processing a message.
 */
package com.didi.speechsynthesizer.request;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.data.SpeechDataManager;
import com.didi.speechsynthesizer.data.SpeechErrorListener;
import com.didi.speechsynthesizer.device.DeviceInfo;
import com.didi.speechsynthesizer.publicutility.CipherUtil;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class RequestManager {

    /**
     * Static, so requests from every RequestManager run one after another on one thread.
     */
    static final ExecutorService  executor = Executors.newSingleThreadExecutor();

    Context context;
    SpeechDataManager dataManager;
    SpeechErrorListener errorListener;
    /**
     * Indexes with a request in flight; the TreeSet keeps them sorted and free of duplicates.
     */
    Set<Integer> pendingIndexes;
    /**
     * Every task started since the last reset(), kept so that reset() can cancel them.
     */
    ArrayList<RequestTask> requestTasks;

    String text;
    private PlayerConfig config;

    public RequestManager(Context context, PlayerConfig config, SpeechDataManager dataManager, SpeechErrorListener errorListener) {

        this.context = context;
        this.config = config;
        this.dataManager = dataManager;
        this.errorListener = errorListener;

        // handler is still null here, so only the collections are created.
        reset();
    }

    public synchronized void reset() {

        text = "";
        if(pendingIndexes == null){
            pendingIndexes = new TreeSet<>();
        }
        else{
            pendingIndexes.clear();
        }

        if(requestTasks == null){
            requestTasks = new ArrayList<>();
        }
        else{
            // Cancelling before clearing stops the old tasks from posting messages for text that
            // was replaced.
            cancelTasks();
            requestTasks.clear();
        }
        if(handler != null){
            // Drops queued dispatch and result messages so none of them run against the reset
            // state.
            handler.removeCallbacksAndMessages(null);
        }
    }
    public void setText(String text) {

        this.text = text;
    }
    public void dispatch() {

        if(dispatcherThread == null){
            // getLooper() blocks until the new thread has prepared its looper, so the handler can
            // be created right after start().
            dispatcherThread = new DispatcherThread("RequestDispatcherThread");
            dispatcherThread.start();
            handler = new DispatchHandler(dispatcherThread, dispatcherThread.getLooper());
            dataManager.setHandler(handler);
        }
        // message 1: send the next request
        handler.sendEmptyMessage(1);
    }

    public void cancelTasks() {

        for(RequestTask task : requestTasks){
            task.cancel();
        }
    }


    private DispatcherThread dispatcherThread;
    private Handler handler;
    class DispatcherThread extends HandlerThread {

        final RequestManager manager = RequestManager.this;

        public DispatcherThread(String name) {
            super(name);

            SpeechLogger.logD("RequestDispatcherThread---create");
        }

        /**
         * Each task posts its result to the manager's handler, which is the DispatchHandler
         * running on this thread.
         */
        RequestTask newTask() {
            RequestTask task = new RequestTask(context, config.options);
            task.setHandler(handler);
            return task;
        }
    }


    final HttpEntity buildRequestEntity(int index, String sn) {

        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("idx", String.valueOf(index)));

        // cod picks the form encoding: "0" gives gb18030, "1" gives big5, and a missing or any
        // other value gives utf-8.
        String cod = config.getExtraParams().get("cod");
        if(cod == null){
            cod = "utf-8";
        }

        String encoding = "utf-8";
        if(cod.equals("0")) {
            encoding = "gb18030";
        }
        else if(cod.equals("1")){
            encoding = "big5";
        }


        // Index 1 also carries the text, the device id and all extra params, including cod itself.
        if(index == 1) {
            // for the first time, send text as well as other params
            try {
                nvps.add(new BasicNameValuePair("tex", text));
            }catch (Exception e){

                errorListener.onError(dataManager, 2013, text);
                e.printStackTrace();

                return null;
            }
            nvps.add(new BasicNameValuePair("ctp", "10"));
            nvps.add(new BasicNameValuePair("cuid", DeviceInfo.getCuid(context)));
            nvps.add(new BasicNameValuePair("ver", "2.0.14.5"));
            nvps.add(new BasicNameValuePair("pdt", "30002"));
            nvps.addAll(toNameValuePairs(config.getExtraParams()));
        }
        else {
            // follow-up requests only contain sn
            nvps.add(new BasicNameValuePair("sn", sn));
        }

        if (SpeechLogger.getLogLevel() <= 3) {
            StringBuffer content = new StringBuffer();
            for (NameValuePair nvp : nvps) {
                content.append(nvp.getName());
                content.append("=");
                content.append(nvp.getValue());
                content.append(",\n");

            }
            SpeechLogger.logE(String.format("request params: %s", content));
        }

        HttpEntity reqEntity = null;

        try {
            // The pairs are form-encoded, e.g. idx=2&sn=abc for a follow-up, then DES-encrypted;
            // any exception leaves reqEntity null, which makes DispatchHandler skip this index.
            reqEntity = new ByteArrayEntity(CipherUtil.encrypt("DES", "DES/ECB/PKCS5Padding", CipherUtil.getDESKey(), null,
                    EntityUtils.toByteArray(new UrlEncodedFormEntity(nvps, encoding))));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reqEntity;
    }

    private List<NameValuePair> toNameValuePairs(Map<String, String> map) {
        List<NameValuePair> headers = new ArrayList<>();

        // Pairs follow the map's iteration order.
        for (String key : map.keySet()) {

            headers.add(new BasicNameValuePair(key, map.get(key)));
        }
        return headers;
    }
}
