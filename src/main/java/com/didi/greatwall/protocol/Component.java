package com.didi.greatwall.protocol;

import android.content.Context;
import android.os.Bundle;

/** One verification step of a component group; it reports its result to the listener once. */
public interface Component {

    void onCreate(Context context, Bundle params, ComponentListener listener);

    void destroy();
}
