/*
 * Empty holder for the logout request, which carries no parameters.
 */
package webservices;

public class LogoutUserSEI_logoutUser_RequestStruct {}
