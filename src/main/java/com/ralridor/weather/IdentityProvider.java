package com.ralridor.weather;

/**
 * Interface to be implemented by all identity providers that can be used by this app.
 */
public interface IdentityProvider {

    /**
     * Returns whether a user is signed in.
     *
     * @return `true` if user is signed in, `false` otherwise.
     */
    boolean isUserSignedIn();
    /**
     * Triggers sign out.
     */
    void signOut();

    /**
     * Returns user login token.
     *
     * @return user login token.
     */
    String getToken();
    /**
     * Requests user-entered name.
     *
     * @return user name.
     */
    String getUserName();

    /**
     * Returns user display name.
     *
     * @return name of the user.
     */
    String getDisplayName();

    /**
     * Returns the user image URL.
     *
     * @return user image URL.
     */
    String getUserImageUrl();

    /**
     * Returns key used to login to Cognito.
     *
     * @return key used to login to Cognito.
     */
    String getCognitoLoginKey();

    /**
     * Allows refreshing the token or related user credentials without re-creating the
     * Identity API object.
     */
    String refreshToken();

    /**
     * Reloads user information.
     */
    void reloadUserInfo();
}
