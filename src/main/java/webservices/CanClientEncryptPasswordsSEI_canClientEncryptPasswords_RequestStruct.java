/*
 * Empty request struct, since the operation takes no parameters.
 */
package webservices;

public class CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct
{
}
