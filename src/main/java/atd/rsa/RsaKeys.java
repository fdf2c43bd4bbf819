/*
 * Builds RSA public and private key objects from a modulus and an exponent through KeyFactory,
 * with the factory's algorithm name produced at run time by decodeString instead of a literal.
 * decodeString runs a per-character loop over a CipherState, calling four helper methods found
 * through MethodCache and resolving each one by buildName and MethodCache.resolve when the cache
 * misses. The static initializer must run initNameBytes before any buildName call and
 * initCipherKeys before decodeString, since those methods read the fields these set. A
 * GeneralSecurityException from key generation becomes the crypto-failure error, and other
 * throwables from the loop leave unchecked through rethrow.
 */
package atd.rsa;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CipherState;
import atd.error.ErrorCode;
import atd.reflect.MethodCache;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Creates RSA keys from a modulus and an exponent.
 */
public final class RsaKeys {

    /**
     * Table read by buildName, null until initNameBytes runs in the static initializer.
     */
    private static byte[] nameBytes = null;

    private static int nameSeed;

    /**
     * Set by initCipherKeys; decodeString XORs all three, each first XORed with the same 64-bit
     * constant, into every output character.
     */
    private static long cipherKey;
    private static char cipherChar;
    private static int cipherInt;

    /**
     * These counter pairs are only updated modulo 128 and checked for parity along the code paths;
     * no key or output character is computed from them.
     */
    private static int decodeState;

    private static int decodeCounter;

    private static int initCounter;

    private static int initState;

    private static int keyCounter;

    private static int keyState;

