/*
 * Empty type standing for the setLocale reply, which carries no values.
 */
package webservices;

public class SetLocaleSEI_setLocale_ResponseStruct {}
