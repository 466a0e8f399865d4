package bridge;

/**
 * The answer of the graphic verification step (the slider page in VerificationCodeDialog): the
 * captcha's id and the data the server checks it by, handed on with the SMS code request.
 */
public interface CircleType {
    void onResult(String captchaId, String captchaData);
}
