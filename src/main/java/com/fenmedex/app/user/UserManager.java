/*
 * Holds one app-wide UserManager, created when the class loads; getUserId returns its final userId
 * field.
 */
package com.fenmedex.app.user;

/**
 * The signed-in user. Sign-in is a service of its own; with no one signed in the id is empty.
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private final String userId = "";

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }
}
