/*
 * Queues home pop-ups so they show one after another. Each BasePopWindowObserver that is added
 * sets the shared entry for its pop type to status 1 and appends it to the show list, and the
 * first one added becomes current. sendNotify broadcasts the current type to all observers. When
 * processEndStatus reports a type finished, the next entry becomes current and is notified. After
 * the last entry, the end listener gets the final model and all queue state, observers included,
 * is cleared. sendNotify acts only on status 1, processShowStatus sets 4 and processEndStatus sets
 * 3.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer.BasePopWindowObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * < - - - - - 弹窗队列数据逻辑【被观察者】 - - - - - >
 * showStatusModelList ：记录弹窗数据 (加入观察者时才记录进去)
 * sendNotify : 调用此方法弹窗( 当前弹窗是待显示状态时，取 curStatusModel 的类型通知给弹窗)
 * processXxx : 根据弹窗状态更新，结束后取下一个弹窗
 */
public class HomePopWindowObservable extends Observable {

    /**
     * A fixed set of six entries, one per known pop type. These objects are reused across rounds,
     * and only their status changes.
     */
    private final List<HomePopWindowStatusModel> statusModelList = createStatusModelList();
    private HomePopWindowStatusModel curStatusModel;
    /**
     * Holds entries in the order their observers were added, which is the order the pop-ups are
     * shown.
     */
    private final List<HomePopWindowStatusModel> showStatusModelList = new ArrayList<>(2);
    private IHomePopEndListener popEndListener;

    @Override
    public synchronized void addObserver(Observer o) {
        // Runs before the add, so a repeated pop type wipes the old round first.
        checkShowList(o);
        super.addObserver(o);
        if (o instanceof BasePopWindowObserver) {
            // The observer's pop type must be one of the types in statusModelList; otherwise the
            // index is -1 and get throws.
            HomePopWindowStatusModel statusModel = statusModelList.get(
                    getIndex4List(statusModelList, ((BasePopWindowObserver) o).getPopType()));
            statusModel.setStatus(1);
            if (curStatusModel == null) {
                // Only the first observer of a round becomes current; later ones wait in the show
                // list.
                curStatusModel = statusModel;
            }
            showStatusModelList.add(statusModel);
        }
    }

    public void sendNotify() {
        // Does nothing when the queue is empty or the current entry has left status 1, so repeated
        // calls after processShowStatus do not notify again.
        if (curStatusModel != null && curStatusModel.getStatus() == 1) {
            setChanged();
            // setChanged must come first, or Observable skips the notification. Every registered
            // observer receives the same type argument.
            notifyObservers(curStatusModel.getType());
        }
    }

    public void processShowStatus(int popType) {
        int indexTemp = getIndex4List(showStatusModelList, popType);
        if (indexTemp >= 0) {
            showStatusModelList.get(indexTemp).setStatus(4);
        }
    }

    public void processEndStatus(int popType) {
        int indexTemp = getIndex4List(showStatusModelList, popType);
        if (indexTemp >= 0) {
            showStatusModelList.get(indexTemp).setStatus(3);
        }

        // Advances only if the finished type is in the list, is not the last entry, and sits at a
        // position below the observer count. Example: observers of types 3 then 5 give the list
        // [3, 5]. Ending 3 (index 0) makes 5 current and notifies it, while ending 5 (index 1)
        // falls to the else branch. An unknown type (index -1) also ends the round.
        if (indexTemp >= 0 && indexTemp < showStatusModelList.size() - 1 && indexTemp < this.countObservers()) {
            curStatusModel = showStatusModelList.get(indexTemp + 1);
            sendNotify();
        } else {
            if (popEndListener != null) {
                // Receives the last current model, before clearData sets it to null.
                popEndListener.onPopEnd(curStatusModel);
            }
            clearData();
        }
    }

    public HomePopWindowStatusModel getCurStatusModel() {
        return curStatusModel;
    }

    public void registerPopEndListener(IHomePopEndListener popEndListener) {
        this.popEndListener = popEndListener;
    }

    private void clearData() {
        this.curStatusModel = null;
        // Because the observers are removed, a new round needs its observers added again.
        this.deleteObservers();
        this.showStatusModelList.clear();
    }

    /***
     * 如果有同类型的数据加进来，说明已经结束了，之前的数据脏数据，那么直接清空
     * @param o
     */
    private void checkShowList(Observer o) {
        // Matching is by pop type only, so a second observer of the same type clears every pending
        // entry, not just the duplicate.
        if (o instanceof BasePopWindowObserver) {
            boolean isError = showStatusModelList.stream().anyMatch(
                    statusModel -> statusModel.getType() == ((BasePopWindowObserver) o).getPopType());

            if (isError) {
                clearData();
            }
        }
    }

    /**
     * A linear search that returns the first matching position, or -1 when no entry has that type.
     */
    private int getIndex4List(List<HomePopWindowStatusModel> statusList, int popType) {
        int index = -1;
        for (int i = 0; i < statusList.size(); i++) {
            HomePopWindowStatusModel statusModel = statusList.get(i);
            if(statusModel.getType() == popType) {
                index =  i;
                break;
            }
        }
        return index;
    }

    private List<HomePopWindowStatusModel> createStatusModelList() {
        List<HomePopWindowStatusModel> statusModelTempList = new ArrayList<>(3);
        statusModelTempList.add(new HomePopWindowStatusModel(1, 1));
        statusModelTempList.add(new HomePopWindowStatusModel(2, 1));
        statusModelTempList.add(new HomePopWindowStatusModel(3, 1));
        statusModelTempList.add(new HomePopWindowStatusModel(4, 1));
        statusModelTempList.add(new HomePopWindowStatusModel(5, 1));
        statusModelTempList.add(new HomePopWindowStatusModel(6, 1));
        return statusModelTempList;
    }
}
