package com.ym.sdk.router;

/**
 * One plugin registration: class names per role and their levels, null where not registered.
 * YMSDK finds the registrations through java.util.ServiceLoader.
 */
public abstract class AbstractRegisterRouter {

    public String getApp() {
        return null;
    }

    public Integer getAppLevel() {
        return null;
    }

    /**
     * YMSDK skips a registration whose user or user level is null.
     */
    public String getUser() {
        return null;
    }

    /**
     * The higher level wins; it is an Integer so that null can mean not registered.
     */
    public Integer getUserLevel() {
        return null;
    }

    public String getPay() {
        return null;
    }

    public Integer getPayLevel() {
        return null;
    }

    public String getStats() {
        return null;
    }

    public Integer getStatsLevel() {
        return null;
    }
}
