// Stands in for the Gigya sign-in SDK (com.gigya.android.sdk), which can't be had here. The app
// signs nobody in through it here, so it holds no session and logout has nothing to end.
package com.gigya.android.sdk

class Gigya private constructor() {

    /**
     * The SDK's logout ends the session on the server and clears the session saved on the device;
     * here the call returns at once.
     */
    fun logout() {}

    companion object {
        private val instance = Gigya()

        @JvmStatic
        fun getInstance(): Gigya = instance
    }
}
