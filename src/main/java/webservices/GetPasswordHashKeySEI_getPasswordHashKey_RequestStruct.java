/*
 * Request wrapper for getPasswordHashKey that has no fields.
 */
package webservices;

public class GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct {}
