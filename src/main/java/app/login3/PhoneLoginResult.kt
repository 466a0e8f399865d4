/*
 * Pre-login result: the carrier type and the mobile value from the kit.
 */
package app.login3

class PhoneLoginResult(val type : OperatorType, val mobile : String) : LoginResult() {
}
