/*
 * Holds a user's profile fields, parsed from a user-info endpoint's JSON, and fetches them with a
 * stored access token. The token must be set through the constructor or setter before either
 * request method is called. Each request method builds an OAuthClient for the configured user-info
 * URL, signs it with the token and executes it. It then parses the body into a fresh UserInfo so
 * it can check the inherited error fields. One method returns that parsed object; the other
 * returns the raw JSON body.
 */
package com.bellelor.secure.client.model;

import com.bellelor.secure.client.BaseEntity;
import com.bellelor.secure.client.OAuthClient;
import com.bellelor.secure.exceptions.OAuthApiException;
import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.utils.Json2ObjectUtil;
import com.bellelor.secure.utils.OAuthConfigUtil;
import com.bellelor.secure.utils.Preconditions;

public class UserInfo extends BaseEntity {
    private String yumPSID;
    private String yumJDECode;
    private String yumADAccount;
    private String yumHyperionCode;
    private String yumVendorId;
    //access token
    private Token accessToken;
    
    /**
     * Leaves the token null, so a request method called on this instance fails its precondition
     * until setAccessToken is used; the request methods use this form for the object they parse
     * into.
     */
    public UserInfo() {
    	
    }
    
    public UserInfo(Token accessToken) {
    	this.accessToken = accessToken;
    }
    
    public Token getAccessToken() {
      return accessToken;
    }

    public void setAccessToken(Token accessToken) {
      this.accessToken = accessToken;
    }

    public String getYumPSID() {
        return yumPSID;
    }
    
    public void setYumPSID(String yumPSID) {
        this.yumPSID = yumPSID;
    }

    public String getYumJDECode() {
        return yumJDECode;
    }
    
    public void setYumJDECode(String yumJDECode) {
        this.yumJDECode = yumJDECode;
    }
    
    public String getYumADAccount() {
        return yumADAccount;
    }
    
    public void setYumADAccount(String yumADAccount) {
        this.yumADAccount = yumADAccount;
    }
    
    public String getYumHyperionCode() {
        return yumHyperionCode;
    }
    
    public void setYumHyperionCode(String yumHyperionCode) {
        this.yumHyperionCode = yumHyperionCode;
    }
    
    public String getYumVendorId() {
        return yumVendorId;
    }
    
    public void setYumVendorId(String yumVendorId) {
        this.yumVendorId = yumVendorId;
    }
    
    //根据access token请求用户信息
    public UserInfo requestUserInfo() throws OAuthApiException {
    	// Fails fast with the given message when no token is set, before any client is built or
    	// any request is sent.
    	Preconditions.checkNotNull(this.accessToken, "accessToken is null");
    	OAuthClient oAuthClient = new OAuthClient(OAuthConfigUtil.getUserInfoUrl());
    	oAuthClient.signAccessToken(this.accessToken);
        Response response = oAuthClient.execute();
        // Parses into a new instance rather than this one, so this object's fields and token are
        // left as they were.
        UserInfo userInfo = new UserInfo();
        System.out.println("response.getBody()>>>"+response.getBody());
        userInfo = (UserInfo)Json2ObjectUtil.json2Object(response.getBody(), userInfo);
        // Error and error_description are inherited from BaseEntity; a blank or whitespace-only
        // error, e.g. "  " trimmed to "", counts as success and no exception is thrown.
        if(userInfo.getError() != null && !"".equals(userInfo.getError().trim())) {
        	throw new OAuthApiException(userInfo.getError(), userInfo.getError_description());
        }
        return userInfo;
    }

    //根据access token请求用户信息
    public String requestJsonUserInfo() throws OAuthApiException {
    	Preconditions.checkNotNull(this.accessToken, "accessToken is null");
    	OAuthClient oAuthClient = new OAuthClient(OAuthConfigUtil.getUserInfoUrl());
    	oAuthClient.signAccessToken(this.accessToken);
        Response response = oAuthClient.execute();
        UserInfo userInfo = new UserInfo();
        System.out.println("response.getBody()>>>"+response.getBody());
        // The body is parsed only to run the same error check; the parsed object is then dropped
        // and the unparsed text is returned.
        userInfo = (UserInfo)Json2ObjectUtil.json2Object(response.getBody(), userInfo);
        if(userInfo.getError() != null && !"".equals(userInfo.getError().trim())) {
        	throw new OAuthApiException(userInfo.getError(), userInfo.getError_description());
        }
        return response.getBody();
    }
    
    @Override
    public String toString() {
        return "UserInfo [yumPSID=" + yumPSID + ", yumJDECode=" + yumJDECode + ", yumADAccount=" + yumADAccount + ", yumHyperionCode="
                        + yumHyperionCode + ", yumVendorId=" + yumVendorId + ", accessToken=" + accessToken +"]";
    }
    
}
