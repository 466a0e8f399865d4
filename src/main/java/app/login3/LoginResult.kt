/*
 * Closed set of results delivered to login listeners: failure, phone, or token.
 */
package app.login3

sealed class LoginResult
