/*
 * Static helpers for ordering and formatting values: a natural-order comparator, a
 * double-versus-long comparison, unsigned element-wise ordering of ByteStrings, a hex encoder, and
 * conversion of a gRPC Status into a FirebaseFirestoreException.
 */
package app.async;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ByteString;

import functions.TaskFunctions;

import io.grpc.Status;
import io.grpc.StatusException;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Objects;
import java.util.Random;

import logging.Logger2;

import tasks.TaskFunction;

public class Util {
    /**
     * Casts both arguments to Comparable, so a non-Comparable argument throws ClassCastException
     * and a null left argument throws.
     */
    public static final Comparator comparator = new Comparator() {
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo((Comparable) right);
        }
    };
    public static final TaskFunction<Void, Void> completedVoid = TaskFunctions.voidFunction;
    public static final Random random = new SecureRandom();

    public static int compareDoubleToLong(double doubleValue, long longValue) {
        // NaN and anything below -2^63 sort before every long; the next check puts anything at or
        // above 2^63 after every long.
        if (Double.isNaN(doubleValue) || doubleValue < -9.223372036854775808E18d) {
            return -1;
        }
        if (doubleValue >= 9.223372036854775807E18d) {
            return 1;
        }
        // In range, the cast truncates toward zero and decides first: 2.5 vs 3 compares 2 with 3
        // and returns -1; 2.5 vs 2 ties and falls through to Logger2.compare.
        long doubleAsLong = (long) doubleValue;
        int cmp = doubleAsLong < longValue ? -1 : (doubleAsLong > longValue ? 1 : 0);
        if (cmp != 0) {
            return cmp;
        }
        return Logger2.compare(doubleValue, longValue);
    }

    public static FirebaseFirestoreException exceptionFromStatus(Status status) {
        Objects.requireNonNull(status);
        StatusException statusException = new StatusException(status);
        // The StatusException supplies both the message and the cause.
        return new FirebaseFirestoreException(statusException.getMessage(), FirebaseFirestoreException.Code.e(status.a.q), statusException);
    }

    public static int compareByteStrings(ByteString left, ByteString right) {
        // Masking with 255 compares each element in 0..255, so -1 ranks as 255; if all shared
        // positions match, the shorter string sorts first, e.g. sizes 2 and 3 give -1.
        int size = Math.min(left.size(), right.size());
        for (int i = 0; i < size; i++) {
            int byte1 = left.g(i) & 255;
            int byte2 = right.g(i) & 255;
            if (byte1 < byte2) {
                return -1;
            }
            if (byte1 > byte2) {
                return 1;
            }
        }
        return compareInts(left.size(), right.size());
    }

    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        if (left > right) {
            return 1;
        }
        return 0;
    }

    public static String toHex(ByteString bytes) {
        int size = bytes.size();
        // Two lowercase digits per element, high nibble first: 10 gives 0a, 255 gives ff.
        StringBuilder builder = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            int byteValue = bytes.g(i) & 255;
            builder.append(Character.forDigit(byteValue >>> 4, 16));
            builder.append(Character.forDigit(byteValue & 15, 16));
        }
        return builder.toString();
    }

    public static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getName();
    }
}
