/*
 * Request bean with no data, since the operation takes no parameters.
 */
package webservices;

public class GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct {
    public GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct() { super();}
}
