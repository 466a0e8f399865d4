/*
 * Collects one failure message per carrier (CM, CU, CT) and reports once, at the moment all three
 * are present. The fields are public and can be set directly or through the setters.
 * checkAllErrorsRecorded latches through allErrorsRecorded, and reset clears the messages and the
 * latch so a new round can be reported.
 */
package cc.linkedme.linkaccount.config;

/**
 *  内容：<p>
 *      记录各运营商请求失败的错误信息
 */
public class OperatorFailInfo {
    public String cmErrorInfo = null;
    public String cuErrorInfo = null;
    public String ctErrorInfo = null;
    /**
     * Latch that checkAllErrorsRecorded sets when it first returns true.
     */
    public boolean allErrorsRecorded = false;
    public OperatorFailInfo() {
    }

    public void setCmErrorInfo(String cmErrorInfo) {
        this.cmErrorInfo = cmErrorInfo;
    }

    public String getCmErrorInfo() {

        return cmErrorInfo;
    }
    public String getCtErrorInfo() {
        return ctErrorInfo;
    }

    public void setCtErrorInfo(String ctErrorInfo) {
        this.ctErrorInfo = ctErrorInfo;
    }

    public String getCuErrorInfo() {
        return cuErrorInfo;
    }

    public void setCuErrorInfo(String cuErrorInfo) {
        this.cuErrorInfo = cuErrorInfo;
    }
    public void reset() {
        this.cmErrorInfo = null;
        this.cuErrorInfo = null;
        this.ctErrorInfo = null;
        this.allErrorsRecorded = false;
    }

    @Override
    public String toString() {
        // The latch flag is not included in this text.
        return "OperatorFailInfo{" +
                "cmErrorInfo='" + cmErrorInfo + '\'' +
                ", cuErrorInfo='" + cuErrorInfo + '\'' +
                ", ctErrorInfo='" + ctErrorInfo + '\'' +
                '}';
    }


    /**
     *
     * @return 三个运营商的错误信息首次都已记录时为true，否则（包括此前已返回过true）为false
     */
    public boolean checkAllErrorsRecorded() {
        // Once true has been returned, every later call returns false until reset. For example,
        // with all three messages set the first call gives true and the second gives false; with
        // only CM and CU set it gives false and keeps checking.
        if (allErrorsRecorded) {
            return false;
        }
        allErrorsRecorded =  cmErrorInfo != null && ctErrorInfo != null && cuErrorInfo != null;
        return allErrorsRecorded;
    }

}
