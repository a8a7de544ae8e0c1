/*
 * A plain bean that carries the three string arguments of a setPassword call, the profile id, the
 * old password and the new password. Each has a getter and a setter with no checks, so null and
 * any string value are kept exactly as given.
 */
package webservices;

/** Holder class for method setPassword of service SetPasswordSEI. */
public class SetPasswordSEI_setPassword_RequestStruct {
    /**
     * These fields are protected and default to null. The SOAP builder fills them through the
     * setters, using member indexes 0, 1 and 2 in this order.
     */
    protected String profileId;
    protected String oldPassword;
    protected String newPassword;

    public SetPasswordSEI_setPassword_RequestStruct() {
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
