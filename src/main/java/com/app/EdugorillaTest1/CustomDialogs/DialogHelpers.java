/*
 * Static helpers that register a provider algorithm, test an EditText for emptiness and map a
 * shape code to a name.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.widget.EditText;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class DialogHelpers {

    public static void registerAlgorithm(StringBuilder algorithmBuilder, ASN1ObjectIdentifier algorithmName, ConfigurableProvider configurableProvider, String className) {
        // The identifier is appended to the caller's builder, which stays changed after the call;
        // the builder's full text becomes the algorithm key mapped to className.
        algorithmBuilder.append(algorithmName);
        String algorithm = algorithmBuilder.toString();
        configurableProvider.addAlgorithm(algorithm, className);
    }

    public static boolean isTextEmpty(EditText editText){
        // No trimming is done, so text made only of spaces counts as not empty.
        return editText.getText().toString().isEmpty();
    }

    public static String getShapeName(int shape) {
        if (shape == 1) {
            return "CIRCLE";
        } else if (shape == 2) {
            return "SQUARE";
        } else if (shape == 3) {
            return "DIAMOND";
        } else {
            // Any code other than 1, 2 or 3 yields the four-letter string "null", not a null
            // reference.
            return "null";
        }
    }
}
