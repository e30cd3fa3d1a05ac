package core.base;

import androidx.annotation.NonNull;

import state.RequestState;

import view.BaseView;

import contract.RequestHandler;

public abstract class AbstractRequestHandler implements RequestHandler {

    protected @NonNull
    BaseView<?> request;

    /**
     * The constructor never sets state, so it stays null until a subclass assigns it.
     */
    protected RequestState state;

    public AbstractRequestHandler(@NonNull BaseView<?> request) {
        this.request = request;
    }

}
