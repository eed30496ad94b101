/*
 * Checks that a string was signed with the RSA private key that matches a Base64 X.509 public key.
 * verifyPurchase rejects empty inputs, decodes the key through decodePublicKey, and then hands it
 * to verify. verify decodes the Base64 signature and checks it as SHA1withRSA over the data bytes.
 */
package com.quaronia.accurate.weather.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    private static final String TAG = "IABUtil/Security";
    private static final String KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";


    /**
     * A bad key spec surfaces as an IOException, while a missing RSA provider is rethrown
     * unchecked.
     */
    public static PublicKey decodePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            throw new IOException(msg);
        }
    }

    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;

        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is
            // reported as a failed check rather than as an error.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }

        try {
            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            // The data is turned into bytes with the platform default charset, so the signed bytes
            // must match that encoding.
            sig.update(signedData.getBytes());
            return sig.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
        }

        // Reached when the key is unusable or the signature cannot be processed; both count as not
        // verified.
        return false;
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty is true for both null and "", so any missing argument yields false
        // before the key is decoded.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)) {
            return false;
        }

        PublicKey key = decodePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }
}
