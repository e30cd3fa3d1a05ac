/*
 * Turns rows from the common table back into card objects. getList parses each row's JSON with
 * Gson into a MyResponseCard, which is a ResponseCard subclass, and then copies the row's id,
 * user, type, json and cvc onto it. getObj goes the other way and parses the kept JSON again into
 * a plain ResponseCard.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.worldpay.ResponseCard;

import java.util.ArrayList;
import java.util.List;

public class ModelUtls {
    /**
     * Holds the database row's fields next to the card fields it inherits from ResponseCard.
     */
    public static class MyResponseCard extends ResponseCard {

        private int myId;
        private long myUserId;
        private String myJson;
        private int myType;
        private String myCvc;


        public int getMyId() {
            return myId;
        }

        public long getMyUserId() {
            return myUserId;
        }

        public String getMyJson() {
            return myJson;
        }

        public int getMyType() {
            return myType;
        }

        public String getMyCvc() {
            return myCvc;
        }

        public void setMyCvc(String myCvc) {
            this.myCvc = myCvc;
        }

        public void setMyId(int myId) {
            this.myId = myId;
        }

        public void setMyJson(String myJson) {
            this.myJson = myJson;
        }

        public void setMyType(int myType) {
            this.myType = myType;
        }

        public void setMyUserId(long myUserId) {
            this.myUserId = myUserId;
        }

        /**
         * A null Common leaves all the row fields at their defaults.
         */
        public MyResponseCard(CommonUtils.Common common) {
            update(common);
        }

        /**
         * Private, yet getList can call it because getList belongs to the enclosing class.
         */
        private void update(CommonUtils.Common common) {
            if (common != null) {
                setMyId(common.getId());
                setMyUserId(common.getUserId());
                setMyJson(common.getJson());
                setMyType(common.getType());
                setMyCvc(common.getCvc());
            }

        }

        /**
         * Returns null instead of throwing when parsing fails; the stack trace prints only in the
         * debug environment.
         */
        public ResponseCard getObj() {
            try {
                return JsonUtils.fromJson(myJson, ResponseCard.class);

            } catch (Exception e) {
                if (AppContext.isDebudEnv()) {
                    e.printStackTrace();
                }
            }
            return null;
        }

    }

    /**
     * A null list gives an empty result. A row whose json is not valid JSON throws out of the
     * loop, because nothing here catches it.
     */
    public static List<MyResponseCard> getList(List<CommonUtils.Common> dbList) {
        List<MyResponseCard> list = new ArrayList<>();
        // One Gson instance is built per call and reused for every row.
        GsonBuilder gsonb = new GsonBuilder();
        Gson gson = gsonb.create();
        if(dbList!=null) {
            int size=dbList.size();
            for (int i = 0; i < size; i++) {
                CommonUtils.Common model=dbList.get(i);
                String json=model.getJson();
                JsonParser parser = new JsonParser();
                JsonElement el = parser.parse(json);
                MyResponseCard cardObj = gson.fromJson(el, MyResponseCard.class);
                // Runs after parsing, so the row's values replace any same-named values that came
                // from the JSON.
                cardObj.update(model);
                list.add(cardObj);
            }

        }
        return list;
    }
}
