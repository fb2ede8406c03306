/*
 * Checks four networks that permute the long words of a BitState. Each network is built around a
 * state and permuted in place. The first test checks one relation per network that its comments
 * claim, using seeded random states. The second test checks that each bit position evolves only
 * from that same position in every word.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class PermutationTest {

    /**
     * randomState's setLong throws IllegalArgumentException on any field of BitState that is not a
     * long.
     */
    private static final Field[] WORDS = BitState.class.getDeclaredFields();

    private static BitState randomState(long seed) throws IllegalAccessException {
        // A fixed seed gives the same words each time, so randomState(1) called twice yields equal
        // states before the edits below.
        Random random = new Random(seed);
        BitState state = new BitState();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    private interface Network {
        Permutation on(BitState state);
    }

    private static final Network[] NETWORKS = {
            BitwiseRound::new, KeccakPermutation::new, StateMixer::new, StatePermutation::new};

    @Test
    public void eachNetworkLeavesTheValuesItsCommentsDocument() throws Exception {
        // With w0=1, w1=0 and w2=1, w4 takes in w3 alone, and w3 is read nowhere else: flipping
        // both w3 and w4 on entry gives the same result.
        BitState state = randomState(1);
        // All ones in w0 and w2 and zero in w1 set up the case described in the comment above.
        state.w0 = -1L;
        state.w1 = 0L;
        state.w2 = -1L;
        BitState flipped = randomState(1);
        flipped.w0 = -1L;
        flipped.w1 = 0L;
        flipped.w2 = -1L;
        flipped.w3 = ~state.w3;
        flipped.w4 = ~state.w4;
        // Both permute arguments are null throughout this class.
        new BitwiseRound(state).permute(null, null);
        new BitwiseRound(flipped).permute(null, null);
        for (Field word : WORDS) {
            assertEquals(word.getName(), word.getLong(state), word.getLong(flipped));
        }

        state = randomState(2);
        new KeccakPermutation(state).permute(null, null);
        // aD is written last.
        assertEquals(state.s ^ (state.ay | (state.bZ ^ (state.y & ~state.aI))), state.aD);

        state = randomState(3);
        new StateMixer(state).permute(null, null);
        // W and bo both end as N & F.
        assertEquals(state.W, state.bo);

        state = randomState(4);
        new StatePermutation(state).permute(null, null);
        // slice57 is slice0 without slice16; slice67 is slice32 AND slice0.
        assertEquals(state.slice0 & ~state.slice16, state.slice57);
        assertEquals(state.slice32 & state.slice0, state.slice67);
    }

    @Test
    public void bitLanesStayApartInEveryNetwork() throws Exception {
        for (Network network : NETWORKS) {
            // Checks lanes 0, 21, 42 and 63; the next step, 84, ends the loop.
            for (int lane = 0; lane < 64; lane += 21) {
                long mask = 1L << lane;
                BitState first = randomState(lane);
                BitState second = randomState(lane + 100);
                for (Field word : WORDS) {
                    long kept = word.getLong(first) & mask;
                    // Copies only the lane's bit from first into second, so the two states agree
                    // in that lane and almost surely differ elsewhere.
                    word.setLong(second, (word.getLong(second) & ~mask) | kept);
                }
                network.on(first).permute(null, null);
                network.on(second).permute(null, null);
                for (Field word : WORDS) {
                    // A carry, shift or rotation would pull the differing bits of other lanes into
                    // this one and almost surely break the match.
                    assertEquals(word.getName(), word.getLong(first) & mask, word.getLong(second) & mask);
                }
            }
        }
    }
}
