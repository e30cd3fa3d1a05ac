package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

/**
 * The service center page (/api/user/service/center): the service phone and one page of help
 * questions with their answers.
 */
public class ServiceCenter extends BaseModel {

    private String serviceCall;
    private List<Item> servicecenter;

    public String getServiceCall() {
        return serviceCall;
    }

    public List<Item> getServicecenter() {
        return servicecenter;
    }

    /**
     * One help question; it travels to the details page as a Serializable.
     */
    public static class Item extends BaseModel {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
