/*
 * Base for handlers that keep the non-null view given to the constructor, plus a request state
 * that stays null until a subclass sets it.
 */
package core.base;

import androidx.annotation.NonNull;

import state.RequestState;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import bridge.ServiceLoader;

public abstract class AbstractRequestHandler implements ServiceLoader {

    protected @NonNull
    IBaseView<?> request;

    protected RequestState state;

    public AbstractRequestHandler(@NonNull IBaseView<?> request) {
        this.request = request;
    }

}
