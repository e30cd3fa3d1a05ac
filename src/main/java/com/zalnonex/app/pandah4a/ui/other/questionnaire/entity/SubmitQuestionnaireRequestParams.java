/*
 * Request body for submitting a questionnaire answer, with only getters and setters. Every field
 * is a boxed type, so each stays null until its setter is called.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire.entity;

public class SubmitQuestionnaireRequestParams {

    /**
     * 问卷id
     */
    private Long questionnaireId;

    /**
     * 内容
     */
    private String content;

    /**
     * 内容类型
     */
    private Integer contentType;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 关联业务id
     */
    private String relationId;

    public String getContent() {
        return content;
    }

    public Integer getContentType() {
        return contentType;
    }

    public Long getQuestionnaireId() {
        return questionnaireId;
    }

    public String getRelationId() {
        return relationId;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    /**
     * Takes a boxed Long, so a primitive long id such as QuestionnaireDataBean's is autoboxed when
     * passed here.
     */
    public void setQuestionnaireId(Long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
