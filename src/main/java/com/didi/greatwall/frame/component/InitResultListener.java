package com.didi.greatwall.frame.component;

/** Told the outcome of a component's init: created with its data, or failed. */
interface InitResultListener extends ComponentExecutor.InitCallback {
}
