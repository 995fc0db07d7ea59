// Stand-in for the Facebook SDK's LoginButton. The real one needs the Facebook SDK initialised with an
// app id and talks to Facebook's servers as it starts, which this closed network does not reach; this
// one is a plain button that the layouts can hold.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A click here runs only the listeners the app sets. The SDK's button starts a Facebook login when
 * clicked and switches its label to log out once a user is signed in.
 */
public class LoginButton extends Button {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
