/*
 * Checks that YMSDK.findUser picks the registration with the highest user level among those whose
 * class loads.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;

import com.ym.sdk.router.AbstractRegisterRouter;

import org.junit.Test;

import java.util.List;
import java.util.ServiceLoader;

public class YMSDKTest {

    private static AbstractRegisterRouter user(String name, int level) {
        return new AbstractRegisterRouter() {
            @Override
            public String getUser() {
                return name;
            }

            @Override
            public Integer getUserLevel() {
                return level;
            }
        };
    }

    /** The highest user level whose class is in the build wins. */
    @Test
    public void userPluginIsHighestLevelPresentClass() {
        // Through ServiceLoader, the build's own registrations resolve to HWUser.
        assertEquals("com.ym.sdk.hwad.HWUser", YMSDK.findUser(ServiceLoader.load(AbstractRegisterRouter.class)));
        // With levels 50, 60 and 55, YMSDK at 60 wins. The later HWSDK at 55 is lower and does not
        // replace it, even though its class loads.
        assertEquals("com.ym.sdk.YMSDK", YMSDK.findUser(List.of(
                user("com.ym.sdk.hwad.HWUser", 50), user("com.ym.sdk.YMSDK", 60), user("com.ym.sdk.hwad.HWSDK", 55))));
    }
}
