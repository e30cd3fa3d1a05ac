/*
 * Keeps cached payment data as rows keyed by type, user id and card number, with each payload
 * stored as a JSON string. Callers reach one shared instance through getInstance. Reads, writes
 * and deletes all look the row up through queryByTypeAndCard or queryByType and then call the Room
 * DAO from AppDataBase. The public entry points are synchronized, so a lookup followed by an
 * insert, update or delete runs as one step on the instance lock. JSON that fails to parse on read
 * causes the matching rows to be deleted.
 */
package com.zalnonex.app.pandah4a.base.local.db.pay;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import app.paycache.PayCacheDao;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PayCacheDaoManager {

    /**
     * The holder class creates the instance the first time it is used, so every caller gets the
     * same object.
     */
    public static synchronized PayCacheDaoManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Updates the row if one exists and inserts one if not, returning whatever insert or update
     * returns. If cardNumber is empty the lookup returns null, so the call always takes the insert
     * path.
     */
    public synchronized boolean saveNewPayValue(int type, long userId, String cardNumber, String payJson) {

        PayCacheModel payCacheModel = queryByTypeAndCard(type, userId, cardNumber);
        if (null == payCacheModel) {
            payCacheModel = new PayCacheModel();
            changeDefaultValue(payCacheModel, userId, type, cardNumber, payJson);
            return insert(payCacheModel);
        } else {
            // The found row is overwritten field by field, so an update also moves its time to
            // now.
            changeDefaultValue(payCacheModel, userId, type, cardNumber, payJson);
            return update(payCacheModel);
        }
    }

    /**
     * Returns the raw JSON strings in the order the DAO gives them. When there is no DAO or no
     * row, it returns an immutable empty list.
     */
    public synchronized List<String> getPayValue(int type, long userId) {
        List<PayCacheModel> cacheModelList = queryByType(type, userId);
        if (ToolList.isNotEmpty2(cacheModelList)) {
            return cacheModelList.stream().map(PayCacheModel::getPayJson).collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns "" when no row matches, so hasData can test the text instead of checking for null.
     */
    public synchronized String getPayValue(int type, long userId, String cardNumber) {
        PayCacheModel payCacheModel = queryByTypeAndCard(type, userId, cardNumber);
        return (null == payCacheModel) ? "" : payCacheModel.getPayJson();
    }

    /**
     * All strings are parsed in one stream, so a single bad entry aborts the whole list. The catch
     * then deletes the rows of that type for this user id only, and the method returns an empty
     * list.
     */
    public synchronized <T> List<T> getPayValue4Entity(int type, long userId, Class<T> clazz) {
        List<String> jsonStrList = getPayValue(type, userId);
        if (ToolList.isNotEmpty2(jsonStrList)) {
            try {
                return jsonStrList.stream().map(jsonStr -> JSON.parseObject(jsonStr, clazz)).collect(Collectors.toList());
            } catch (Exception e) {
                deleteCardByCardModel(queryByType(type, userId));
            }
        }
        return Collections.emptyList();
    }

    /**
     * True only when a row exists and its JSON is non-empty, so it is always false for an empty
     * cardNumber.
     */
    public synchronized boolean hasData(int type, long userId, String cardNumber) {
        String payJson = getPayValue(type, userId, cardNumber);
        return ToolText.isNotEmpty(payJson);
    }

    /**
     * Returns null when there is no row, when the JSON is empty or when parsing fails. A failed
     * parse deletes just that one row, so the next call returns null without parsing again.
     */
    public synchronized <T> T getPayValue4Entity(int type, long userId, String cardNumber, Class<T> clazz) {
        PayCacheModel payCacheModel = queryByTypeAndCard(type, userId, cardNumber);
        if (null != payCacheModel && ToolText.isNotEmpty(payCacheModel.getPayJson())) {
            try {
                return JSON.parseObject(payCacheModel.getPayJson(), clazz);
            } catch (Exception e) {
                deleteByTypeAndNumber(type, userId, cardNumber);
            }
        }
        return null;
    }

    /**
     * Calls delete4Key only when queryByType(type) finds rows, so it returns false both when
     * nothing matched and when there is no DAO.
     */
    public synchronized boolean deleteByType(int type) {

        List<PayCacheModel> cacheModelList = queryByType(type);
        if (ToolList.isNotEmpty2(cacheModelList)) {
            PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
            if (null != room) {
                room.delete4Key(type);
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes only after the same three-key lookup finds a row. An empty cardNumber therefore
     * always gives false.
     */
    public synchronized boolean deleteByTypeAndNumber(int type, long userId, String cardNumber) {

        PayCacheModel payCacheModel = queryByTypeAndCard(type, userId, cardNumber);
        if (null != payCacheModel) {
            PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
            if (null != room) {
                room.deleteItemPay4Key(type, userId, cardNumber);
                return true;
            }
        }
        return false;
    }

    /**
     * Room exceptions are logged and turned into false, so saveNewPayValue always gets a boolean
     * back.
     */
    private boolean insert(PayCacheModel payCacheModel) {

        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        if (null == room) {
            return false;
        }

        try {
            room.insert(payCacheModel);
            return true;
        } catch (Exception e) {
            ToolException.printStackTrace(PayCacheDaoManager.class,
                    "insert(payCacheModel)", e);
            return false;
        }
    }

    /**
     * Unlike the wrappers above, this is public and not synchronized, so a direct call does not
     * hold the instance lock.
     */
    public boolean update(PayCacheModel payCacheModel) {
        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        if (null == room) {
            return false;
        }

        try {
            room.update(payCacheModel);
            return true;
        } catch (Exception e) {
            ToolException.printStackTrace(PayCacheDaoManager.class,
                    "update(payCacheModel)", e);
            return false;
        }
    }

    /**
     * Does not filter by user id, which is why deleteByType sees rows for every user of that type.
     */
    public List<PayCacheModel> queryByType(int type) {

        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        if (null != room) {
            return room.getPayCaches4Key(type);
        }
        return Collections.emptyList();
    }

    public List<PayCacheModel> queryByType(int type, long userId) {

        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        if (null != room) {
            return room.getPayCaches4Key(type, userId);
        }
        return Collections.emptyList();
    }

    /**
     * Uses the user id currently held in UserConfig rather than taking one as a parameter.
     */
    public List<PayCacheModel> queryByUserId() {
        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        return room.queryAllCard4UserId(UserConfig.getInstance().getUserId());
    }

    /**
     * Each model is deleted through its own DAO call, one at a time, in list order.
     */
    public void deleteCardByCardModel(List<PayCacheModel> payCacheModelList) {
        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        for (PayCacheModel model : payCacheModelList) {
            room.deleteCardData(model);
        }
    }

    private static class SingletonHolder {
        private static PayCacheDaoManager instance = new PayCacheDaoManager();
    }


    /**
     * This shared lookup skips the database and returns null for a null or empty cardNumber.
     */
    private PayCacheModel queryByTypeAndCard(int type, long userId, String cardNumber) {
        PayCacheDao room = AppDataBase.getInstance(BaseApplication.getInstance()).payCacheDao();
        if (null != room && ToolText.isNotEmpty(cardNumber)) {
            return room.getPayCache4Key(type, userId, cardNumber);
        }
        return null;
    }

    /**
     * Sets every key and payload field, stamps the current time and writes a fixed version name
     * string.
     */
    private void changeDefaultValue(PayCacheModel payCacheModel, long userId, int type, String cardNumber, String payJson) {
        payCacheModel.setUserId(userId);
        payCacheModel.setType(type);
        payCacheModel.setCardNumber(cardNumber);
        payCacheModel.setPayJson(payJson);
        payCacheModel.setTime(System.currentTimeMillis());
        payCacheModel.setVersionName("8.75.5");
    }
}
