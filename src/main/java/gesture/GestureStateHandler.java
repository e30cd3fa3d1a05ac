package gesture;

/**
 * 手势状态处理Handler
 *
 */
public interface GestureStateHandler {

    /**
     * 状态改变
     *
     * @param oldState 老的状态
     * @param newState 新的状态
     */
    void setGestureHandlerState(int oldState, int newState);

}
