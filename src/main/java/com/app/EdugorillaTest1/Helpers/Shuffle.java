/*
 * Builds a salt string from the host of the base URL, or from the package name when that URL has
 * no host, by reordering the string's characters with a Random seeded from the string's own hash.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Derives the client's domain salt: the characters of its server's host in a shuffled order. */
public class Shuffle {
    public String getDomainSalt(Context context) {
        String host = Uri.parse(CommonMethods.getBaseUrl()).getHost();
        if (host == null) {
            host = context.getPackageName();
        }
        List<Character> letters = new ArrayList<>();
        for (char c : host.toCharArray()) {
            letters.add(c);
        }
        // Seeding with host.hashCode() makes the order repeatable, so the same host yields the
        // same salt on every call.
        Collections.shuffle(letters, new Random(host.hashCode()));
        StringBuilder salt = new StringBuilder();
        for (char c : letters) {
            salt.append(c);
        }
        return salt.toString();
    }
}