    static {
        nameSeed = 0;
        // Must come before any buildName call, which reads nameBytes and nameSeed.
        initNameBytes();
        decodeState = 0;
        decodeCounter = 1;
        initCounter = 0;
        initState = 1;
        keyCounter = 0;
        keyState = 1;
        // Fills cipherKey, cipherInt and cipherChar before decodeString can read them.
        initCipherKeys();
        ViewConfiguration.getFadingEdgeLength();
        View.combineMeasuredStates(0, 0);
        int counter = initCounter + 69;
        initState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Builds a method name from the byte table for the reflective lookups.
    private static String buildName(int base, byte start, int count) {
        // The output length is 1 - 2 * count, so count must be zero or negative; every caller
        // passes start + 1 with start -1, which is 0 and gives a one-byte array.
        int position = start + 4;
        int doubled = count * 2;
        byte[] table = nameBytes;
        int current = base + 68;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // Without a table, the first value comes from position and length instead of from base.
        if (table == null) {
            current = position + -last;
        }
        // With count 0, last is 0, so the first pass stores one byte and returns before table is
        // read; each further pass subtracts the next table entry from the running value.
        while (true) {
            index = index + 1;
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            position++;
            current += -table[position];
        }

    }

    /**
     * The factory name comes from decodeString through result[0]; the cast relies on the provider
     * returning an RSAPrivateKey for an RSAPrivateKeySpec.
     */
    public static RSAPrivateKey createPrivateKey(BigInteger modulus, BigInteger exponent) {
        RSAPrivateKey key;
        try {
            int shift = AndroidCharacter.getMirror('0') - 1299269774;
            char mask = (char) (KeyEvent.getDeadChar(0, 0) + 63611);
            Object[] result = new Object[1];
            // shift and mask come from platform calls plus fixed offsets, and decodeString applies
            // them to its key and table copies.
            decodeString("", "", "", shift, mask, result);
            key = (RSAPrivateKey) KeyFactory.getInstance(((String) result[0]).intern())
                    .generatePrivate(new RSAPrivateKeySpec(modulus, exponent));
        } catch (GeneralSecurityException e) {
            // An unknown algorithm name and a rejected key spec both surface here as the same
            // crypto-failure error.
            throw ErrorCode.CRYPTO_FAILURE.createFailure();
        }
        keyState = (keyCounter + 19) % 128;
        return key;
    }

    /**
     * Follows the same path as createPrivateKey, with an RSAPublicKeySpec and the public-key cast.
     */
    public static RSAPublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {

        RSAPublicKey key;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The sign of the thread time (-1, 0 or 1) is subtracted from the fixed number; any
            // positive time gives one less than it.
            int shift = -1299269725 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of the converted value (-1, 0 or 1) is added to the fixed number to form
            // the mask.
            char mask = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 63611);
            Object[] result = new Object[1];
            decodeString("", "", "", shift, mask, result);
            key = (RSAPublicKey) KeyFactory.getInstance(((String) result[0]).intern())
                    .generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.createFailure();
        }
        int counter = keyState + 77;
        keyCounter = counter % 128;
        if (counter % 2 != 0) {
            int unused = 28 / 0;
        }
        return key;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(String table, String key, String data, int shift, char mask, Object[] result) {
        // The whole body sits in one try block, so every throwable, checked or not, leaves through
        // rethrow.
        try {
            int counter = decodeState + 75;
            decodeCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            char[] input = (char[]) (data != null ? data.toCharArray() : data);
            Object keyObject;
            if (key != null) {
                decodeCounter = (decodeState + 105) % 128;
                keyObject = key.toCharArray();
            } else {
                keyObject = key;
            }
            char[] keyChars = (char[]) keyObject;
            Object tableObject;
            if (table != null) {
                decodeState = (decodeCounter + 33) % 128;
                tableObject = table.toCharArray();
                decodeState = (decodeCounter + 67) % 128;
            } else {
                tableObject = table;
            }
            char[] tableChars = (char[]) tableObject;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // Working copies, because the loop overwrites table and key entries as it goes.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The mask changes the first key character and the shift is added to the third table
            // character, so the key must hold at least one character and the table at least three.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            // One output character is made per input character; state.index is the position and
            // advances only after a step completes.
            while (state.index < length) {
                decodeState = (decodeCounter + 47) % 128;
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Each helper is looked up by a numeric id first and resolved from a built
                        // name and parameter types only on a miss; all helpers are invoked as
                        // static methods with a null receiver.
                        Object indexMethod = MethodCache.lookup(874886523);
                        if (indexMethod == null) {
                            int nameOffset = TextUtils.indexOf("", "", 0, 0) + 2069;
                            char nameChar = (char) (44656 - TextUtils.indexOf("", '0', 0, 0));
                            int nameLength = 31 - TextUtils.indexOf("", '0', 0);
                            byte base = (byte) (nameSeed | 0x20);
                            byte start = (byte) -1;
                            indexMethod = MethodCache.resolve(nameOffset, nameChar, nameLength, -397560981, false,
                                    buildName(base, start, (byte) (start + 1)), new Class[]{Object.class});
                        }
                        // The first helper turns the state into an index into the table copy.
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.lookup(1806403515);
                        if (keyMethod == null) {
                            int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 3095;
                            char nameChar = (char) (View.MeasureSpec.getSize(0) + 14367);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
                            byte start = (byte) -1;
                            keyMethod = MethodCache.resolve(nameOffset, nameChar, nameLength, -1211924053, false,
                                    buildName((byte) 50, start, (byte) (start + 1)), new Class[]{Object.class});
                        }
                        // The second helper turns the state into an index into the key copy.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Cycling on index % 4 reads only the first four key characters, so the key
                    // copy must have at least four.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = keyProduct;
                        updateArgs[0] = state;
                        updateMethod = MethodCache.lookup(1695612280);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            int nameOffset = 1428 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char nameChar = (char) View.MeasureSpec.getSize(0);
                            int nameLength = 30 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte base = (byte) (nameSeed | 0x22);
                            byte start = (byte) -1;
                            updateMethod = MethodCache.resolve(nameOffset, nameChar, nameLength, -1183253656, false,
                                    buildName(base, start, (byte) (start + 1)), new Class[]{Object.class, intType, intType});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixProduct = keyCopy[keyIndex] * 32718;
                    char mixChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixChar;
                        mixArgs[0] = mixProduct;
                        Object mixMethod = MethodCache.lookup(814479823);
                        if (mixMethod == null) {
                            int nameOffset = 2774 - View.resolveSize(0, 0);
                            char nameChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 13060);
                            int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
                            byte base = (byte) 0;
                            byte start = (byte) (base - 1);
                            mixMethod = MethodCache.resolve(nameOffset, nameChar, nameLength, -320602145, false,
                                    buildName(base, start, (byte) (start + 1)), new Class[]{intType, intType});
                        }
                        // The fourth helper's character is written back into the table at
                        // keyIndex.
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    tableCopy[keyIndex] = charValue;
                    // state.value, as left by the helpers, replaces the key character at keyIndex
                    // and also feeds this position's output, so the key changes from step to step.
                    char mixed = keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    // The XOR of all terms is cut to 16 bits by the char cast; for example, if
                    // every term except the input were 0, the output character would equal the
                    // input character.
                    output[position] = (char) (int) (mixed ^ input[position] ^ (cipherKey ^ 0x1a723e21867d3d47L)
                            ^ (int) (cipherInt ^ 0x1a723e21867d3d47L)
                            ^ (char) (int) (cipherChar ^ 0x1a723e21867d3d47L));
                    state.index = position + 1;
                    continue;
                }
                // Reflection wraps a helper's own exception in an InvocationTargetException, so
                // the cause is thrown when present; otherwise the failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is stored only once every character has been processed.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow never returns; writing throw in front tells the compiler that control ends
            // here.
            throw rethrow(undeclared);
        }
    }

    static void initNameBytes() {
        // With an empty table, buildName works only for count 0, since any further pass would read
        // past its end.
        nameBytes = new byte[]{};
        nameSeed = 17;
    }

    static void initCipherKeys() {
        cipherKey = 2683060703155241657L;
        cipherInt = -2038612665;
        cipherChar = (char) 15687;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through without being
        // declared or wrapped.
        throw (T) thrown;
    }

}
