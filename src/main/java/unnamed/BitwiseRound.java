/*
 * Runs one fixed, straight-line network of AND, OR, XOR and AND-NOT gates over the numbered
 * integer words of a shared BitState, rewriting many of them in place. Every operator acts bit by
 * bit, so each bit position of the words is an independent lane evaluated by the same circuit.
 * There are no branches or loops, so the same sequence of operations runs whatever the word
 * contents. BitwiseRound keeps the BitState it was constructed with, and permute reads and writes
 * only that object, so results are visible to any other holder of the same state and successive
 * calls build on each other. Many words act as scratch registers that are overwritten several
 * times, which makes the statement order part of the computation.
 */
package unnamed;

/**
 * Implements Permutation through permute alone and carries no state beyond the BitState reference,
 * so two instances built on the same BitState act on the same words.
 */
final class BitwiseRound implements Permutation {

    /**
     * Only the constructor assigns this reference in this class; the object is shared rather than
     * copied, so the updates permute makes remain in it after the call returns.
     */
    private BitState state;

    /**
     * The reference is stored without a null check; with a null state, permute throws
     * NullPointerException at its first field access.
     */
    BitwiseRound(BitState state) {
        this.state = state;
    }

    /**
     * input and output are never read or written here, so any arrays, including null, give the
     * same result; the outcome depends only on the words in state at call time, and a second call
     * applies the network again to the already updated words.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Bitsliced boolean network over the shared state words; the byte arrays are not used.
        this.state.w0 ^= this.state.w1;
        this.state.w0 = this.state.w2 & ~(this.state.w0);
        // w4 absorbs the finished w0 term; from here w4 is the key input of the gates below, and
        // this w0 value survives only inside w4 because w0 is reused on the next line.
        this.state.w0 ^= this.state.w3;
        this.state.w4 = this.state.w4 ^ this.state.w0;

        // w0 now holds w5 OR w4 and is not written again until it is XORed with w15 much further
        // on, so that later step sees this value; w3 briefly holds w6 OR w4 for the XORs that
        // follow.
        this.state.w0 = this.state.w5 | this.state.w4;
        this.state.w3 = this.state.w6 | this.state.w4;
        // w1 = w4 AND w6 is read by w7 next and by the w3 rebuild a few steps on; only after both
        // reads is w1 replaced by w4 AND w5.
        this.state.w1 = this.state.w4 & this.state.w6;
        this.state.w7 = this.state.w8 & this.state.w1;

        this.state.w9 = this.state.w6 ^ this.state.w4;
        // With w9 = w6 XOR w4, w10 becomes (w6 OR w4) XOR (w8 AND NOT w9). Example: w4=1100,
        // w6=1010, w8=1111 give w9=0110, w8 AND NOT w9=1001, w3=1110, so w10=0111.
        this.state.w10 = this.state.w8 & ~(this.state.w9);
        this.state.w10 = this.state.w3 ^ this.state.w10;
        this.state.w11 = this.state.w8 & this.state.w9;
        // (w8 AND w9) XOR w9 equals w9 AND NOT w8: every bit set in w8 is cleared and the rest
        // keep w9. Example: w9=0110, w8=0011 give 0010 XOR 0110 = 0100.
        this.state.w11 = this.state.w9 ^ this.state.w11;
        this.state.w12 = this.state.w8 & ~(this.state.w9);
        this.state.w13 = this.state.w9 ^ this.state.w8;

        this.state.w14 = this.state.w8 & ~(this.state.w4);
        this.state.w15 = this.state.w8 & this.state.w4;
        // w15 = (w6 OR w4) XOR (w8 AND w4) still reads the earlier w3, so it must run before w3 is
        // replaced on the lines that follow.
        this.state.w15 = this.state.w3 ^ this.state.w15;
        this.state.w3 = this.state.w8 & this.state.w4;
        // w3 is rebuilt as (w4 AND w6) XOR (w8 AND w4), which is w4 AND (w6 XOR w8). Example:
        // w4=1111, w6=1100, w8=1010 give 0110.
        this.state.w3 = this.state.w1 ^ this.state.w3;
        this.state.w1 = this.state.w4 & this.state.w5;
        this.state.w16 = this.state.w6 & ~(this.state.w4);
        this.state.w17 = this.state.w8 & ~(this.state.w16);
        // Since w16 = w6 AND NOT w4, w16 OR w4 equals w6 OR w4, the same bits w3 held before its
        // rebuild. Example: w6=1010, w4=1100 give w16=0010 and w18=1110.
        this.state.w18 = this.state.w16 | this.state.w4;
        this.state.w19 = this.state.w8 & this.state.w18;
        this.state.w19 = this.state.w16 ^ this.state.w19;
        // w20 is read before this method writes it, so its incoming value comes from the state as
        // left by other code or an earlier call; the XOR folds w18 into it.
        this.state.w20 = this.state.w18 ^ this.state.w20;
        this.state.w18 = this.state.w8 & this.state.w18;
        // w18 becomes w9 XOR (w8 AND w18) using w9 = w6 XOR w4; w9 is overwritten only after this,
        // so this read has to stay first.
        this.state.w18 = this.state.w9 ^ this.state.w18;
        // w16 now equals the value w17 got from w8 AND NOT w16; the two then part ways, w17 taking
        // w23 a few steps on while w16 is later combined with w122.
        this.state.w16 = this.state.w8 & ~(this.state.w16);
        this.state.w9 = this.state.w8 & this.state.w4;
        this.state.w9 = this.state.w6 ^ this.state.w9;
        this.state.w21 = this.state.w8 & ~(this.state.w4);
        this.state.w22 = this.state.w4 & ~(this.state.w6);
        // w4 AND NOT (w4 AND NOT w6) reduces to w4 AND w6. Example: w4=1100, w6=1010 give w22=0100
        // and w23=1000.
        this.state.w23 = this.state.w4 & ~(this.state.w22);
        this.state.w17 = this.state.w23 ^ this.state.w17;
        // w24 is another word read at its entry value; it gains the w4 AND w6 term and is next
        // used when masked by the new w71.
        this.state.w24 = this.state.w23 ^ this.state.w24;
        this.state.w23 = this.state.w8 & ~(this.state.w22);
        // (w8 AND NOT w22) XOR w22 equals w8 OR w22: where w22 is 1 the XOR yields 1, elsewhere it
        // yields w8. Example: w8=0011, w22=0100 give 0011 XOR 0100 = 0111.
        this.state.w23 = this.state.w22 ^ this.state.w23;
        this.state.w21 = this.state.w22 ^ this.state.w21;
        this.state.w25 = this.state.w8 & ~(this.state.w22);
        this.state.w25 = this.state.w4 ^ this.state.w25;
        this.state.w26 = this.state.w22 ^ this.state.w8;
        // w27 takes in w28 at its entry value; w28 itself is updated only much later, when it
        // becomes a selector.
        this.state.w27 = this.state.w28 ^ this.state.w27;

        // The four steps give w29 = w33 XOR (w32 AND NOT (w31 XOR (w27 AND w30))), the
        // mask-then-XOR pattern used throughout: each stage either gates by a selector word or
        // adds another word.
        this.state.w29 = this.state.w27 & this.state.w30;
        this.state.w29 = this.state.w31 ^ this.state.w29;
        this.state.w29 = this.state.w32 & ~(this.state.w29);
        this.state.w29 = this.state.w33 ^ this.state.w29;
        // w34 absorbs w29 and w35 then absorbs the updated w34, so w35 changes by w29 XOR the old
        // w34; swapping the two lines would fold only the old w34 into w35 and drop w29.
        this.state.w34 = this.state.w29 ^ this.state.w34;
        this.state.w35 = this.state.w34 ^ this.state.w35;
        this.state.w36 = this.state.w27 ^ this.state.w36;
        this.state.w36 = this.state.w32 & ~(this.state.w36);
        this.state.w36 = this.state.w37 ^ this.state.w36;
        // The AND-NOT clears every lane where w38 is set, using w38 as it stands at entry; w38 is
        // written only much later.
        this.state.w36 &= ~(this.state.w38);
        this.state.w39 = this.state.w27 ^ this.state.w39;
        this.state.w40 = this.state.w39 ^ this.state.w40;
        this.state.w36 = this.state.w40 ^ this.state.w36;
        // w41 absorbs w36 and afterward serves as a gating mask: later steps take w41 AND x or w41
        // AND NOT x before an XOR, so where w41 is 0 the masked term vanishes and only the XORed
        // word remains.
        this.state.w41 = this.state.w36 ^ this.state.w41;

        // w42 loses every bit set in w43, using w43's entry value; w43 is rewritten later and the
        // steps after that see the new value, so this line must stay ahead of that update.
        this.state.w42 &= ~(this.state.w43);
        this.state.w44 = this.state.w42 ^ this.state.w44;
        this.state.w45 = this.state.w44 ^ this.state.w45;
        this.state.w45 = this.state.w46 & ~(this.state.w45);
        this.state.w45 = this.state.w47 ^ this.state.w45;
        // w48 absorbs w47 XOR (w46 AND NOT w45) and then selects bits for the block below, where
        // most words start as w48 AND x or w48 AND NOT x.
        this.state.w48 = this.state.w45 ^ this.state.w48;
        // w45 is free once it has fed w48, so it is reused for w49 XOR the new w48, read again
        // when w72 is built.
        this.state.w45 = this.state.w49 ^ this.state.w48;
        this.state.w50 = this.state.w48 & ~(this.state.w50);
        this.state.w51 = this.state.w48 & this.state.w51;
        // w52 as it entered is read here; its rewrite two lines on must stay after this or w51
        // would change.
        this.state.w51 = this.state.w52 ^ this.state.w51;
        this.state.w51 = this.state.w53 & ~(this.state.w51);
        this.state.w52 = this.state.w48 & ~(this.state.w54);
        this.state.w52 = this.state.w55 ^ this.state.w52;
        // w52 = w53 AND (w55 XOR (w48 AND NOT w54)) reads w55 before w55 is replaced on the next
        // line.
        this.state.w52 = this.state.w53 & this.state.w52;

        this.state.w55 = this.state.w48 & this.state.w56;
        this.state.w55 = this.state.w57 ^ this.state.w55;
        this.state.w58 = this.state.w48 & this.state.w58;
        this.state.w58 = this.state.w53 & this.state.w58;
        this.state.w58 = this.state.w50 ^ this.state.w58;
        // OR with w59 forces lanes where w59 is 1 to 1; w59 is still its entry value here, since
        // it is updated only after all of these masks are applied.
        this.state.w58 = this.state.w59 | this.state.w58;

        this.state.w60 = this.state.w48 & this.state.w60;
        this.state.w60 = this.state.w61 ^ this.state.w60;
        this.state.w62 = this.state.w48 & this.state.w62;
        this.state.w62 = this.state.w53 & ~(this.state.w62);
        this.state.w63 = this.state.w48 & ~(this.state.w63);
        this.state.w63 = this.state.w49 ^ this.state.w63;
        this.state.w63 = this.state.w53 & ~(this.state.w63);
        this.state.w63 = this.state.w60 ^ this.state.w63;
        // Same masking as for w58: w63 = w59 OR (w60 XOR (w53 AND NOT (w49 XOR (w48 AND NOT
        // w63)))).
        this.state.w63 = this.state.w59 | this.state.w63;

        this.state.w64 = this.state.w48 & ~(this.state.w64);
        this.state.w64 = this.state.w65 ^ this.state.w64;
        this.state.w51 = this.state.w64 ^ this.state.w51;
        // w63 gains w51, which has just gained w64; the sum then feeds w66.
        this.state.w63 = this.state.w51 ^ this.state.w63;

        // w66 becomes a selector, and the next lines split lanes by w66 and w35. Example:
        // w66=1100, w35=1010 give w63=0100, w51=1110, w64=0100, w65=1000, w60=0010.
        this.state.w66 = this.state.w63 ^ this.state.w66;
        // w1 still holds w4 AND w5, so w1 becomes w66 AND NOT (w4 AND w5); it is next read when w0
        // and w1 are combined near the end.
        this.state.w1 = this.state.w66 & ~(this.state.w1);
        this.state.w63 = this.state.w66 & ~(this.state.w35);
        this.state.w51 = this.state.w35 | this.state.w66;
        // (w35 OR w66) AND NOT w35 equals w66 AND NOT w35, so w64 matches w63 here; the two copies
        // are read separately later and overwritten at different points.
        this.state.w64 = this.state.w51 & ~(this.state.w35);
        this.state.w65 = this.state.w66 & this.state.w35;
        this.state.w60 = this.state.w35 & ~(this.state.w66);
        this.state.w67 = this.state.w48 & this.state.w67;
        this.state.w67 = this.state.w68 ^ this.state.w67;
        // w52 gathers the w67 term here and, after the OR with w59 and the w69 XOR, is folded into
        // w71.
        this.state.w52 = this.state.w67 ^ this.state.w52;

        this.state.w52 = this.state.w59 | this.state.w52;
        this.state.w69 = this.state.w48 & ~(this.state.w69);
        this.state.w69 = this.state.w70 ^ this.state.w69;
        this.state.w69 = this.state.w53 & this.state.w69;
        this.state.w69 = this.state.w55 ^ this.state.w69;
        this.state.w52 = this.state.w69 ^ this.state.w52;

        this.state.w71 = this.state.w52 ^ this.state.w71;
        // w24 holds the earlier w23 and w24 sum; this keeps only lanes where the new w71 is 1 and
        // that sum is 0.
        this.state.w24 = this.state.w71 & ~(this.state.w24);
        this.state.w72 = this.state.w48 & this.state.w72;
        this.state.w72 = this.state.w73 ^ this.state.w72;
        this.state.w72 = this.state.w53 & this.state.w72;
        this.state.w72 = this.state.w45 ^ this.state.w72;
        this.state.w74 = this.state.w48 & ~(this.state.w74);
        this.state.w74 = this.state.w75 ^ this.state.w74;

        this.state.w76 = this.state.w48 & ~(this.state.w76);
        this.state.w76 = this.state.w77 ^ this.state.w76;
        this.state.w76 = this.state.w53 & ~(this.state.w76);
        this.state.w76 = this.state.w74 ^ this.state.w76;
        // Clearing w59 lanes here, instead of forcing them as in the OR masks above, means that
        // where w59 is 1 the next XOR leaves w76 equal to w72 alone.
        this.state.w76 = this.state.w76 & ~(this.state.w59);
        this.state.w76 = this.state.w72 ^ this.state.w76;
        this.state.w78 = this.state.w76 ^ this.state.w78;
        // w76 is reused right after its value went into w78; it now holds w78 OR w79 and is next
        // read when w20 is XORed into it.
        this.state.w76 = this.state.w78 | this.state.w79;
        // w80 is read at its entry value and cleared where w48 is 1; w61 is then XORed in, before
        // w61 is itself replaced by w86 AND w88.
        this.state.w80 = this.state.w80 & ~(this.state.w48);
        this.state.w80 = this.state.w61 ^ this.state.w80;
        this.state.w62 = this.state.w80 ^ this.state.w62;
        this.state.w58 = this.state.w62 ^ this.state.w58;
        // w81 absorbs the combined w80, w62 and w58 terms and is next read when w130 gates it into
        // w63.
        this.state.w81 = this.state.w58 ^ this.state.w81;
        this.state.w82 = this.state.w82 & ~(this.state.w42);
        this.state.w82 = this.state.w83 & ~(this.state.w82);
        // With both masks, w82 = w84 XOR (w83 AND NOT (w82 AND NOT w42)), using w42 after its
        // clearing by w43 and w83 at its entry value.
        this.state.w82 = this.state.w84 ^ this.state.w82;
        this.state.w85 = this.state.w82 ^ this.state.w85;
        // w86 absorbs the new w85 and from here is the main selector for a long block in which
        // words are formed as w86 AND x, w86 AND NOT x or w86 OR x and then XORed with another
        // word.
        this.state.w86 = this.state.w85 ^ this.state.w86;
        this.state.w85 = this.state.w86 & ~(this.state.w87);
        this.state.w85 = this.state.w88 ^ this.state.w85;
        // One w85 value is split by w89: w82 keeps its lanes where w89 is 0, and the next line
        // forces w85 to 1 wherever w89 is 1. Example: w85=0110, w89=0011 give w82=0100 and
        // w85=0111.
        this.state.w82 = this.state.w85 & ~(this.state.w89);
        this.state.w85 = this.state.w89 | this.state.w85;

        // w84 is free after its use in w82, so it now carries w90 XOR w86 for w58, w91 and a later
        // rebuild of w102.
        this.state.w84 = this.state.w90 ^ this.state.w86;
        this.state.w58 = this.state.w84 & ~(this.state.w89);
        this.state.w91 = this.state.w84 ^ this.state.w91;
        this.state.w62 = this.state.w92 ^ this.state.w86;
        this.state.w62 = this.state.w62 & ~(this.state.w89);
        // w2 is read but never written in this method, so every mask built from it sees its entry
        // value.
        this.state.w80 = this.state.w86 & this.state.w2;
        this.state.w80 = this.state.w88 ^ this.state.w80;

        this.state.w93 = this.state.w86 | this.state.w93;
        this.state.w93 = this.state.w94 ^ this.state.w93;
        this.state.w95 = this.state.w86 | this.state.w95;
        this.state.w95 = this.state.w96 ^ this.state.w95;
        this.state.w95 = this.state.w97 | this.state.w95;
        this.state.w96 = this.state.w98 ^ this.state.w86;
        this.state.w99 = this.state.w96 ^ this.state.w99;
        this.state.w96 = this.state.w86 & ~(this.state.w2);
        this.state.w96 = this.state.w90 ^ this.state.w96;

        // w100 is read at its entry value, ORed with w86 and XORed with w101, then held until it
        // is folded into w98.
        this.state.w100 = this.state.w100 | this.state.w86;
        this.state.w100 = this.state.w101 ^ this.state.w100;
        this.state.w94 = this.state.w102 | this.state.w86;
        this.state.w94 = this.state.w97 | this.state.w94;
        // w61 is reused as w86 AND w88; w72 takes w61 AND NOT w89 next, and w61 is read once more
        // when w98 is rebuilt.
        this.state.w61 = this.state.w86 & this.state.w88;
        this.state.w72 = this.state.w61 & ~(this.state.w89);
        this.state.w74 = this.state.w86 & this.state.w103;
        // (w86 AND w103) XOR w103 equals w103 AND NOT w86. Example: w86=1100, w103=1010 give 1000
        // XOR 1010 = 0010.
        this.state.w74 = this.state.w103 ^ this.state.w74;
        this.state.w58 = this.state.w74 ^ this.state.w58;
        this.state.w74 = this.state.w86 & ~(this.state.w104);
        this.state.w74 = this.state.w88 ^ this.state.w74;
        this.state.w82 = this.state.w74 ^ this.state.w82;
        this.state.w82 = this.state.w105 | this.state.w82;
        // w106 takes w86 AND its own entry value, then w107, and is held until the w108 chain
        // reads it.
        this.state.w106 = this.state.w86 & this.state.w106;
        this.state.w106 = this.state.w107 ^ this.state.w106;
        this.state.w74 = this.state.w108 & ~(this.state.w86);
        this.state.w74 = this.state.w109 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~(this.state.w97);
        this.state.w74 = this.state.w110 ^ this.state.w74;
        // w74 = w111 AND NOT w74 keeps only lanes where w111 is 1 and the chain is 0; after the
        // w99 XOR the result goes into w112, which later masks words such as w76, w19, w74, w13
        // and w119.
        this.state.w74 = this.state.w111 & ~(this.state.w74);
        this.state.w74 = this.state.w99 ^ this.state.w74;
        this.state.w112 = this.state.w74 ^ this.state.w112;
        this.state.w74 = this.state.w86 & this.state.w103;
        this.state.w74 = this.state.w74 & ~(this.state.w89);
        this.state.w99 = this.state.w86 & ~(this.state.w103);
        this.state.w99 = this.state.w88 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~(this.state.w89);
        this.state.w99 = this.state.w96 ^ this.state.w99;
        this.state.w99 = this.state.w99 & ~(this.state.w105);
        this.state.w99 = this.state.w80 ^ this.state.w99;
        // w113 acts as an override: lanes where it is 1 become 1 in w99, and likewise in w62 and
        // w104 below, whereas w98 is cleared in those lanes.
        this.state.w99 = this.state.w113 | this.state.w99;

        this.state.w80 = this.state.w86 & this.state.w107;
        this.state.w94 = this.state.w80 ^ this.state.w94;
        this.state.w94 = this.state.w111 & this.state.w94;
        // w80 is rebuilt as w114 XOR (w86 AND NOT w2); later reads see this value until w80 is
        // next replaced under w129.
        this.state.w80 = this.state.w86 & ~(this.state.w2);
        this.state.w80 = this.state.w114 ^ this.state.w80;
        this.state.w96 = this.state.w89 | this.state.w80;
        this.state.w74 = this.state.w80 ^ this.state.w74;
        this.state.w115 = this.state.w86 | this.state.w115;

        this.state.w115 = this.state.w116 ^ this.state.w115;
        this.state.w115 = this.state.w115 & ~(this.state.w97);
        this.state.w115 = this.state.w93 ^ this.state.w115;
        // w93's earlier chain has already gone into w115, so w93 is reused as w114 XOR (w86 AND
        // w2).
        this.state.w93 = this.state.w86 & this.state.w2;
        this.state.w93 = this.state.w114 ^ this.state.w93;
        this.state.w62 = this.state.w93 ^ this.state.w62;
        this.state.w62 = this.state.w105 | this.state.w62;
        this.state.w62 = this.state.w58 ^ this.state.w62;
        // After the w105 and w113 OR masks, w62 is held until w85 is added and the sum goes into
        // w129.
        this.state.w62 = this.state.w113 | this.state.w62;

        this.state.w58 = this.state.w86 & this.state.w90;
        this.state.w58 = this.state.w114 ^ this.state.w58;
        this.state.w117 = this.state.w86 & this.state.w117;
        // w117 is first combined with its entry value into w95 and only then rebuilt as w90 XOR
        // (w86 AND NOT w114); the rebuild must follow the read into w95.
        this.state.w117 = this.state.w118 ^ this.state.w117;
        this.state.w95 = this.state.w117 ^ this.state.w95;
        this.state.w117 = this.state.w86 & ~(this.state.w114);
        this.state.w117 = this.state.w90 ^ this.state.w117;
        // w119 absorbs the rebuilt w117 and is read again when w98 is rebuilt, before w119 is
        // replaced by w86 AND NOT w87.
        this.state.w119 = this.state.w117 ^ this.state.w119;
        this.state.w72 = this.state.w117 ^ this.state.w72;
        this.state.w72 = this.state.w72 & ~(this.state.w105);
        this.state.w98 = this.state.w98 | this.state.w86;
        this.state.w98 = this.state.w118 ^ this.state.w98;

        this.state.w98 = this.state.w97 | this.state.w98;
        this.state.w98 = this.state.w100 ^ this.state.w98;
        this.state.w98 = this.state.w111 & this.state.w98;
        this.state.w98 = this.state.w95 ^ this.state.w98;
        // w120 absorbs this w98 value; w98 is then reused from scratch for the w104 and w98 chains
        // that follow.
        this.state.w120 = this.state.w98 ^ this.state.w120;
        this.state.w98 = this.state.w86 & this.state.w103;
        this.state.w98 = this.state.w104 ^ this.state.w98;
        // w104's entry value was read into w98 on the line above, so it can now be overwritten as
        // w89 AND NOT w98.
        this.state.w104 = this.state.w89 & ~(this.state.w98);
        this.state.w104 = this.state.w117 ^ this.state.w104;
        this.state.w104 = this.state.w104 & ~(this.state.w105);
        this.state.w104 = this.state.w74 ^ this.state.w104;
        this.state.w104 = this.state.w113 | this.state.w104;
        this.state.w98 = this.state.w89 | this.state.w98;
        this.state.w98 = this.state.w61 ^ this.state.w98;
        this.state.w98 = this.state.w105 | this.state.w98;
        this.state.w98 = this.state.w119 ^ this.state.w98;
        this.state.w98 = this.state.w98 & ~(this.state.w113);
        this.state.w119 = this.state.w86 & ~(this.state.w87);
        this.state.w119 = this.state.w89 | this.state.w119;
        this.state.w119 = this.state.w58 ^ this.state.w119;
        this.state.w82 = this.state.w119 ^ this.state.w82;
        this.state.w99 = this.state.w82 ^ this.state.w99;
        // w121 absorbs the w99 sum and, with w79, selects among the terms below; w99 is reused as
        // w121 XOR w79.
        this.state.w121 = this.state.w99 ^ this.state.w121;
        this.state.w99 = this.state.w121 ^ this.state.w79;
        this.state.w82 = this.state.w99 & ~(this.state.w6);
        this.state.w119 = this.state.w79 & ~(this.state.w121);
        this.state.w58 = this.state.w119 & this.state.w6;
        this.state.w61 = this.state.w79 & ~(this.state.w121);
        this.state.w74 = this.state.w79 & this.state.w121;
        // (w79 AND w121) XOR w121 equals w121 AND NOT w79. Example: w121=1100, w79=1010 give 1000
        // XOR 1100 = 0100.
        this.state.w74 = this.state.w121 ^ this.state.w74;
        this.state.w82 = this.state.w74 ^ this.state.w82;
        // w82 = w41 AND NOT (w74 XOR (w99 AND NOT w6)) keeps lanes where w41 is 1 and the inner
        // term is 0; it is next read when w140 is added in the w179 block.
        this.state.w82 = this.state.w41 & ~(this.state.w82);
        this.state.w108 = this.state.w86 & ~(this.state.w108);
        this.state.w108 = this.state.w107 ^ this.state.w108;
        this.state.w108 = this.state.w97 | this.state.w108;
        this.state.w108 = this.state.w106 ^ this.state.w108;
        this.state.w108 = this.state.w111 & ~(this.state.w108);
        this.state.w108 = this.state.w115 ^ this.state.w108;
        // w122 absorbs the w108 chain and then selects among the temporaries from the first block;
        // most of those steps then gate by w71 and finally by w41.
        this.state.w122 = this.state.w108 ^ this.state.w122;

        // w3 still holds w4 AND (w6 XOR w8) from the start; this chain gives w3 = w71 AND NOT (w10
        // XOR (w122 AND w3)) before w16 is added.
        this.state.w3 = this.state.w122 & this.state.w3;
        this.state.w3 = this.state.w10 ^ this.state.w3;
        this.state.w3 = this.state.w71 & ~(this.state.w3);
        this.state.w16 = this.state.w122 | this.state.w16;
        this.state.w16 = this.state.w10 ^ this.state.w16;
        this.state.w24 = this.state.w16 ^ this.state.w24;
        this.state.w14 = this.state.w14 & ~(this.state.w122);
        this.state.w14 = this.state.w20 ^ this.state.w14;
        this.state.w14 = this.state.w71 & this.state.w14;
        this.state.w16 = this.state.w17 & this.state.w122;
        this.state.w16 = this.state.w12 ^ this.state.w16;
        this.state.w3 = this.state.w16 ^ this.state.w3;
        this.state.w3 = this.state.w41 & ~(this.state.w3);
        this.state.w3 = this.state.w24 ^ this.state.w3;
        // w181 absorbs the result and later serves as the mask in the w28 block, where terms are
        // taken as w181 AND x or w181 AND NOT x.
        this.state.w181 = this.state.w3 ^ this.state.w181;
        this.state.w3 = this.state.w122 & this.state.w20;
        this.state.w3 = this.state.w6 ^ this.state.w3;
        // w26 still holds w22 XOR w8 from the first block; it is rebuilt with w123 and gated by
        // w71 before w17 and w19 are added.
        this.state.w26 = this.state.w122 & ~(this.state.w26);
        this.state.w26 = this.state.w123 ^ this.state.w26;
        this.state.w26 = this.state.w71 & ~(this.state.w26);
        this.state.w22 = this.state.w22 & this.state.w122;
        this.state.w22 = this.state.w19 ^ this.state.w22;
        this.state.w22 = this.state.w71 & ~(this.state.w22);
        this.state.w22 = this.state.w3 ^ this.state.w22;
        this.state.w3 = this.state.w21 & this.state.w122;
        this.state.w3 = this.state.w23 ^ this.state.w3;
        this.state.w3 = this.state.w71 & this.state.w3;
        this.state.w23 = this.state.w122 | this.state.w6;
        this.state.w23 = this.state.w13 ^ this.state.w23;
        this.state.w19 = this.state.w122 & ~(this.state.w13);
        this.state.w19 = this.state.w9 ^ this.state.w19;
        this.state.w19 = this.state.w71 & this.state.w19;
        this.state.w19 = this.state.w23 ^ this.state.w19;

        // w25 holds w4 XOR (w8 AND NOT w22); it is cleared where w122 is 1 before w20 is added,
        // and reaches the output through w21.
        this.state.w25 = this.state.w25 & ~(this.state.w122);
        this.state.w25 = this.state.w20 ^ this.state.w25;
        this.state.w17 = this.state.w122 & ~(this.state.w17);
        this.state.w17 = this.state.w6 ^ this.state.w17;
        this.state.w26 = this.state.w17 ^ this.state.w26;
        this.state.w26 = this.state.w41 & ~(this.state.w26);
        this.state.w26 = this.state.w19 ^ this.state.w26;
        // w111 still has its entry value here; this w26 is later paired with w136 and then with
        // w165.
        this.state.w26 = this.state.w26 ^ this.state.w111;

        this.state.w15 = this.state.w122 & ~(this.state.w15);
        this.state.w15 = this.state.w13 ^ this.state.w15;
        this.state.w14 = this.state.w15 ^ this.state.w14;
        // w7 = w8 AND w1 from the start, where w1 was w4 AND w6, is now ANDed with w122 and XORed
        // with w11.
        this.state.w7 = this.state.w7 & this.state.w122;
        this.state.w7 = this.state.w11 ^ this.state.w7;
        this.state.w3 = this.state.w7 ^ this.state.w3;

        this.state.w3 = this.state.w41 & ~(this.state.w3);
        this.state.w3 = this.state.w22 ^ this.state.w3;
        // w124 absorbs the w3 chain, and w3 is reused straight after.
        this.state.w124 = this.state.w3 ^ this.state.w124;
        this.state.w21 = this.state.w21 & this.state.w122;
        this.state.w21 = this.state.w18 ^ this.state.w21;
        this.state.w21 = this.state.w71 & ~(this.state.w21);
        this.state.w21 = this.state.w25 ^ this.state.w21;
        this.state.w21 = this.state.w41 & this.state.w21;
        this.state.w21 = this.state.w14 ^ this.state.w21;
        // w59 is updated only now, after every OR and AND-NOT mask above has used its entry value;
        // the masks in the w162 and w53 steps below see this new value.
        this.state.w59 = this.state.w21 ^ this.state.w59;
        this.state.w101 = this.state.w86 & ~(this.state.w101);
        this.state.w101 = this.state.w102 ^ this.state.w101;
        this.state.w101 = this.state.w101 & ~(this.state.w97);
        this.state.w102 = this.state.w86 & ~(this.state.w103);
        this.state.w102 = this.state.w114 ^ this.state.w102;
        this.state.w102 = this.state.w102 & this.state.w89;
        this.state.w102 = this.state.w84 ^ this.state.w102;
        this.state.w84 = this.state.w86 & ~(this.state.w2);
        this.state.w84 = this.state.w92 ^ this.state.w84;
        this.state.w96 = this.state.w84 ^ this.state.w96;
        this.state.w72 = this.state.w96 ^ this.state.w72;
        this.state.w98 = this.state.w72 ^ this.state.w98;
        // w43 absorbs w98; the earlier clearing of w42 used the entry value, while the w83 block
        // below reads this one.
        this.state.w43 = this.state.w98 ^ this.state.w43;

        this.state.w92 = this.state.w86 & this.state.w92;
        this.state.w92 = this.state.w103 ^ this.state.w92;
        this.state.w92 = this.state.w89 | this.state.w92;
        this.state.w92 = this.state.w80 ^ this.state.w92;
        this.state.w92 = this.state.w92 & ~(this.state.w105);
        this.state.w92 = this.state.w102 ^ this.state.w92;
        this.state.w104 = this.state.w92 ^ this.state.w104;
        // w125 absorbs w104; w104 and w92 are then reused for w125 OR w126 and w127 AND NOT w125.
        this.state.w125 = this.state.w104 ^ this.state.w125;
        this.state.w104 = this.state.w125 | this.state.w126;
        this.state.w92 = this.state.w127 & ~(this.state.w125);
        this.state.w87 = this.state.w86 & ~(this.state.w87);
        this.state.w87 = this.state.w128 ^ this.state.w87;
        this.state.w85 = this.state.w87 ^ this.state.w85;
        this.state.w85 = this.state.w105 | this.state.w85;
        this.state.w85 = this.state.w91 ^ this.state.w85;
        this.state.w62 = this.state.w85 ^ this.state.w62;
        // w129 absorbs w62 and, with w66, w35, w4 and w5, forms the next set of selector
        // combinations.
        this.state.w129 = this.state.w62 ^ this.state.w129;
        this.state.w62 = this.state.w129 & ~(this.state.w66);
        this.state.w85 = this.state.w129 & this.state.w66;
        // w129 AND w66 recurs for w85, w87, w11 and w23, each time paired with a different word;
        // here w85 = w35 XOR (w129 AND w66).
        this.state.w85 = this.state.w35 ^ this.state.w85;
        this.state.w91 = this.state.w129 & this.state.w65;
        this.state.w87 = this.state.w129 & this.state.w66;
        this.state.w87 = this.state.w51 ^ this.state.w87;
        // w128 = w4 AND NOT w129 is held for the w152 block, where it is XORed into w64 and w87.
        this.state.w128 = this.state.w4 & ~(this.state.w129);
        this.state.w102 = this.state.w129 & ~(this.state.w5);
        this.state.w80 = this.state.w129 & this.state.w60;
        this.state.w80 = this.state.w65 ^ this.state.w80;
        this.state.w98 = this.state.w129 & ~(this.state.w66);
        this.state.w98 = this.state.w65 ^ this.state.w98;
        this.state.w72 = this.state.w129 & ~(this.state.w35);
        this.state.w72 = this.state.w51 ^ this.state.w72;
        this.state.w96 = this.state.w64 ^ this.state.w129;
        this.state.w84 = this.state.w129 | this.state.w4;
        // (w129 OR w4) AND NOT w4 equals w129 AND NOT w4. Example: w129=0110, w4=0011 give
        // w84=0111 and w114=0100.
        this.state.w114 = this.state.w84 & ~(this.state.w4);
        this.state.w21 = this.state.w5 | this.state.w84;
        this.state.w14 = this.state.w84 & ~(this.state.w5);
        this.state.w25 = this.state.w129 & this.state.w4;
        // w4 AND NOT (w129 AND w4) equals w4 AND NOT w129, so w18 equals w128; w3 and w22 are then
        // derived from it with w5.
        this.state.w18 = this.state.w4 & ~(this.state.w25);
        this.state.w3 = this.state.w18 & ~(this.state.w5);
        this.state.w22 = this.state.w5 | this.state.w18;
        this.state.w7 = this.state.w51 ^ this.state.w129;
        this.state.w11 = this.state.w129 & this.state.w66;
        this.state.w15 = this.state.w129 ^ this.state.w4;
        this.state.w13 = this.state.w129 & ~(this.state.w65);
        this.state.w13 = this.state.w66 ^ this.state.w13;
        this.state.w64 = this.state.w129 & ~(this.state.w64);
        this.state.w64 = this.state.w35 ^ this.state.w64;
        this.state.w19 = this.state.w129 & this.state.w60;
        this.state.w19 = this.state.w66 ^ this.state.w19;
        this.state.w17 = this.state.w129 & ~(this.state.w4);
        this.state.w17 = this.state.w17 & ~(this.state.w5);
        this.state.w20 = this.state.w129 & this.state.w63;
        this.state.w20 = this.state.w65 ^ this.state.w20;
        this.state.w23 = this.state.w129 & this.state.w66;
        this.state.w23 = this.state.w65 ^ this.state.w23;
        // w65 was last read as w66 AND w35 just above, so it is reused for the w86 AND NOT w103
        // chain that leads into w130.
        this.state.w65 = this.state.w86 & ~(this.state.w103);
        this.state.w65 = this.state.w110 ^ this.state.w65;
        this.state.w101 = this.state.w65 ^ this.state.w101;
        this.state.w94 = this.state.w101 ^ this.state.w94;
        // w130 absorbs w94 and becomes the selector for the following lines, with w131 and w132 as
        // further masks; words already formed from w129 are each gated by w130 here.
        this.state.w130 = this.state.w94 ^ this.state.w130;
        this.state.w94 = this.state.w130 & ~(this.state.w66);
        this.state.w94 = this.state.w85 ^ this.state.w94;
        this.state.w19 = this.state.w19 & ~(this.state.w130);
        this.state.w19 = this.state.w7 ^ this.state.w19;
        this.state.w7 = this.state.w91 & ~(this.state.w130);
        this.state.w7 = this.state.w35 ^ this.state.w7;
        this.state.w7 = this.state.w7 & ~(this.state.w131);
        this.state.w20 = this.state.w20 & ~(this.state.w130);
        this.state.w20 = this.state.w11 ^ this.state.w20;
        this.state.w51 = this.state.w51 | this.state.w130;
        this.state.w51 = this.state.w87 ^ this.state.w51;
        this.state.w51 = this.state.w51 & ~(this.state.w131);
        this.state.w87 = this.state.w23 & ~(this.state.w130);
        this.state.w87 = this.state.w60 ^ this.state.w87;
        this.state.w87 = this.state.w87 & ~(this.state.w131);
        this.state.w60 = this.state.w63 & ~(this.state.w130);
        this.state.w60 = this.state.w23 ^ this.state.w60;
        this.state.w60 = this.state.w60 & ~(this.state.w131);
        this.state.w60 = this.state.w20 ^ this.state.w60;
        // w60 = w132 AND NOT (...) keeps lanes where w132 is 1 and the inner sum is 0; w87 and w51
        // below use the same form.
        this.state.w60 = this.state.w132 & ~(this.state.w60);
        this.state.w20 = this.state.w130 & ~(this.state.w66);
        this.state.w20 = this.state.w63 ^ this.state.w20;
        this.state.w63 = this.state.w80 & ~(this.state.w130);
        this.state.w63 = this.state.w64 ^ this.state.w63;
        this.state.w87 = this.state.w63 ^ this.state.w87;
        this.state.w87 = this.state.w132 & ~(this.state.w87);
        this.state.w63 = this.state.w81 & ~(this.state.w130);
        this.state.w64 = this.state.w130 | this.state.w96;
        this.state.w64 = this.state.w64 & ~(this.state.w131);
        this.state.w72 = this.state.w72 | this.state.w130;
        this.state.w72 = this.state.w98 ^ this.state.w72;
        this.state.w72 = this.state.w131 | this.state.w72;
        this.state.w72 = this.state.w94 ^ this.state.w72;
        this.state.w60 = this.state.w72 ^ this.state.w60;

        // w133 absorbs the w60 sum, and w60 is reused at once for a new chain ending in w136.
        this.state.w133 = this.state.w60 ^ this.state.w133;
        this.state.w60 = this.state.w130 & this.state.w62;
        this.state.w60 = this.state.w60 & ~(this.state.w131);
        this.state.w60 = this.state.w20 ^ this.state.w60;
        this.state.w60 = this.state.w132 & ~(this.state.w60);

        this.state.w20 = this.state.w13 & ~(this.state.w130);
        this.state.w20 = this.state.w85 ^ this.state.w20;
        this.state.w64 = this.state.w20 ^ this.state.w64;
        this.state.w87 = this.state.w64 ^ this.state.w87;
        // w134, w135 and w136 each absorb one finished chain in the next lines and later act as
        // selectors: w134 with w38, w135 with w56 and w53, w136 with w26 and w165.
        this.state.w134 = this.state.w87 ^ this.state.w134;
        this.state.w91 = this.state.w130 & ~(this.state.w91);
        this.state.w91 = this.state.w13 ^ this.state.w91;
        this.state.w7 = this.state.w91 ^ this.state.w7;
        this.state.w96 = this.state.w130 & ~(this.state.w96);
        this.state.w96 = this.state.w85 ^ this.state.w96;
        this.state.w51 = this.state.w96 ^ this.state.w51;
        this.state.w51 = this.state.w132 & ~(this.state.w51);
        this.state.w51 = this.state.w7 ^ this.state.w51;
        this.state.w135 = this.state.w51 ^ this.state.w135;
        this.state.w62 = this.state.w130 & this.state.w62;
        this.state.w62 = this.state.w80 ^ this.state.w62;
        this.state.w62 = this.state.w131 | this.state.w62;
        this.state.w62 = this.state.w19 ^ this.state.w62;
        this.state.w60 = this.state.w62 ^ this.state.w60;
        this.state.w136 = this.state.w60 ^ this.state.w136;
        // Lanes are split by w26 and w136. Example: w26=1100, w136=1010 give w60=1110, w62=0110,
        // w19=0100, w80=1110, w51=0010, w7=1000, w96=1000; w80 equals w60 and w7 equals w96 for
        // any inputs.
        this.state.w60 = this.state.w26 | this.state.w136;
        this.state.w62 = this.state.w26 ^ this.state.w136;
        this.state.w19 = this.state.w26 & ~(this.state.w136);
        this.state.w80 = this.state.w19 | this.state.w136;
        this.state.w51 = this.state.w136 & ~(this.state.w26);
        this.state.w7 = this.state.w136 & ~(this.state.w51);
        this.state.w96 = this.state.w136 & this.state.w26;

        // w42 still holds w42 AND NOT w43 from the entry values; w137, w138 and w140 take it in
        // turn, and the final w141 drives the block below with w97 and w142.
        this.state.w137 = this.state.w42 ^ this.state.w137;
        this.state.w138 = this.state.w137 ^ this.state.w138;
        this.state.w138 = this.state.w83 & ~(this.state.w138);
        this.state.w138 = this.state.w139 ^ this.state.w138;
        this.state.w140 = this.state.w138 ^ this.state.w140;
        this.state.w141 = this.state.w140 ^ this.state.w141;
        this.state.w140 = this.state.w141 & ~(this.state.w97);
        // w138 and w140 both get (w141 AND NOT w97) AND NOT w142; w140 is then combined with w139
        // and w111, while w138 waits to be combined with a later w140.
        this.state.w138 = this.state.w140 & ~(this.state.w142);
        this.state.w140 = this.state.w140 & ~(this.state.w142);
        this.state.w139 = this.state.w97 | this.state.w141;
        this.state.w137 = this.state.w142 | this.state.w139;
        // (w142 OR w139) XOR w139 equals w142 AND NOT w139. Example: w142=0110, w139=0011 give
        // 0111 XOR 0011 = 0100.
        this.state.w137 = this.state.w139 ^ this.state.w137;
        this.state.w143 = this.state.w137 ^ this.state.w143;
        // w144 forces lanes to 1 here and in w147, w148, w149, w150 and w13, and clears w137 where
        // it is 1; w144 itself is updated only after these uses.
        this.state.w143 = this.state.w144 | this.state.w143;
        this.state.w137 = this.state.w139 & ~(this.state.w97);
        this.state.w137 = this.state.w142 | this.state.w137;
        this.state.w140 = this.state.w139 ^ this.state.w140;
        this.state.w140 = this.state.w111 & ~(this.state.w140);
        this.state.w140 = this.state.w97 ^ this.state.w140;
        this.state.w145 = this.state.w140 ^ this.state.w145;
        // w146 plays the same role for w145 and w150 as w144 does above, and clears w143 and w13
        // where it is 1.
        this.state.w145 = this.state.w146 | this.state.w145;
        this.state.w140 = this.state.w97 & ~(this.state.w141);
        this.state.w147 = this.state.w140 ^ this.state.w147;
        this.state.w147 = this.state.w111 & this.state.w147;
        this.state.w143 = this.state.w147 ^ this.state.w143;
        this.state.w143 = this.state.w143 & ~(this.state.w146);
        this.state.w147 = this.state.w140 & ~(this.state.w142);
        this.state.w147 = this.state.w147 & ~(this.state.w111);
        this.state.w147 = this.state.w144 | this.state.w147;
        this.state.w140 = this.state.w140 & ~(this.state.w142);
        this.state.w140 = this.state.w139 ^ this.state.w140;
        this.state.w148 = this.state.w140 ^ this.state.w148;
        this.state.w148 = this.state.w144 | this.state.w148;
        this.state.w140 = this.state.w141 ^ this.state.w97;
        this.state.w42 = this.state.w142 | this.state.w140;
        this.state.w42 = this.state.w139 ^ this.state.w42;
        this.state.w85 = this.state.w111 & ~(this.state.w42);
        this.state.w138 = this.state.w140 ^ this.state.w138;
        this.state.w138 = this.state.w111 | this.state.w138;
        this.state.w91 = this.state.w141 & this.state.w97;
        this.state.w149 = this.state.w91 ^ this.state.w149;
        this.state.w149 = this.state.w144 | this.state.w149;
        this.state.w13 = this.state.w91 & ~(this.state.w142);
        this.state.w13 = this.state.w139 ^ this.state.w13;
        this.state.w13 = this.state.w144 | this.state.w13;
        this.state.w87 = this.state.w142 | this.state.w91;
        // (w142 OR w91) XOR w91 equals w142 AND NOT w91. Example: w142=1010, w91=0110 give 1110
        // XOR 0110 = 1000.
        this.state.w87 = this.state.w91 ^ this.state.w87;
        this.state.w150 = this.state.w87 ^ this.state.w150;
        this.state.w150 = this.state.w144 | this.state.w150;
        this.state.w87 = this.state.w91 & this.state.w111;

        this.state.w64 = this.state.w142 | this.state.w91;
        this.state.w64 = this.state.w140 ^ this.state.w64;
        this.state.w87 = this.state.w64 ^ this.state.w87;
        this.state.w147 = this.state.w87 ^ this.state.w147;
        this.state.w87 = this.state.w97 & ~(this.state.w91);
        this.state.w64 = this.state.w142 | this.state.w87;
        this.state.w64 = this.state.w111 & ~(this.state.w64);
        this.state.w20 = this.state.w142 | this.state.w87;
        this.state.w20 = this.state.w139 ^ this.state.w20;
        this.state.w64 = this.state.w20 ^ this.state.w64;
        this.state.w13 = this.state.w64 ^ this.state.w13;
        this.state.w13 = this.state.w13 & ~(this.state.w146);
        this.state.w137 = this.state.w87 ^ this.state.w137;
        this.state.w151 = this.state.w137 ^ this.state.w151;
        this.state.w149 = this.state.w151 ^ this.state.w149;

        this.state.w145 = this.state.w149 ^ this.state.w145;
        // w152 absorbs w145, by now (w146 OR (w140 XOR w145)) XOR the w149 sum, and then selects
        // across the w4, w5, w84, w129 and w66 words formed earlier.
        this.state.w152 = this.state.w145 ^ this.state.w152;
        this.state.w145 = this.state.w114 ^ this.state.w152;
        this.state.w149 = this.state.w5 | this.state.w145;
        this.state.w151 = this.state.w145 & this.state.w5;
        this.state.w151 = this.state.w145 ^ this.state.w151;
        // (w145 AND w5) XOR w145 equals w145 AND NOT w5, so w151 = w66 AND NOT (w145 AND NOT w5).
        // Example: w145=0110, w5=0011, w66=1111 give 0100 inside and 1011 as the result.
        this.state.w151 = this.state.w66 & ~(this.state.w151);
        this.state.w145 = this.state.w152 & ~(this.state.w25);
        this.state.w145 = this.state.w84 ^ this.state.w145;
        this.state.w102 = this.state.w145 ^ this.state.w102;
        this.state.w102 = this.state.w66 & ~(this.state.w102);
        this.state.w87 = this.state.w152 & this.state.w15;
        this.state.w87 = this.state.w84 ^ this.state.w87;
        this.state.w87 = this.state.w5 | this.state.w87;
        this.state.w64 = this.state.w152 & ~(this.state.w84);
        this.state.w64 = this.state.w128 ^ this.state.w64;
        this.state.w149 = this.state.w64 ^ this.state.w149;

        this.state.w149 = this.state.w66 & ~(this.state.w149);

        this.state.w64 = this.state.w152 & this.state.w129;
        this.state.w87 = this.state.w64 ^ this.state.w87;
        this.state.w149 = this.state.w87 ^ this.state.w149;
        // w8 is read but never written in this method; it masks w149 here and w102 and w3 below.
        this.state.w149 = this.state.w8 & this.state.w149;

        this.state.w87 = this.state.w152 & ~(this.state.w25);
        this.state.w87 = this.state.w128 ^ this.state.w87;
        this.state.w17 = this.state.w87 ^ this.state.w17;
        this.state.w102 = this.state.w17 ^ this.state.w102;
        this.state.w102 = this.state.w8 & this.state.w102;
        this.state.w17 = this.state.w152 & this.state.w129;
        this.state.w17 = this.state.w4 ^ this.state.w17;
        this.state.w3 = this.state.w17 ^ this.state.w3;
        this.state.w3 = this.state.w66 & this.state.w3;
        this.state.w17 = this.state.w152 & ~(this.state.w84);
        this.state.w17 = this.state.w114 ^ this.state.w17;
        this.state.w3 = this.state.w17 ^ this.state.w3;
        this.state.w3 = this.state.w8 & ~(this.state.w3);
        this.state.w15 = this.state.w152 & ~(this.state.w15);
        this.state.w15 = this.state.w25 ^ this.state.w15;
        this.state.w14 = this.state.w15 ^ this.state.w14;
        this.state.w15 = this.state.w152 & this.state.w84;
        this.state.w15 = this.state.w18 ^ this.state.w15;
        this.state.w22 = this.state.w15 ^ this.state.w22;
        this.state.w22 = this.state.w66 & this.state.w22;
        // w0 still holds w5 OR w4 from the very start; it gains w15, then w1 gains w0, and w3
        // takes the sum before its XOR with w142.
        this.state.w0 = this.state.w15 ^ this.state.w0;
        this.state.w1 = this.state.w0 ^ this.state.w1;
        this.state.w3 = this.state.w1 ^ this.state.w3;
        // This reads w142 before it is rebuilt as w140 XOR (w141 AND NOT w142) further on.
        this.state.w3 = this.state.w3 ^ this.state.w142;
        this.state.w1 = this.state.w152 & this.state.w129;
        // (w152 AND w129) XOR w129 equals w129 AND NOT w152. Example: w129=1100, w152=1010 give
        // 1000 XOR 1100 = 0100.
        this.state.w1 = this.state.w129 ^ this.state.w1;
        this.state.w1 = this.state.w1 & this.state.w5;
        this.state.w1 = this.state.w66 & ~(this.state.w1);
        this.state.w1 = this.state.w14 ^ this.state.w1;
        this.state.w14 = this.state.w152 & ~(this.state.w84);
        // (w152 AND NOT w84) XOR w84 equals w152 OR w84, since lanes with w84 = 1 give 1 and the
        // rest give w152. Example: w152=0101, w84=0011 give 0100 XOR 0011 = 0111.
        this.state.w14 = this.state.w84 ^ this.state.w14;
        this.state.w21 = this.state.w14 ^ this.state.w21;
        this.state.w21 = this.state.w66 & this.state.w21;
        this.state.w21 = this.state.w8 & ~(this.state.w21);
        this.state.w21 = this.state.w1 ^ this.state.w21;
        // w38 absorbs w21 and is paired with w134: w21, w1 and w14 each get the same w38 AND NOT
        // w134 value, and each is later combined with a different word.
        this.state.w38 = this.state.w21 ^ this.state.w38;
        this.state.w21 = this.state.w38 & ~(this.state.w134);
        this.state.w1 = this.state.w38 & ~(this.state.w134);
        this.state.w14 = this.state.w38 & ~(this.state.w134);
        this.state.w84 = this.state.w134 | this.state.w38;
        // (w134 OR w38) XOR w38 equals w134 AND NOT w38. Example: w134=1100, w38=1010 give 1110
        // XOR 1010 = 0100; w0 keeps the plain OR.
        this.state.w84 = this.state.w38 ^ this.state.w84;
        this.state.w0 = this.state.w134 | this.state.w38;
        this.state.w15 = this.state.w152 & ~(this.state.w129);
        this.state.w15 = this.state.w114 ^ this.state.w15;
        this.state.w114 = this.state.w15 ^ this.state.w5;
        this.state.w22 = this.state.w114 ^ this.state.w22;
        this.state.w102 = this.state.w22 ^ this.state.w102;
        // w56 absorbs the w102 chain and is paired with w135. Example: w56=1100, w135=1010 give
        // w102=1110, w22=1000, w114=0110, w18=0010, w25=1000, w17=0100, w87=1110; w25 always
        // equals w22 and w87 equals w102.
        this.state.w56 = this.state.w102 ^ this.state.w56;
        this.state.w102 = this.state.w135 | this.state.w56;
        this.state.w22 = this.state.w56 & this.state.w135;
        this.state.w114 = this.state.w56 ^ this.state.w135;
        this.state.w18 = this.state.w135 & ~(this.state.w56);
        this.state.w25 = this.state.w135 & ~(this.state.w18);
        this.state.w17 = this.state.w56 & ~(this.state.w135);
        this.state.w87 = this.state.w135 | this.state.w17;
        this.state.w15 = this.state.w5 | this.state.w15;
        this.state.w15 = this.state.w145 ^ this.state.w15;
        this.state.w151 = this.state.w15 ^ this.state.w151;
        this.state.w149 = this.state.w151 ^ this.state.w149;
        // w89 is updated only now; all earlier masks built from w89 read its entry value.
        this.state.w89 = this.state.w149 ^ this.state.w89;
        this.state.w137 = this.state.w111 | this.state.w137;
        this.state.w137 = this.state.w42 ^ this.state.w137;
        this.state.w137 = this.state.w137 & ~(this.state.w144);
        this.state.w91 = this.state.w111 | this.state.w91;
        this.state.w150 = this.state.w91 ^ this.state.w150;
        this.state.w150 = this.state.w146 | this.state.w150;
        this.state.w150 = this.state.w147 ^ this.state.w150;
        // w83 absorbs w150 and from here selects, with w79, w78, w153 and w154, the words of the
        // next block; the earlier AND-NOT masks with w83 used its entry value.
        this.state.w83 = this.state.w150 ^ this.state.w83;
        this.state.w150 = this.state.w83 & ~(this.state.w79);
        this.state.w147 = this.state.w150 & ~(this.state.w153);
        this.state.w147 = this.state.w83 ^ this.state.w147;
        this.state.w91 = this.state.w78 | this.state.w147;
        this.state.w91 = this.state.w83 ^ this.state.w91;
        this.state.w91 = this.state.w154 | this.state.w91;
        // w111 and w42 both become w150 AND NOT w78; all of w111's uses as a mask in the w141
        // block lie above this point.
        this.state.w111 = this.state.w150 & ~(this.state.w78);
        this.state.w42 = this.state.w150 & ~(this.state.w78);
        this.state.w155 = this.state.w83 & ~(this.state.w155);
        this.state.w155 = this.state.w156 ^ this.state.w155;
        // w156 = w43 AND w155 uses the updated w43, and w155 = w156 XOR (w83 AND NOT w155) read
        // both words at their entry values just before.
        this.state.w156 = this.state.w43 & this.state.w155;

        this.state.w149 = this.state.w83 | this.state.w157;

        this.state.w149 = this.state.w149 & ~(this.state.w43);
        this.state.w149 = this.state.w155 ^ this.state.w149;
        this.state.w155 = this.state.w79 & ~(this.state.w83);
        this.state.w151 = this.state.w155 & ~(this.state.w153);
        this.state.w15 = this.state.w151 & ~(this.state.w78);
        this.state.w151 = this.state.w78 | this.state.w151;

        this.state.w158 = this.state.w83 | this.state.w158;
        this.state.w158 = this.state.w159 ^ this.state.w158;
        this.state.w156 = this.state.w158 ^ this.state.w156;
        this.state.w158 = this.state.w79 | this.state.w83;
        // w158 = w79 OR w83 is the base for several words below: w145, w128, w64, w20, w139 and
        // w94 are each a different mask of it.
        this.state.w145 = this.state.w153 | this.state.w158;

        this.state.w128 = this.state.w78 | this.state.w158;
        this.state.w128 = this.state.w158 ^ this.state.w128;
        this.state.w64 = this.state.w158 & ~(this.state.w153);
        this.state.w64 = this.state.w79 ^ this.state.w64;
        this.state.w42 = this.state.w64 ^ this.state.w42;
        this.state.w42 = this.state.w154 | this.state.w42;
        this.state.w64 = this.state.w158 & ~(this.state.w153);
        this.state.w20 = this.state.w158 & ~(this.state.w153);
        this.state.w139 = this.state.w158 & ~(this.state.w83);
        this.state.w72 = this.state.w153 | this.state.w139;
        this.state.w72 = this.state.w150 ^ this.state.w72;
        this.state.w94 = this.state.w158 & ~(this.state.w153);
        this.state.w94 = this.state.w78 | this.state.w94;
        this.state.w160 = this.state.w83 & this.state.w160;
        this.state.w160 = this.state.w43 & ~(this.state.w160);
        this.state.w98 = this.state.w79 & this.state.w83;
        this.state.w23 = this.state.w98 & ~(this.state.w153);
        this.state.w23 = this.state.w83 ^ this.state.w23;
        this.state.w11 = this.state.w78 | this.state.w23;
        this.state.w23 = this.state.w23 & this.state.w78;
        this.state.w23 = this.state.w83 ^ this.state.w23;
        this.state.w23 = this.state.w154 | this.state.w23;
        // w83 AND NOT (w79 AND w83) reduces to w83 AND NOT w79. Example: w83=1100, w79=1010 give
        // w98=1000 and w101=0100.
        this.state.w101 = this.state.w83 & ~(this.state.w98);
        this.state.w65 = this.state.w153 | this.state.w101;
        this.state.w65 = this.state.w158 ^ this.state.w65;
        this.state.w151 = this.state.w65 ^ this.state.w151;
        this.state.w91 = this.state.w151 ^ this.state.w91;
        this.state.w20 = this.state.w101 ^ this.state.w20;
        this.state.w76 = this.state.w20 ^ this.state.w76;
        this.state.w76 = this.state.w76 & ~(this.state.w154);
        this.state.w76 = this.state.w128 ^ this.state.w76;
        // w76 = w112 AND NOT (...) keeps only lanes where w112 is 1 and the inner sum is 0; the
        // w112 masks below use it in both polarities.
        this.state.w76 = this.state.w112 & ~(this.state.w76);
        this.state.w15 = this.state.w98 ^ this.state.w15;
        this.state.w128 = this.state.w98 & ~(this.state.w153);
        this.state.w128 = this.state.w155 ^ this.state.w128;
        this.state.w155 = this.state.w153 | this.state.w83;
        this.state.w155 = this.state.w158 ^ this.state.w155;
        this.state.w155 = this.state.w78 & ~(this.state.w155);
        this.state.w155 = this.state.w83 ^ this.state.w155;
        this.state.w155 = this.state.w155 & ~(this.state.w154);
        this.state.w161 = this.state.w161 & ~(this.state.w83);

        this.state.w162 = this.state.w83 & this.state.w162;
        this.state.w162 = this.state.w163 ^ this.state.w162;
        this.state.w162 = this.state.w43 & this.state.w162;
        this.state.w162 = this.state.w164 ^ this.state.w162;

        this.state.w162 = this.state.w78 | this.state.w162;
        this.state.w162 = this.state.w156 ^ this.state.w162;
        // w48 absorbs w162 and serves again as a selector, now with its new value, for w162, w156
        // and the w53 block at the end.
        this.state.w48 = this.state.w162 ^ this.state.w48;
        this.state.w162 = this.state.w48 & ~(this.state.w25);
        this.state.w162 = this.state.w56 ^ this.state.w162;
        this.state.w162 = this.state.w59 | this.state.w162;

        this.state.w156 = this.state.w48 & ~(this.state.w17);
        // w164 = w79 XOR w83 stays in place for the next lines: w163, w145, w19 and w64 each take
        // a different term built from it.
        this.state.w164 = this.state.w79 ^ this.state.w83;
        this.state.w163 = this.state.w164 & ~(this.state.w153);
        this.state.w163 = this.state.w98 ^ this.state.w163;
        this.state.w11 = this.state.w163 ^ this.state.w11;
        this.state.w23 = this.state.w11 ^ this.state.w23;
        this.state.w145 = this.state.w164 ^ this.state.w145;
        this.state.w94 = this.state.w145 ^ this.state.w94;
        this.state.w42 = this.state.w94 ^ this.state.w42;
        this.state.w76 = this.state.w42 ^ this.state.w76;
        // w165 absorbs w76 and is paired with the w26 and w136 words split above, giving terms
        // such as w26 AND NOT w165 and w165 OR w26.
        this.state.w165 = this.state.w76 ^ this.state.w165;

        this.state.w76 = this.state.w165 & this.state.w26;
        // (w165 AND w26) XOR w26 equals w26 AND NOT w165. Example: w165=1100, w26=0110 give 0100
        // XOR 0110 = 0010.
        this.state.w76 = this.state.w26 ^ this.state.w76;
        this.state.w42 = this.state.w60 ^ this.state.w165;

        this.state.w94 = this.state.w165 & this.state.w26;
        this.state.w94 = this.state.w136 ^ this.state.w94;
        this.state.w145 = this.state.w165 & this.state.w51;
        this.state.w11 = this.state.w165 & ~(this.state.w26);
        // (w165 AND NOT w26) XOR w26 equals w165 OR w26. Example: w165=1100, w26=0110 give 1000
        // XOR 0110 = 1110.
        this.state.w11 = this.state.w26 ^ this.state.w11;
        this.state.w163 = this.state.w165 & this.state.w136;
        this.state.w163 = this.state.w51 ^ this.state.w163;
        this.state.w98 = this.state.w165 & this.state.w19;
        this.state.w98 = this.state.w80 ^ this.state.w98;
        this.state.w80 = this.state.w165 & this.state.w80;
        this.state.w80 = this.state.w96 ^ this.state.w80;
        this.state.w158 = this.state.w165 & ~(this.state.w62);
        this.state.w158 = this.state.w51 ^ this.state.w158;
        this.state.w20 = this.state.w165 & ~(this.state.w26);
        this.state.w20 = this.state.w136 ^ this.state.w20;
        this.state.w101 = this.state.w165 & ~(this.state.w26);
        this.state.w101 = this.state.w19 ^ this.state.w101;
        this.state.w151 = this.state.w165 & this.state.w62;
        // (w165 AND w62) XOR w62 equals w62 AND NOT w165, where w62 is w26 XOR w136.
        this.state.w151 = this.state.w62 ^ this.state.w151;
        this.state.w65 = this.state.w165 & ~(this.state.w60);
        this.state.w65 = this.state.w96 ^ this.state.w65;
        this.state.w96 = this.state.w165 & this.state.w26;
        this.state.w96 = this.state.w19 ^ this.state.w96;
        this.state.w19 = this.state.w164 & ~(this.state.w153);
        this.state.w19 = this.state.w150 ^ this.state.w19;
        this.state.w111 = this.state.w19 ^ this.state.w111;

        this.state.w111 = this.state.w111 & ~(this.state.w154);
        this.state.w111 = this.state.w112 & ~(this.state.w111);
        this.state.w19 = this.state.w78 | this.state.w164;
        this.state.w19 = this.state.w147 ^ this.state.w19;
        this.state.w19 = this.state.w19 & ~(this.state.w154);
        this.state.w19 = this.state.w15 ^ this.state.w19;
        this.state.w19 = this.state.w112 & this.state.w19;
        this.state.w19 = this.state.w91 ^ this.state.w19;
        // w166 absorbs w19 = w91 XOR (w112 AND (w15 XOR ((w147 XOR (w78 OR w164)) AND NOT w154))).
        this.state.w166 = this.state.w19 ^ this.state.w166;
        this.state.w64 = this.state.w164 ^ this.state.w64;
        this.state.w64 = this.state.w78 | this.state.w64;
        this.state.w64 = this.state.w72 ^ this.state.w64;
        this.state.w155 = this.state.w64 ^ this.state.w155;
        this.state.w111 = this.state.w155 ^ this.state.w111;
        // w144 is updated here, after all its uses as an OR and AND-NOT mask in the w141 block.
        this.state.w144 = this.state.w111 ^ this.state.w144;
        this.state.w167 = this.state.w167 & ~(this.state.w83);
        this.state.w168 = this.state.w83 & this.state.w168;
        this.state.w168 = this.state.w43 & this.state.w168;
        this.state.w169 = this.state.w83 & ~(this.state.w169);
        this.state.w169 = this.state.w170 ^ this.state.w169;
        this.state.w169 = this.state.w43 & this.state.w169;
        this.state.w169 = this.state.w161 ^ this.state.w169;
        this.state.w169 = this.state.w78 | this.state.w169;
        this.state.w171 = this.state.w83 & this.state.w171;
        this.state.w171 = this.state.w172 ^ this.state.w171;
        this.state.w171 = this.state.w43 & this.state.w171;
        this.state.w171 = this.state.w167 ^ this.state.w171;
        this.state.w171 = this.state.w78 | this.state.w171;
        this.state.w171 = this.state.w149 ^ this.state.w171;
        // w86 absorbs w171 only after the long block that used w86 as its selector.
        this.state.w86 = this.state.w171 ^ this.state.w86;
        this.state.w171 = this.state.w78 | this.state.w83;
        this.state.w171 = this.state.w128 ^ this.state.w171;
        this.state.w171 = this.state.w154 | this.state.w171;
        this.state.w173 = this.state.w83 & ~(this.state.w173);
        this.state.w173 = this.state.w174 ^ this.state.w173;
        this.state.w174 = this.state.w153 | this.state.w83;
        this.state.w174 = this.state.w78 | this.state.w174;
        this.state.w174 = this.state.w139 ^ this.state.w174;
        this.state.w171 = this.state.w174 ^ this.state.w171;
        this.state.w171 = this.state.w112 & ~(this.state.w171);
        this.state.w171 = this.state.w23 ^ this.state.w171;
        // w105 absorbs the w171 chain; its earlier reads as an OR and AND-NOT mask used the entry
        // value. It is then paired with w38 and w134.
        this.state.w105 = this.state.w171 ^ this.state.w105;
        this.state.w171 = this.state.w38 | this.state.w105;
        this.state.w23 = this.state.w134 | this.state.w171;
        this.state.w171 = this.state.w134 | this.state.w171;
        // w171 = w105 XOR (w134 OR w38 OR w105), which is (w134 OR w38) AND NOT w105. Example:
        // w134=1000, w38=0100, w105=0110 give 1000.
        this.state.w171 = this.state.w105 ^ this.state.w171;
        this.state.w174 = this.state.w105 ^ this.state.w38;
        this.state.w139 = this.state.w134 | this.state.w174;
        this.state.w128 = this.state.w174 & ~(this.state.w134);
        this.state.w149 = this.state.w174 ^ this.state.w134;
        this.state.w167 = this.state.w38 & ~(this.state.w105);
        this.state.w172 = this.state.w38 & ~(this.state.w167);
        this.state.w172 = this.state.w134 | this.state.w172;
        this.state.w172 = this.state.w167 ^ this.state.w172;
        this.state.w21 = this.state.w167 ^ this.state.w21;
        this.state.w128 = this.state.w167 ^ this.state.w128;
        this.state.w161 = this.state.w105 & this.state.w38;

        this.state.w161 = this.state.w161 ^ this.state.w134;

        this.state.w170 = this.state.w105 & ~(this.state.w38);
        this.state.w111 = this.state.w38 | this.state.w170;
        this.state.w139 = this.state.w111 ^ this.state.w139;
        this.state.w111 = this.state.w111 & ~(this.state.w134);
        this.state.w111 = this.state.w105 ^ this.state.w111;
        this.state.w155 = this.state.w134 | this.state.w170;
        this.state.w155 = this.state.w174 ^ this.state.w155;
        this.state.w174 = this.state.w170 & ~(this.state.w134);
        this.state.w14 = this.state.w170 ^ this.state.w14;

        this.state.w175 = this.state.w83 & ~(this.state.w175);
        this.state.w175 = this.state.w127 ^ this.state.w175;
        this.state.w175 = this.state.w43 & ~(this.state.w175);
        this.state.w175 = this.state.w173 ^ this.state.w175;
        this.state.w169 = this.state.w175 ^ this.state.w169;
        // w28 absorbs w169 and becomes the selector for the next group together with w181; its
        // only earlier read, into w27, used the entry value.
        this.state.w28 = this.state.w169 ^ this.state.w28;
        this.state.w171 = this.state.w171 & ~(this.state.w28);
        this.state.w171 = this.state.w149 ^ this.state.w171;
        this.state.w169 = this.state.w84 & this.state.w28;
        this.state.w169 = this.state.w0 ^ this.state.w169;
        this.state.w169 = this.state.w181 & ~(this.state.w169);
        this.state.w111 = this.state.w28 | this.state.w111;
        this.state.w1 = this.state.w28 & ~(this.state.w1);
        this.state.w1 = this.state.w139 ^ this.state.w1;
        this.state.w84 = this.state.w84 & this.state.w28;
        this.state.w84 = this.state.w23 ^ this.state.w84;
        this.state.w169 = this.state.w84 ^ this.state.w169;
        this.state.w84 = this.state.w167 & ~(this.state.w28);
        // (w167 AND NOT w28) XOR w167 equals w167 AND w28. Example: w167=0110, w28=0011 give 0100
        // XOR 0110 = 0010.
        this.state.w84 = this.state.w167 ^ this.state.w84;
        this.state.w84 = this.state.w181 & ~(this.state.w84);
        this.state.w84 = this.state.w1 ^ this.state.w84;

        this.state.w155 = this.state.w28 & ~(this.state.w155);
        this.state.w155 = this.state.w149 ^ this.state.w155;
        this.state.w0 = this.state.w28 & ~(this.state.w0);
        this.state.w0 = this.state.w128 ^ this.state.w0;
        this.state.w0 = this.state.w181 & ~(this.state.w0);
        this.state.w0 = this.state.w111 ^ this.state.w0;
        this.state.w167 = this.state.w28 & ~(this.state.w167);
        this.state.w167 = this.state.w105 ^ this.state.w167;
        this.state.w167 = this.state.w181 & ~(this.state.w167);
        this.state.w167 = this.state.w171 ^ this.state.w167;
        this.state.w172 = this.state.w172 ^ this.state.w28;
        this.state.w171 = this.state.w28 & ~(this.state.w161);
        this.state.w171 = this.state.w105 ^ this.state.w171;
        this.state.w171 = this.state.w181 & this.state.w171;
        this.state.w171 = this.state.w172 ^ this.state.w171;
        this.state.w161 = this.state.w28 | this.state.w161;
        this.state.w161 = this.state.w149 ^ this.state.w161;
        this.state.w161 = this.state.w181 & ~(this.state.w161);
        this.state.w149 = this.state.w38 | this.state.w28;
        this.state.w14 = this.state.w28 & this.state.w14;
        this.state.w14 = this.state.w21 ^ this.state.w14;
        this.state.w14 = this.state.w181 & ~(this.state.w14);
        this.state.w14 = this.state.w155 ^ this.state.w14;
        this.state.w155 = this.state.w28 & ~(this.state.w38);
        this.state.w174 = this.state.w28 & this.state.w174;
        this.state.w174 = this.state.w38 ^ this.state.w174;
        this.state.w161 = this.state.w174 ^ this.state.w161;
        this.state.w174 = this.state.w28 & ~(this.state.w38);
        this.state.w176 = this.state.w83 & this.state.w176;
        this.state.w176 = this.state.w177 ^ this.state.w176;
        this.state.w168 = this.state.w176 ^ this.state.w168;

        this.state.w168 = this.state.w168 & ~(this.state.w78);
        this.state.w159 = this.state.w83 & ~(this.state.w159);
        this.state.w159 = this.state.w178 ^ this.state.w159;
        this.state.w160 = this.state.w159 ^ this.state.w160;
        this.state.w168 = this.state.w160 ^ this.state.w168;
        // w168 ends as w141 XOR its masked chain, reading w141 before w142 is rebuilt from it on
        // the next line.
        this.state.w168 = this.state.w141 ^ this.state.w168;
        this.state.w142 = this.state.w141 & ~(this.state.w142);
        this.state.w142 = this.state.w140 ^ this.state.w142;
        this.state.w138 = this.state.w142 ^ this.state.w138;
        this.state.w137 = this.state.w138 ^ this.state.w137;
        this.state.w13 = this.state.w137 ^ this.state.w13;
        // w179 absorbs w13 and is paired with w121 and w79, with w6, w41 and w112 as masks, in the
        // lines that follow.
        this.state.w179 = this.state.w13 ^ this.state.w179;
        this.state.w13 = this.state.w121 & ~(this.state.w179);
        this.state.w137 = this.state.w79 & this.state.w13;
        this.state.w138 = this.state.w179 & this.state.w121;
        this.state.w140 = this.state.w79 & this.state.w138;
        this.state.w140 = this.state.w13 ^ this.state.w140;
        this.state.w140 = this.state.w6 | this.state.w140;
        this.state.w13 = this.state.w121 | this.state.w179;
        this.state.w13 = this.state.w79 & ~(this.state.w13);
        this.state.w13 = this.state.w13 & this.state.w6;
        this.state.w13 = this.state.w99 ^ this.state.w13;
        this.state.w99 = this.state.w179 & ~(this.state.w121);
        this.state.w141 = this.state.w79 & this.state.w99;
        this.state.w141 = this.state.w99 ^ this.state.w141;
        this.state.w141 = this.state.w141 & this.state.w6;
        this.state.w137 = this.state.w99 ^ this.state.w137;
        this.state.w160 = this.state.w6 | this.state.w137;
        this.state.w137 = this.state.w137 & this.state.w6;
        this.state.w99 = this.state.w121 | this.state.w99;
        this.state.w159 = this.state.w79 & this.state.w99;
        this.state.w159 = this.state.w138 ^ this.state.w159;
        this.state.w137 = this.state.w159 ^ this.state.w137;
        this.state.w99 = this.state.w99 ^ this.state.w79;
        this.state.w99 = this.state.w6 & this.state.w99;
        this.state.w99 = this.state.w74 ^ this.state.w99;
        this.state.w99 = this.state.w41 & ~(this.state.w99);
        this.state.w74 = this.state.w179 & ~(this.state.w6);
        this.state.w74 = this.state.w119 ^ this.state.w74;
        this.state.w74 = this.state.w41 & ~(this.state.w74);
        this.state.w74 = this.state.w137 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~(this.state.w112);
        this.state.w137 = this.state.w179 ^ this.state.w121;
        this.state.w58 = this.state.w137 ^ this.state.w58;
        this.state.w58 = this.state.w41 & this.state.w58;
        this.state.w58 = this.state.w13 ^ this.state.w58;
        this.state.w13 = this.state.w79 & ~(this.state.w137);
        this.state.w13 = this.state.w121 ^ this.state.w13;
        this.state.w119 = this.state.w6 | this.state.w13;
        this.state.w13 = this.state.w6 | this.state.w13;
        this.state.w159 = this.state.w79 & ~(this.state.w137);
        this.state.w159 = this.state.w179 ^ this.state.w159;
        this.state.w13 = this.state.w159 ^ this.state.w13;
        this.state.w13 = this.state.w41 & ~(this.state.w13);
        this.state.w13 = this.state.w160 ^ this.state.w13;
        this.state.w13 = this.state.w13 & ~(this.state.w112);
        this.state.w160 = this.state.w79 & ~(this.state.w137);
        this.state.w160 = this.state.w6 | this.state.w160;
        this.state.w138 = this.state.w79 & ~(this.state.w179);
        this.state.w138 = this.state.w137 ^ this.state.w138;
        this.state.w138 = this.state.w138 ^ this.state.w6;
        this.state.w61 = this.state.w179 ^ this.state.w61;
        this.state.w140 = this.state.w61 ^ this.state.w140;
        this.state.w82 = this.state.w140 ^ this.state.w82;
        this.state.w13 = this.state.w82 ^ this.state.w13;
        // w103 absorbs the w13 sum, then clears w94 wherever it is 1; w94 here is w136 XOR (w165
        // AND w26).
        this.state.w103 = this.state.w13 ^ this.state.w103;
        this.state.w94 = this.state.w94 & ~(this.state.w103);
        this.state.w13 = this.state.w41 & this.state.w61;
        this.state.w13 = this.state.w138 ^ this.state.w13;
        this.state.w74 = this.state.w13 ^ this.state.w74;
        // w32 absorbs w74 and is paired with w28 and w38 below; its earlier reads, as a mask for
        // w29 and w36, used the entry value.
        this.state.w32 = this.state.w74 ^ this.state.w32;
        this.state.w74 = this.state.w32 ^ this.state.w28;
        this.state.w13 = this.state.w38 | this.state.w32;
        this.state.w13 = this.state.w74 ^ this.state.w13;
        this.state.w138 = this.state.w32 & ~(this.state.w28);
        this.state.w82 = this.state.w138 & ~(this.state.w38);
        this.state.w140 = this.state.w138 & ~(this.state.w38);
        this.state.w178 = this.state.w28 | this.state.w138;
        this.state.w176 = this.state.w178 & ~(this.state.w38);
        this.state.w177 = this.state.w178 & ~(this.state.w38);
        this.state.w177 = this.state.w28 ^ this.state.w177;
        this.state.w174 = this.state.w138 ^ this.state.w174;
        this.state.w21 = this.state.w138 & ~(this.state.w38);
        this.state.w21 = this.state.w28 ^ this.state.w21;
        this.state.w172 = this.state.w32 | this.state.w28;
        this.state.w149 = this.state.w172 ^ this.state.w149;
        this.state.w172 = this.state.w32 & ~(this.state.w38);
        this.state.w111 = this.state.w28 & ~(this.state.w32);
        this.state.w140 = this.state.w111 ^ this.state.w140;
        this.state.w128 = this.state.w28 & ~(this.state.w111);
        this.state.w176 = this.state.w128 ^ this.state.w176;
        this.state.w1 = this.state.w38 | this.state.w128;
        this.state.w1 = this.state.w111 ^ this.state.w1;
        this.state.w23 = this.state.w111 & ~(this.state.w38);
        this.state.w23 = this.state.w178 ^ this.state.w23;
        this.state.w178 = this.state.w111 ^ this.state.w38;
        this.state.w139 = this.state.w32 & ~(this.state.w38);
        // (w32 AND NOT w38) XOR w32 equals w32 AND w38. Example: w32=1100, w38=1010 give 0100 XOR
        // 1100 = 1000.
        this.state.w139 = this.state.w32 ^ this.state.w139;
        this.state.w175 = this.state.w32 & this.state.w28;
        this.state.w175 = this.state.w175 & ~(this.state.w38);
        this.state.w175 = this.state.w128 ^ this.state.w175;
        this.state.w119 = this.state.w61 ^ this.state.w119;
        this.state.w119 = this.state.w41 & this.state.w119;
        this.state.w160 = this.state.w61 ^ this.state.w160;
        this.state.w119 = this.state.w160 ^ this.state.w119;
        this.state.w119 = this.state.w112 | this.state.w119;
        this.state.w119 = this.state.w58 ^ this.state.w119;
        // w180 absorbs the w119 chain; w119 is then rebuilt from w79 AND w179 for the w53 update.
        this.state.w180 = this.state.w119 ^ this.state.w180;
        this.state.w119 = this.state.w79 & this.state.w179;
        this.state.w119 = this.state.w137 ^ this.state.w119;
        this.state.w137 = this.state.w6 & this.state.w119;
        this.state.w137 = this.state.w61 ^ this.state.w137;
        this.state.w99 = this.state.w137 ^ this.state.w99;
        this.state.w119 = this.state.w6 & ~(this.state.w119);
        this.state.w119 = this.state.w159 ^ this.state.w119;
        this.state.w119 = this.state.w41 & this.state.w119;
        this.state.w119 = this.state.w141 ^ this.state.w119;
        this.state.w119 = this.state.w112 | this.state.w119;
        this.state.w119 = this.state.w99 ^ this.state.w119;
        // w53 absorbs w119 and, with w135, w48 and w59, selects the words of the last block; its
        // earlier reads as a mask used the entry value.
        this.state.w53 = this.state.w119 ^ this.state.w53;
        this.state.w119 = this.state.w53 & this.state.w135;
        // (w53 AND w135) XOR w135 equals w135 AND NOT w53. Example: w53=0110, w135=1010 give 0010
        // XOR 1010 = 1000.
        this.state.w119 = this.state.w135 ^ this.state.w119;
        this.state.w119 = this.state.w48 & ~(this.state.w119);
        this.state.w99 = this.state.w53 & this.state.w17;
        this.state.w99 = this.state.w135 ^ this.state.w99;
        this.state.w141 = this.state.w48 & ~(this.state.w99);
        this.state.w99 = this.state.w48 & ~(this.state.w99);
        this.state.w159 = this.state.w135 ^ this.state.w53;
        this.state.w159 = this.state.w48 & ~(this.state.w159);
        this.state.w137 = this.state.w53 & this.state.w114;
        // (w53 AND w114) XOR w114 equals w114 AND NOT w53, with w114 = w56 XOR w135 from the split
        // above.
        this.state.w137 = this.state.w114 ^ this.state.w137;
        this.state.w61 = this.state.w48 & ~(this.state.w53);
        this.state.w58 = this.state.w53 & this.state.w135;
        this.state.w58 = this.state.w25 ^ this.state.w58;
        this.state.w58 = this.state.w48 & ~(this.state.w58);
        this.state.w160 = this.state.w53 & ~(this.state.w17);
        this.state.w160 = this.state.w18 ^ this.state.w160;
        this.state.w61 = this.state.w160 ^ this.state.w61;
        this.state.w119 = this.state.w160 ^ this.state.w119;
        // w59 here is the value updated midway through the network, not its entry value; lanes
        // where it is 1 clear w119, w159 and w173 and force w102 to 1.
        this.state.w119 = this.state.w119 & ~(this.state.w59);
        this.state.w160 = this.state.w53 & ~(this.state.w135);
        this.state.w160 = this.state.w18 ^ this.state.w160;
        this.state.w160 = this.state.w48 & this.state.w160;
        this.state.w128 = this.state.w53 & this.state.w18;
        // (w53 AND w18) XOR w18 equals w18 AND NOT w53, with w18 = w135 AND NOT w56.
        this.state.w128 = this.state.w18 ^ this.state.w128;
        this.state.w173 = this.state.w53 & ~(this.state.w18);
        this.state.w173 = this.state.w56 ^ this.state.w173;
        this.state.w159 = this.state.w173 ^ this.state.w159;
        this.state.w159 = this.state.w159 & ~(this.state.w59);
        this.state.w102 = this.state.w53 & ~(this.state.w102);
        this.state.w102 = this.state.w102 & ~(this.state.w48);
        this.state.w102 = this.state.w59 | this.state.w102;
        this.state.w102 = this.state.w61 ^ this.state.w102;
        this.state.w61 = this.state.w53 & this.state.w56;
        this.state.w61 = this.state.w25 ^ this.state.w61;
        this.state.w61 = this.state.w48 & ~(this.state.w61);
        this.state.w173 = this.state.w53 & this.state.w135;
        this.state.w173 = this.state.w48 & ~(this.state.w173);
        this.state.w173 = this.state.w137 ^ this.state.w173;
        this.state.w173 = this.state.w173 & ~(this.state.w59);
        this.state.w170 = this.state.w53 & ~(this.state.w18);
        this.state.w170 = this.state.w135 ^ this.state.w170;
        this.state.w156 = this.state.w170 ^ this.state.w156;

        // The last write joins the w162 formed right after w48 was updated, w59 OR (w56 XOR (w48
        // AND NOT w25)), with w156, which is (w48 AND NOT w17) XOR w135 XOR (w53 AND NOT w18).
        this.state.w162 = this.state.w156 ^ this.state.w162;
    }
}
