package com.jl.balltown;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's GL probe: Robolectric has no EGL, so the OpenGL ES 2.0 check that
 * AndroidGraphics runs before making its view answers yes, as a device with GL ES 2.0 would.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    /**
     * Always yes, so every test game gets its GL view whatever the host machine offers.
     */
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
