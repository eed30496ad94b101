// Stand-in for Firebase Remote Config's value (served, but its library cannot start here; see FirebaseRemoteConfig): the called members.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    String asString();

    boolean asBoolean();

    int getSource();
}
