/*
 * Holds a response as plain mutable fields: a numeric code and message, a risk level with a
 * description and three label strings, a request id, two nested detail objects and two label
 * lists. Every field starts as null and each accessor only reads or writes its field, so a reader
 * must handle absent values itself.
 */
package com.weldemex.commonlib.business.shumei.bean;

import java.util.List;

public class ShuMeiResponseBean {

    /**
     * Boxed Integer rather than int, so a missing code reads as null instead of 0; comparing two
     * Integer values with == compares references, so use equals, or unbox after a null check.
     */
    private Integer code;
    private String message;
    private String riskLevel;
    private String riskDescription;
    private String riskLabel1;
    private String riskLabel2;
    private String riskLabel3;
    private RiskDetailDTO riskDetail;
    /**
     * The wildcard element type means entries can be read only as Object; nothing here fixes what
     * each label entry looks like.
     */
    private List<?> allLabels;
    private String requestId;
    private AuxInfoDTO auxInfo;
    private List<?> businessLabels;

    public List<?> getAllLabels() {
        return allLabels;
    }

    public AuxInfoDTO getAuxInfo() {
        return auxInfo;
    }

    public List<?> getBusinessLabels() {
        return businessLabels;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRiskDescription() {
        return riskDescription;
    }

    public RiskDetailDTO getRiskDetail() {
        return riskDetail;
    }

    public String getRiskLabel1() {
        return riskLabel1;
    }

    public String getRiskLabel2() {
        return riskLabel2;
    }

    public String getRiskLabel3() {
        return riskLabel3;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setAllLabels(List<?> allLabels) {
        this.allLabels = allLabels;
    }

    public void setAuxInfo(AuxInfoDTO auxInfo) {
        this.auxInfo = auxInfo;
    }

    public void setBusinessLabels(List<?> businessLabels) {
        this.businessLabels = businessLabels;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
    }

    public void setRiskDetail(RiskDetailDTO riskDetail) {
        this.riskDetail = riskDetail;
    }

    public void setRiskLabel1(String riskLabel1) {
        this.riskLabel1 = riskLabel1;
    }

    public void setRiskLabel2(String riskLabel2) {
        this.riskLabel2 = riskLabel2;
    }

    public void setRiskLabel3(String riskLabel3) {
        this.riskLabel3 = riskLabel3;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    /**
     * Declares no fields, so an instance carries no detail values; riskDetail records only whether
     * one is present.
     */
    public static class RiskDetailDTO {
    }

    /**
     * Like RiskDetailDTO, it declares no fields, so auxInfo records only presence or absence.
     */
    public static class AuxInfoDTO {
    }
}
