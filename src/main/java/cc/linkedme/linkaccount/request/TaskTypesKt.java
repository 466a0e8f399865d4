/*
 * Static type checks on BaseRequest that tell which task class a request belongs to. Each one is a
 * plain instanceof, so subclass instances also match and a null argument gives false.
 */
package cc.linkedme.linkaccount.request;

import cc.linkedme.linkaccount.task.util.BaseRequest;

public final class TaskTypesKt {
    /**
     * Each predicate reads only its argument and no other state.
     */
    public static boolean isConfigRequest(BaseRequest $this$isConfigRequest) {
        return $this$isConfigRequest instanceof ConfigRequest;
    }

    public static boolean isDomainIpRequest(BaseRequest $this$isDomainIpRequest) {
        return $this$isDomainIpRequest instanceof DomainIpRequest;
    }

    public static boolean isGalRequest(BaseRequest $this$isGalRequest) {
        return $this$isGalRequest instanceof GalRequest;
    }

    public static boolean isDataTask(BaseRequest $this$isDataTask) {
        return $this$isDataTask instanceof DataTask;
    }

    public static boolean isBizLogReportTask(BaseRequest $this$isBizLogReportTask) {
        return $this$isBizLogReportTask instanceof BizLogReportTask;
    }

    public static boolean isOperatorErrorLogTask(BaseRequest $this$isOperatorErrorLogTask) {
        return $this$isOperatorErrorLogTask instanceof OperatorErrorLogTask;
    }

    public static boolean isVerifyTask(BaseRequest $this$isVerifyTask) {
        return $this$isVerifyTask instanceof VerifyTask;
    }

    /** The start-up request (the app's config). */
    public static boolean isSdkInitTask(BaseRequest $this$isSdkInitTask) {
        // Runs the same instanceof ConfigRequest test as isConfigRequest, so the two always return
        // the same answer.
        return $this$isSdkInitTask instanceof ConfigRequest;
    }
}
