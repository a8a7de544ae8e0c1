/*
 * Empty holder for the logout result, which carries no return value.
 */
package webservices;

public class LogoutUserSEI_logoutUser_ResponseStruct {}
