package com.didi.unifylogin.base.thirdparty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.carrier.onekey.OneKeyLogin;
import com.carrier.onekey.TokenListener;
import com.carrier.onekey.TokenResult;
import com.didi.passport.Passport;
import com.didi.sdk.util.SystemUtil;
import com.didi.unifylogin.base.device.DeviceIdHelper;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.LoginService;
import com.didi.unifylogin.base.token.TokenStore;
import com.didi.unifylogin.base.view.ability.PresenterView;
import com.didi.unifylogin.utils.LoginLogger;
import com.didi.unifylogin.utils.LoginState;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a one-key login for its view: asks the carrier's SDK for a token, exchanges it at the login
 * server and signs the driver in with the ticket the server hands back.
 */
public class BasePresenter<V extends PresenterView> {

    protected final V view;
    protected final Context context;
    protected final String tag;
    /** The params of the login under way; null before the first one starts. */
    protected Params params;
    protected LoginState state;

    public BasePresenter(V view, Context context) {
        this.view = view;
        this.context = context;
        this.tag = getClass().getSimpleName() + " ";
        SystemUtil.init(context);
    }

    public void startLogin(LoginScene scene) {
        params = new Params(scene);
        LoginLogger.log(tag + "startLogin scene: " + scene);
        OneKeyLogin.getToken(context, new TokenCallback(this));
    }

    void loginByToken(String token) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("scene", params.getScene() == null ? 0 : params.getScene().getCode());
        body.put("imei", DeviceIdHelper.getImei());
        new RpcServiceBuilder(context).create(LoginService.class, null).loginByToken(body, new ActionCallback(this));
    }

    public void onLoginSuccess() {
        Passport.signIn(TokenStore.getCell(), TokenStore.getTicket());
        LoginLogger.log(tag + "login success");
        view.onLoginSuccess();
    }

    public void setState(LoginState state) {
        this.state = state;
        view.changeState(state);
    }

    public static class Params {
        private final LoginScene scene;

        public Params(LoginScene scene) {
            this.scene = scene;
        }

        public LoginScene getScene() {
            return scene;
        }
    }

    /** The carrier SDK's answer: a token is exchanged for a login, a failure is shown on the main thread. */
    public static class TokenCallback implements TokenListener {
        final BasePresenter presenter;
        TokenResult result;

        TokenCallback(BasePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(TokenResult tokenResult) {
            result = tokenResult;
            if (tokenResult.isFailed()) {
                new Handler(Looper.getMainLooper()).post(new GetTokenFailedTask(this));
            } else {
                presenter.loginByToken(tokenResult.getToken());
            }
        }
    }
}
