package webservices;

/**
 * Holds the single ProfileAsXML string argument of a createUser call; it stays null when the
 * element is absent.
 */
public class CreateUserSEI_createUser_RequestStruct {

    protected String profileAsXML;

    public CreateUserSEI_createUser_RequestStruct() {
    }

    public CreateUserSEI_createUser_RequestStruct(
        String profileAsXML)
    {
        this.profileAsXML = profileAsXML;
    }

    /**
     * Get the 'ProfileAsXML' element value.
     * 
     * @return value
     */
    public String getProfileAsXML() {
        return profileAsXML;
    }

    /**
     * Set the 'ProfileAsXML' element value.
     * 
     * @param profileAsXML
     */
    public void setProfileAsXML(String profileAsXML) {
        this.profileAsXML = profileAsXML;
    }
}
