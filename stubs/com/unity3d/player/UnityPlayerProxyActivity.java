// Stand-in for the Unity engine's activity.
package com.unity3d.player;

public class UnityPlayerProxyActivity extends android.app.Activity {
}
