/*
 * Holds three algorithm instances in two overlapping lists and finds an algorithm by name in a
 * list the caller supplies. The second instance sits in both firstPair and secondPair, so either
 * list hands back the same object for it. findByName walks the given list in order and returns the
 * first element whose name matches, updating the static stateIndex counter as it goes. If no
 * element matches, it throws the exception built by the crypto-failure error code.
 */
package atd.algorithm;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Groups the supported algorithms and looks one up by its name.
 */
public final class AlgorithmRegistry {
    private static int stateIndex;
    private static int state = 1;
    private static int seed = 1;
    private static Algorithm first = new PrimaryAlgorithm();
    private static Algorithm second = new SharedAlgorithm();
    private static Algorithm third = new SecondaryAlgorithm();
    /**
     * Arrays.asList returns a fixed-size list backed by the array: add or remove throws
     * UnsupportedOperationException, but set still works. The field is public and not final, so
     * other code can also reassign it.
     */
    public static List<Algorithm> firstPair = Arrays.asList(new Algorithm[]{
            AlgorithmRegistry.first, AlgorithmRegistry.second});
    public static List<Algorithm> secondPair = Arrays.asList(new Algorithm[]{
            AlgorithmRegistry.second, AlgorithmRegistry.third});
    private static int checksum;

    static {
        // Derives checksum from seed, reduced modulo 128; initialization finishes only when the
        // unreduced value is even.
        int current = seed;
        int value = ((current ^ 0x6d | current & 0x6d) << 1)
                - ~-(~current & 0x6d | current & ~0x6d) - 1;
        checksum = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the algorithm whose name equals the given one, or throws a crypto failure.
     */
    public static Algorithm findByName(String name, List<Algorithm> algorithms) {
        // The stateIndex updates only track internal state; the lookup is the name comparison.
        AlgorithmRegistry.stateIndex = (AlgorithmRegistry.state + 109) % 128;
        Iterator<Algorithm> iterator = algorithms.iterator();
        int current = AlgorithmRegistry.state;
        int low = current & 0x35;
        int mixed = current ^ 0x35 | low;
        AlgorithmRegistry.stateIndex = ((low & mixed) + (mixed | low)) % 128;
        while (iterator.hasNext()) {
            int value = AlgorithmRegistry.state;
            int xored = value ^ 0x1d;
            AlgorithmRegistry.stateIndex = (((value & 0x1d | xored) << 1) - xored) % 128;
            Algorithm algorithm = iterator.next();
            // Names are compared with String.equals, so the match is exact and case-sensitive, and
            // a null name argument simply never matches; the first match wins if names repeat.
            if (!algorithm.getName().equals(name)) {
                int next = AlgorithmRegistry.state;
                int sum = (next & 0x76) + (next | 0x76);
                AlgorithmRegistry.stateIndex = (~sum + (sum << 1)) % 128;
                continue;
            }
            int next = AlgorithmRegistry.state;
            int sum = (next & 0x6e) + (next | 0x6e);
            int result = ~sum + (sum << 1);
            AlgorithmRegistry.stateIndex = result % 128;
            if (result % 2 != 0) {
                throw null;
            }
            return algorithm;
        }

        // Reached when no element matches, including when the list is empty.
        throw atd.error.ErrorCode.CRYPTO_FAILURE.createException();
    }
}
