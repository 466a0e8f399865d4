package model;

import java.io.Serializable;

/**
 * The listener a linking page or its sheets are about, handed on as their "data" argument: the
 * listener (teacherId; id is the same listener for the package requests), the order a phone-line
 * request is for (orderId), the page's mode (pair exercise, verification order, pay directly) and
 * the phone-line state (status: 0 line requested, 1 dial offered, 2 redial offered).
 */
public class CallRecord implements Serializable {

    private int id;
    private int teacherId;
    private int status;
    private String orderId;
    private boolean pairExercise;
    private boolean payDirectly;
    private boolean verificationOrder;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTeacherId() { return teacherId; }
    public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public boolean isPairExercise() { return pairExercise; }
    public void setPairExercise(boolean pairExercise) { this.pairExercise = pairExercise; }
    public boolean isPayDirectly() { return payDirectly; }
    public void setPayDirectly(boolean payDirectly) { this.payDirectly = payDirectly; }
    public boolean isVerificationOrder() { return verificationOrder; }
    public void setVerificationOrder(boolean verificationOrder) { this.verificationOrder = verificationOrder; }
}
