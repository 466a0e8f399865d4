/*
 * Login result: access token, carrier type and gwAuth from the kit.
 */
package app.login3

class TokenLoginResult(val accessToken : String, val type : OperatorType,val gwAuth : String) : LoginResult() {
}
