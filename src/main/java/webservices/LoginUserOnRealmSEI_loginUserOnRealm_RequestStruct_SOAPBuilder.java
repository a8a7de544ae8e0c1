/*
 * Fills members of an existing request struct by index. The struct is handed over with
 * setInstance, and setMember then assigns each String member as its value becomes available;
 * construct and initialize do nothing.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct _instance;
    private String login;
    private String password;
    private boolean isPasswordEncrypted;
    private String pushRealm;
    private String pushSite;

    /**
     * These setters store values on the builder itself, while setMember writes the instance
     * directly.
     */
    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIsPasswordEncrypted(boolean isPasswordEncrypted) {
        this.isPasswordEncrypted = isPasswordEncrypted;
    }

    public void setPushRealm(String pushRealm) {
        this.pushRealm = pushRealm;
    }

    public void setPushSite(String pushSite) {
        this.pushSite = pushSite;
    }

    // Only the String members can be deserialized out of order.
    public int memberGateType(int memberIndex) {
        // Index 2, the boolean flag, and any unknown index throw IllegalArgumentException; each
        // String member returns the same gate type.
        switch (memberIndex) {
            case LOGIN_INDEX :
                return 6;
            case PASSWORD_INDEX :
                return 6;
            case PUSHREALM_INDEX :
                return 6;
            case PUSHSITE_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * setInstance must have been called first, because every case writes through _instance. Each
     * value is cast to String, so a value of another type throws ClassCastException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case LOGIN_INDEX :
                    _instance.setLogin((String)memberValue);
                    break;
                case PASSWORD_INDEX :
                    _instance.setPassword((String)memberValue);
                    break;
                case PUSHREALM_INDEX :
                    _instance.setPushRealm((String)memberValue);
                    break;
                case PUSHSITE_INDEX :
                    _instance.setPushSite((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance =
            (LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }

    /**
     * Positions of the members in the request struct, in constructor parameter order.
     */
    final private static int LOGIN_INDEX = 0;
    final private static int PASSWORD_INDEX = 1;
    final private static int ISPASSWORDENCRYPTED_INDEX = 2;
    final private static int PUSHREALM_INDEX = 3;
    final private static int PUSHSITE_INDEX = 4;
}
