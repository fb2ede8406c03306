package unnamed;

/**
 * One fixed network that rewrites the BitState it was built on, in place.
 */
interface Permutation {

    void permute(byte[] input, byte[] output);
}
