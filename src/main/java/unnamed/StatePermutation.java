/*
 * Applies a fixed, branch-free sequence of AND, OR, XOR and AND-NOT steps to the numbered slice
 * words of one BitState, which the class holds by reference from its constructor. permute is the
 * only entry point: it reads and rewrites those words in place, so every other holder of the same
 * BitState sees the result. Only bitwise operators appear, so each bit position of the words is
 * computed on its own, with no carries or shifts between positions. Many words act in turn as
 * inputs, scratch values and XOR-accumulated results, so the order of assignments carries the data
 * flow: a word read after it is reassigned gives its new value, not the one it had on entry.
 */
package unnamed;

/**
 * Keeps no data besides the BitState reference, so two instances built on the same BitState change
 * the same words, and calls through either one compound.
 */
final class StatePermutation implements Permutation {

    /**
     * Not final but only assigned in the constructor; every read and write in permute goes through
     * this reference, so the words are shared with whoever supplied the BitState.
     */
    private BitState state;

    /**
     * Stores the reference as given, with no copy and no null check; a null argument is accepted
     * here and fails only at the first word access in permute, with a NullPointerException.
     */
    StatePermutation(BitState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the byte arrays are not read.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // slice162 holds slice48 XOR slice162 only long enough to fold into slice30 on the next
        // step; it is overwritten right after, so slice30 gains the old slice162 and slice48.
        // slice48 must still be unchanged here and in the chain below, which reads it again before
        // it is reassigned.
        this.state.slice162 = this.state.slice48 ^ this.state.slice162;
        this.state.slice30 = this.state.slice162 ^ this.state.slice30;
        // Four splits of the new slice30 by slice46: slice162 and slice67 both get the bits set in
        // both words, and slice101 and slice131 both get the bits of slice30 alone. Each copy is
        // changed separately much later. With slice30=1100 and slice46=1010 the AND pair gets 1000
        // and the AND-NOT pair gets 0100.
        this.state.slice162 = this.state.slice30 & this.state.slice46;
        this.state.slice67 = this.state.slice30 & this.state.slice46;
        this.state.slice101 = this.state.slice30 & ~this.state.slice46;
        this.state.slice131 = this.state.slice30 & ~this.state.slice46;
        // slice111 is a product term with two readers before it is changed: the chain just below
        // ANDs it with slice134, and slice146 XORs it in. Only after both reads is it reduced by
        // slice89.
        this.state.slice111 = this.state.slice96 & this.state.slice115;
        // slice104 is a scratch accumulator through this chain: AND with slice134, XOR slice102,
        // clear the bits set in slice9, XOR slice116, OR slice63, XOR slice48. Each step consumes
        // the previous value, and slice102 and slice116 are read here in their incoming values
        // before they are reassigned a few steps later.
        this.state.slice104 = this.state.slice111 & this.state.slice134;
        this.state.slice104 = this.state.slice102 ^ this.state.slice104;
        this.state.slice104 &= ~this.state.slice9;
        this.state.slice104 = this.state.slice116 ^ this.state.slice104;
        this.state.slice104 = this.state.slice63 | this.state.slice104;
        this.state.slice104 = this.state.slice48 ^ this.state.slice104;
        // slice26 takes the chain result by XOR, and every later use of slice26 reads this new
        // value.
        this.state.slice26 = this.state.slice104 ^ this.state.slice26;
        // slice104 is free again, since slice26 has absorbed the chain, and now holds slice26 AND
        // slice4; it keeps this until slice50 is updated.
        this.state.slice104 = this.state.slice26 & this.state.slice4;
        // slice48 can be overwritten only now, after the chain above has read it; from here it
        // holds slice26 XOR slice4.
        this.state.slice48 = this.state.slice26 ^ this.state.slice4;
        // This OR with slice34, and the two below for slice80 and slice58, form terms that are
        // XORed with slice50-dependent values once slice50 has been updated.
        this.state.slice116 = this.state.slice34 | this.state.slice48;
        this.state.slice102 = this.state.slice4 | this.state.slice26;
        // slice125 marks the bits of slice26 outside slice4, so ORing it into slice4 gives slice4
        // OR slice26, the value just put in slice102. With slice26=0110 and slice4=0011:
        // slice125=0100 and slice143=0111.
        this.state.slice125 = this.state.slice26 & ~this.state.slice4;
        this.state.slice143 = this.state.slice4 | this.state.slice125;
        // slice80 is the mirror case, slice4 outside slice26; taking slice4 without those bits
        // leaves slice4 AND slice26, so slice58 equals slice104 here. With slice4=0011 and
        // slice26=0110: slice80=0001, slice58=0010.
        this.state.slice80 = this.state.slice4 & ~this.state.slice26;
        this.state.slice161 = this.state.slice34 | this.state.slice80;
        this.state.slice58 = this.state.slice4 & ~this.state.slice80;
        this.state.slice126 = this.state.slice34 | this.state.slice58;
        // slice146, slice148 and slice106 are chained by XOR, each absorbing the one before, so
        // slice106 ends as the XOR of its own incoming value with the incoming slice148, the
        // incoming slice146 and slice111.
        this.state.slice146 = this.state.slice111 ^ this.state.slice146;
        this.state.slice148 = this.state.slice146 ^ this.state.slice148;
        this.state.slice106 = this.state.slice148 ^ this.state.slice106;
        // slice111 is reduced and XORed with slice11 only after its product value has served the
        // two readers above; slice11 is read here in its incoming value and replaced on the next
        // step.
        this.state.slice111 &= ~this.state.slice89;
        this.state.slice111 = this.state.slice11 ^ this.state.slice111;
        // slice11, slice97, slice64 and slice12 form an XOR cascade: the masked term XORed with
        // the incoming slice157 seeds slice11, each following word absorbs the word updated just
        // before it, and slice12 receives every link.
        this.state.slice11 = this.state.slice134 & ~this.state.slice111;
        this.state.slice11 = this.state.slice157 ^ this.state.slice11;
        this.state.slice97 = this.state.slice11 ^ this.state.slice97;
        this.state.slice64 = this.state.slice97 ^ this.state.slice64;
        this.state.slice12 = this.state.slice64 ^ this.state.slice12;
        // slice151 mixes the reduced slice111 with its own value, is ORed with slice63, XORed with
        // slice106 from the cascade above, and then folded into slice40.
        this.state.slice151 = this.state.slice111 ^ this.state.slice151;
        this.state.slice151 = this.state.slice63 | this.state.slice151;
        this.state.slice151 = this.state.slice106 ^ this.state.slice151;
        this.state.slice40 = this.state.slice151 ^ this.state.slice40;
        // Four splits of slice135 by the new slice40: slice151 and slice106 get the shared bits,
        // slice111 and slice64 get the bits of slice135 outside slice40. Each copy later goes its
        // own way, so each must be traced separately before any of them is changed.
        this.state.slice151 = this.state.slice135 & this.state.slice40;
        this.state.slice106 = this.state.slice135 & this.state.slice40;
        this.state.slice111 = this.state.slice135 & ~this.state.slice40;
        this.state.slice64 = this.state.slice135 & ~this.state.slice40;
        // slice153 absorbs slice73 and is passed into slice27, which is XORed into the slice152
        // chain that ends in slice23.
        this.state.slice153 = this.state.slice73 ^ this.state.slice153;
        this.state.slice27 = this.state.slice153 ^ this.state.slice27;
        // OR and then XOR with the same slice44 clears exactly the bits of slice6 that are set in
        // slice44: (slice6 OR slice44) XOR slice44 equals slice6 AND NOT slice44. With slice6=1100
        // and slice44=1010 the steps give 1110, then 0100.
        this.state.slice6 |= this.state.slice44;
        this.state.slice6 = this.state.slice44 ^ this.state.slice6;
        // slice88 and then slice152 absorb the masked slice6; the bits set in slice36 are cleared
        // and slice27 is XORed in to form the term for slice23. slice36 is read here in its
        // incoming value, long before its own update.
        this.state.slice88 = this.state.slice6 ^ this.state.slice88;
        this.state.slice152 = this.state.slice88 ^ this.state.slice152;
        this.state.slice152 &= ~this.state.slice36;
        this.state.slice152 = this.state.slice27 ^ this.state.slice152;
        // slice23 changes here, and the lines below split it against slice114, slice61, slice103,
        // slice109, slice31 and slice72, all still holding their incoming values at this point.
        this.state.slice23 = this.state.slice152 ^ this.state.slice23;
        // slice152 is scratch here, slice31 XOR (slice23 AND slice114), kept until slice69 absorbs
        // it below.
        this.state.slice152 = this.state.slice23 & this.state.slice114;
        this.state.slice152 = this.state.slice31 ^ this.state.slice152;
        // slice61 XOR (slice23 AND slice61) keeps the bits of slice61 where slice23 is clear; the
        // term then loses the bits set in slice7, takes slice103 by XOR and is ORed with slice15.
        // With slice61=1100 and slice23=1010 the result before masking is 0100.
        this.state.slice27 = this.state.slice23 & this.state.slice61;
        this.state.slice27 = this.state.slice61 ^ this.state.slice27;
        this.state.slice27 &= ~this.state.slice7;
        this.state.slice27 = this.state.slice103 ^ this.state.slice27;
        this.state.slice27 = this.state.slice15 | this.state.slice27;
        // slice88 holds slice164 XOR (slice23 AND slice103) until the second build of slice97
        // below consumes it.
        this.state.slice88 = this.state.slice23 & this.state.slice103;
        this.state.slice88 = this.state.slice164 ^ this.state.slice88;
        // As with slice61 above, XORing slice109 with its slice23-gated copy leaves slice109 AND
        // NOT slice23; XORing slice7 completes the term merged into slice27.
        this.state.slice153 = this.state.slice23 & this.state.slice109;
        this.state.slice153 = this.state.slice109 ^ this.state.slice153;
        this.state.slice153 ^= this.state.slice7;
        this.state.slice27 = this.state.slice153 ^ this.state.slice27;
        // slice153 is reused several times as scratch; each reuse starts from a fresh expression,
        // so only its latest assignment matters to the next reader.
        this.state.slice153 = this.state.slice23 & ~this.state.slice103;
        this.state.slice153 = this.state.slice72 ^ this.state.slice153;
        this.state.slice153 ^= this.state.slice7;
        // slice139 absorbs a term built from slice23, slice103, slice72 and slice7; its new value
        // is read when slice81 is formed.
        this.state.slice139 = this.state.slice153 ^ this.state.slice139;
        // This slice153 value, slice103 XOR (slice23 AND NOT slice31), stays untouched until
        // slice69 absorbs it after the slice164 steps.
        this.state.slice153 = this.state.slice23 & ~this.state.slice31;
        this.state.slice153 = this.state.slice103 ^ this.state.slice153;
        // slice73 is built from slice164 before slice164 absorbs slice23 further down, so it sees
        // the incoming slice164; the order of these two steps matters.
        this.state.slice73 = this.state.slice23 & ~this.state.slice61;
        this.state.slice73 = this.state.slice164 ^ this.state.slice73;
        // slice97 is formed from slice23, slice72, slice28, slice7 and slice114, then folded into
        // slice137, which is ORed with slice39 while slice39 still has its incoming value.
        this.state.slice97 = this.state.slice23 & ~this.state.slice72;
        this.state.slice97 = this.state.slice28 ^ this.state.slice97;
        this.state.slice97 = this.state.slice7 & this.state.slice97;
        this.state.slice97 = this.state.slice114 ^ this.state.slice97;
        this.state.slice137 = this.state.slice97 ^ this.state.slice137;
        this.state.slice137 |= this.state.slice39;
        // The second slice97 uses slice88 from above and goes into slice81; clearing the slice39
        // bits and XORing slice139 gives the value folded into slice122.
        this.state.slice97 = this.state.slice23 & this.state.slice61;
        this.state.slice97 = this.state.slice72 ^ this.state.slice97;
        this.state.slice97 &= ~this.state.slice7;
        this.state.slice97 = this.state.slice88 ^ this.state.slice97;
        this.state.slice81 = this.state.slice97 ^ this.state.slice81;
        this.state.slice81 &= ~this.state.slice39;
        this.state.slice81 = this.state.slice139 ^ this.state.slice81;
        // slice122 changes here; the block that follows combines it with slice56, slice108,
        // slice18 and slice20, which keep their incoming values throughout this block.
        this.state.slice122 = this.state.slice81 ^ this.state.slice122;
        // slice81 begins as slice56 without slice122; it later absorbs slice128 and is rebuilt
        // once slice36 changes.
        this.state.slice81 = this.state.slice56 & ~this.state.slice122;
        // slice139 is slice108 without slice122; slice97 and slice88 both take slice56 AND that
        // value, then change separately.
        this.state.slice139 = this.state.slice108 & ~this.state.slice122;
        this.state.slice97 = this.state.slice56 & this.state.slice139;
        this.state.slice88 = this.state.slice56 & this.state.slice139;
        // slice72 keeps slice18 outside slice122 until it absorbs a term that depends on the new
        // slice36.
        this.state.slice72 = this.state.slice18 & ~this.state.slice122;
        // slice114 first holds slice122 without slice108 so that slice120 can absorb that value;
        // only then is it narrowed by slice56 and XORed with slice108.
        this.state.slice114 = this.state.slice122 & ~this.state.slice108;
        this.state.slice120 = this.state.slice114 ^ this.state.slice120;
        this.state.slice114 = this.state.slice56 & this.state.slice114;
        this.state.slice114 = this.state.slice108 ^ this.state.slice114;
        // slice28 keeps slice122 AND slice20 until a slice36-dependent term is XORed into it.
        this.state.slice28 = this.state.slice122 & this.state.slice20;
        // slice11 now holds slice122 XOR slice108, the base for several products with slice56, and
        // slice157 gets that XOR combined with slice56.
        this.state.slice11 = this.state.slice122 ^ this.state.slice108;
        this.state.slice157 = this.state.slice11 ^ this.state.slice56;
        // slice148 becomes slice122 XOR (slice56 AND slice11); the same slice122 is read here
        // before any later change.
        this.state.slice148 = this.state.slice56 & this.state.slice11;
        this.state.slice148 = this.state.slice122 ^ this.state.slice148;
        this.state.slice88 = this.state.slice11 ^ this.state.slice88;
        // slice11 XOR (slice56 AND slice11) reduces to slice11 AND NOT slice56. With slice11=1100
        // and slice56=1010: 1000, then 0100.
        this.state.slice146 = this.state.slice56 & this.state.slice11;
        this.state.slice146 = this.state.slice11 ^ this.state.slice146;
        // slice118 holds slice56 outside slice11 until slice100 is formed and XORed into it.
        this.state.slice118 = this.state.slice56 & ~this.state.slice11;
        // slice117 and slice139 start from the same slice56 AND slice122 product, but slice117
        // XORs the older slice139 (slice108 without slice122) before slice139 is replaced, so
        // these two pairs must stay in this order.
        this.state.slice117 = this.state.slice56 & this.state.slice122;
        this.state.slice117 = this.state.slice139 ^ this.state.slice117;
        this.state.slice139 = this.state.slice56 & this.state.slice122;
        this.state.slice139 = this.state.slice11 ^ this.state.slice139;
        // slice100, slice108 OR slice122, is shared: it is XORed into slice118 and slice97, then
        // masked to build slice74.
        this.state.slice100 = this.state.slice108 | this.state.slice122;
        this.state.slice118 = this.state.slice100 ^ this.state.slice118;
        this.state.slice97 = this.state.slice100 ^ this.state.slice97;
        // (slice108 OR slice122) without slice108 is slice122 without slice108; that is cleared
        // from slice56 and XORed with slice11. With slice108=0011 and slice122=0101: slice100=0111
        // and slice74=0100 before the mask.
        this.state.slice74 = this.state.slice100 & ~this.state.slice108;
        this.state.slice74 = this.state.slice56 & ~this.state.slice74;
        this.state.slice74 = this.state.slice11 ^ this.state.slice74;
        // slice11 is reassigned to slice122 AND slice18 only after every use of slice122 XOR
        // slice108 above, and keeps this until slice119 is XORed in.
        this.state.slice11 = this.state.slice122 & this.state.slice18;
        // slice94 keeps slice56 AND slice122 until it is narrowed by slice36.
        this.state.slice94 = this.state.slice56 & this.state.slice122;
        // slice66 is slice122 AND slice108. XORing it with slice56 outside slice66 gives slice66
        // OR slice56, since the two parts share no bits. With slice66=0001 and slice56=0110: 0110,
        // then 0111.
        this.state.slice66 = this.state.slice122 & this.state.slice108;
        this.state.slice87 = this.state.slice56 & ~this.state.slice66;
        this.state.slice87 = this.state.slice66 ^ this.state.slice87;
        // slice108 without (slice122 AND slice108) equals slice108 without slice122; slice81
        // absorbs it.
        this.state.slice128 = this.state.slice108 & ~this.state.slice66;
        this.state.slice81 = this.state.slice128 ^ this.state.slice81;
        // slice95 and slice25 receive the same product; slice25 is XORed with slice122 at once,
        // while slice95 waits for the slice36 step.
        this.state.slice95 = this.state.slice56 & this.state.slice66;
        this.state.slice25 = this.state.slice56 & this.state.slice66;
        this.state.slice25 = this.state.slice122 ^ this.state.slice25;
        // slice76 holds slice103 XOR (slice23 AND NOT slice109) until it joins slice152.
        this.state.slice76 = this.state.slice23 & ~this.state.slice109;
        this.state.slice76 = this.state.slice103 ^ this.state.slice76;
        // slice164 absorbs slice23 in place; slice73 was already built from its earlier value.
        this.state.slice164 ^= this.state.slice23;
        // slice69 and then slice152 each take slice164 OR slice7 and XOR a different term; the
        // scratch slice152 from the slice23 block is consumed by slice69 before slice152 is
        // overwritten.
        this.state.slice69 = this.state.slice164 | this.state.slice7;
        this.state.slice69 = this.state.slice152 ^ this.state.slice69;
        this.state.slice152 = this.state.slice164 | this.state.slice7;
        this.state.slice152 = this.state.slice76 ^ this.state.slice152;
        this.state.slice152 = this.state.slice15 | this.state.slice152;
        // slice164 acts as an accumulator: clear the slice7 bits, XOR slice73, OR slice15, XOR
        // slice69; slice69 must already hold the value formed just above.
        this.state.slice164 &= ~this.state.slice7;
        this.state.slice164 = this.state.slice73 ^ this.state.slice164;
        this.state.slice164 = this.state.slice15 | this.state.slice164;
        this.state.slice164 = this.state.slice69 ^ this.state.slice164;
        // slice69 is rebuilt from slice23, slice103, slice109 and slice7 and XORed with slice153;
        // merged into slice152, cleared of slice39 bits and XORed with slice164, it is folded into
        // slice54.
        this.state.slice69 = this.state.slice23 & ~this.state.slice103;
        this.state.slice69 = this.state.slice109 ^ this.state.slice69;
        this.state.slice69 &= ~this.state.slice7;
        this.state.slice69 = this.state.slice153 ^ this.state.slice69;
        this.state.slice152 = this.state.slice69 ^ this.state.slice152;
        this.state.slice152 &= ~this.state.slice39;
        this.state.slice152 = this.state.slice164 ^ this.state.slice152;
        // slice54 changes here; the two products right after split the new slice54 against slice30
        // and slice46 for use much later in the method.
        this.state.slice54 = this.state.slice152 ^ this.state.slice54;
        this.state.slice152 = this.state.slice54 | this.state.slice30;
        this.state.slice164 = this.state.slice54 & ~this.state.slice46;
        // The same slice23-without-slice103 term, now cleared where slice7 is set and XORed with
        // slice73, passes through slice141 and slice137 into slice50.
        this.state.slice69 = this.state.slice23 & ~this.state.slice103;
        this.state.slice69 &= ~this.state.slice7;
        this.state.slice69 = this.state.slice73 ^ this.state.slice69;
        this.state.slice141 = this.state.slice69 ^ this.state.slice141;
        this.state.slice137 = this.state.slice141 ^ this.state.slice137;
        // slice50 changes here, and almost every step down to the slice103 update gates slice4,
        // slice26 and slice34 terms with it. slice48, slice58, slice102, slice125, slice143 and
        // slice80 still hold the slice26/slice4 combinations from the start.
        this.state.slice50 = this.state.slice137 ^ this.state.slice50;
        // slice137, (slice50 OR slice26) XOR slice143, is split by slice34: slice141 reads the
        // part of slice34 outside it first, then slice137 drops its slice34 bits in place.
        this.state.slice137 = this.state.slice50 | this.state.slice26;
        this.state.slice137 = this.state.slice143 ^ this.state.slice137;
        this.state.slice141 = this.state.slice34 & ~this.state.slice137;
        this.state.slice137 &= ~this.state.slice34;
        // slice69 becomes slice50 XOR ((slice104 XOR (slice125 without slice50)) without slice34),
        // with slice104 still slice26 AND slice4 here.
        this.state.slice69 = this.state.slice125 & ~this.state.slice50;
        this.state.slice69 = this.state.slice104 ^ this.state.slice69;
        this.state.slice69 &= ~this.state.slice34;
        this.state.slice69 = this.state.slice50 ^ this.state.slice69;
        // slice73 becomes slice34 AND (slice58 XOR (slice50 OR slice102)), where slice58 is slice4
        // AND slice26 and slice102 is slice4 OR slice26 at this point.
        this.state.slice73 = this.state.slice50 | this.state.slice102;
        this.state.slice73 = this.state.slice58 ^ this.state.slice73;
        this.state.slice73 = this.state.slice34 & this.state.slice73;
        // slice4 XOR (slice4 without slice50) leaves slice4 AND slice50, which slice116 absorbs;
        // the next pair recomputes slice4 without slice50 because slice153 was just replaced. With
        // slice4=1100 and slice50=1010: 0100, then 1000.
        this.state.slice153 = this.state.slice4 & ~this.state.slice50;
        this.state.slice153 = this.state.slice4 ^ this.state.slice153;
        this.state.slice116 = this.state.slice153 ^ this.state.slice116;
        this.state.slice153 = this.state.slice4 & ~this.state.slice50;
        // slice48 is still slice26 XOR slice4 here; this slice153 feeds both slice126 and slice73.
        this.state.slice153 = this.state.slice48 ^ this.state.slice153;
        this.state.slice126 = this.state.slice153 ^ this.state.slice126;
        this.state.slice73 = this.state.slice153 ^ this.state.slice73;
        // slice153 is reused once more, as slice102 XOR (slice50 OR slice48) cleared of slice34
        // bits; it waits for the rebuilt slice102 to be XORed in below.
        this.state.slice153 = this.state.slice50 | this.state.slice48;
        this.state.slice153 = this.state.slice102 ^ this.state.slice153;
        this.state.slice153 &= ~this.state.slice34;
        // slice109 and slice76 each XOR slice48 with slice50 ORed into a stored combination
        // (slice58, slice125); slice109 feeds the slice104 rebuild below, slice76 is read after
        // slice42 changes.
        this.state.slice109 = this.state.slice50 | this.state.slice58;
        this.state.slice109 = this.state.slice48 ^ this.state.slice109;
        this.state.slice76 = this.state.slice50 | this.state.slice125;
        this.state.slice76 = this.state.slice48 ^ this.state.slice76;
        // slice125 is still slice26 without slice4, so slice77 becomes slice34 AND (slice26 XOR
        // (slice26 without slice4 and slice50)).
        this.state.slice77 = this.state.slice125 & ~this.state.slice50;
        this.state.slice77 = this.state.slice26 ^ this.state.slice77;
        this.state.slice77 &= this.state.slice34;
        // slice163 is cleared of slice34 bits here and later absorbs the narrowed slice125.
        this.state.slice163 = this.state.slice143 & ~this.state.slice50;
        this.state.slice163 = this.state.slice104 ^ this.state.slice163;
        this.state.slice163 &= ~this.state.slice34;
        // slice58 is widened by slice50 in place and XORed with slice26; slice141 reads it before
        // it is cleared of slice34 bits and XORed with slice50.
        this.state.slice58 = this.state.slice50 | this.state.slice58;
        this.state.slice58 = this.state.slice26 ^ this.state.slice58;
        this.state.slice141 = this.state.slice58 ^ this.state.slice141;
        this.state.slice58 &= ~this.state.slice34;
        this.state.slice58 = this.state.slice50 ^ this.state.slice58;
        // slice104 is rebuilt from slice50 OR slice125; slice112 keeps its part inside slice34
        // before slice104 is widened by slice34 and XORed with slice109.
        this.state.slice104 = this.state.slice50 | this.state.slice125;
        this.state.slice104 = this.state.slice26 ^ this.state.slice104;
        this.state.slice112 = this.state.slice34 & this.state.slice104;
        this.state.slice104 = this.state.slice34 | this.state.slice104;
        this.state.slice104 = this.state.slice109 ^ this.state.slice104;
        // slice102 is widened by slice50 and XORed with slice125; slice153 and slice112 both
        // absorb it, and only after this read does slice125 get narrowed.
        this.state.slice102 = this.state.slice50 | this.state.slice102;
        this.state.slice102 = this.state.slice125 ^ this.state.slice102;
        this.state.slice153 = this.state.slice102 ^ this.state.slice153;
        this.state.slice112 = this.state.slice102 ^ this.state.slice112;
        // slice125 loses its slice50 bits, leaving slice26 without slice4 and without slice50;
        // slice163 and slice161 absorb it.
        this.state.slice125 &= ~this.state.slice50;
        this.state.slice163 = this.state.slice125 ^ this.state.slice163;
        this.state.slice161 = this.state.slice125 ^ this.state.slice161;
        // slice48 is narrowed the same way, XORed with slice143, cleared of slice34 bits and XORed
        // with slice80, which is read here before its own narrowing next.
        this.state.slice48 &= ~this.state.slice50;
        this.state.slice48 = this.state.slice143 ^ this.state.slice48;
        this.state.slice48 &= ~this.state.slice34;
        this.state.slice48 = this.state.slice80 ^ this.state.slice48;
        // slice80, now slice4 without slice26 and without slice50, completes slice137.
        this.state.slice80 &= ~this.state.slice50;
        this.state.slice137 = this.state.slice80 ^ this.state.slice137;
        // slice103 is replaced by its intersection with slice23, minus the slice7 bits; it then
        // feeds slice144, which is ORed with slice39, XORed with slice27 and folded into slice32.
        this.state.slice103 = this.state.slice23 & this.state.slice103;
        this.state.slice103 &= ~this.state.slice7;
        this.state.slice144 = this.state.slice103 ^ this.state.slice144;
        this.state.slice144 = this.state.slice39 | this.state.slice144;
        this.state.slice144 = this.state.slice27 ^ this.state.slice144;
        // slice32 changes here; the block that follows splits it against slice40, slice135,
        // slice149, slice16 and slice8.
        this.state.slice32 = this.state.slice144 ^ this.state.slice32;
        // slice144 keeps slice16 AND slice32 until slice164 is XORed into it after the slice0
        // update.
        this.state.slice144 = this.state.slice16 & this.state.slice32;
        // slice27 is slice32 without slice40. slice151 still holds slice135 AND slice40, which
        // never shares a bit with this term, so the XOR into slice151 acts as an OR.
        this.state.slice27 = this.state.slice32 & ~this.state.slice40;
        this.state.slice103 = this.state.slice135 & this.state.slice27;
        this.state.slice151 = this.state.slice27 ^ this.state.slice151;
        // slice80 and slice143 take the same product. Then slice151 XOR (slice149 without
        // slice151) gives slice151 OR slice149 in slice125; with slice151=0011 and slice149=0101:
        // 0100, then 0111.
        this.state.slice80 = this.state.slice149 & this.state.slice151;
        this.state.slice143 = this.state.slice149 & this.state.slice151;
        this.state.slice125 = this.state.slice149 & ~this.state.slice151;
        this.state.slice125 = this.state.slice151 ^ this.state.slice125;
        this.state.slice27 = this.state.slice135 & this.state.slice27;
        // slice102 holds slice8 AND slice16 without slice32 until a slice0-dependent term is XORed
        // in.
        this.state.slice102 = this.state.slice16 & ~this.state.slice32;
        this.state.slice102 &= this.state.slice8;
        // slice109, slice32 OR slice40, is the base for several gates by slice135 and slice149;
        // slice111 absorbs it first.
        this.state.slice109 = this.state.slice32 | this.state.slice40;
        this.state.slice111 = this.state.slice109 ^ this.state.slice111;
        // slice93 and slice90 split the new slice111 by slice149 before slice111 itself drops its
        // slice149 bits; slice90 also absorbs slice151.
        this.state.slice93 = this.state.slice149 & this.state.slice111;
        this.state.slice90 = this.state.slice149 & ~this.state.slice111;
        this.state.slice90 = this.state.slice151 ^ this.state.slice90;
        this.state.slice111 &= ~this.state.slice149;
        // slice151 is reassigned only after slice90 has read it: slice149 outside slice109, XORed
        // with slice135 AND slice109, which slice150 holds in between.
        this.state.slice151 = this.state.slice149 & ~this.state.slice109;
        this.state.slice150 = this.state.slice135 & this.state.slice109;
        this.state.slice151 = this.state.slice150 ^ this.state.slice151;
        this.state.slice150 = this.state.slice109 ^ this.state.slice135;
        this.state.slice150 &= ~this.state.slice149;
        // slice92 becomes slice40 XOR (slice135 without slice109); since slice109 contains
        // slice40, the two parts never overlap and the XOR acts as an OR. slice143 absorbs it.
        this.state.slice92 = this.state.slice135 & ~this.state.slice109;
        this.state.slice92 = this.state.slice40 ^ this.state.slice92;
        this.state.slice143 = this.state.slice92 ^ this.state.slice143;
        // (slice32 OR slice40) without slice40 is slice32 without slice40. slice1 is that XOR
        // slice135, split by slice149; slice78 must read slice1 before it is narrowed.
        this.state.slice92 = this.state.slice109 & ~this.state.slice40;
        this.state.slice1 = this.state.slice92 ^ this.state.slice135;
        this.state.slice78 = this.state.slice149 & ~this.state.slice1;
        this.state.slice1 = this.state.slice149 & this.state.slice1;
        // slice103 combines the new slice92 with its own value, then enters both slice111 and
        // slice13.
        this.state.slice103 = this.state.slice92 ^ this.state.slice103;
        this.state.slice111 = this.state.slice103 ^ this.state.slice111;
        this.state.slice13 = this.state.slice103 ^ this.state.slice13;
        // slice16 without slice32, XORed with slice32, equals slice16 OR slice32, and slice92
        // keeps the bits of slice8 outside it. With slice16=0110 and slice32=0011: 0100, then
        // 0111, so slice92 is slice8 AND 1000.
        this.state.slice92 = this.state.slice16 & ~this.state.slice32;
        this.state.slice92 = this.state.slice32 ^ this.state.slice92;
        this.state.slice92 = this.state.slice8 & ~this.state.slice92;
        // slice86 holds slice16 AND slice32 until a slice0-dependent term is XORed in near the
        // end.
        this.state.slice86 = this.state.slice16 & this.state.slice32;
        this.state.slice166 = this.state.slice40 & this.state.slice32;
        this.state.slice166 = this.state.slice135 & this.state.slice166;
        // slice167, slice32 XOR slice40, seeds slice168, slice64, slice106 and slice109; slice64
        // also absorbs slice149.
        this.state.slice167 = this.state.slice32 ^ this.state.slice40;
        this.state.slice168 = this.state.slice135 & ~this.state.slice167;
        this.state.slice64 = this.state.slice167 ^ this.state.slice64;
        this.state.slice64 ^= this.state.slice149;
        this.state.slice106 = this.state.slice167 ^ this.state.slice106;
        this.state.slice80 = this.state.slice106 ^ this.state.slice80;
        // slice106 is rebuilt: slice135 outside slice167, XORed with slice109 (still slice32 OR
        // slice40), gated by slice149.
        this.state.slice106 = this.state.slice135 & ~this.state.slice167;
        this.state.slice106 = this.state.slice109 ^ this.state.slice106;
        this.state.slice106 = this.state.slice149 & this.state.slice106;
        // XORing slice167 with slice135 outside slice167 gives slice167 OR slice135, which slice78
        // absorbs.
        this.state.slice109 = this.state.slice135 & ~this.state.slice167;
        this.state.slice109 = this.state.slice167 ^ this.state.slice109;
        this.state.slice78 = this.state.slice109 ^ this.state.slice78;
        // slice109 is now slice40 without slice32 and is folded into slice168, slice106 and
        // slice27.
        this.state.slice109 = this.state.slice40 & ~this.state.slice32;
        this.state.slice168 = this.state.slice109 ^ this.state.slice168;
        this.state.slice106 = this.state.slice168 ^ this.state.slice106;
        // slice27 merges slice135 AND slice32 without slice40 with slice40 without slice32;
        // slice150, slice1 and slice93 read it before it is reused.
        this.state.slice27 = this.state.slice109 ^ this.state.slice27;
        this.state.slice150 = this.state.slice27 ^ this.state.slice150;
        this.state.slice1 = this.state.slice27 ^ this.state.slice1;
        this.state.slice93 = this.state.slice27 ^ this.state.slice93;
        // slice27 becomes slice166 XOR (slice149 without (slice135 without slice32)); slice166 is
        // read here before it is replaced by slice8 without slice32.
        this.state.slice27 = this.state.slice135 & ~this.state.slice32;
        this.state.slice27 = this.state.slice149 & ~this.state.slice27;
        this.state.slice27 = this.state.slice166 ^ this.state.slice27;
        this.state.slice166 = this.state.slice8 & ~this.state.slice32;
        // slice109 and slice60 are rebuilt from slice60, slice6, slice52 and slice83, with slice60
        // read in its incoming value before it is narrowed by slice6; the result reaches slice3
        // through slice98.
        this.state.slice109 = this.state.slice60 & ~this.state.slice6;
        this.state.slice109 = this.state.slice52 & ~this.state.slice109;
        this.state.slice60 = this.state.slice6 & this.state.slice60;
        this.state.slice60 = this.state.slice83 ^ this.state.slice60;
        this.state.slice109 = this.state.slice60 ^ this.state.slice109;
        this.state.slice98 = this.state.slice109 ^ this.state.slice98;
        // slice3 changes here; the long block that follows builds terms from slice3 with slice134,
        // slice49, slice96, slice41, slice57 and slice154.
        this.state.slice3 = this.state.slice98 ^ this.state.slice3;
        // slice147 loses its slice3 bits, absorbs slice35 and is masked out of slice154; slice35
        // is read here before it is replaced next.
        this.state.slice147 &= ~this.state.slice3;
        this.state.slice147 = this.state.slice35 ^ this.state.slice147;
        this.state.slice147 = this.state.slice154 & ~this.state.slice147;
        this.state.slice35 = this.state.slice142 & ~this.state.slice3;
        this.state.slice35 = this.state.slice19 ^ this.state.slice35;
        this.state.slice35 &= this.state.slice154;
        this.state.slice98 = this.state.slice49 & this.state.slice3;
        this.state.slice98 &= ~this.state.slice96;
        // slice109 is slice134 AND slice3; slice60 takes it gated by slice49 and without slice96,
        // then slice109 itself is gated by slice49.
        this.state.slice109 = this.state.slice134 & this.state.slice3;
        this.state.slice60 = this.state.slice49 & this.state.slice109;
        this.state.slice60 &= ~this.state.slice96;
        this.state.slice109 = this.state.slice49 & this.state.slice109;
        // slice136 and slice17 are widened by slice3 and XORed with slice123 and slice133, which
        // are read here before their own reassignment below.
        this.state.slice136 = this.state.slice3 | this.state.slice136;
        this.state.slice136 = this.state.slice123 ^ this.state.slice136;
        this.state.slice17 = this.state.slice3 | this.state.slice17;
        this.state.slice17 = this.state.slice133 ^ this.state.slice17;
        // slice82 loses slice3 bits, absorbs slice68, is masked out of slice154 and absorbs the
        // widened slice136; slice68 is read before its own reassignment.
        this.state.slice82 &= ~this.state.slice3;
        this.state.slice82 = this.state.slice68 ^ this.state.slice82;
        this.state.slice82 = this.state.slice154 & ~this.state.slice82;
        this.state.slice82 = this.state.slice136 ^ this.state.slice82;
        // slice136 is slice134 without slice3; slice68 and slice133 both get slice49 AND it, and
        // slice109 absorbs it.
        this.state.slice136 = this.state.slice134 & ~this.state.slice3;
        this.state.slice68 = this.state.slice49 & this.state.slice136;
        this.state.slice133 = this.state.slice49 & this.state.slice136;
        this.state.slice109 = this.state.slice136 ^ this.state.slice109;
        this.state.slice109 &= ~this.state.slice96;
        // slice3 OR (slice134 without slice3) equals slice3 OR slice134; slice123 and slice136
        // both take slice49 AND that, then slice136 is XORed with slice3.
        this.state.slice136 = this.state.slice3 | this.state.slice136;
        this.state.slice123 = this.state.slice49 & this.state.slice136;
        this.state.slice136 = this.state.slice49 & this.state.slice136;
        this.state.slice136 = this.state.slice3 ^ this.state.slice136;
        this.state.slice98 = this.state.slice136 ^ this.state.slice98;
        // slice136 becomes slice3 without slice134 and drives slice68, slice83, slice6, slice52,
        // slice167 and slice65; slice68 is gated by slice96, XORed with slice3 and gated by
        // slice41.
        this.state.slice136 = this.state.slice3 & ~this.state.slice134;
        this.state.slice68 = this.state.slice136 ^ this.state.slice68;
        this.state.slice68 = this.state.slice96 & this.state.slice68;
        this.state.slice68 = this.state.slice3 ^ this.state.slice68;
        this.state.slice68 = this.state.slice41 & this.state.slice68;
        this.state.slice83 = this.state.slice49 & ~this.state.slice136;
        this.state.slice6 = this.state.slice136 & ~this.state.slice96;
        // slice3 without (slice3 without slice134) is slice3 AND slice134. With slice3=1100 and
        // slice134=1010: slice136=0100, slice52=1000.
        this.state.slice52 = this.state.slice3 & ~this.state.slice136;
        this.state.slice168 = this.state.slice49 & ~this.state.slice52;
        // slice136 XOR (slice49 without slice136) equals slice136 OR slice49, since the parts
        // share no bits; slice169 and slice6 use it.
        this.state.slice167 = this.state.slice49 & ~this.state.slice136;
        this.state.slice167 = this.state.slice136 ^ this.state.slice167;
        this.state.slice169 = this.state.slice96 & ~this.state.slice167;
        this.state.slice169 = this.state.slice167 ^ this.state.slice169;
        this.state.slice169 = this.state.slice41 & this.state.slice169;
        this.state.slice6 = this.state.slice167 ^ this.state.slice6;
        // slice65 absorbs slice136, is masked out of slice41, XORs slice6 and is masked out of
        // slice57; slice6 must already hold slice167 XOR (slice136 without slice96).
        this.state.slice65 = this.state.slice136 ^ this.state.slice65;
        this.state.slice65 = this.state.slice41 & ~this.state.slice65;
        this.state.slice65 = this.state.slice6 ^ this.state.slice65;
        this.state.slice65 = this.state.slice57 & ~this.state.slice65;
        // slice6 becomes slice134 OR slice3; slice136 takes it widened by slice96 before slice6 is
        // replaced by slice134 XOR (slice49 without it).
        this.state.slice6 = this.state.slice134 | this.state.slice3;
        this.state.slice136 = this.state.slice6 | this.state.slice96;
        this.state.slice6 = this.state.slice49 & ~this.state.slice6;
        this.state.slice6 = this.state.slice134 ^ this.state.slice6;
        this.state.slice167 = this.state.slice6 & ~this.state.slice96;
        this.state.slice167 = this.state.slice134 ^ this.state.slice167;
        this.state.slice167 = this.state.slice41 & ~this.state.slice167;
        // slice170 is (slice49 AND slice3) XOR slice52, with slice52 still slice3 AND slice134;
        // slice52 then takes slice170 XOR slice96 before slice170 is widened by slice96.
        this.state.slice170 = this.state.slice49 & this.state.slice3;
        this.state.slice170 = this.state.slice52 ^ this.state.slice170;
        this.state.slice52 = this.state.slice170 ^ this.state.slice96;
        this.state.slice170 |= this.state.slice96;
        // slice171 is slice134 XOR (slice49 AND slice3); slice136 absorbs it and is masked out of
        // slice41.
        this.state.slice171 = this.state.slice49 & this.state.slice3;
        this.state.slice171 = this.state.slice134 ^ this.state.slice171;
        this.state.slice136 = this.state.slice171 ^ this.state.slice136;
        this.state.slice136 = this.state.slice41 & ~this.state.slice136;
        // slice59 loses slice3 bits and absorbs slice145, which is read before being replaced by
        // slice134 XOR slice3.
        this.state.slice59 &= ~this.state.slice3;
        this.state.slice59 = this.state.slice145 ^ this.state.slice59;
        this.state.slice145 = this.state.slice134 ^ this.state.slice3;
        // slice171 is rebuilt through slice145, slice49, slice96, slice3 and slice41 and finally
        // XORs slice52 (slice170 XOR slice96).
        this.state.slice171 = this.state.slice49 & ~this.state.slice145;
        this.state.slice171 = this.state.slice96 & this.state.slice171;
        this.state.slice171 = this.state.slice3 ^ this.state.slice171;
        this.state.slice171 = this.state.slice41 & ~this.state.slice171;
        this.state.slice171 = this.state.slice52 ^ this.state.slice171;
        // slice52 is reused for a chain ending in slice57; slice60 still holds slice49 AND
        // slice134 AND slice3 without slice96.
        this.state.slice52 = this.state.slice145 & ~this.state.slice96;
        this.state.slice52 = this.state.slice6 ^ this.state.slice52;
        this.state.slice52 = this.state.slice41 & this.state.slice52;
        this.state.slice52 = this.state.slice60 ^ this.state.slice52;
        this.state.slice52 = this.state.slice57 & ~this.state.slice52;
        // slice168, slice170 and slice68 chain by XOR, slice83 absorbs slice145, and the last
        // slice136 combines slice83, slice57 and slice171.
        this.state.slice168 = this.state.slice145 ^ this.state.slice168;
        this.state.slice170 = this.state.slice168 ^ this.state.slice170;
        this.state.slice68 = this.state.slice170 ^ this.state.slice68;
        this.state.slice83 = this.state.slice145 ^ this.state.slice83;
        this.state.slice136 = this.state.slice83 ^ this.state.slice136;
        this.state.slice136 &= this.state.slice57;
        this.state.slice136 = this.state.slice171 ^ this.state.slice136;
        // slice36 changes here; every later slice36 gate reads this value, and the slice122 terms
        // formed earlier (slice114, slice95, slice157, slice128, slice100 and others) are combined
        // with it next.
        this.state.slice36 = this.state.slice136 ^ this.state.slice36;
        // slice120 still holds its incoming value XOR (slice122 without slice108), so slice114
        // becomes slice132 AND (slice120 XOR (slice36 OR slice114)).
        this.state.slice114 = this.state.slice36 | this.state.slice114;
        this.state.slice114 = this.state.slice120 ^ this.state.slice114;
        this.state.slice114 = this.state.slice132 & this.state.slice114;
        // slice95 and then slice88 are widened by slice36 before an XOR; slice88 is read inside
        // slice95 before slice88 is overwritten.
        this.state.slice95 = this.state.slice36 | this.state.slice95;
        this.state.slice95 = this.state.slice88 ^ this.state.slice95;
        this.state.slice88 = this.state.slice36 | this.state.slice157;
        this.state.slice88 = this.state.slice25 ^ this.state.slice88;
        this.state.slice88 = this.state.slice132 & ~this.state.slice88;
        // slice128 absorbs slice81 after widening by slice36, and slice100 reads that widened
        // slice128, so these steps must keep this order.
        this.state.slice128 = this.state.slice36 | this.state.slice128;
        this.state.slice128 = this.state.slice81 ^ this.state.slice128;
        this.state.slice100 = this.state.slice36 | this.state.slice100;
        this.state.slice100 = this.state.slice120 ^ this.state.slice100;
        this.state.slice100 = this.state.slice132 & ~this.state.slice100;
        this.state.slice100 = this.state.slice128 ^ this.state.slice100;
        this.state.slice128 = this.state.slice139 & ~this.state.slice36;
        this.state.slice128 = this.state.slice74 ^ this.state.slice128;
        this.state.slice88 = this.state.slice128 ^ this.state.slice88;
        // slice127 loses slice36 bits, absorbs slice18 and is ORed with slice122; it later absorbs
        // slice97.
        this.state.slice127 &= ~this.state.slice36;
        this.state.slice127 = this.state.slice18 ^ this.state.slice127;
        this.state.slice127 = this.state.slice122 | this.state.slice127;
        // slice128 becomes slice122 AND (slice20 XOR (slice36 OR slice18)) and keeps that until
        // slice87 is XORed in.
        this.state.slice128 = this.state.slice36 | this.state.slice18;
        this.state.slice128 = this.state.slice20 ^ this.state.slice128;
        this.state.slice128 = this.state.slice122 & this.state.slice128;
        // slice81 is widened by slice36, XORs slice87 (slice66 OR slice56 at this point) and is
        // gated by slice132; slice87 is read before its reuse on the next step.
        this.state.slice81 = this.state.slice36 | this.state.slice81;
        this.state.slice81 = this.state.slice87 ^ this.state.slice81;
        this.state.slice81 = this.state.slice132 & this.state.slice81;
        // slice113 is read in its incoming value here, before its own update below.
        this.state.slice87 = this.state.slice113 & ~this.state.slice36;
        this.state.slice87 = this.state.slice18 ^ this.state.slice87;
        // slice146 and slice119 are widened by slice36 and XORed with slice157 and slice20;
        // slice11 (slice122 AND slice18) absorbs slice119 and is masked out of slice12.
        this.state.slice146 = this.state.slice36 | this.state.slice146;
        this.state.slice146 = this.state.slice157 ^ this.state.slice146;
        this.state.slice119 = this.state.slice36 | this.state.slice119;
        this.state.slice119 = this.state.slice20 ^ this.state.slice119;
        this.state.slice11 = this.state.slice119 ^ this.state.slice11;
        this.state.slice11 = this.state.slice12 & ~this.state.slice11;
        // slice157 becomes slice155 XOR (slice36 OR slice140); slice72 and slice28 absorb it, and
        // slice72 is then masked out of slice12.
        this.state.slice157 = this.state.slice36 | this.state.slice140;
        this.state.slice157 = this.state.slice155 ^ this.state.slice157;
        this.state.slice72 = this.state.slice157 ^ this.state.slice72;
        this.state.slice72 = this.state.slice12 & ~this.state.slice72;
        this.state.slice28 = this.state.slice157 ^ this.state.slice28;
        this.state.slice157 = this.state.slice97 ^ this.state.slice36;
        this.state.slice157 = this.state.slice132 & ~this.state.slice157;
        this.state.slice157 = this.state.slice97 ^ this.state.slice157;
        // slice97 becomes slice4 XOR (slice36 OR slice18); slice155 takes slice12 AND (slice4 XOR
        // (slice97 without slice122)), and slice127 absorbs slice97.
        this.state.slice97 = this.state.slice36 | this.state.slice18;
        this.state.slice97 = this.state.slice4 ^ this.state.slice97;
        this.state.slice155 = this.state.slice97 & ~this.state.slice122;
        this.state.slice155 = this.state.slice4 ^ this.state.slice155;
        this.state.slice155 = this.state.slice12 & this.state.slice155;
        this.state.slice127 = this.state.slice97 ^ this.state.slice127;
        // slice72 absorbs slice127 and is split by slice124: slice127 gets the AND first, then
        // slice72 the OR.
        this.state.slice72 = this.state.slice127 ^ this.state.slice72;
        this.state.slice127 = this.state.slice72 & this.state.slice124;
        this.state.slice72 = this.state.slice124 | this.state.slice72;
        // slice94 is narrowed to slice36, masked out of slice132 and XORed with slice95.
        this.state.slice94 &= this.state.slice36;
        this.state.slice94 = this.state.slice132 & ~this.state.slice94;
        this.state.slice94 = this.state.slice95 ^ this.state.slice94;
        // slice113 drops slice36 bits, absorbs slice140, is widened by slice122 and XORed with
        // slice87.
        this.state.slice113 &= ~this.state.slice36;
        this.state.slice113 = this.state.slice140 ^ this.state.slice113;
        this.state.slice113 = this.state.slice122 | this.state.slice113;
        this.state.slice113 = this.state.slice87 ^ this.state.slice113;
        // slice11 absorbs slice113 and is split by slice124: slice113 takes the OR before slice11
        // keeps the AND.
        this.state.slice11 = this.state.slice113 ^ this.state.slice11;
        this.state.slice113 = this.state.slice124 | this.state.slice11;
        this.state.slice11 &= this.state.slice124;
        // (slice36 OR slice18) XOR slice18 equals slice36 without slice18. With slice36=1100 and
        // slice18=1010: 1110, then 0100.
        this.state.slice87 = this.state.slice36 | this.state.slice18;
        this.state.slice87 = this.state.slice18 ^ this.state.slice87;
        // slice18 is overwritten only after all its reads above, becoming slice119 XOR (slice87 OR
        // slice122).
        this.state.slice18 = this.state.slice87 | this.state.slice122;
        this.state.slice18 = this.state.slice119 ^ this.state.slice18;
        // slice155, slice127 and slice53 chain by XOR, as do slice72 and slice63, so both slice53
        // and slice63 receive the slice18 term.
        this.state.slice155 = this.state.slice18 ^ this.state.slice155;
        this.state.slice127 = this.state.slice155 ^ this.state.slice127;
        this.state.slice53 = this.state.slice127 ^ this.state.slice53;
        this.state.slice72 = this.state.slice155 ^ this.state.slice72;
        this.state.slice63 = this.state.slice72 ^ this.state.slice63;
        // slice128 absorbs slice87, is masked out of slice12 and XORs slice28, then enters both
        // slice113 (and through it slice75) and slice11.
        this.state.slice128 = this.state.slice87 ^ this.state.slice128;
        this.state.slice128 = this.state.slice12 & ~this.state.slice128;
        this.state.slice128 = this.state.slice28 ^ this.state.slice128;
        this.state.slice113 = this.state.slice128 ^ this.state.slice113;
        this.state.slice75 = this.state.slice113 ^ this.state.slice75;
        this.state.slice11 = this.state.slice128 ^ this.state.slice11;
        // slice11 absorbs slice49 in its current value; slice49 is replaced further down.
        this.state.slice11 ^= this.state.slice49;
        // slice66 becomes slice139 XOR (slice36 without slice66) and is folded into slice114.
        this.state.slice66 = this.state.slice36 & ~this.state.slice66;
        this.state.slice66 = this.state.slice139 ^ this.state.slice66;
        this.state.slice114 = this.state.slice66 ^ this.state.slice114;
        // slice117 loses slice36 bits, XORs slice118 and is masked out of slice132; it waits for
        // slice44 to change.
        this.state.slice117 &= ~this.state.slice36;
        this.state.slice117 = this.state.slice118 ^ this.state.slice117;
        this.state.slice117 = this.state.slice132 & ~this.state.slice117;
        // slice139 is widened by slice36, XORed with slice56 and absorbed by slice81.
        this.state.slice139 = this.state.slice36 | this.state.slice139;
        this.state.slice139 = this.state.slice56 ^ this.state.slice139;
        this.state.slice81 = this.state.slice139 ^ this.state.slice81;
        this.state.slice148 &= ~this.state.slice36;
        this.state.slice148 = this.state.slice132 & ~this.state.slice148;
        this.state.slice148 = this.state.slice146 ^ this.state.slice148;
        // slice123, slice109, slice167 and slice52 chain by XOR into slice105, so slice105
        // receives every term of the chain.
        this.state.slice123 = this.state.slice145 ^ this.state.slice123;
        this.state.slice109 = this.state.slice123 ^ this.state.slice109;
        this.state.slice167 = this.state.slice109 ^ this.state.slice167;
        this.state.slice52 = this.state.slice167 ^ this.state.slice52;
        this.state.slice105 = this.state.slice52 ^ this.state.slice105;
        // slice71 absorbs the new slice105 and drops slice2 bits before slice118 is XORed in.
        this.state.slice71 = this.state.slice105 ^ this.state.slice71;
        this.state.slice71 &= ~this.state.slice2;
        // slice105 XOR (slice10 without slice105) equals slice105 OR slice10; slice52 keeps it
        // gated by slice26. With slice105=1100 and slice10=1010: 0010, then 1110.
        this.state.slice52 = this.state.slice10 & ~this.state.slice105;
        this.state.slice52 = this.state.slice105 ^ this.state.slice52;
        this.state.slice52 = this.state.slice26 & this.state.slice52;
        this.state.slice167 = this.state.slice10 & ~this.state.slice105;
        // slice109 is reused as slice34 XOR slice105 and is read again much later when slice155 is
        // rebuilt.
        this.state.slice109 = this.state.slice34 ^ this.state.slice105;
        this.state.slice123 = this.state.slice10 & ~this.state.slice109;
        this.state.slice146 = this.state.slice10 & this.state.slice105;
        this.state.slice139 = this.state.slice26 & ~this.state.slice105;
        // slice118, slice34 OR slice105, seeds slice71, slice66, slice128, slice113, slice123 and
        // slice28 before it is narrowed in place.
        this.state.slice118 = this.state.slice34 | this.state.slice105;
        this.state.slice71 = this.state.slice118 ^ this.state.slice71;
        this.state.slice71 = this.state.slice26 & this.state.slice71;
        this.state.slice66 = this.state.slice118 & ~this.state.slice2;
        // slice128 starts as slice118 XOR slice10 so that slice28 can XOR it at the end of its
        // chain; it is then reassigned to slice10 outside slice118 and slice2.
        this.state.slice128 = this.state.slice118 ^ this.state.slice10;
        this.state.slice113 = this.state.slice10 & this.state.slice118;
        this.state.slice123 = this.state.slice118 ^ this.state.slice123;
        this.state.slice123 = this.state.slice2 & ~this.state.slice123;
        this.state.slice28 = this.state.slice10 & this.state.slice118;
        this.state.slice28 = this.state.slice105 ^ this.state.slice28;
        this.state.slice28 = this.state.slice2 | this.state.slice28;
        this.state.slice28 = this.state.slice128 ^ this.state.slice28;
        this.state.slice128 = this.state.slice10 & ~this.state.slice118;
        this.state.slice128 &= ~this.state.slice2;
        // (slice34 OR slice105) without slice105 is slice34 without slice105; slice167 absorbs it
        // before slice87 and slice43 read slice167.
        this.state.slice118 &= ~this.state.slice105;
        this.state.slice167 = this.state.slice118 ^ this.state.slice167;
        this.state.slice87 = this.state.slice2 | this.state.slice167;
        this.state.slice43 = this.state.slice167 ^ this.state.slice43;
        this.state.slice43 = this.state.slice26 & this.state.slice43;
        // slice167 becomes slice105 AND slice34 and feeds slice158, slice113, slice70, slice123
        // and slice146; later it absorbs slice10 in place.
        this.state.slice167 = this.state.slice105 & this.state.slice34;
        this.state.slice158 = this.state.slice167 ^ this.state.slice158;
        this.state.slice158 &= ~this.state.slice2;
        this.state.slice158 = this.state.slice118 ^ this.state.slice158;
        this.state.slice113 = this.state.slice167 ^ this.state.slice113;
        this.state.slice118 = this.state.slice2 | this.state.slice113;
        // slice70 absorbs slice167, and slice72, slice155 and slice158 read it before it is
        // narrowed.
        this.state.slice70 = this.state.slice167 ^ this.state.slice70;
        this.state.slice72 = this.state.slice70 & ~this.state.slice2;
        // slice155 becomes slice135 without (slice158 XOR (slice26 without (slice2 OR slice70))).
        this.state.slice155 = this.state.slice2 | this.state.slice70;
        this.state.slice155 = this.state.slice26 & ~this.state.slice155;
        this.state.slice155 = this.state.slice158 ^ this.state.slice155;
        this.state.slice155 = this.state.slice135 & ~this.state.slice155;
        this.state.slice158 = this.state.slice70 & ~this.state.slice2;
        this.state.slice158 = this.state.slice167 ^ this.state.slice158;
        // slice70 loses slice2 bits in place, XORs slice113, is gated by slice26, XORs slice123
        // and is masked out of slice135.
        this.state.slice70 &= ~this.state.slice2;
        this.state.slice70 = this.state.slice113 ^ this.state.slice70;
        this.state.slice70 = this.state.slice26 & this.state.slice70;
        this.state.slice70 = this.state.slice123 ^ this.state.slice70;
        this.state.slice70 = this.state.slice135 & ~this.state.slice70;
        // slice167 XOR (slice10 AND slice167) is slice167 without slice10.
        this.state.slice123 = this.state.slice10 & this.state.slice167;
        this.state.slice123 = this.state.slice167 ^ this.state.slice123;
        // slice146, slice87, slice139 and slice70 chain by XOR and finish in slice39; uses of
        // slice39 above saw its incoming value, uses below see this new one.
        this.state.slice146 = this.state.slice167 ^ this.state.slice146;
        this.state.slice87 = this.state.slice146 ^ this.state.slice87;
        this.state.slice139 = this.state.slice87 ^ this.state.slice139;
        this.state.slice70 = this.state.slice139 ^ this.state.slice70;
        this.state.slice39 = this.state.slice70 ^ this.state.slice39;
        // slice167 absorbs slice10; the slice72 and slice28 chains that follow end in slice134.
        this.state.slice167 ^= this.state.slice10;
        this.state.slice72 = this.state.slice167 ^ this.state.slice72;
        this.state.slice72 = this.state.slice26 & ~this.state.slice72;
        this.state.slice72 = this.state.slice28 ^ this.state.slice72;
        this.state.slice28 = this.state.slice167 & ~this.state.slice2;
        this.state.slice28 = this.state.slice123 ^ this.state.slice28;
        this.state.slice28 = this.state.slice26 & this.state.slice28;
        this.state.slice28 = this.state.slice158 ^ this.state.slice28;
        this.state.slice28 = this.state.slice135 & ~this.state.slice28;
        this.state.slice28 = this.state.slice72 ^ this.state.slice28;
        // slice134 changes here; every later gate by slice134 reads this value.
        this.state.slice134 = this.state.slice28 ^ this.state.slice134;
        // slice66, slice71 and slice155 chain by XOR into slice45.
        this.state.slice66 = this.state.slice167 ^ this.state.slice66;
        this.state.slice71 = this.state.slice66 ^ this.state.slice71;
        this.state.slice155 = this.state.slice71 ^ this.state.slice155;
        this.state.slice45 = this.state.slice155 ^ this.state.slice45;
        // slice155 is slice105 without slice34; slice71 then becomes slice34 XOR (slice10 AND
        // slice155), where the parts share no bits.
        this.state.slice155 = this.state.slice105 & ~this.state.slice34;
        this.state.slice71 = this.state.slice10 & this.state.slice155;
        this.state.slice71 = this.state.slice34 ^ this.state.slice71;
        this.state.slice128 = this.state.slice71 ^ this.state.slice128;
        this.state.slice43 = this.state.slice128 ^ this.state.slice43;
        this.state.slice43 = this.state.slice135 & this.state.slice43;
        // slice155 becomes slice109 (slice34 XOR slice105) XOR (slice10 AND slice155) and flows
        // through slice118 and slice52 into slice43 and slice33.
        this.state.slice155 = this.state.slice10 & this.state.slice155;
        this.state.slice155 = this.state.slice109 ^ this.state.slice155;
        this.state.slice118 = this.state.slice155 ^ this.state.slice118;
        this.state.slice52 = this.state.slice118 ^ this.state.slice52;
        this.state.slice43 = this.state.slice52 ^ this.state.slice43;
        this.state.slice33 = this.state.slice43 ^ this.state.slice33;
        // slice49 absorbs slice145 and slice96; slice169 and slice65 chain it into slice14.
        this.state.slice49 = this.state.slice145 ^ this.state.slice49;
        this.state.slice49 ^= this.state.slice96;
        this.state.slice169 = this.state.slice49 ^ this.state.slice169;
        this.state.slice65 = this.state.slice169 ^ this.state.slice65;
        this.state.slice14 = this.state.slice65 ^ this.state.slice14;
        this.state.slice107 &= ~this.state.slice14;
        this.state.slice107 = this.state.slice56 ^ this.state.slice107;
        // slice65 reads slice79 before slice79 is narrowed to slice3 without its incoming bits.
        this.state.slice65 = this.state.slice3 | this.state.slice79;
        this.state.slice65 = this.state.slice130 ^ this.state.slice65;
        this.state.slice65 = this.state.slice154 & ~this.state.slice65;
        this.state.slice65 = this.state.slice17 ^ this.state.slice65;
        this.state.slice65 &= ~this.state.slice129;
        this.state.slice79 = this.state.slice3 & ~this.state.slice79;
        // slice160, slice59 and slice165 are cleared of slice3 bits or masked out of slice154 and
        // saved for the slice24 and slice38 chains.
        this.state.slice160 &= ~this.state.slice3;
        this.state.slice160 = this.state.slice154 & ~this.state.slice160;
        this.state.slice160 = this.state.slice59 ^ this.state.slice160;
        this.state.slice59 = this.state.slice3 & ~this.state.slice156;
        this.state.slice59 = this.state.slice142 ^ this.state.slice59;
        this.state.slice59 = this.state.slice154 & ~this.state.slice59;
        this.state.slice165 &= ~this.state.slice3;
        this.state.slice147 = this.state.slice165 ^ this.state.slice147;
        this.state.slice147 = this.state.slice129 | this.state.slice147;
        // slice110 is widened by slice3 and XORed with slice91; slice138 absorbs it and passes it
        // through slice65 into slice42.
        this.state.slice110 = this.state.slice3 | this.state.slice110;
        this.state.slice110 = this.state.slice91 ^ this.state.slice110;
        this.state.slice138 = this.state.slice110 ^ this.state.slice138;
        this.state.slice65 = this.state.slice138 ^ this.state.slice65;
        this.state.slice42 = this.state.slice65 ^ this.state.slice42;
        // slice126 loses slice42 bits, XORs slice137, is ORed with slice124, and then absorbs
        // slice48, which carries slice73, into slice7.
        this.state.slice126 &= ~this.state.slice42;
        this.state.slice126 = this.state.slice137 ^ this.state.slice126;
        this.state.slice126 = this.state.slice124 | this.state.slice126;
        this.state.slice153 &= ~this.state.slice42;
        this.state.slice153 = this.state.slice141 ^ this.state.slice153;
        this.state.slice48 = this.state.slice42 | this.state.slice48;
        this.state.slice48 = this.state.slice73 ^ this.state.slice48;
        this.state.slice126 = this.state.slice48 ^ this.state.slice126;
        this.state.slice7 = this.state.slice126 ^ this.state.slice7;
        // Six splits of slice7 and slice39: slice126 is the OR; slice48 and slice73 both equal
        // slice7 without slice39; slice141 is the AND; slice137 and slice65 both equal slice39
        // without slice7; slice138 is the XOR. With slice7=1100 and slice39=1010: 1110, 0100,
        // 0100, 1000, 0010, 0010, 0110.
        this.state.slice126 = this.state.slice7 | this.state.slice39;
        this.state.slice48 = this.state.slice126 & ~this.state.slice39;
        this.state.slice73 = this.state.slice7 & ~this.state.slice39;
        this.state.slice141 = this.state.slice7 & this.state.slice39;
        this.state.slice137 = this.state.slice39 & ~this.state.slice141;
        this.state.slice65 = this.state.slice39 & ~this.state.slice7;
        this.state.slice138 = this.state.slice7 ^ this.state.slice39;
        // (slice42 OR slice76) XOR slice76 equals slice42 without slice76; ORed with slice124 and
        // XORed with slice153 it goes into slice21.
        this.state.slice110 = this.state.slice42 | this.state.slice76;
        this.state.slice110 = this.state.slice76 ^ this.state.slice110;
        this.state.slice110 = this.state.slice124 | this.state.slice110;
        this.state.slice110 = this.state.slice153 ^ this.state.slice110;
        this.state.slice21 = this.state.slice110 ^ this.state.slice21;
        // slice116, slice77 and slice161 are each combined with slice42, and slice124 gates
        // slice116 and slice161.
        this.state.slice116 &= ~this.state.slice42;
        this.state.slice116 = this.state.slice58 ^ this.state.slice116;
        this.state.slice116 = this.state.slice124 | this.state.slice116;
        this.state.slice77 = this.state.slice42 | this.state.slice77;
        this.state.slice77 = this.state.slice112 ^ this.state.slice77;
        this.state.slice161 = this.state.slice42 | this.state.slice161;
        this.state.slice161 = this.state.slice163 ^ this.state.slice161;
        this.state.slice161 &= ~this.state.slice124;
        this.state.slice161 = this.state.slice77 ^ this.state.slice161;
        // slice161 absorbs slice57 in place; slice77 and slice163 then split it against slice11
        // and slice134.
        this.state.slice161 ^= this.state.slice57;
        this.state.slice77 = this.state.slice161 & this.state.slice11;
        this.state.slice163 = this.state.slice11 ^ this.state.slice161;
        this.state.slice163 = this.state.slice134 & ~this.state.slice163;
        // slice69 loses slice42 bits, XORs slice104 and joins slice116 into slice47.
        this.state.slice69 &= ~this.state.slice42;
        this.state.slice69 = this.state.slice104 ^ this.state.slice69;
        this.state.slice116 = this.state.slice69 ^ this.state.slice116;
        this.state.slice47 = this.state.slice116 ^ this.state.slice47;
        // slice116 and slice69 both get slice47 without slice39; XORing slice39 turns slice69 into
        // slice39 OR slice47.
        this.state.slice116 = this.state.slice47 & ~this.state.slice39;
        this.state.slice69 = this.state.slice47 & ~this.state.slice39;
        this.state.slice69 = this.state.slice39 ^ this.state.slice69;
        this.state.slice104 = this.state.slice47 & this.state.slice39;
        // slice159, slice35 and slice147 chain by XOR into slice38.
        this.state.slice159 = this.state.slice3 | this.state.slice159;
        this.state.slice159 = this.state.slice156 ^ this.state.slice159;
        this.state.slice35 = this.state.slice159 ^ this.state.slice35;
        this.state.slice147 = this.state.slice35 ^ this.state.slice147;
        // slice38 changes here; the block that follows builds terms from slice38 with slice30,
        // slice46, slice54, slice132, slice56 and slice14.
        this.state.slice38 = this.state.slice147 ^ this.state.slice38;
        this.state.slice147 = this.state.slice30 & ~this.state.slice38;
        this.state.slice147 = this.state.slice54 | this.state.slice147;
        this.state.slice35 = this.state.slice30 & this.state.slice38;
        // slice131 still holds slice30 without slice46 from the first steps when it absorbs
        // slice38.
        this.state.slice131 = this.state.slice38 ^ this.state.slice131;
        this.state.slice131 = this.state.slice54 & this.state.slice131;
        this.state.slice159 = this.state.slice38 ^ this.state.slice132;
        this.state.slice159 ^= this.state.slice14;
        // slice156 is slice56 XOR slice38; slice112 reads it before slice156 absorbs slice132.
        this.state.slice156 = this.state.slice56 ^ this.state.slice38;
        this.state.slice112 = this.state.slice132 & ~this.state.slice156;
        this.state.slice156 ^= this.state.slice132;
        // slice38 XOR (slice132 without slice38) equals slice38 OR slice132.
        this.state.slice58 = this.state.slice132 & ~this.state.slice38;
        this.state.slice58 = this.state.slice38 ^ this.state.slice58;
        this.state.slice110 = this.state.slice14 & this.state.slice38;
        // slice153 is slice46 OR slice38; slice76 and slice165 both take slice30 outside it.
        this.state.slice153 = this.state.slice46 | this.state.slice38;
        this.state.slice76 = this.state.slice30 & ~this.state.slice153;
        this.state.slice165 = this.state.slice30 & ~this.state.slice153;
        this.state.slice142 = this.state.slice132 & ~this.state.slice38;
        // slice17 starts as slice56 without slice38 for the slice132 and slice14 products, then is
        // widened to slice38 OR slice56.
        this.state.slice17 = this.state.slice56 & ~this.state.slice38;
        this.state.slice130 = this.state.slice132 & this.state.slice17;
        this.state.slice130 = this.state.slice14 | this.state.slice130;
        this.state.slice169 = this.state.slice132 & ~this.state.slice17;
        // slice17 XOR (slice132 AND slice17) is slice17 without slice132; slice49 then gates it by
        // slice14 and widens it by slice30.
        this.state.slice49 = this.state.slice132 & this.state.slice17;
        this.state.slice49 = this.state.slice17 ^ this.state.slice49;
        this.state.slice49 = this.state.slice14 & this.state.slice49;
        this.state.slice49 = this.state.slice30 | this.state.slice49;
        this.state.slice17 = this.state.slice38 | this.state.slice17;
        this.state.slice145 = this.state.slice17 ^ this.state.slice132;
        this.state.slice145 = this.state.slice14 & this.state.slice145;
        this.state.slice112 = this.state.slice17 ^ this.state.slice112;
        this.state.slice17 = this.state.slice30 & this.state.slice38;
        this.state.slice17 = this.state.slice153 ^ this.state.slice17;
        // slice43 becomes slice38 without (slice30 AND slice46 AND slice38).
        this.state.slice43 = this.state.slice46 & this.state.slice38;
        this.state.slice43 = this.state.slice30 & this.state.slice43;
        this.state.slice43 = this.state.slice38 ^ this.state.slice43;
        // slice52 is slice46 XOR slice38; slice118 becomes slice38 XOR (slice30 AND slice52) and
        // is split by slice54, with slice155 reading first.
        this.state.slice52 = this.state.slice46 ^ this.state.slice38;
        this.state.slice118 = this.state.slice30 & this.state.slice52;
        this.state.slice118 = this.state.slice38 ^ this.state.slice118;
        this.state.slice155 = this.state.slice54 & ~this.state.slice118;
        this.state.slice118 = this.state.slice54 | this.state.slice118;
        this.state.slice109 = this.state.slice30 & ~this.state.slice52;
        this.state.slice128 = this.state.slice109 & ~this.state.slice54;
        this.state.slice109 &= ~this.state.slice54;
        this.state.slice109 = this.state.slice43 ^ this.state.slice109;
        // slice43 is slice46 without slice38, so slice71 becomes slice38 OR slice46.
        this.state.slice43 = this.state.slice46 & ~this.state.slice38;
        this.state.slice71 = this.state.slice38 | this.state.slice43;
        // slice101 still holds slice30 without slice46 from the start when it absorbs slice71.
        this.state.slice66 = this.state.slice30 & this.state.slice71;
        this.state.slice101 = this.state.slice71 ^ this.state.slice101;
        this.state.slice71 = this.state.slice30 & ~this.state.slice43;
        this.state.slice71 = this.state.slice52 ^ this.state.slice71;
        // slice67 absorbs slice43; slice52 reads it without slice54 before slice67 absorbs
        // slice54.
        this.state.slice67 = this.state.slice43 ^ this.state.slice67;
        this.state.slice52 = this.state.slice67 & ~this.state.slice54;
        this.state.slice52 = this.state.slice71 ^ this.state.slice52;
        this.state.slice67 ^= this.state.slice54;
        this.state.slice165 = this.state.slice43 ^ this.state.slice165;
        this.state.slice71 = this.state.slice165 & ~this.state.slice54;
        this.state.slice71 = this.state.slice17 ^ this.state.slice71;
        this.state.slice165 &= ~this.state.slice54;
        // slice17 and slice43 get the same slice30 without slice43; slice43 then absorbs slice153,
        // widens by slice54 and XORs slice101.
        this.state.slice17 = this.state.slice30 & ~this.state.slice43;
        this.state.slice43 = this.state.slice30 & ~this.state.slice43;
        this.state.slice43 = this.state.slice153 ^ this.state.slice43;
        this.state.slice43 = this.state.slice54 | this.state.slice43;
        this.state.slice43 = this.state.slice101 ^ this.state.slice43;
        // slice153 is slice38 without slice46, so slice38 without slice153 is slice38 AND slice46.
        this.state.slice153 = this.state.slice38 & ~this.state.slice46;
        this.state.slice167 = this.state.slice38 & ~this.state.slice153;
        // slice162 still holds slice30 AND slice46 from the first steps; it absorbs slice167 and
        // is spread into slice152 and slice147.
        this.state.slice162 = this.state.slice167 ^ this.state.slice162;
        this.state.slice152 = this.state.slice162 ^ this.state.slice152;
        this.state.slice147 = this.state.slice162 ^ this.state.slice147;
        this.state.slice118 = this.state.slice167 ^ this.state.slice118;
        this.state.slice35 = this.state.slice167 ^ this.state.slice35;
        this.state.slice155 = this.state.slice35 ^ this.state.slice155;
        this.state.slice35 = this.state.slice54 | this.state.slice35;
        this.state.slice66 = this.state.slice153 ^ this.state.slice66;
        this.state.slice128 = this.state.slice66 ^ this.state.slice128;
        this.state.slice66 = this.state.slice30 & this.state.slice153;
        this.state.slice66 &= ~this.state.slice54;
        this.state.slice66 = this.state.slice76 ^ this.state.slice66;
        this.state.slice17 = this.state.slice153 ^ this.state.slice17;
        this.state.slice165 = this.state.slice17 ^ this.state.slice165;
        this.state.slice131 = this.state.slice17 ^ this.state.slice131;
        // slice38 XOR (slice30 without slice38) equals slice38 OR slice30.
        this.state.slice17 = this.state.slice30 & ~this.state.slice38;
        this.state.slice17 = this.state.slice38 ^ this.state.slice17;
        this.state.slice17 = this.state.slice54 & ~this.state.slice17;
        this.state.slice17 = this.state.slice101 ^ this.state.slice17;
        // slice101 is reused as slice56 AND slice38 for slice153, slice99 and slice169, then
        // replaced by slice38 OR slice56.
        this.state.slice101 = this.state.slice56 & this.state.slice38;
        this.state.slice153 = this.state.slice132 & this.state.slice101;
        this.state.slice99 = this.state.slice101 ^ this.state.slice99;
        this.state.slice99 &= ~this.state.slice14;
        this.state.slice99 = this.state.slice112 ^ this.state.slice99;
        this.state.slice99 &= ~this.state.slice30;
        this.state.slice169 = this.state.slice101 ^ this.state.slice169;
        this.state.slice169 &= ~this.state.slice30;
        this.state.slice101 = this.state.slice38 | this.state.slice56;
        this.state.slice142 = this.state.slice101 ^ this.state.slice142;
        this.state.slice142 |= this.state.slice14;
        this.state.slice142 = this.state.slice58 ^ this.state.slice142;
        this.state.slice112 = this.state.slice101 | this.state.slice30;
        this.state.slice112 = this.state.slice153 ^ this.state.slice112;
        this.state.slice112 &= ~this.state.slice22;
        // slice153 becomes slice38 without slice56, the base of slice76 and slice145.
        this.state.slice153 = this.state.slice38 & ~this.state.slice56;
        this.state.slice76 = this.state.slice132 & ~this.state.slice153;
        this.state.slice76 = this.state.slice101 ^ this.state.slice76;
        this.state.slice169 = this.state.slice76 ^ this.state.slice169;
        this.state.slice169 |= this.state.slice22;
        this.state.slice145 = this.state.slice76 ^ this.state.slice145;
        this.state.slice49 = this.state.slice145 ^ this.state.slice49;
        this.state.slice145 = this.state.slice132 & ~this.state.slice153;
        this.state.slice76 = this.state.slice14 & ~this.state.slice145;
        this.state.slice76 = this.state.slice58 ^ this.state.slice76;
        this.state.slice76 &= ~this.state.slice30;
        this.state.slice145 &= ~this.state.slice14;
        this.state.slice145 = this.state.slice156 ^ this.state.slice145;
        this.state.slice76 = this.state.slice145 ^ this.state.slice76;
        this.state.slice112 = this.state.slice76 ^ this.state.slice112;
        // slice29 takes the slice112 chain by XOR.
        this.state.slice29 = this.state.slice112 ^ this.state.slice29;
        // slice112 is rebuilt through slice153, slice30, slice107, slice22 and slice159 and
        // finally absorbs slice96 in place; slice96 is read here before its own reassignment.
        this.state.slice112 = this.state.slice132 & this.state.slice153;
        this.state.slice112 = this.state.slice30 | this.state.slice112;
        this.state.slice112 = this.state.slice107 ^ this.state.slice112;
        this.state.slice112 = this.state.slice22 | this.state.slice112;
        this.state.slice153 = this.state.slice132 & this.state.slice153;
        this.state.slice153 = this.state.slice56 ^ this.state.slice153;
        this.state.slice107 = this.state.slice14 & ~this.state.slice153;
        this.state.slice107 = this.state.slice56 ^ this.state.slice107;
        this.state.slice107 = this.state.slice30 | this.state.slice107;
        this.state.slice107 = this.state.slice159 ^ this.state.slice107;
        this.state.slice112 = this.state.slice107 ^ this.state.slice112;
        this.state.slice112 ^= this.state.slice96;
        // slice110 chains slice153, slice30, slice142, slice22 and slice49 into slice55.
        this.state.slice110 = this.state.slice153 ^ this.state.slice110;
        this.state.slice110 &= ~this.state.slice30;
        this.state.slice110 = this.state.slice142 ^ this.state.slice110;
        this.state.slice110 = this.state.slice22 | this.state.slice110;
        this.state.slice110 = this.state.slice49 ^ this.state.slice110;
        this.state.slice55 = this.state.slice110 ^ this.state.slice55;
        this.state.slice110 = this.state.slice47 & ~this.state.slice55;
        this.state.slice110 = this.state.slice63 | this.state.slice110;
        // slice49 becomes slice56 XOR (slice132 without slice38) and chains through slice130,
        // slice99 and slice169 into slice51.
        this.state.slice49 = this.state.slice132 & ~this.state.slice38;
        this.state.slice49 = this.state.slice56 ^ this.state.slice49;
        this.state.slice130 = this.state.slice49 ^ this.state.slice130;
        this.state.slice99 = this.state.slice130 ^ this.state.slice99;
        this.state.slice169 = this.state.slice99 ^ this.state.slice169;
        this.state.slice51 = this.state.slice169 ^ this.state.slice51;
        // slice169 holds slice33 OR slice51 until the slice5 block XORs slice162 into it.
        this.state.slice169 = this.state.slice33 | this.state.slice51;
        // slice91 becomes slice3 without its incoming bits and starts the chain into slice24.
        this.state.slice91 = this.state.slice3 & ~this.state.slice91;
        this.state.slice59 = this.state.slice91 ^ this.state.slice59;
        this.state.slice59 = this.state.slice129 | this.state.slice59;
        this.state.slice59 = this.state.slice160 ^ this.state.slice59;
        // slice24 changes here and gates slice103, slice125, slice80, slice13, slice106, slice111,
        // slice92, slice93 and slice151 below.
        this.state.slice24 = this.state.slice59 ^ this.state.slice24;
        this.state.slice103 = this.state.slice24 & ~this.state.slice103;
        this.state.slice103 = this.state.slice1 ^ this.state.slice103;
        this.state.slice125 = this.state.slice24 & this.state.slice125;
        this.state.slice125 = this.state.slice64 ^ this.state.slice125;
        this.state.slice80 = this.state.slice24 & ~this.state.slice80;
        this.state.slice80 = this.state.slice27 ^ this.state.slice80;
        this.state.slice80 = this.state.slice2 | this.state.slice80;
        this.state.slice80 = this.state.slice125 ^ this.state.slice80;
        // slice89 absorbs slice80 and is read later when slice139 is formed with slice115.
        this.state.slice89 = this.state.slice80 ^ this.state.slice89;
        this.state.slice13 = this.state.slice24 & this.state.slice13;
        this.state.slice13 = this.state.slice143 ^ this.state.slice13;
        this.state.slice13 &= ~this.state.slice2;
        this.state.slice106 = this.state.slice24 & this.state.slice106;
        this.state.slice106 = this.state.slice111 ^ this.state.slice106;
        this.state.slice106 = this.state.slice2 | this.state.slice106;
        // slice78 XOR (slice24 without slice78) equals slice78 OR slice24; after dropping slice2
        // bits and XORing slice103 it goes into slice15.
        this.state.slice111 = this.state.slice24 & ~this.state.slice78;
        this.state.slice111 = this.state.slice78 ^ this.state.slice111;
        this.state.slice111 &= ~this.state.slice2;
        this.state.slice111 = this.state.slice103 ^ this.state.slice111;
        this.state.slice15 = this.state.slice111 ^ this.state.slice15;
        this.state.slice111 = this.state.slice15 & ~this.state.slice39;
        this.state.slice103 = this.state.slice138 ^ this.state.slice15;
        this.state.slice92 = this.state.slice24 & this.state.slice92;
        this.state.slice93 = this.state.slice24 & ~this.state.slice93;
        this.state.slice93 = this.state.slice90 ^ this.state.slice93;
        this.state.slice106 = this.state.slice93 ^ this.state.slice106;
        // slice19 takes the slice106 chain by XOR.
        this.state.slice19 = this.state.slice106 ^ this.state.slice19;
        this.state.slice151 = this.state.slice24 & ~this.state.slice151;
        this.state.slice151 = this.state.slice150 ^ this.state.slice151;
        this.state.slice13 = this.state.slice151 ^ this.state.slice13;
        // slice37 takes the slice13 chain by XOR, and the following steps combine it with slice29,
        // slice21 and slice53.
        this.state.slice37 = this.state.slice13 ^ this.state.slice37;
        this.state.slice13 = this.state.slice29 ^ this.state.slice37;
        this.state.slice151 = this.state.slice21 | this.state.slice37;
        this.state.slice150 = this.state.slice37 & ~this.state.slice21;
        this.state.slice106 = this.state.slice29 & this.state.slice37;
        this.state.slice93 = this.state.slice53 & this.state.slice106;
        this.state.slice90 = this.state.slice21 | this.state.slice37;
        // slice37 without (slice37 without slice29) is slice37 AND slice29, the same value
        // slice106 got just above.
        this.state.slice78 = this.state.slice37 & ~this.state.slice29;
        this.state.slice143 = this.state.slice37 & ~this.state.slice78;
        this.state.slice80 = this.state.slice53 & this.state.slice37;
        this.state.slice125 = this.state.slice21 | this.state.slice37;
        this.state.slice27 = this.state.slice29 | this.state.slice37;
        // slice37 OR (slice29 without slice37) equals slice37 OR slice29, the same value slice27
        // got above.
        this.state.slice64 = this.state.slice29 & ~this.state.slice37;
        this.state.slice1 = this.state.slice37 | this.state.slice64;
        // slice85 becomes slice3 without its incoming bits, gated by slice154, and chains with
        // slice79, slice129 and slice82 into slice44.
        this.state.slice85 = this.state.slice3 & ~this.state.slice85;
        this.state.slice85 &= this.state.slice154;
        this.state.slice85 = this.state.slice79 ^ this.state.slice85;
        this.state.slice85 = this.state.slice129 | this.state.slice85;
        this.state.slice85 = this.state.slice82 ^ this.state.slice85;
        this.state.slice44 = this.state.slice85 ^ this.state.slice44;
        // slice117 becomes slice44 without its own bits, XORed with slice94 and then slice3.
        this.state.slice117 = this.state.slice44 & ~this.state.slice117;
        this.state.slice117 = this.state.slice94 ^ this.state.slice117;
        this.state.slice117 ^= this.state.slice3;
        // slice94 is slice117 OR slice11; masking out slice11 later leaves slice117 without
        // slice11.
        this.state.slice94 = this.state.slice117 | this.state.slice11;
        this.state.slice85 = this.state.slice161 & ~this.state.slice94;
        this.state.slice82 = this.state.slice94 & ~this.state.slice134;
        this.state.slice79 = this.state.slice94 ^ this.state.slice161;
        this.state.slice79 &= this.state.slice134;
        this.state.slice59 = this.state.slice161 & this.state.slice94;
        this.state.slice59 = this.state.slice134 & ~this.state.slice59;
        this.state.slice59 = this.state.slice161 ^ this.state.slice59;
        this.state.slice160 = this.state.slice94 & ~this.state.slice11;
        this.state.slice91 = this.state.slice161 & ~this.state.slice160;
        this.state.slice91 = this.state.slice117 ^ this.state.slice91;
        this.state.slice91 &= this.state.slice134;
        this.state.slice99 = this.state.slice161 & ~this.state.slice160;
        this.state.slice85 = this.state.slice160 ^ this.state.slice85;
        this.state.slice85 = this.state.slice134 & ~this.state.slice85;
        this.state.slice160 = this.state.slice161 & ~this.state.slice94;
        this.state.slice130 = this.state.slice161 & this.state.slice117;
        this.state.slice130 = this.state.slice94 ^ this.state.slice130;
        // slice94 is reassigned to slice11 without slice117 only after its readers above are done.
        this.state.slice94 = this.state.slice11 & ~this.state.slice117;
        this.state.slice49 = this.state.slice161 & ~this.state.slice117;
        this.state.slice49 = this.state.slice11 ^ this.state.slice49;
        this.state.slice49 = this.state.slice134 & ~this.state.slice49;
        this.state.slice142 = this.state.slice117 & this.state.slice134;
        // slice153 is slice117 AND slice11, so slice11 without slice153 equals slice11 without
        // slice117.
        this.state.slice153 = this.state.slice117 & this.state.slice11;
        this.state.slice107 = this.state.slice161 & this.state.slice153;
        this.state.slice107 = this.state.slice134 & ~this.state.slice107;
        this.state.slice159 = this.state.slice11 & ~this.state.slice153;
        this.state.slice76 = this.state.slice134 & ~this.state.slice159;
        this.state.slice76 = this.state.slice130 ^ this.state.slice76;
        this.state.slice76 = this.state.slice112 & ~this.state.slice76;
        this.state.slice160 = this.state.slice159 ^ this.state.slice160;
        this.state.slice160 = this.state.slice134 | this.state.slice160;
        this.state.slice160 = this.state.slice161 ^ this.state.slice160;
        this.state.slice76 = this.state.slice160 ^ this.state.slice76;
        this.state.slice160 = this.state.slice153 ^ this.state.slice161;
        this.state.slice159 = this.state.slice160 & this.state.slice134;
        this.state.slice159 = this.state.slice11 ^ this.state.slice159;
        this.state.slice159 = this.state.slice112 & this.state.slice159;
        this.state.slice82 = this.state.slice160 ^ this.state.slice82;
        this.state.slice99 = this.state.slice153 ^ this.state.slice99;
        this.state.slice163 = this.state.slice99 ^ this.state.slice163;
        this.state.slice99 = this.state.slice161 & ~this.state.slice117;
        this.state.slice79 = this.state.slice99 ^ this.state.slice79;
        this.state.slice79 = this.state.slice112 & ~this.state.slice79;
        this.state.slice79 = this.state.slice59 ^ this.state.slice79;
        this.state.slice59 = this.state.slice161 & this.state.slice117;
        this.state.slice59 &= this.state.slice134;
        this.state.slice159 = this.state.slice59 ^ this.state.slice159;
        this.state.slice59 = this.state.slice112 & ~this.state.slice59;
        this.state.slice99 = this.state.slice117 & ~this.state.slice11;
        this.state.slice49 = this.state.slice99 ^ this.state.slice49;
        this.state.slice49 = this.state.slice112 & this.state.slice49;
        this.state.slice49 = this.state.slice163 ^ this.state.slice49;
        this.state.slice99 = this.state.slice161 & this.state.slice99;
        this.state.slice99 = this.state.slice153 ^ this.state.slice99;
        this.state.slice163 = this.state.slice134 | this.state.slice99;
        this.state.slice163 = this.state.slice112 & ~this.state.slice163;
        this.state.slice163 = this.state.slice82 ^ this.state.slice163;
        this.state.slice142 = this.state.slice99 ^ this.state.slice142;
        this.state.slice142 = this.state.slice112 & ~this.state.slice142;
        // slice99 becomes slice117 XOR slice11; slice77 still holds slice161 AND slice11 when it
        // absorbs it.
        this.state.slice99 = this.state.slice117 ^ this.state.slice11;
        this.state.slice77 = this.state.slice99 ^ this.state.slice77;
        this.state.slice107 = this.state.slice77 ^ this.state.slice107;
        this.state.slice59 = this.state.slice107 ^ this.state.slice59;
        this.state.slice107 = this.state.slice161 & this.state.slice99;
        this.state.slice107 = this.state.slice153 ^ this.state.slice107;
        this.state.slice91 = this.state.slice107 ^ this.state.slice91;
        // slice91 absorbs slice112 in place; slice112 keeps its value from the slice38 block.
        this.state.slice91 ^= this.state.slice112;
        this.state.slice99 = this.state.slice161 & ~this.state.slice99;
        this.state.slice99 = this.state.slice94 ^ this.state.slice99;
        this.state.slice85 = this.state.slice99 ^ this.state.slice85;
        this.state.slice142 = this.state.slice85 ^ this.state.slice142;
        // slice100 is gated by slice44 and XORed with slice114, then folded into slice5.
        this.state.slice100 &= this.state.slice44;
        this.state.slice100 = this.state.slice114 ^ this.state.slice100;
        // slice5 changes here; the block that follows splits slice5, slice51 and slice33.
        this.state.slice5 = this.state.slice100 ^ this.state.slice5;
        this.state.slice100 = this.state.slice5 & ~this.state.slice33;
        this.state.slice114 = this.state.slice33 | this.state.slice5;
        this.state.slice85 = this.state.slice5 ^ this.state.slice51;
        this.state.slice99 = this.state.slice33 | this.state.slice85;
        // slice85 XOR (slice33 OR slice85) equals slice33 without slice85. With slice85=1100 and
        // slice33=1010: 1110, then 0010.
        this.state.slice94 = this.state.slice33 | this.state.slice85;
        this.state.slice94 = this.state.slice85 ^ this.state.slice94;
        this.state.slice107 = this.state.slice85 ^ this.state.slice33;
        this.state.slice100 = this.state.slice85 ^ this.state.slice100;
        this.state.slice85 = this.state.slice51 & ~this.state.slice5;
        // slice85 XOR (slice85 without slice33) leaves slice85 AND slice33.
        this.state.slice153 = this.state.slice85 & ~this.state.slice33;
        this.state.slice153 = this.state.slice85 ^ this.state.slice153;
        this.state.slice77 = this.state.slice5 & ~this.state.slice51;
        this.state.slice82 = this.state.slice77 & ~this.state.slice33;
        this.state.slice160 = this.state.slice5 & this.state.slice51;
        // slice51 without (slice5 AND slice51) is slice51 without slice5, the same value slice85
        // holds.
        this.state.slice130 = this.state.slice51 & ~this.state.slice160;
        this.state.slice145 = this.state.slice33 | this.state.slice130;
        this.state.slice145 = this.state.slice160 ^ this.state.slice145;
        // slice130 XOR (slice33 OR slice130) equals slice33 without slice130.
        this.state.slice156 = this.state.slice33 | this.state.slice130;
        this.state.slice156 = this.state.slice130 ^ this.state.slice156;
        this.state.slice58 = this.state.slice33 | this.state.slice130;
        this.state.slice58 = this.state.slice5 ^ this.state.slice58;
        this.state.slice101 = this.state.slice160 ^ this.state.slice33;
        this.state.slice167 = this.state.slice160 & ~this.state.slice33;
        this.state.slice162 = this.state.slice51 | this.state.slice5;
        this.state.slice28 = this.state.slice162 & ~this.state.slice33;
        this.state.slice28 = this.state.slice130 ^ this.state.slice28;
        // slice130 is reassigned after slice28 read it; slice162 XOR (slice33 OR slice162) equals
        // slice33 without slice162.
        this.state.slice130 = this.state.slice33 | this.state.slice162;
        this.state.slice130 = this.state.slice162 ^ this.state.slice130;
        this.state.slice72 = this.state.slice162 & ~this.state.slice33;
        this.state.slice72 = this.state.slice160 ^ this.state.slice72;
        this.state.slice169 = this.state.slice162 ^ this.state.slice169;
        // (slice51 OR slice5) without slice51 is slice5 without slice51.
        this.state.slice158 = this.state.slice162 & ~this.state.slice51;
        this.state.slice123 = this.state.slice33 | this.state.slice158;
        this.state.slice123 = this.state.slice51 ^ this.state.slice123;
        this.state.slice158 = this.state.slice33 | this.state.slice158;
        this.state.slice158 = this.state.slice77 ^ this.state.slice158;
        this.state.slice99 = this.state.slice162 ^ this.state.slice99;
        this.state.slice77 = this.state.slice5 & ~this.state.slice33;
        this.state.slice77 = this.state.slice162 ^ this.state.slice77;
        // slice162 is replaced only after its last read above; it becomes slice85 (slice51 without
        // slice5) XOR (slice5 without slice33).
        this.state.slice162 = this.state.slice5 & ~this.state.slice33;
        this.state.slice162 = this.state.slice85 ^ this.state.slice162;
        // slice157 is gated by slice44 and XORed with slice148, then folded into slice23 again.
        this.state.slice157 = this.state.slice44 & this.state.slice157;
        this.state.slice157 = this.state.slice148 ^ this.state.slice157;
        this.state.slice23 = this.state.slice157 ^ this.state.slice23;
        this.state.slice81 = this.state.slice44 & ~this.state.slice81;
        this.state.slice81 = this.state.slice88 ^ this.state.slice81;
        // slice115 absorbs slice81 and is split against slice134 below.
        this.state.slice115 = this.state.slice81 ^ this.state.slice115;
        // slice81 is slice115 without slice134, so slice115 without slice81 is slice115 AND
        // slice134, matching slice157.
        this.state.slice81 = this.state.slice115 & ~this.state.slice134;
        this.state.slice88 = this.state.slice115 & ~this.state.slice81;
        this.state.slice157 = this.state.slice115 & this.state.slice134;
        this.state.slice148 = this.state.slice134 & ~this.state.slice115;
        // (slice134 without slice115) OR slice115 equals slice134 OR slice115, matching slice70.
        this.state.slice85 = this.state.slice148 | this.state.slice115;
        this.state.slice70 = this.state.slice134 | this.state.slice115;
        this.state.slice139 = this.state.slice89 & this.state.slice115;
        // slice96 becomes slice3 without its incoming bits and chains through slice133, slice41,
        // slice98, slice57 and slice68 into slice0; slice57 is read before it is reassigned.
        this.state.slice96 = this.state.slice3 & ~this.state.slice96;
        this.state.slice96 = this.state.slice133 ^ this.state.slice96;
        this.state.slice96 = this.state.slice41 & ~this.state.slice96;
        this.state.slice96 = this.state.slice98 ^ this.state.slice96;
        this.state.slice96 = this.state.slice57 & this.state.slice96;
        this.state.slice96 = this.state.slice68 ^ this.state.slice96;
        // slice0 changes here; the remaining steps combine it with slice32, slice16, slice8,
        // slice62 and slice24.
        this.state.slice0 = this.state.slice96 ^ this.state.slice0;
        this.state.slice71 = this.state.slice0 | this.state.slice71;
        this.state.slice71 = this.state.slice67 ^ this.state.slice71;
        this.state.slice66 = this.state.slice0 | this.state.slice66;
        this.state.slice66 = this.state.slice147 ^ this.state.slice66;
        // slice128 loses slice0 bits, absorbs slice152, is gated by slice62 and absorbs slice43,
        // then goes into slice121.
        this.state.slice128 &= ~this.state.slice0;
        this.state.slice128 = this.state.slice152 ^ this.state.slice128;
        this.state.slice128 &= this.state.slice62;
        this.state.slice43 = this.state.slice0 | this.state.slice43;
        this.state.slice43 = this.state.slice165 ^ this.state.slice43;
        this.state.slice128 = this.state.slice43 ^ this.state.slice128;
        this.state.slice121 = this.state.slice128 ^ this.state.slice121;
        // slice32 OR (slice0 without slice32) equals slice32 OR slice0. With slice0=1100 and
        // slice32=1010: 0100, then 1110.
        this.state.slice128 = this.state.slice0 & ~this.state.slice32;
        this.state.slice43 = this.state.slice32 | this.state.slice128;
        this.state.slice43 = this.state.slice16 & this.state.slice43;
        this.state.slice43 = this.state.slice0 ^ this.state.slice43;
        this.state.slice102 = this.state.slice43 ^ this.state.slice102;
        this.state.slice102 = this.state.slice24 & this.state.slice102;
        this.state.slice165 = this.state.slice16 & this.state.slice128;
        this.state.slice152 = this.state.slice8 & ~this.state.slice128;
        // slice128 XOR (slice16 AND slice128) is slice128 without slice16.
        this.state.slice147 = this.state.slice16 & this.state.slice128;
        this.state.slice147 = this.state.slice128 ^ this.state.slice147;
        // slice164 still holds slice54 without slice46 from much earlier when slice118 absorbs it.
        this.state.slice118 &= ~this.state.slice0;
        this.state.slice118 = this.state.slice164 ^ this.state.slice118;
        this.state.slice118 = this.state.slice62 & ~this.state.slice118;
        this.state.slice164 = this.state.slice0 | this.state.slice32;
        // slice128 is replaced by slice16 outside (slice0 OR slice32) only after slice165,
        // slice152 and slice147 have read it.
        this.state.slice128 = this.state.slice16 & ~this.state.slice164;
        this.state.slice166 = this.state.slice128 ^ this.state.slice166;
        this.state.slice92 = this.state.slice166 ^ this.state.slice92;
        this.state.slice92 = this.state.slice62 & ~this.state.slice92;
        this.state.slice144 = this.state.slice164 ^ this.state.slice144;
        this.state.slice144 = this.state.slice8 & ~this.state.slice144;
        this.state.slice164 ^= this.state.slice16;
        this.state.slice164 = this.state.slice8 & ~this.state.slice164;
        // slice166 is slice32 without slice0, so slice32 without slice166 is slice32 AND slice0.
        this.state.slice166 = this.state.slice32 & ~this.state.slice0;
        this.state.slice67 = this.state.slice32 & ~this.state.slice166;
        this.state.slice86 = this.state.slice67 ^ this.state.slice86;
        this.state.slice96 = this.state.slice16 & this.state.slice166;
        // slice166 absorbs slice16 in place; slice96 read it just before this.
        this.state.slice166 ^= this.state.slice16;
        this.state.slice68 = this.state.slice166 & ~this.state.slice8;
        this.state.slice68 = this.state.slice24 & ~this.state.slice68;
        this.state.slice152 = this.state.slice166 ^ this.state.slice152;
        this.state.slice166 &= ~this.state.slice8;
        this.state.slice166 = this.state.slice128 ^ this.state.slice166;
        this.state.slice166 = this.state.slice24 & this.state.slice166;
        // slice0 XOR (slice16 AND slice0) is slice0 without slice16. With slice0=1100 and
        // slice16=1010: 1000, then 0100.
        this.state.slice57 = this.state.slice16 & this.state.slice0;
        this.state.slice57 = this.state.slice0 ^ this.state.slice57;
        // slice133 becomes slice0 XOR slice32 XOR slice16, gated by slice8 and XORed with slice43,
        // which is still slice0 XOR (slice16 AND (slice32 OR slice0)).
        this.state.slice98 = this.state.slice0 ^ this.state.slice32;
        this.state.slice133 = this.state.slice98 ^ this.state.slice16;
        this.state.slice133 &= this.state.slice8;
        this.state.slice133 = this.state.slice43 ^ this.state.slice133;
    }
}
