/*
 * Runnable that holds a script and passes it to the bridge's evaluateScript when it is run.
 */
package com.didi.onehybrid.jsbridge;

class EvaluateTask implements Runnable {

    final JsBridge bridge;
    final String script;
    EvaluateTask(JsBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public void run() {
        bridge.evaluateScript(script);
    }
}
