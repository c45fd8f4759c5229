// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth is not served here).
// d_2 is its shrunk per-instance auth callback, which the app creates and hands on.
package com.google.firebase.auth;

public class FirebaseAuth {

    public class d_2 {
    }
}
