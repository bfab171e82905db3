/*
 * Runs on the request dispatcher's looper and drives the request cycle of one RequestManager.
 * Message 1 builds and starts the next request, message 2 carries a parsed ServerResponse posted
 * by a RequestTask, and message 3 carries a failed request's error code and index. It shares the
 * manager's pendingIndexes, requestTasks and text, and each message is handled while holding the
 * manager's lock so that reset() cannot clear that state midway.
 */
package com.didi.speechsynthesizer.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.ServerResponse;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import org.apache.http.HttpEntity;

class DispatchHandler extends Handler {

    final RequestManager.DispatcherThread thread;
    DispatchHandler(RequestManager.DispatcherThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // RequestManager.reset() waits for the message being handled
        synchronized (thread.manager) {
            super.dispatchMessage(msg);
        }
    }

    @Override
    public void handleMessage(Message msg) {

        switch(msg.what){
            // response received
            case 2:
            {
                ServerResponse response = (ServerResponse)msg.obj;

                // The sn is stored before err_no is checked, so it is saved for error responses
                // too.
                thread.manager.dataManager.saveSn(response.sn);

                if(response.err_no != 0) {
                    // Server error numbers are reported offset by SERVER_ERROR_START, and nothing
                    // from an error response is passed to saveResponse.
                    thread.manager.errorListener.onError(thread.manager.dataManager, response.err_no + SpeechConstants.SERVER_ERROR_START, thread.manager.text);
                    SpeechLogger.logI(String.format("get response, err_no: %d, error_msg: %s", response.err_no, response.err_msg));
                }
                else {
                    // The server may send the index negated, and abs maps it back to the pending
                    // entry, e.g. idx -3 clears pending index 3.
                    thread.manager.pendingIndexes.remove(Math.abs(response.idx));
                    if(response.idx < 0) {
                        // a negative index sets the progress to the full text length
                        response.percent = thread.manager.text.length();
                    }

                    thread.manager.dataManager.saveResponse(response);

                    SpeechLogger.logI(String.format("get response, sn: %s, idx: %d, err_no: %d", response.sn, response.idx, response.err_no));
                }
            }
            break;

            // send the next request
            case 1: {

                Integer index = thread.manager.dataManager.nextIndex(thread.manager.pendingIndexes);
                HttpEntity entity = thread.manager.buildRequestEntity(index, thread.manager.dataManager.getSn());
                // buildRequestEntity returns null when building or encrypting failed, and then
                // nothing is sent for this index.
                if (entity != null) {

                    RequestTask task = thread.newTask();
                    task.setIndex(index);
                    task.setEntity(entity);

                    if (ServerCommonUtility.isNetworkConnected(thread.manager.context) == false) {
                        // When offline the task is never executed and the index is never marked
                        // pending; 3004 is also what RequestTask returns for an IOException while
                        // offline.
                        thread.manager.errorListener.onError(thread.manager.dataManager, 3004, thread.manager.text);
                    } else {
                        // The shared executor has one thread, so this task's run() executes there
                        // after earlier queued tasks, not as its own Thread.
                        RequestManager.executor.execute(task);
                        thread.manager.requestTasks.add(task);
                        thread.manager.pendingIndexes.add(index);
                    }
                }
            }
            break;

            // request failed
            case 3:
            {
                // msg.obj is the Integer index posted by RequestTask, so this removes that element
                // from the set.
                thread.manager.pendingIndexes.remove(msg.obj);
                thread.manager.errorListener.onError(thread.manager.dataManager, msg.arg1, thread.manager.text);
            }
            break;

        }
    }
}
