/*
 * Login failure carrying the error code and message parsed from the kit.
 */
package app.login3

class FailedLoginResult(val code : Int, val message : String) : LoginResult() {
}
