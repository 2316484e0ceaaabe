import com.bellelor.secure.client.model.UserInfo;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.oauth.OAuthService;

/**
 * A caller of the library: the authorization URL, then the code given as the argument exchanged
 * for a token, then the user's info.
 */
public class OAuthExample {
    /**
     * Nothing here catches exceptions, so an OAuthException or OAuthApiException ends the program.
     */
    public static void main(String[] args) throws Exception {
        OAuthService service = new OAuthService();
        System.out.println("Authorization URL: " + service.getAuthorizationUrl());

        // Without an argument the code is the empty string, and it is still passed on.
        Token token = service.getAccessToken(args.length > 0 ? args[0] : "");
        System.out.println("Access token: " + token.getToken());
        System.out.println("Refresh token: " + token.getRefreshToken());

        System.out.println(new UserInfo(token).requestUserInfo());
    }
}
