/*
 * Runs one fixed straight-line pass of bitwise AND, OR, XOR and AND-NOT steps over integral fields
 * of a mutable object held by reference, with no branches, loops or array access. Each step reads
 * some fields and overwrites exactly one, so most fields serve both as inputs and as scratch
 * registers, and the order of statements decides which value every read sees. Results stay in the
 * object: some fields take a newly computed term by XOR with their old value, while others are
 * simply rewritten. A caller builds the transform around an existing object and then calls
 * transform; the two array arguments play no part in the result.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Holds a single reference and offers the circuit through the BlockTransform interface; it keeps
 * no state of its own, so two instances built on the same object write to the same fields.
 */
public final class BitsliceTransform implements BlockTransform {
    /**
     * Set once by the private constructor and never reassigned; every step of transform reads and
     * writes through it, so the fields of this object are the whole input and the whole output of
     * the circuit.
     */
    final f state;

    /**
     * Stores the given reference as is, without a check, so a null here only shows up later, as a
     * NullPointerException on the first field access inside transform.
     */
    private BitsliceTransform(f state) {
        this.state = state;
    }

    /**
     * The tag is neither stored nor read; this signature only forwards to the private constructor,
     * so instances built with any tag value, null included, behave the same.
     */
    public BitsliceTransform(f state, ConstructionTag tag) {
        this(state);
    }

    // Runs a fixed bitsliced boolean circuit over the shared state; the arrays are not read.
    @Override
    public void transform(byte[] output, byte[] source) {
        // self is just this. The state reference is fetched again before every statement, but
        // since the field is final each fetch returns the same object, so the reloads never change
        // which fields are read or written. The arrays are not written either, so output keeps its
        // content.
        BitsliceTransform self = this;
        f s = self.state;
        // First AND-NOT step: each bit of in is 1 where axI has a 1 and axY a 0, since the
        // operators work bit by bit. For axI = 1100 and axY = 1010 this gives 0100. The next line
        // consumes it and in is then reused.
        s.in = s.axI & ~s.axY;
        s = self.state;
        // azX is combined with its own incoming value, so the result depends on what the object
        // held before the call; a second call starts from the updated fields and does not in
        // general repeat the first.
        s.azX = s.in ^ s.azX;
        s = self.state;
        // in is rewritten as ayg | axY and then XORed with aze. Nothing writes in again until the
        // axQ & ~in step further down, which reads exactly this value, so inserting a write to in
        // in between would change that result.
        s.in = s.ayg | s.axY;
        s = self.state;
        s.in = s.aze ^ s.in;
        s = self.state;
        // ayP = axY ^ axI and azP then adds ayg, so azP is the three-way XOR of axY, axI and ayg:
        // for 1100, 1010 and 0110 that is 0110 ^ 0110 = 0000. ayP itself is kept and read again
        // later in the axQ | ayP step.
        s.ayP = s.axY ^ s.axI;
        s = self.state;
        s.azP = s.ayP ^ s.ayg;
        s = self.state;
        s.ayE = s.ayP & ~s.ayg;
        s = self.state;
        // azN holds axY & axI. The two azO steps compute azN & ~ayg and XOR it back into azN,
        // which leaves azN & ayg: for azN = 1100 and ayg = 1010, 1100 & 0101 = 0100, and 0100 ^
        // 1100 = 1000.
        s.azN = s.axY & s.axI;
        s = self.state;
        s.azO = s.azN & ~s.ayg;
        s = self.state;
        s.azO = s.azN ^ s.azO;
        s = self.state;
        // aAh and azn both start as ayg | azN; aAh is then XORed with aze, while azn keeps the
        // plain OR until a later step ORs in axQ.
        s.aAh = s.ayg | s.azN;
        s = self.state;
        s.aAh = s.aze ^ s.aAh;
        s = self.state;
        s.azn = s.ayg | s.azN;
        s = self.state;
        // azf = axI & ~(axY & axI), which reduces to axI & ~axY: the same value in held after the
        // first step.
        s.azf = s.axI & ~s.azN;
        s = self.state;
        s.ayu = s.ayg | s.azf;
        s = self.state;
        s.ayu = s.aze ^ s.ayu;
        s = self.state;
        // aAm and azD share the term azN & ~ayg and differ only in the field XORed in afterwards,
        // axY for aAm and axI for azD.
        s.aAm = s.azN & ~s.ayg;
        s = self.state;
        s.aAm = s.axY ^ s.aAm;
        s = self.state;
        s.azD = s.azN & ~s.ayg;
        s = self.state;
        s.azD = s.axI ^ s.azD;
        s = self.state;
        // ayJ and, just below, ayz begin from the values these fields hold on entry, so their
        // incoming contents feed the result rather than being discarded.
        s.ayJ = s.ayJ & ~s.axN;
        s = self.state;
        s.ayJ = s.aza ^ s.ayJ;
        s = self.state;
        // ayz goes through OR with axN, XOR with azb, removal from ayd, then XOR with the ayJ
        // finished above; ayJ has to be complete before the last of these steps reads it.
        s.ayz = s.axN | s.ayz;
        s = self.state;
        s.ayz = s.azb ^ s.ayz;
        s = self.state;
        s.ayz = s.ayd & ~s.ayz;
        s = self.state;
        s.ayz = s.ayJ ^ s.ayz;
        s = self.state;
        // axm takes the new term by XOR instead of plain assignment, so bits where the term is 0
        // keep their old value; for axm = 1010 and a term of 0110 the field becomes 1100. The same
        // pattern recurs for many fields below.
        s.axm = s.ayz ^ s.axm;
        s = self.state;
        // A chain of in-place XORs carries axF & axN through axh, azH, ayA and ayM into axE, so
        // axE ends up depending on the incoming values of all of them. axh is only read here; it
        // is changed much later.
        s.ayz = s.axF & s.axN;
        s = self.state;
        s.ayz = s.axh ^ s.ayz;
        s = self.state;
        s.azH = s.ayz ^ s.azH;
        s = self.state;
        s.ayA = s.azH ^ s.ayA;
        s = self.state;
        s.ayM = s.ayA ^ s.ayM;
        s = self.state;
        s.axE = s.ayM ^ s.axE;
        s = self.state;
        // ayM and ayA are rebuilt from axE and axw right after axE changes, so they see its new
        // value. azH becomes (axE | axw) ^ axw, which equals axE & ~axw: for axE = 1100 and axw =
        // 1010, 1110 ^ 1010 = 0100. It is then masked by axM and cleared where axo is set.
        s.ayM = s.axw & ~s.axE;
        s = self.state;
        s.ayA = s.axE | s.axw;
        s = self.state;
        s.azH = s.axE | s.axw;
        s = self.state;
        s.azH = s.axw ^ s.azH;
        s = self.state;
        s.azH = s.axM & ~s.azH;
        s = self.state;
        s.azH = s.azH & ~s.axo;
        s = self.state;
        s.azh = s.axE | s.azh;
        s = self.state;
        // azs begins from its incoming value, drops the bits set in axN, takes XOR with aAd, and
        // is folded into azG and then into ayk, so ayk changes here before the block that reads
        // it.
        s.azs = s.azs & ~s.axN;
        s = self.state;
        s.azs = s.aAd ^ s.azs;
        s = self.state;
        s.azG = s.azs ^ s.azG;
        s = self.state;
        s.ayk = s.azG ^ s.ayk;
        s = self.state;
        // azG is reused as ayk & axU; from here the block mixes ayk, axU, axM and axi in many
        // combinations, each result kept in its own field.
        s.azG = s.ayk & s.axU;
        s = self.state;
        // azV is folded with azG, ORed with axi and XORed with ayk; it is not read again until the
        // azS and ayz steps further down take it in.
        s.azV = s.azG ^ s.azV;
        s = self.state;
        s.azV = s.azV | s.axi;
        s = self.state;
        s.azV = s.ayk ^ s.azV;
        s = self.state;
        // azs = axM & azG followed by azG ^ azs leaves azG & ~axM, the bits of ayk & axU that axM
        // does not have.
        s.azs = s.axM & s.azG;
        s = self.state;
        s.azs = s.azG ^ s.azs;
        s = self.state;
        s.azd = s.azs ^ s.azd;
        s = self.state;
        s.azd = s.axE | s.azd;
        s = self.state;
        // Because azG is ayk & axU, axU & ~azG equals axU & ~ayk; azb a few steps later starts
        // from the same value before being masked by axM.
        s.azs = s.axU & ~s.azG;
        s = self.state;
        // aAd and ayz both receive axM & ~azs. aAd holds it until it is XORed with ayt further
        // down, while ayz is cleared from axi at once.
        s.aAd = s.axM & ~s.azs;
        s = self.state;
        s.ayz = s.axM & ~s.azs;
        s = self.state;
        s.ayz = s.axi & ~s.ayz;
        s = self.state;
        // ayJ was last read in the ayz chain near the start, so it can take this new value without
        // affecting anything computed earlier.
        s.ayJ = s.azs ^ s.axM;
        s = self.state;
        s.azb = s.axU & ~s.ayk;
        s = self.state;
        s.azb = s.axM & s.azb;
        s = self.state;
        s.aza = s.axi & ~s.azb;
        s = self.state;
        // azt picks up ayk by XOR and feeds ayB through an OR with axi, an OR with axE, an XOR and
        // an OR with ayc; ayB is not final until the azy term is XORed in later.
        s.azt = s.ayk ^ s.azt;
        s = self.state;
        s.ayB = s.azt | s.axi;
        s = self.state;
        s.ayB = s.axE | s.ayB;
        s = self.state;
        s.ayB = s.azt ^ s.ayB;
        s = self.state;
        s.ayB = s.ayc | s.ayB;
        s = self.state;
        // azt is overwritten with axM & ayk only after ayB has consumed its previous value.
        s.azt = s.axM & s.ayk;
        s = self.state;
        s.ayj = s.azt & ~s.axi;
        s = self.state;
        s.azy = s.ayk & ~s.axU;
        s = self.state;
        s.aAc = s.azy ^ s.aAc;
        s = self.state;
        s.azy = s.axi & s.aAc;
        s = self.state;
        s.azy = s.axE | s.azy;
        s = self.state;
        // azM = ayk | axU is kept for several later steps; ayt takes it by XOR with its incoming
        // value before ayt is reused below.
        s.azM = s.ayk | s.axU;
        s = self.state;
        s.ayt = s.azM ^ s.ayt;
        s = self.state;
        s.ayz = s.ayt ^ s.ayz;
        s = self.state;
        s.azd = s.ayz ^ s.azd;
        s = self.state;
        s.aza = s.azM ^ s.aza;
        s = self.state;
        s.aza = s.aza & ~s.axE;
        s = self.state;
        // ayt is reassigned to ayk ^ axU only after its previous value was folded into ayz, so the
        // earlier ayz term is unaffected.
        s.ayz = s.axi & ~s.ayk;
        s = self.state;
        s.ayt = s.ayk ^ s.axU;
        s = self.state;
        // ayI is built from scratch in nine steps out of ayt, azs, azt, axi, axE, ayj, ayc and
        // azd, then XORed into azg; the order matches each field's current value at that point.
        s.ayI = s.axM & s.ayt;
        s = self.state;
        s.ayI = s.azs ^ s.ayI;
        s = self.state;
        s.ayI = s.axi & ~s.ayI;
        s = self.state;
        s.ayI = s.azt ^ s.ayI;
        s = self.state;
        s.ayI = s.ayI & ~s.axE;
        s = self.state;
        s.ayI = s.ayj ^ s.ayI;
        s = self.state;
        s.ayI = s.ayc | s.ayI;
        s = self.state;
        s.ayI = s.azd ^ s.ayI;
        s = self.state;
        s.azg = s.ayI ^ s.azg;
        s = self.state;
        // azR becomes its incoming value XOR ayt XOR axi; it waits unchanged until it is XORed
        // into azy further down.
        s.azR = s.ayt ^ s.azR;
        s = self.state;
        s.azR = s.azR ^ s.axi;
        s = self.state;
        // aAd still holds axM & ~azs from above, so this XOR mixes that term with ayt before the
        // result is cleared from axi and combined with ayJ into azh.
        s.aAd = s.ayt ^ s.aAd;
        s = self.state;
        s.aAd = s.aAd & ~s.axi;
        s = self.state;
        s.aAd = s.ayJ ^ s.aAd;
        s = self.state;
        s.azh = s.aAd ^ s.azh;
        s = self.state;
        s.aAd = s.axi & s.ayt;
        s = self.state;
        s.aAd = s.ayJ ^ s.aAd;
        s = self.state;
        s.aza = s.aAd ^ s.aza;
        s = self.state;
        // aAd is rebuilt again from axM & ayt and azG, ORed with axi and XORed with aAc; this
        // third value feeds azy, which then reaches axf.
        s.aAd = s.axM & s.ayt;
        s = self.state;
        s.aAd = s.azG ^ s.aAd;
        s = self.state;
        s.aAd = s.aAd | s.axi;
        s = self.state;
        s.aAd = s.aAc ^ s.aAd;
        s = self.state;
        s.azy = s.aAd ^ s.azy;
        s = self.state;
        s.azy = s.azy & ~s.ayc;
        s = self.state;
        s.azy = s.azh ^ s.azy;
        s = self.state;
        s.axf = s.azy ^ s.axf;
        s = self.state;
        // azy is reused for a new term built from azM, azb and azR, which joins ayB and is folded
        // into axt by XOR.
        s.azy = s.axM & ~s.ayt;
        s = self.state;
        s.azy = s.azM ^ s.azy;
        s = self.state;
        s.azy = s.azy | s.axi;
        s = self.state;
        s.azy = s.azb ^ s.azy;
        s = self.state;
        s.azy = s.azy & ~s.axE;
        s = self.state;
        s.azy = s.azR ^ s.azy;
        s = self.state;
        s.ayB = s.azy ^ s.ayB;
        s = self.state;
        s.axt = s.ayB ^ s.axt;
        s = self.state;
        // azS absorbs ayt and then feeds ayz, which is ORed with axE, XORed with azV, ORed with
        // ayc and XORed with aza before updating axP.
        s.azS = s.ayt ^ s.azS;
        s = self.state;
        s.ayz = s.azS ^ s.ayz;
        s = self.state;
        s.ayz = s.axE | s.ayz;
        s = self.state;
        s.ayz = s.azV ^ s.ayz;
        s = self.state;
        s.ayz = s.ayz | s.ayc;
        s = self.state;
        s.ayz = s.aza ^ s.ayz;
        s = self.state;
        s.axP = s.ayz ^ s.axP;
        s = self.state;
        // ayz = axl | axP is computed right after axP changes. Nothing writes ayz between here and
        // the later aym ^ ayz step, which reads exactly this value.
        s.ayz = s.axl | s.axP;
        s = self.state;
        // aym takes azE and axx in turn, and ayb takes aym by XOR; ayb then serves as a common
        // mask for the next group.
        s.aym = s.azE | s.aym;
        s = self.state;
        s.aym = s.axx ^ s.aym;
        s = self.state;
        s.ayb = s.aym ^ s.ayb;
        s = self.state;
        // ayx, azY, azF and ayU are each combined with ayb using their own incoming value as one
        // operand, so the contents these fields have on entry matter. Each result is then mixed
        // with a second field.
        s.ayx = s.ayx & s.ayb;
        s = self.state;
        s.ayx = s.azx ^ s.ayx;
        s = self.state;
        s.azY = s.ayb & ~s.azY;
        s = self.state;
        s.azY = s.azw ^ s.azY;
        s = self.state;
        s.azY = s.azY & ~s.ayN;
        s = self.state;
        s.azF = s.ayb & ~s.azF;
        s = self.state;
        s.azF = s.aAb ^ s.azF;
        s = self.state;
        s.ayU = s.ayb & ~s.ayU;
        s = self.state;
        s.ayU = s.azp ^ s.ayU;
        s = self.state;
        s.ayU = s.ayN | s.ayU;
        s = self.state;
        s.ayU = s.ayx ^ s.ayU;
        s = self.state;
        // axQ is updated by XOR here and is read by a long run of steps below, all of which see
        // this new value.
        s.axQ = s.ayU ^ s.axQ;
        s = self.state;
        s.ayU = s.axQ | s.aze;
        s = self.state;
        s.ayU = s.aAf ^ s.ayU;
        s = self.state;
        s.ayU = s.axm & ~s.ayU;
        s = self.state;
        // azP already holds axY ^ axI ^ ayg from the start; XORing axQ in makes it a four-way XOR.
        s.azP = s.azP ^ s.axQ;
        s = self.state;
        s.aAf = s.axQ & ~s.azU;
        s = self.state;
        s.aAf = s.azO ^ s.aAf;
        s = self.state;
        s.ayx = s.aAf & s.axm;
        s = self.state;
        s.ayx = s.aAf ^ s.ayx;
        s = self.state;
        s.ayx = s.ayo & ~s.ayx;
        s = self.state;
        s.azn = s.axQ | s.azn;
        s = self.state;
        s.azn = s.ayE ^ s.azn;
        s = self.state;
        s.azn = s.axm & s.azn;
        s = self.state;
        // aAh drops the bits set in axQ, adds ayQ and is cleared from axm. in then becomes axQ &
        // ~in, reading the value in was given near the start, before XOR with azU; that result
        // joins aAh.
        s.aAh = s.aAh & ~s.axQ;
        s = self.state;
        s.aAh = s.ayQ ^ s.aAh;
        s = self.state;
        s.aAh = s.axm & ~s.aAh;
        s = self.state;
        s.in = s.axQ & ~s.in;
        s = self.state;
        s.in = s.azU ^ s.in;
        s = self.state;
        s.aAh = s.in ^ s.aAh;
        s = self.state;
        s.aAg = s.aAg & ~s.axQ;
        s = self.state;
        s.aAg = s.ayg ^ s.aAg;
        s = self.state;
        s.ayU = s.aAg ^ s.ayU;
        s = self.state;
        s.ayU = s.ayo & s.ayU;
        s = self.state;
        // azO still holds azN & ayg from the start; it loses the bits of axQ, is XORed back with
        // azN, cleared from axm and XORed with azP, then joins ayU, which is folded into axh.
        s.azO = s.azO & ~s.axQ;
        s = self.state;
        s.azO = s.azN ^ s.azO;
        s = self.state;
        s.azO = s.axm & ~s.azO;
        s = self.state;
        s.azO = s.azP ^ s.azO;
        s = self.state;
        s.ayU = s.azO ^ s.ayU;
        s = self.state;
        s.axh = s.ayU ^ s.axh;
        s = self.state;
        // ayU, azO and aAg all receive azJ | axh, and each is rewritten differently later. in
        // becomes (axh | azJ) ^ azJ, which equals axh & ~azJ: for axh = 1100 and azJ = 1010, 1110
        // ^ 1010 = 0100.
        s.ayU = s.azJ | s.axh;
        s = self.state;
        s.azO = s.azJ | s.axh;
        s = self.state;
        s.azP = s.azJ & ~s.axh;
        s = self.state;
        s.aAg = s.azJ | s.axh;
        s = self.state;
        s.in = s.axh | s.azJ;
        s = self.state;
        s.in = s.azJ ^ s.in;
        s = self.state;
        // azX here still holds the value set at the start (in ^ azX); it is overwritten a few
        // steps below, so moving this line after that write would change aze.
        s.aze = s.axQ | s.aze;
        s = self.state;
        s.aze = s.azX ^ s.aze;
        s = self.state;
        s.ayu = s.axQ | s.ayu;
        s = self.state;
        s.ayu = s.azU ^ s.ayu;
        s = self.state;
        s.azn = s.ayu ^ s.azn;
        s = self.state;
        s.ayu = s.axA & ~s.axQ;
        s = self.state;
        s.azU = s.azU & ~s.axQ;
        s = self.state;
        s.azU = s.aAm ^ s.azU;
        s = self.state;
        // aAm = axQ | axk; azX and ayQ both get axA & aAm; aAm then drops axk, leaving axQ & ~axk,
        // and azX becomes that XOR its copy before being cleared from axI.
        s.aAm = s.axQ | s.axk;
        s = self.state;
        s.azX = s.axA & s.aAm;
        s = self.state;
        s.ayQ = s.axA & s.aAm;
        s = self.state;
        s.aAm = s.aAm & ~s.axk;
        s = self.state;
        s.azX = s.aAm ^ s.azX;
        s = self.state;
        s.azX = s.axI & ~s.azX;
        s = self.state;
        // aAm and ayu now both hold axA & ~axQ, and aAf holds axA & axQ; these pieces are XORed
        // with axk-based terms over the following steps.
        s.aAm = s.axA & ~s.axQ;
        s = self.state;
        s.aAf = s.axA & s.axQ;
        s = self.state;
        // azp starts as axk & ~axQ, joins ayQ and so azc, which ayL masks; azp is then narrowed by
        // axA and XORed with axk, giving (axA & axk & ~axQ) ^ axk.
        s.azp = s.axk & ~s.axQ;
        s = self.state;
        s.ayQ = s.azp ^ s.ayQ;
        s = self.state;
        s.azc = s.ayQ ^ s.azc;
        s = self.state;
        s.azc = s.ayL & s.azc;
        s = self.state;
        s.azp = s.axA & s.azp;
        s = self.state;
        s.azp = s.axk ^ s.azp;
        s = self.state;
        // ayQ is replaced by axQ & axk only after its previous value was consumed by azc above.
        s.ayQ = s.axQ & s.axk;
        s = self.state;
        s.aAf = s.ayQ ^ s.aAf;
        s = self.state;
        s.aAf = s.axI & ~s.aAf;
        s = self.state;
        s.aAf = s.azp ^ s.aAf;
        s = self.state;
        s.aAb = s.axA & s.ayQ;
        s = self.state;
        s.aAb = s.axI & ~s.aAb;
        s = self.state;
        s.aAb = s.azu ^ s.aAb;
        s = self.state;
        s.azc = s.aAb ^ s.azc;
        s = self.state;
        // aAb takes azc | azv before azc is narrowed to azv & azc. If the two lines were swapped,
        // aAb would always equal azv, since (azv & azc) | azv is just azv.
        s.aAb = s.azc | s.azv;
        s = self.state;
        s.azc = s.azv & s.azc;
        s = self.state;
        // azu and azw both start from axA & ~ayQ; azu is cleared from axI while azw takes XOR with
        // axQ and then feeds ayX, which ayL masks.
        s.azu = s.axA & ~s.ayQ;
        s = self.state;
        s.azu = s.axI & ~s.azu;
        s = self.state;
        s.azw = s.axA & ~s.ayQ;
        s = self.state;
        s.azw = s.axQ ^ s.azw;
        s = self.state;
        s.ayX = s.azw ^ s.ayX;
        s = self.state;
        s.ayX = s.ayL & ~s.ayX;
        s = self.state;
        // aAm absorbs ayQ, and copies of it are masked by axI into azw and aAm; aAm then gathers
        // ayu, is cleared from ayL and is XORed with aAf.
        s.aAm = s.ayQ ^ s.aAm;
        s = self.state;
        s.azw = s.axI & s.aAm;
        s = self.state;
        s.azw = s.azp ^ s.azw;
        s = self.state;
        s.azw = s.ayL & ~s.azw;
        s = self.state;
        s.aAm = s.axI & s.aAm;
        s = self.state;
        s.ayQ = s.axk & ~s.ayQ;
        s = self.state;
        s.ayu = s.ayQ ^ s.ayu;
        s = self.state;
        s.aAm = s.ayu ^ s.aAm;
        s = self.state;
        s.aAm = s.ayL & ~s.aAm;
        s = self.state;
        s.aAm = s.aAf ^ s.aAm;
        s = self.state;
        // ayQ is cleared from axA and XORed with axQ, then reaches azX and ayX. azX takes ayX |
        // azv before ayX is narrowed to azv & ayX, the same read-before-narrow order as for azc
        // above.
        s.ayQ = s.axA & ~s.ayQ;
        s = self.state;
        s.ayQ = s.axQ ^ s.ayQ;
        s = self.state;
        s.azX = s.ayQ ^ s.azX;
        s = self.state;
        s.ayX = s.azX ^ s.ayX;
        s = self.state;
        s.azX = s.ayX | s.azv;
        s = self.state;
        s.azX = s.aAm ^ s.azX;
        s = self.state;
        // azX is XORed with ayb, giving its final value in this pass; aAg takes it at once, with
        // the bits of the azJ | axh copy that aAg held removed.
        s.azX = s.azX ^ s.ayb;
        s = self.state;
        s.aAg = s.azX & ~s.aAg;
        s = self.state;
        s.ayX = s.azv & s.ayX;
        s = self.state;
        s.ayX = s.aAm ^ s.ayX;
        s = self.state;
        // axN is updated by XOR with ayX; ayX is then reused as in & ~axN, reading the new axN.
        s.axN = s.ayX ^ s.axN;
        s = self.state;
        s.ayX = s.in & ~s.axN;
        s = self.state;
        // azu, azw and azc are chained by XOR into ayf, and aAb picks up azw into ayp, so ayf and
        // ayp both depend on the axQ and axk block above.
        s.azu = s.ayQ ^ s.azu;
        s = self.state;
        s.azw = s.azu ^ s.azw;
        s = self.state;
        s.azc = s.azw ^ s.azc;
        s = self.state;
        s.ayf = s.azc ^ s.ayf;
        s = self.state;
        s.aAb = s.azw ^ s.aAb;
        s = self.state;
        s.ayp = s.aAb ^ s.ayp;
        s = self.state;
        // aAb = axf ^ (ayp & ~axf), which equals axf | ayp: for ayp = 1010 and axf = 1100, 0010 ^
        // 1100 = 1110. azw then holds ayp & axf.
        s.aAb = s.ayp & ~s.axf;
        s = self.state;
        s.aAb = s.axf ^ s.aAb;
        s = self.state;
        s.azw = s.ayp & s.axf;
        s = self.state;
        // ayP, unchanged since it was set to axY ^ axI at the start, now absorbs axQ and azD, is
        // cleared from axm and XORed with azU, then flows through ayx into axB.
        s.ayP = s.axQ | s.ayP;
        s = self.state;
        s.ayP = s.azD ^ s.ayP;
        s = self.state;
        s.ayP = s.axm & ~s.ayP;
        s = self.state;
        s.ayP = s.azU ^ s.ayP;
        s = self.state;
        s.ayx = s.ayP ^ s.ayx;
        s = self.state;
        s.axB = s.ayx ^ s.axB;
        s = self.state;
        // ayZ begins from its incoming value ORed with axQ and passes through ayE, axm, azf, ayo
        // and azn before updating axj.
        s.ayZ = s.axQ | s.ayZ;
        s = self.state;
        s.ayZ = s.ayE ^ s.ayZ;
        s = self.state;
        s.ayZ = s.axm & ~s.ayZ;
        s = self.state;
        s.ayZ = s.azf ^ s.ayZ;
        s = self.state;
        s.ayZ = s.ayo & ~s.ayZ;
        s = self.state;
        s.ayZ = s.azn ^ s.ayZ;
        s = self.state;
        s.axj = s.ayZ ^ s.axj;
        s = self.state;
        // The next steps derive one-field pairs from axj and axz: ayZ = axj & axz, azn and ayx =
        // axz & ~axj, azf and azc = axj & ~axz, azU = axj ^ axz, azD = axz | axj. For axj = 1100
        // and axz = 1010 these are 1000, 0010, 0100, 0110 and 1110.
        s.ayZ = s.axj & s.axz;
        s = self.state;
        s.azn = s.axz & ~s.ayZ;
        s = self.state;
        s.azf = s.axj & ~s.axz;
        s = self.state;
        s.ayE = s.azf & ~s.axP;
        s = self.state;
        s.ayx = s.axz & ~s.axj;
        s = self.state;
        s.ayP = s.axP & s.ayx;
        s = self.state;
        s.azU = s.axj ^ s.axz;
        s = self.state;
        s.azD = s.axz | s.axj;
        s = self.state;
        s.azc = s.azD & ~s.axz;
        s = self.state;
        // azN, which held axY & axI, absorbs axQ and azo, is masked by axm, XORed with aze, masked
        // by ayo and XORed with aAh before updating axv.
        s.azN = s.axQ | s.azN;
        s = self.state;
        s.azN = s.azo ^ s.azN;
        s = self.state;
        s.azN = s.azN & s.axm;
        s = self.state;
        s.azN = s.aze ^ s.azN;
        s = self.state;
        s.azN = s.azN & s.ayo;
        s = self.state;
        s.azN = s.aAh ^ s.azN;
        s = self.state;
        s.axv = s.azN ^ s.axv;
        s = self.state;
        // azi and azm each start from ayb combined with their own incoming value; azm and azY then
        // update axu.
        s.azi = s.ayb & ~s.azi;
        s = self.state;
        s.azi = s.axs ^ s.azi;
        s = self.state;
        s.azi = s.ayN | s.azi;
        s = self.state;
        s.azm = s.ayb & s.azm;
        s = self.state;
        s.azm = s.azl ^ s.azm;
        s = self.state;
        s.azY = s.azm ^ s.azY;
        s = self.state;
        s.axu = s.azY ^ s.axu;
        s = self.state;
        // azY is reused as axu ^ axS and, masked by axK and XORed with azZ, updates ayy; the later
        // axK & azY step reads this same value.
        s.azY = s.axu ^ s.axS;
        s = self.state;
        s.azm = s.azY & s.axK;
        s = self.state;
        s.azm = s.azZ ^ s.azm;
        s = self.state;
        s.ayy = s.azm ^ s.ayy;
        s = self.state;
        // azm = axu & ~ayo. azZ and azl are derived from it with axS, and azm is finally ORed with
        // axS for use in the ayV chain below.
        s.azm = s.axu & ~s.ayo;
        s = self.state;
        s.azZ = s.ayo | s.azm;
        s = self.state;
        s.azZ = s.azZ & ~s.axS;
        s = self.state;
        s.azl = s.azm & ~s.axS;
        s = self.state;
        s.azl = s.azm ^ s.azl;
        s = self.state;
        s.azl = s.azl & s.axK;
        s = self.state;
        s.axs = s.azm ^ s.axS;
        s = self.state;
        s.axs = s.axK & s.axs;
        s = self.state;
        s.azm = s.axS | s.azm;
        s = self.state;
        s.azN = s.axu ^ s.ayo;
        s = self.state;
        s.azK = s.azN ^ s.azK;
        s = self.state;
        // aAh is assigned axu & ~axS twice because the first copy was consumed by ayv in between;
        // the second copy is XORed with azN, masked by axK and combined with azZ and axC.
        s.aAh = s.axu & ~s.axS;
        s = self.state;
        s.ayv = s.aAh ^ s.ayv;
        s = self.state;
        s.ayv = s.ayv & ~s.axC;
        s = self.state;
        s.aAh = s.axu & ~s.axS;
        s = self.state;
        s.aAh = s.azN ^ s.aAh;
        s = self.state;
        s.aAh = s.aAh & s.axK;
        s = self.state;
        s.aAh = s.azZ ^ s.aAh;
        s = self.state;
        s.aAh = s.axC | s.aAh;
        s = self.state;
        // azZ = axu | ayo is read once by aze, then ORed with axS and XORed with axu; that value
        // waits until the azQ step in the ayh chain.
        s.azZ = s.axu | s.ayo;
        s = self.state;
        s.aze = s.axK & ~s.azZ;
        s = self.state;
        s.aze = s.azY ^ s.aze;
        s = self.state;
        s.ayG = s.aze ^ s.ayG;
        s = self.state;
        s.azZ = s.axS | s.azZ;
        s = self.state;
        s.azZ = s.axu ^ s.azZ;
        s = self.state;
        // aze = ayo & ~axu feeds azY through axS and axK into aAi, then feeds ayD through axC,
        // azl, axm and ayG into axL.
        s.aze = s.ayo & ~s.axu;
        s = self.state;
        s.azY = s.ayo & ~s.aze;
        s = self.state;
        s.azY = s.axS | s.azY;
        s = self.state;
        s.azY = s.aze ^ s.azY;
        s = self.state;
        s.azY = s.axK & s.azY;
        s = self.state;
        s.azY = s.azN ^ s.azY;
        s = self.state;
        s.aAi = s.azY ^ s.aAi;
        s = self.state;
        s.ayD = s.aze ^ s.ayD;
        s = self.state;
        s.ayD = s.ayD & ~s.axC;
        s = self.state;
        s.ayD = s.azl ^ s.ayD;
        s = self.state;
        s.ayD = s.axm & ~s.ayD;
        s = self.state;
        s.ayD = s.ayG ^ s.ayD;
        s = self.state;
        s.axL = s.ayD ^ s.axL;
        s = self.state;
        // From axL and axv: ayD = axL & ~axv, ayG and azY both = axL & axv, azo and ayQ both = axv
        // | axL, azu = axv & ~axL, aAm = axv ^ axL. Equal copies sit in separate fields because
        // each is later rewritten on its own.
        s.ayD = s.axL & ~s.axv;
        s = self.state;
        s.ayG = s.axL & ~s.ayD;
        s = self.state;
        // azl = axf | axL and azN = azY & axf mix in axf, which was fixed earlier in this pass.
        s.azl = s.axf | s.axL;
        s = self.state;
        s.azY = s.axL & s.axv;
        s = self.state;
        s.azN = s.azY & s.axf;
        s = self.state;
        s.azo = s.axv | s.axL;
        s = self.state;
        s.azu = s.axv & ~s.axL;
        s = self.state;
        s.ayQ = s.azu | s.axL;
        s = self.state;
        s.aAm = s.axv ^ s.axL;
        s = self.state;
        s.aAf = s.axf | s.aAm;
        s = self.state;
        // aze is ORed with axS, then azQ is built from axs, masked by axm and XORed with aAi
        // before updating ayd.
        s.aze = s.axS | s.aze;
        s = self.state;
        s.axs = s.aze ^ s.axs;
        s = self.state;
        s.azQ = s.axs ^ s.azQ;
        s = self.state;
        s.azQ = s.axm & s.azQ;
        s = self.state;
        s.azQ = s.aAi ^ s.azQ;
        s = self.state;
        s.ayd = s.azQ ^ s.ayd;
        s = self.state;
        // azQ is reused as axu & ayo; through azm, axK, azC, ayV, axm and ayy it updates axH.
        s.azQ = s.axu & s.ayo;
        s = self.state;
        s.azm = s.azQ ^ s.azm;
        s = self.state;
        s.azm = s.axK | s.azm;
        s = self.state;
        s.azm = s.azC ^ s.azm;
        s = self.state;
        s.ayV = s.azm ^ s.ayV;
        s = self.state;
        s.ayV = s.ayV & s.axm;
        s = self.state;
        s.ayV = s.ayy ^ s.ayV;
        s = self.state;
        s.axH = s.ayV ^ s.axH;
        s = self.state;
        // From axH, axl and axP: ayV = axP & ~(axH | axl), ayy = axH | axP, azm = axH | axl, and
        // aAi and azC both = axl & ~axH & ~axP. axs holds axl & ~axH without the axP mask.
        s.ayV = s.axH | s.axl;
        s = self.state;
        s.ayV = s.axP & ~s.ayV;
        s = self.state;
        s.ayy = s.axH | s.axP;
        s = self.state;
        s.azm = s.axH | s.axl;
        s = self.state;
        s.azC = s.axl & ~s.axH;
        s = self.state;
        s.aAi = s.azC & ~s.axP;
        s = self.state;
        s.azC = s.azC & ~s.axP;
        s = self.state;
        s.axs = s.axl & ~s.axH;
        s = self.state;
        // azQ, still axu & ayo, drops axS and splits into two paths, one via axK and azK into ayv,
        // the other via axK, azZ and aAh; the two meet in ayv, which updates ayh.
        s.azQ = s.azQ & ~s.axS;
        s = self.state;
        s.aze = s.azQ & s.axK;
        s = self.state;
        s.aze = s.azK ^ s.aze;
        s = self.state;
        s.ayv = s.aze ^ s.ayv;
        s = self.state;
        s.ayv = s.axm & ~s.ayv;
        s = self.state;
        s.azQ = s.axK & ~s.azQ;
        s = self.state;
        s.azQ = s.azZ ^ s.azQ;
        s = self.state;
        s.aAh = s.azQ ^ s.aAh;
        s = self.state;
        s.ayv = s.aAh ^ s.ayv;
        s = self.state;
        s.ayh = s.ayv ^ s.ayh;
        s = self.state;
        s.ayv = s.ayh & ~s.axf;
        s = self.state;
        // azq starts from ayb and its incoming value, joins ayW and azi, and updates axy; the
        // following steps all read the new axy.
        s.azq = s.ayb & ~s.azq;
        s = self.state;
        s.azq = s.ayW ^ s.azq;
        s = self.state;
        s.azi = s.azq ^ s.azi;
        s = self.state;
        s.axy = s.azi ^ s.axy;
        s = self.state;
        // Many terms here pair axy with axi, axq, ayS, ayT, axO, azr and azI, each computed from
        // the current axy. azi, aAk, azq, ayW, aAh, azQ, azZ, aze and azK each hold one such
        // piece.
        s.azi = s.axi & ~s.axy;
        s = self.state;
        s.azi = s.azI ^ s.azi;
        s = self.state;
        s.azi = s.azi & ~s.axq;
        s = self.state;
        s.aAk = s.axy | s.aAk;
        s = self.state;
        s.aAk = s.ayS ^ s.aAk;
        s = self.state;
        s.aAk = s.aAk ^ s.axq;
        s = self.state;
        s.azq = s.ayT & ~s.axy;
        s = self.state;
        s.azq = s.azr ^ s.azq;
        s = self.state;
        s.ayW = s.axy | s.ayS;
        s = self.state;
        s.ayW = s.axi ^ s.ayW;
        s = self.state;
        s.azj = s.ayW ^ s.azj;
        s = self.state;
        s.ayW = s.axO & ~s.axy;
        s = self.state;
        s.ayW = s.ayT ^ s.ayW;
        s = self.state;
        s.ayW = s.ayW & s.axq;
        s = self.state;
        s.aAh = s.axy | s.axO;
        s = self.state;
        s.aAh = s.ayS ^ s.aAh;
        s = self.state;
        s.aAh = s.axq | s.aAh;
        s = self.state;
        s.azQ = s.axy | s.axO;
        s = self.state;
        s.azZ = s.azr ^ s.axy;
        s = self.state;
        s.azZ = s.axq & ~s.azZ;
        s = self.state;
        s.azZ = s.azQ ^ s.azZ;
        s = self.state;
        // azZ, azA and azi are ORed with ayk, while ayW drops ayk bits; ayk still holds the value
        // set in the axU block above.
        s.azZ = s.ayk | s.azZ;
        s = self.state;
        s.azQ = s.axi & ~s.axy;
        s = self.state;
        s.azQ = s.axq | s.azQ;
        s = self.state;
        s.aze = s.azI & ~s.axy;
        s = self.state;
        s.aze = s.azI ^ s.aze;
        s = self.state;
        s.azA = s.aze ^ s.azA;
        s = self.state;
        s.azA = s.ayk | s.azA;
        s = self.state;
        s.azi = s.aze ^ s.azi;
        s = self.state;
        s.azi = s.ayk | s.azi;
        s = self.state;
        s.ayW = s.aze ^ s.ayW;
        s = self.state;
        s.ayW = s.ayW & ~s.ayk;
        s = self.state;
        s.ayW = s.axy ^ s.ayW;
        s = self.state;
        s.ayW = s.axG & ~s.ayW;
        s = self.state;
        s.aAj = s.aze ^ s.aAj;
        s = self.state;
        s.aze = s.axq | s.axy;
        s = self.state;
        s.azZ = s.aze ^ s.azZ;
        s = self.state;
        s.azZ = s.axG & ~s.azZ;
        s = self.state;
        s.aze = s.azr & ~s.axy;
        s = self.state;
        s.aze = s.axO ^ s.aze;
        s = self.state;
        s.aze = s.aze & s.axq;
        s = self.state;
        s.aze = s.axO ^ s.aze;
        s = self.state;
        s.aze = s.ayk | s.aze;
        s = self.state;
        // azK = axy | ayS captures ayS before azr feeds a new ayS below.
        s.azK = s.axy | s.ayS;
        s = self.state;
        s.azI = s.azI & ~s.axy;
        s = self.state;
        s.azI = s.ayT ^ s.azI;
        s = self.state;
        s.ayC = s.azI ^ s.ayC;
        s = self.state;
        s.ayC = s.ayC & ~s.ayk;
        s = self.state;
        s.ayC = s.aAk ^ s.ayC;
        s = self.state;
        s.aAk = s.azz & ~s.axy;
        s = self.state;
        s.aAk = s.axi ^ s.aAk;
        s = self.state;
        s.aAk = s.aAk & s.axq;
        s = self.state;
        s.aAk = s.azK ^ s.aAk;
        s = self.state;
        s.azA = s.aAk ^ s.azA;
        s = self.state;
        // azr is narrowed by axy and XORed with ayS, and only then is ayS overwritten with axq &
        // ~azr, so this ayS reads the new azr.
        s.azr = s.azr & ~s.axy;
        s = self.state;
        s.azr = s.ayS ^ s.azr;
        s = self.state;
        s.ayS = s.axq & ~s.azr;
        s = self.state;
        s.ayS = s.azq ^ s.ayS;
        s = self.state;
        // aze, azZ and axV are chained by XOR; the terms for axR and for axD are assembled the
        // same way in the next steps.
        s.aze = s.ayS ^ s.aze;
        s = self.state;
        s.azZ = s.aze ^ s.azZ;
        s = self.state;
        s.axV = s.azZ ^ s.axV;
        s = self.state;
        s.azQ = s.azr ^ s.azQ;
        s = self.state;
        s.azi = s.azQ ^ s.azi;
        s = self.state;
        s.ayW = s.azi ^ s.ayW;
        s = self.state;
        s.axR = s.ayW ^ s.axR;
        s = self.state;
        s.aAl = s.axy | s.aAl;
        s = self.state;
        s.aAl = s.azz ^ s.aAl;
        s = self.state;
        s.aAh = s.aAl ^ s.aAh;
        s = self.state;
        s.aAh = s.aAh & ~s.ayk;
        s = self.state;
        s.aAh = s.aAj ^ s.aAh;
        s = self.state;
        s.aAh = s.axG & ~s.aAh;
        s = self.state;
        s.aAh = s.azA ^ s.aAh;
        s = self.state;
        s.axD = s.aAh ^ s.axD;
        s = self.state;
        // aAh = axh | axD joins ayU; the sum, together with aAg, is masked by axL. aAh itself is
        // then ORed with azJ and with azX for later use.
        s.aAh = s.axh | s.axD;
        s = self.state;
        s.ayU = s.aAh ^ s.ayU;
        s = self.state;
        s.aAg = s.ayU ^ s.aAg;
        s = self.state;
        s.aAg = s.axL & ~s.aAg;
        s = self.state;
        s.aAh = s.azJ | s.aAh;
        s = self.state;
        s.aAh = s.azX | s.aAh;
        s = self.state;
        // Many terms below pair axD with axh, azJ, azX and axL. ayQ = axL ^ (axD & ayQ) reads the
        // axv | axL value stored earlier, and azz = axh ^ axD is reused several times.
        s.ayQ = s.axD & s.ayQ;
        s = self.state;
        s.ayQ = s.axL ^ s.ayQ;
        s = self.state;
        s.azA = s.azJ | s.axD;
        s = self.state;
        s.aAj = s.axD & s.azu;
        s = self.state;
        s.azz = s.axh ^ s.axD;
        s = self.state;
        s.ayW = s.azX | s.azz;
        s = self.state;
        s.azi = s.azz & ~s.azJ;
        s = self.state;
        s.azi = s.axh ^ s.azi;
        s = self.state;
        s.azQ = s.azz ^ s.azJ;
        s = self.state;
        s.azr = s.azz & ~s.azJ;
        s = self.state;
        // azZ = axf | (axD & axL) XORed with ayQ is kept until the axn step much further down.
        s.azZ = s.axD & s.axL;
        s = self.state;
        s.azZ = s.axf | s.azZ;
        s = self.state;
        s.azZ = s.ayQ ^ s.azZ;
        s = self.state;
        // ayQ is reused as axh & ~axD and, through aze and ayS, feeds azq and aze; ayQ itself is
        // then cleared from azX, XORed with ayU and masked by axL.
        s.ayQ = s.axh & ~s.axD;
        s = self.state;
        s.aze = s.ayQ & ~s.azJ;
        s = self.state;
        s.aze = s.aze & ~s.azX;
        s = self.state;
        s.aAh = s.ayQ ^ s.aAh;
        s = self.state;
        s.aAh = s.axL & ~s.aAh;
        s = self.state;
        s.ayS = s.ayQ | s.axD;
        s = self.state;
        s.azq = s.ayS ^ s.azJ;
        s = self.state;
        s.aze = s.azq ^ s.aze;
        s = self.state;
        s.ayQ = s.ayQ & ~s.azX;
        s = self.state;
        s.ayQ = s.ayU ^ s.ayQ;
        s = self.state;
        s.ayQ = s.axL & s.ayQ;
        s = self.state;
        s.ayQ = s.aze ^ s.ayQ;
        s = self.state;
        // aze is reused as axD & axh, with azX, azi and axL folding it into ayU and ayW; azq is
        // narrowed and XORed with azA only after ayW has read it.
        s.aze = s.axD & s.axh;
        s = self.state;
        s.ayU = s.aze & ~s.azX;
        s = self.state;
        s.ayU = s.azi ^ s.ayU;
        s = self.state;
        s.ayU = s.axL & ~s.ayU;
        s = self.state;
        s.azq = s.aze & ~s.azJ;
        s = self.state;
        s.azq = s.aze ^ s.azq;
        s = self.state;
        s.ayW = s.azq ^ s.ayW;
        s = self.state;
        s.ayW = s.axL & ~s.ayW;
        s = self.state;
        s.azq = s.azq & ~s.azX;
        s = self.state;
        s.azq = s.azA ^ s.azq;
        s = self.state;
        s.ayU = s.azq ^ s.ayU;
        s = self.state;
        s.aze = s.azX | s.aze;
        s = self.state;
        s.aze = s.azQ ^ s.aze;
        s = self.state;
        s.aAh = s.aze ^ s.aAh;
        s = self.state;
        // aze = aAm ^ axD holds the old axv ^ axL; azQ and azq pick up azu and azY, and aAf
        // absorbs azq.
        s.aze = s.aAm ^ s.axD;
        s = self.state;
        s.azQ = s.axD & ~s.azu;
        s = self.state;
        s.azQ = s.azY ^ s.azQ;
        s = self.state;
        s.azq = s.axD & s.azY;
        s = self.state;
        s.aAf = s.azq ^ s.aAf;
        s = self.state;
        s.azq = s.axD & ~s.azJ;
        s = self.state;
        // azO, still azJ | axh, takes XOR with axD here and is read twice below before being
        // rebuilt.
        s.azO = s.axD ^ s.azO;
        s = self.state;
        s.azA = s.azX & ~s.azO;
        s = self.state;
        s.azA = s.azi ^ s.azA;
        s = self.state;
        s.ayW = s.azA ^ s.ayW;
        s = self.state;
        s.azA = s.axD & ~s.aAm;
        s = self.state;
        s.azA = s.aAm ^ s.azA;
        s = self.state;
        s.azo = s.axD & ~s.azo;
        s = self.state;
        s.azo = s.azu ^ s.azo;
        s = self.state;
        // azi = axD & ~axh and aAk = axD & ~azi, which equals axD & axh; azK and azr are then
        // derived from aAk.
        s.azi = s.axD & ~s.axh;
        s = self.state;
        s.aAk = s.axD & ~s.azi;
        s = self.state;
        s.azK = s.azJ | s.aAk;
        s = self.state;
        s.azK = s.azz ^ s.azK;
        s = self.state;
        s.azK = s.azK & ~s.azX;
        s = self.state;
        s.azK = s.azO ^ s.azK;
        s = self.state;
        s.aAg = s.azK ^ s.aAg;
        s = self.state;
        s.azr = s.aAk ^ s.azr;
        s = self.state;
        s.azq = s.aAk ^ s.azq;
        s = self.state;
        // aAk is reused as azi & ~(azi & ~azJ)... more simply azi ^ (azi & ~azJ), which equals azi
        // & azJ; it is masked from axL into azK and into azO.
        s.aAk = s.azi & ~s.azJ;
        s = self.state;
        s.aAk = s.azi ^ s.aAk;
        s = self.state;
        s.azK = s.axL & ~s.aAk;
        s = self.state;
        s.azO = s.azJ | s.azi;
        s = self.state;
        s.azO = s.azi ^ s.azO;
        s = self.state;
        s.azO = s.azX & ~s.azO;
        s = self.state;
        s.azO = s.azz ^ s.azO;
        s = self.state;
        s.azK = s.azO ^ s.azK;
        s = self.state;
        s.azO = s.azX | s.azi;
        s = self.state;
        s.azO = s.azq ^ s.azO;
        s = self.state;
        s.azO = s.axL & s.azO;
        s = self.state;
        s.azO = s.aAk ^ s.azO;
        s = self.state;
        // azi is rebuilt through azJ, ayS, azX and azr and finally XORed with axL; this value is
        // read again after axT is computed.
        s.azi = s.azJ | s.azi;
        s = self.state;
        s.azi = s.ayS ^ s.azi;
        s = self.state;
        s.azi = s.azX | s.azi;
        s = self.state;
        s.azi = s.azr ^ s.azi;
        s = self.state;
        s.azi = s.azi ^ s.axL;
        s = self.state;
        // azr = axD & ~ayD XOR ayG; ayS and azr are then each ORed with axf and combined with azo
        // and ayD respectively.
        s.azr = s.axD & ~s.ayD;
        s = self.state;
        s.azr = s.ayG ^ s.azr;
        s = self.state;
        s.ayS = s.axf | s.azr;
        s = self.state;
        s.ayS = s.azo ^ s.ayS;
        s = self.state;
        s.azr = s.axf | s.azr;
        s = self.state;
        s.azr = s.ayD ^ s.azr;
        s = self.state;
        s.azo = s.axD & ~s.axL;
        s = self.state;
        s.azo = s.azu ^ s.azo;
        s = self.state;
        s.azo = s.axf | s.azo;
        s = self.state;
        s.azo = s.azQ ^ s.azo;
        s = self.state;
        // ayG, aAm, aAj and azQ are built from axD, axL and axf in the same OR-then-XOR pattern
        // and wait for the axn step, which masks each of them.
        s.ayG = s.axD & ~s.ayG;
        s = self.state;
        s.ayG = s.aAm ^ s.ayG;
        s = self.state;
        s.ayG = s.axf | s.ayG;
        s = self.state;
        s.ayG = s.aAj ^ s.ayG;
        s = self.state;
        s.aAj = s.axD & ~s.axL;
        s = self.state;
        s.aAj = s.axL ^ s.aAj;
        s = self.state;
        s.aAm = s.aAj & ~s.axf;
        s = self.state;
        s.aAm = s.axD ^ s.aAm;
        s = self.state;
        s.aAj = s.axf | s.aAj;
        s = self.state;
        // ayD = axL ^ (axD & ayD) is rewritten only after the azr steps read its earlier value; it
        // then feeds aAj and azQ.
        s.ayD = s.axD & s.ayD;
        s = self.state;
        s.ayD = s.axL ^ s.ayD;
        s = self.state;
        s.aAj = s.ayD ^ s.aAj;
        s = self.state;
        s.azQ = s.axf | s.ayD;
        s = self.state;
        s.azQ = s.aze ^ s.azQ;
        s = self.state;
        s.azu = s.axD & ~s.axL;
        s = self.state;
        s.azu = s.axf | s.azu;
        s = self.state;
        s.azu = s.azA ^ s.azu;
        s = self.state;
        s.azY = s.axD & s.azY;
        s = self.state;
        s.azY = s.axv ^ s.azY;
        s = self.state;
        s.azY = s.axf & s.azY;
        s = self.state;
        s.azY = s.aze ^ s.azY;
        s = self.state;
        // ayO takes aAl by XOR, is ORed with ayk, XORed with azj, masked by axG and XORed with ayC
        // before updating axX.
        s.ayO = s.aAl ^ s.ayO;
        s = self.state;
        s.ayO = s.ayk | s.ayO;
        s = self.state;
        s.ayO = s.azj ^ s.ayO;
        s = self.state;
        s.ayO = s.ayO & s.axG;
        s = self.state;
        s.ayO = s.ayC ^ s.ayO;
        s = self.state;
        s.axX = s.ayO ^ s.axX;
        s = self.state;
        // From axX and axl: ayO = axX & ~axl, ayC = axl & ~axX, aze = axX ^ axl, aAk = axX & axl,
        // azq = axl & ~aAk (equal to ayC), ayu = axl | axX. Later steps mask these with axH and
        // axP.
        s.ayO = s.axX & ~s.axl;
        s = self.state;
        s.ayC = s.axl & ~s.axX;
        s = self.state;
        s.azj = s.ayC & ~s.axH;
        s = self.state;
        s.azj = s.ayC ^ s.azj;
        s = self.state;
        s.azj = s.azj & ~s.axP;
        s = self.state;
        s.ayC = s.ayC & ~s.axH;
        s = self.state;
        s.ayC = s.ayO ^ s.ayC;
        s = self.state;
        // aAl and ayC both receive ayC & ~axP from the same input; aAl is then XORed with ayO and
        // ayC with azm, so they diverge.
        s.aAl = s.ayC & ~s.axP;
        s = self.state;
        s.ayC = s.ayC & ~s.axP;
        s = self.state;
        s.aze = s.axX ^ s.axl;
        s = self.state;
        s.azA = s.aze & ~s.axH;
        s = self.state;
        s.aAk = s.axX & s.axl;
        s = self.state;
        s.azq = s.axl & ~s.aAk;
        s = self.state;
        s.ayy = s.azq ^ s.ayy;
        s = self.state;
        s.azz = s.axH | s.azq;
        s = self.state;
        s.azz = s.ayO ^ s.azz;
        s = self.state;
        s.azz = s.azz ^ s.axP;
        s = self.state;
        s.azm = s.azq ^ s.azm;
        s = self.state;
        s.azI = s.azm & ~s.axP;
        s = self.state;
        s.ayC = s.azm ^ s.ayC;
        s = self.state;
        s.axs = s.aAk ^ s.axs;
        s = self.state;
        s.aAi = s.axs ^ s.aAi;
        s = self.state;
        s.ayT = s.aAk & ~s.axH;
        s = self.state;
        s.ayT = s.ayT & ~s.axP;
        s = self.state;
        s.ayT = s.azq ^ s.ayT;
        s = self.state;
        s.azq = s.axH | s.aAk;
        s = self.state;
        s.ayu = s.axl | s.axX;
        s = self.state;
        s.azp = s.ayu & ~s.axH;
        s = self.state;
        s.azx = s.axH | s.ayu;
        s = self.state;
        s.azx = s.ayu ^ s.azx;
        s = self.state;
        s.azx = s.azx ^ s.axP;
        s = self.state;
        s.aym = s.axH | s.ayu;
        s = self.state;
        s.aym = s.ayO ^ s.aym;
        s = self.state;
        // ayz still holds axl | axP from far above; XORing it with aym is the first read since
        // then.
        s.ayz = s.aym ^ s.ayz;
        s = self.state;
        s.aym = s.ayu & ~s.axH;
        s = self.state;
        s.aym = s.aAk ^ s.aym;
        s = self.state;
        s.aym = s.aym & ~s.axP;
        s = self.state;
        s.ayO = s.ayu & ~s.axl;
        s = self.state;
        s.aAl = s.ayO ^ s.aAl;
        s = self.state;
        s.azA = s.ayO ^ s.azA;
        s = self.state;
        s.azC = s.azA ^ s.azC;
        s = self.state;
        s.azA = s.axP & ~s.azA;
        s = self.state;
        s.azA = s.azm ^ s.azA;
        s = self.state;
        // azm is rewritten after azI and ayC consumed its earlier value; its new value joins azI.
        s.azm = s.axH | s.ayO;
        s = self.state;
        s.azm = s.aAk ^ s.azm;
        s = self.state;
        s.azI = s.azm ^ s.azI;
        s = self.state;
        s.azp = s.ayO ^ s.azp;
        s = self.state;
        s.azp = s.axP | s.azp;
        s = self.state;
        s.azp = s.axs ^ s.azp;
        s = self.state;
        s.ayu = s.axH | s.ayu;
        s = self.state;
        s.ayu = s.aze ^ s.ayu;
        s = self.state;
        s.aym = s.ayu ^ s.aym;
        s = self.state;
        // ayb is masked by ayF, XORed with ayw and ORed into ayN, which with azF updates axg.
        s.ayb = s.ayF & s.ayb;
        s = self.state;
        s.ayb = s.ayw ^ s.ayb;
        s = self.state;
        s.ayN = s.ayb | s.ayN;
        s = self.state;
        s.ayN = s.azF ^ s.ayN;
        s = self.state;
        s.axg = s.ayN ^ s.axg;
        s = self.state;
        // ayN = axw & axg, so azF = axw & ~ayN equals axw & ~axg: for axw = 1100 and axg = 1010,
        // that is 0100.
        s.ayN = s.axw & s.axg;
        s = self.state;
        s.azF = s.axw & ~s.ayN;
        s = self.state;
        s.azF = s.axE | s.azF;
        s = self.state;
        s.azF = s.axM & s.azF;
        s = self.state;
        s.ayA = s.ayN ^ s.ayA;
        s = self.state;
        s.ayA = s.axM & ~s.ayA;
        s = self.state;
        s.azH = s.ayA ^ s.azH;
        s = self.state;
        s.azH = s.ayq | s.azH;
        s = self.state;
        s.ayA = s.ayN & ~s.axE;
        s = self.state;
        s.ayA = s.ayN ^ s.ayA;
        s = self.state;
        s.ayN = s.axM & s.ayA;
        s = self.state;
        s.ayA = s.axM & ~s.ayA;
        s = self.state;
        // ayb = axg ^ axw; ayw and ayF both get axE | ayb, and ayF ^ ayb leaves axE & ~ayb before
        // masking by axM.
        s.ayb = s.axg ^ s.axw;
        s = self.state;
        s.ayw = s.axE | s.ayb;
        s = self.state;
        s.ayF = s.axE | s.ayb;
        s = self.state;
        s.ayF = s.ayb ^ s.ayF;
        s = self.state;
        s.ayF = s.axM & ~s.ayF;
        s = self.state;
        s.ayu = s.ayb & ~s.axE;
        s = self.state;
        s.ayu = s.ayb ^ s.ayu;
        s = self.state;
        s.ayN = s.ayu ^ s.ayN;
        s = self.state;
        s.azF = s.ayu ^ s.azF;
        s = self.state;
        s.ayM = s.ayb ^ s.ayM;
        s = self.state;
        s.ayF = s.ayM ^ s.ayF;
        s = self.state;
        s.ayF = s.axo | s.ayF;
        s = self.state;
        s.ayF = s.azF ^ s.ayF;
        s = self.state;
        s.ayF = s.ayq | s.ayF;
        s = self.state;
        // azF = axM & ayM and ayM = ayM & ~axM split ayM into the parts inside and outside axM;
        // the second part later absorbs ayu.
        s.azF = s.axM & s.ayM;
        s = self.state;
        s.ayM = s.ayM & ~s.axM;
        s = self.state;
        s.ayb = s.axE | s.ayb;
        s = self.state;
        s.ayb = s.axg ^ s.ayb;
        s = self.state;
        s.ayu = s.axg & ~s.axw;
        s = self.state;
        s.ayu = s.ayu ^ s.axE;
        s = self.state;
        s.ayM = s.ayu ^ s.ayM;
        s = self.state;
        s.aze = s.axE | s.axg;
        s = self.state;
        s.aze = s.axM & ~s.aze;
        s = self.state;
        s.aze = s.ayb ^ s.aze;
        s = self.state;
        s.aze = s.aze & ~s.axo;
        s = self.state;
        s.ayb = s.axg | s.axw;
        s = self.state;
        s.axs = s.axM & s.ayb;
        s = self.state;
        s.axs = s.ayu ^ s.axs;
        s = self.state;
        s.aze = s.axs ^ s.aze;
        s = self.state;
        s.ayb = s.ayb & ~s.axw;
        s = self.state;
        s.azF = s.ayb ^ s.azF;
        s = self.state;
        s.azF = s.axo | s.azF;
        s = self.state;
        s.azF = s.ayN ^ s.azF;
        s = self.state;
        s.azF = s.ayq & s.azF;
        s = self.state;
        // ays and ayn start from axg and their incoming values; most of the following block masks
        // earlier terms with the new ayn.
        s.ays = s.axg | s.ays;
        s = self.state;
        s.ays = s.ayY ^ s.ays;
        s = self.state;
        s.ayn = s.ays ^ s.ayn;
        s = self.state;
        s.ays = s.axR | s.ayn;
        s = self.state;
        // azC, ayy, ayV, azq, ayT, aym, ayz and aAi are each combined with ayn using their earlier
        // values, so these lines must follow the blocks that built those terms.
        s.azC = s.ayn & ~s.azC;
        s = self.state;
        s.azC = s.ayC ^ s.azC;
        s = self.state;
        s.ayy = s.ayn & s.ayy;
        s = self.state;
        s.ayy = s.azj ^ s.ayy;
        s = self.state;
        s.ayy = s.ayy | s.ayf;
        s = self.state;
        s.azj = s.ayn & ~s.axB;
        s = self.state;
        s.ayC = s.axB | s.azj;
        s = self.state;
        s.ayV = s.ayn & ~s.ayV;
        s = self.state;
        s.ayV = s.azI ^ s.ayV;
        s = self.state;
        s.azq = s.ayn & ~s.azq;
        s = self.state;
        s.azq = s.aAl ^ s.azq;
        s = self.state;
        s.azq = s.ayf | s.azq;
        s = self.state;
        s.aAl = s.axB | s.ayn;
        s = self.state;
        s.ayT = s.ayn & s.ayT;
        s = self.state;
        s.ayT = s.azz ^ s.ayT;
        s = self.state;
        s.ayy = s.ayT ^ s.ayy;
        s = self.state;
        // axi takes ayy by XOR here; the earlier blocks that used axi read its old value, and the
        // steps below that read it see the new one.
        s.axi = s.ayy ^ s.axi;
        s = self.state;
        s.aym = s.ayn & ~s.aym;
        s = self.state;
        s.aym = s.azA ^ s.aym;
        s = self.state;
        s.azq = s.aym ^ s.azq;
        s = self.state;
        s.azq = s.azq ^ s.axw;
        s = self.state;
        s.aym = s.ayn & s.axB;
        s = self.state;
        s.azA = s.axB & ~s.ayn;
        s = self.state;
        s.ayy = s.axR & ~s.azA;
        s = self.state;
        s.ayT = s.axB & ~s.azA;
        s = self.state;
        s.ayz = s.ayn & s.ayz;
        s = self.state;
        s.ayz = s.azx ^ s.ayz;
        s = self.state;
        s.ayz = s.ayf | s.ayz;
        s = self.state;
        s.ayz = s.ayV ^ s.ayz;
        s = self.state;
        s.axC = s.ayz ^ s.axC;
        s = self.state;
        s.aAi = s.ayn & s.aAi;
        s = self.state;
        s.aAi = s.azp ^ s.aAi;
        s = self.state;
        s.aAi = s.aAi & ~s.ayf;
        s = self.state;
        s.aAi = s.azC ^ s.aAi;
        s = self.state;
        s.axk = s.aAi ^ s.axk;
        s = self.state;
        s.aAi = s.ayn ^ s.axB;
        s = self.state;
        // azB absorbs axg and ayH and updates axp, then is reused for axw-based terms feeding ayA
        // and ayH.
        s.azB = s.axg | s.azB;
        s = self.state;
        s.azB = s.ayH ^ s.azB;
        s = self.state;
        s.axp = s.azB ^ s.axp;
        s = self.state;
        s.azB = s.axg & ~s.axE;
        s = self.state;
        s.azB = s.axw ^ s.azB;
        s = self.state;
        s.ayA = s.azB ^ s.ayA;
        s = self.state;
        s.azB = s.axE | s.axg;
        s = self.state;
        s.azB = s.axg ^ s.azB;
        s = self.state;
        s.ayH = s.axM & ~s.azB;
        s = self.state;
        s.ayH = s.ayw ^ s.ayH;
        s = self.state;
        s.ayH = s.axo | s.ayH;
        s = self.state;
        // azL absorbs axg and aAa and updates axn; the next steps mask the terms prepared in the
        // axD block with axn and with ayp.
        s.azL = s.axg | s.azL;
        s = self.state;
        s.azL = s.aAa ^ s.azL;
        s = self.state;
        s.axn = s.azL ^ s.axn;
        s = self.state;
        s.azZ = s.axn & s.azZ;
        s = self.state;
        s.azZ = s.azr ^ s.azZ;
        s = self.state;
        s.azZ = s.ayp & s.azZ;
        s = self.state;
        s.aAf = s.axn & s.aAf;
        s = self.state;
        s.aAf = s.ayG ^ s.aAf;
        s = self.state;
        s.aAf = s.aAf | s.ayp;
        s = self.state;
        s.ayD = s.axn & s.ayD;
        s = self.state;
        s.ayD = s.azN ^ s.ayD;
        s = self.state;
        s.ayD = s.ayp | s.ayD;
        s = self.state;
        s.azu = s.axn & s.azu;
        s = self.state;
        s.azu = s.ayS ^ s.azu;
        s = self.state;
        s.azu = s.azu & ~s.ayp;
        s = self.state;
        s.aAj = s.axn & s.aAj;
        s = self.state;
        s.aAj = s.azo ^ s.aAj;
        s = self.state;
        s.ayD = s.aAj ^ s.ayD;
        s = self.state;
        s.axU = s.ayD ^ s.axU;
        s = self.state;
        s.aAm = s.axn & ~s.aAm;
        s = self.state;
        s.aAm = s.azQ ^ s.aAm;
        s = self.state;
        s.aAf = s.aAm ^ s.aAf;
        s = self.state;
        s.axG = s.aAf ^ s.axG;
        s = self.state;
        // aAf = axk ^ (axk & ~axG), which equals axk & axG. azQ = axG | axk, ayD = axk ^ axG and
        // aAj = axk & ~axG follow.
        s.aAf = s.axk & ~s.axG;
        s = self.state;
        s.aAf = s.axk ^ s.aAf;
        s = self.state;
        s.azQ = s.axG | s.axk;
        s = self.state;
        s.ayD = s.axk ^ s.axG;
        s = self.state;
        s.aAj = s.axk & ~s.axG;
        s = self.state;
        s.azZ = s.aAm ^ s.azZ;
        s = self.state;
        s.axK = s.azZ ^ s.axK;
        s = self.state;
        // azl is masked by axn and XORed with azY, then azu takes it and updates ayL; azu and azl
        // are reused straight away as axk | ayL and axk & ~ayL.
        s.azl = s.axn & s.azl;
        s = self.state;
        s.azl = s.azY ^ s.azl;
        s = self.state;
        s.azu = s.azl ^ s.azu;
        s = self.state;
        s.ayL = s.azu ^ s.ayL;
        s = self.state;
        s.azu = s.axk | s.ayL;
        s = self.state;
        s.azl = s.axk & ~s.ayL;
        s = self.state;
        // ayr starts from its incoming value without axg bits, joins azT and updates ayl; the new
        // ayl and axN then give a set of pairwise terms.
        s.ayr = s.ayr & ~s.axg;
        s = self.state;
        s.ayr = s.azT ^ s.ayr;
        s = self.state;
        s.ayl = s.ayr ^ s.ayl;
        s = self.state;
        s.ayr = s.axV & s.ayl;
        s = self.state;
        s.azT = s.axN ^ s.ayl;
        s = self.state;
        s.azY = s.axV & s.azT;
        s = self.state;
        // azZ = axN & ~ayl and aAm = ayl | azZ, which equals ayl | axN; ayS = ayl & ~axN, so azN =
        // ayl & ~ayS equals ayl & axN.
        s.azZ = s.axN & ~s.ayl;
        s = self.state;
        s.aAm = s.ayl | s.azZ;
        s = self.state;
        s.azo = s.axN | s.ayl;
        s = self.state;
        s.ayS = s.ayl & ~s.axN;
        s = self.state;
        s.azN = s.ayl & ~s.ayS;
        s = self.state;
        s.ayG = s.ayd & ~s.ayS;
        s = self.state;
        // azr = axg & ~axE runs through axM, axo, ayM and azH into axT; the masks by axT just
        // below read this new value.
        s.azr = s.axg & ~s.axE;
        s = self.state;
        s.azL = s.azr & ~s.axM;
        s = self.state;
        s.azL = s.axo | s.azL;
        s = self.state;
        s.azL = s.ayM ^ s.azL;
        s = self.state;
        s.azH = s.azL ^ s.azH;
        s = self.state;
        s.axT = s.azH ^ s.axT;
        s = self.state;
        // azO, still holding its rebuilt value from the azX block, is cleared from axT, XORed with
        // azK and updates axu.
        s.azO = s.axT & ~s.azO;
        s = self.state;
        s.azO = s.azK ^ s.azO;
        s = self.state;
        s.axu = s.azO ^ s.axu;
        s = self.state;
        s.azO = s.axu & ~s.axC;
        s = self.state;
        s.azK = s.axK | s.axu;
        s = self.state;
        s.azH = s.axu & s.axC;
        s = self.state;
        // ayQ, ayW and ayU are each masked by axT and then update axg-based ayQ, axQ and axy; aAg
        // then takes ayQ & azq.
        s.ayQ = s.axT & ~s.ayQ;
        s = self.state;
        s.ayQ = s.aAg ^ s.ayQ;
        s = self.state;
        s.ayQ = s.ayQ ^ s.axg;
        s = self.state;
        s.aAg = s.ayQ & s.azq;
        s = self.state;
        s.ayW = s.axT & ~s.ayW;
        s = self.state;
        s.ayW = s.azi ^ s.ayW;
        s = self.state;
        s.axQ = s.ayW ^ s.axQ;
        s = self.state;
        s.ayW = s.axQ & ~s.axk;
        s = self.state;
        s.azi = s.axk | s.axQ;
        s = self.state;
        s.ayU = s.axT & s.ayU;
        s = self.state;
        s.ayU = s.aAh ^ s.ayU;
        s = self.state;
        s.axy = s.ayU ^ s.axy;
        s = self.state;
        s.ayU = s.axy & ~s.axG;
        s = self.state;
        s.aAh = s.axG | s.axy;
        s = self.state;
        // azr is masked by axM, XORed with azB and joins azF, which updates axF; nearly every step
        // in the following block reads the new axF.
        s.azr = s.axM & s.azr;
        s = self.state;
        s.azr = s.azB ^ s.azr;
        s = self.state;
        s.azr = s.axo | s.azr;
        s = self.state;
        s.azr = s.ayA ^ s.azr;
        s = self.state;
        s.azF = s.azr ^ s.azF;
        s = self.state;
        s.axF = s.azF ^ s.axF;
        s = self.state;
        s.azF = s.axF & ~s.azo;
        s = self.state;
        s.azF = s.axV & s.azF;
        s = self.state;
        s.ayA = s.axF & ~s.ayl;
        s = self.state;
        s.ayA = s.axV | s.ayA;
        s = self.state;
        s.azo = s.azo ^ s.axF;
        s = self.state;
        s.azF = s.azo ^ s.azF;
        s = self.state;
        s.azB = s.axF & s.axN;
        s = self.state;
        s.azB = s.ayl ^ s.azB;
        s = self.state;
        s.azB = s.axV & s.azB;
        s = self.state;
        s.azL = s.axF & ~s.ayS;
        s = self.state;
        s.azL = s.azZ ^ s.azL;
        s = self.state;
        s.ayM = s.axV & s.azL;
        s = self.state;
        s.ayM = s.azN ^ s.ayM;
        s = self.state;
        // aAa = axF & aAm, then XOR with axN, joins ayr; aAa is then rebuilt as azJ | axF for the
        // ayw and azJ terms.
        s.aAa = s.axF & s.aAm;
        s = self.state;
        s.aAa = s.axN ^ s.aAa;
        s = self.state;
        s.ayr = s.aAa ^ s.ayr;
        s = self.state;
        s.ayr = s.ayd & s.ayr;
        s = self.state;
        s.aAa = s.azJ | s.axF;
        s = self.state;
        s.ayw = s.axh | s.aAa;
        s = self.state;
        s.aAa = s.axh | s.aAa;
        s = self.state;
        s.aAa = s.axF ^ s.aAa;
        s = self.state;
        s.azC = s.axF & ~s.axN;
        s = self.state;
        s.azC = s.azT ^ s.azC;
        s = self.state;
        s.azp = s.axV & s.azC;
        s = self.state;
        s.azC = s.azC & ~s.axV;
        s = self.state;
        s.ayz = s.axF & ~s.azN;
        s = self.state;
        s.ayz = s.ayl ^ s.ayz;
        s = self.state;
        // ayV = axF & azJ feeds azx, azz and azI, each masked by axN, azg or axp; the copy kept in
        // azz waits for the final steps.
        s.ayV = s.axF & s.azJ;
        s = self.state;
        s.azx = s.ayV & ~s.axN;
        s = self.state;
        s.azx = s.in ^ s.azx;
        s = self.state;
        s.azx = s.azx & ~s.azg;
        s = self.state;
        s.azz = s.ayV & ~s.axh;
        s = self.state;
        s.azI = s.ayV ^ s.axh;
        s = self.state;
        s.azI = s.azI | s.axN;
        s = self.state;
        s.azI = s.ayV ^ s.azI;
        s = self.state;
        s.azI = s.azg | s.azI;
        s = self.state;
        s.ayY = s.axF & ~s.ayS;
        s = self.state;
        s.ayY = s.ayS ^ s.ayY;
        s = self.state;
        s.ayY = s.ayY & ~s.axV;
        s = self.state;
        s.ayY = s.azL ^ s.ayY;
        s = self.state;
        s.ayG = s.ayY ^ s.ayG;
        s = self.state;
        s.ayY = s.azJ ^ s.axF;
        s = self.state;
        s.ayw = s.ayY ^ s.ayw;
        s = self.state;
        s.azL = s.axN & s.ayw;
        s = self.state;
        s.azL = s.azg | s.azL;
        s = self.state;
        s.ayw = s.axN & ~s.ayw;
        s = self.state;
        s.ayN = s.axh | s.ayY;
        s = self.state;
        s.ayb = s.ayN | s.axN;
        s = self.state;
        s.ayb = s.aAa ^ s.ayb;
        s = self.state;
        s.azI = s.ayb ^ s.azI;
        s = self.state;
        s.azI = s.axp & s.azI;
        s = self.state;
        s.ayN = s.ayN & ~s.axN;
        s = self.state;
        s.ayb = s.axF & ~s.azJ;
        s = self.state;
        s.ayX = s.ayb ^ s.ayX;
        s = self.state;
        s.ayX = s.ayX & ~s.azg;
        s = self.state;
        s.aAa = s.ayb ^ s.axh;
        s = self.state;
        s.ayb = s.axF & ~s.ayb;
        s = self.state;
        s.ayb = s.axh | s.ayb;
        s = self.state;
        s.ayb = s.ayV ^ s.ayb;
        s = self.state;
        s.ayb = s.axN & ~s.ayb;
        s = self.state;
        s.ayb = s.ayY ^ s.ayb;
        s = self.state;
        s.axs = s.axF & s.ayS;
        s = self.state;
        s.axs = s.ayS ^ s.axs;
        s = self.state;
        s.axs = s.axV & ~s.axs;
        s = self.state;
        s.axs = s.azo ^ s.axs;
        s = self.state;
        s.ayr = s.axs ^ s.ayr;
        s = self.state;
        s.axs = s.axF & ~s.axN;
        s = self.state;
        s.axs = s.ayl ^ s.axs;
        s = self.state;
        s.azC = s.axs ^ s.azC;
        s = self.state;
        s.azC = s.ayd & ~s.azC;
        s = self.state;
        s.azo = s.axV & ~s.axs;
        s = self.state;
        s.azo = s.ayz ^ s.azo;
        s = self.state;
        s.azo = s.ayd & s.azo;
        s = self.state;
        // ayz = azT ^ (axF & ~azT), which equals azT | axF, and it joins azY, which with azo
        // updates axm.
        s.ayz = s.axF & ~s.azT;
        s = self.state;
        s.ayz = s.azT ^ s.ayz;
        s = self.state;
        s.azY = s.ayz ^ s.azY;
        s = self.state;
        s.azY = s.ayd & ~s.azY;
        s = self.state;
        s.azY = s.ayM ^ s.azY;
        s = self.state;
        s.azY = s.axj | s.azY;
        s = self.state;
        s.ayz = s.axV & ~s.ayz;
        s = self.state;
        s.ayM = s.axF & ~s.azZ;
        s = self.state;
        s.ayM = s.azT ^ s.ayM;
        s = self.state;
        s.ayM = s.axV | s.ayM;
        s = self.state;
        s.ayM = s.axs ^ s.ayM;
        s = self.state;
        s.azo = s.ayM ^ s.azo;
        s = self.state;
        s.azY = s.azo ^ s.azY;
        s = self.state;
        s.axm = s.azY ^ s.axm;
        s = self.state;
        s.azK = s.axm & s.azK;
        s = self.state;
        s.azY = s.axF & ~s.axN;
        s = self.state;
        s.azY = s.azN ^ s.azY;
        s = self.state;
        s.azN = s.axV & ~s.azY;
        s = self.state;
        s.azN = s.azY ^ s.azN;
        s = self.state;
        s.azY = s.axF & s.ayl;
        s = self.state;
        s.azY = s.azT ^ s.azY;
        s = self.state;
        s.azT = s.axV & s.azY;
        s = self.state;
        s.azT = s.axN ^ s.azT;
        s = self.state;
        s.azT = s.ayd & s.azT;
        s = self.state;
        s.azT = s.azB ^ s.azT;
        s = self.state;
        s.azT = s.axj | s.azT;
        s = self.state;
        s.ayA = s.azY ^ s.ayA;
        s = self.state;
        s.azC = s.ayA ^ s.azC;
        s = self.state;
        s.azT = s.azC ^ s.azT;
        s = self.state;
        // axA takes azT by XOR, and the steps below pair it with axQ, axk and ayL to form azi,
        // ayA, ayM, azl, ayW, azT and azu.
        s.axA = s.azT ^ s.axA;
        s = self.state;
        s.azT = s.axQ & ~s.axA;
        s = self.state;
        s.azC = s.axQ & ~s.azT;
        s = self.state;
        s.azi = s.azT ^ s.azi;
        s = self.state;
        s.azi = s.azi & ~s.ayL;
        s = self.state;
        s.azi = s.axA ^ s.azi;
        s = self.state;
        s.ayA = s.axk | s.azT;
        s = self.state;
        s.ayA = s.axQ ^ s.ayA;
        s = self.state;
        s.ayA = s.ayL | s.ayA;
        s = self.state;
        s.azY = s.axk | s.azT;
        s = self.state;
        s.azB = s.azT & ~s.axk;
        s = self.state;
        s.azo = s.axA & ~s.axQ;
        s = self.state;
        s.ayM = s.axk | s.azo;
        s = self.state;
        s.axs = s.axk | s.azo;
        s = self.state;
        s.axs = s.azC ^ s.axs;
        s = self.state;
        s.azC = s.axQ | s.azo;
        s = self.state;
        s.ayM = s.azC ^ s.ayM;
        s = self.state;
        s.ayM = s.ayL | s.ayM;
        s = self.state;
        s.azC = s.azC & ~s.axk;
        s = self.state;
        s.azC = s.axA ^ s.azC;
        s = self.state;
        s.ayM = s.azC ^ s.ayM;
        s = self.state;
        s.azo = s.azo & ~s.axk;
        s = self.state;
        s.azo = s.azT ^ s.azo;
        s = self.state;
        s.azl = s.azo ^ s.azl;
        s = self.state;
        s.azo = s.axQ | s.axA;
        s = self.state;
        s.ayW = s.azo ^ s.ayW;
        s = self.state;
        s.azo = s.ayL & ~s.ayW;
        s = self.state;
        s.azo = s.axA ^ s.azo;
        s = self.state;
        s.ayA = s.ayW ^ s.ayA;
        s = self.state;
        s.ayW = s.axA ^ s.axk;
        s = self.state;
        s.azT = s.ayW | s.ayL;
        s = self.state;
        s.azT = s.azB ^ s.azT;
        s = self.state;
        s.ayW = s.ayW | s.ayL;
        s = self.state;
        s.ayW = s.axs ^ s.ayW;
        s = self.state;
        s.axs = s.axA ^ s.axQ;
        s = self.state;
        s.azY = s.axs ^ s.azY;
        s = self.state;
        s.azu = s.azY ^ s.azu;
        s = self.state;
        s.azY = s.axF & s.aAm;
        s = self.state;
        s.ayz = s.azY ^ s.ayz;
        s = self.state;
        s.ayz = s.ayd & s.ayz;
        s = self.state;
        s.ayz = s.azF ^ s.ayz;
        s = self.state;
        s.ayz = s.ayz & ~s.axj;
        s = self.state;
        s.ayz = s.ayG ^ s.ayz;
        s = self.state;
        // ayk takes ayz by XOR. From it, ayz and ayG both get ayk & ~axU, and azF, azY and azC all
        // get ayk & axU.
        s.ayk = s.ayz ^ s.ayk;
        s = self.state;
        s.ayz = s.ayk & ~s.axU;
        s = self.state;
        s.ayG = s.ayk & ~s.axU;
        s = self.state;
        s.azF = s.ayk & s.axU;
        s = self.state;
        s.azY = s.ayk & s.axU;
        s = self.state;
        s.axs = s.ayk & s.axi;
        s = self.state;
        s.azB = s.axU ^ s.ayk;
        s = self.state;
        s.azB = s.axi & s.azB;
        s = self.state;
        s.azC = s.ayk & s.axU;
        s = self.state;
        s.aAm = s.axF & s.aAm;
        s = self.state;
        s.aAm = s.azZ ^ s.aAm;
        s = self.state;
        s.azp = s.aAm ^ s.azp;
        s = self.state;
        s.azp = s.ayd & ~s.azp;
        s = self.state;
        s.azp = s.azN ^ s.azp;
        s = self.state;
        s.azp = s.azp & ~s.axj;
        s = self.state;
        s.azp = s.ayr ^ s.azp;
        s = self.state;
        // aya takes azp, which went through ayd and axj; azp is then reused as azJ & ~axF for the
        // azI and azz terms.
        s.aya = s.azp ^ s.aya;
        s = self.state;
        s.azp = s.azJ & ~s.axF;
        s = self.state;
        s.ayr = s.azp | s.axF;
        s = self.state;
        s.azN = s.ayr & ~s.axh;
        s = self.state;
        s.azN = s.azJ ^ s.azN;
        s = self.state;
        s.ayN = s.azN ^ s.ayN;
        s = self.state;
        s.azL = s.ayN ^ s.azL;
        s = self.state;
        s.azI = s.azL ^ s.azI;
        s = self.state;
        // azI is XORed with axE, then azL and aAm both get azq | azI, and ayN and azZ both get azI
        // & ~azq.
        s.azI = s.azI ^ s.axE;
        s = self.state;
        s.azL = s.azq | s.azI;
        s = self.state;
        s.ayN = s.azI & ~s.azq;
        s = self.state;
        s.aAm = s.azq | s.azI;
        s = self.state;
        s.azZ = s.azI & ~s.azq;
        s = self.state;
        s.ayw = s.azN ^ s.ayw;
        s = self.state;
        s.ayr = s.ayr & ~s.axh;
        s = self.state;
        s.ayr = s.ayr & ~s.axN;
        s = self.state;
        s.ayr = s.azz ^ s.ayr;
        s = self.state;
        s.ayr = s.axp & ~s.ayr;
        s = self.state;
        // azP, which has been updated since the start, absorbs azp, is ORed with axN, XORed with
        // axh, ORed with azg and finally takes azz by XOR.
        s.azP = s.azp ^ s.azP;
        s = self.state;
        s.azP = s.azP | s.axN;
        s = self.state;
        s.azP = s.axh ^ s.azP;
        s = self.state;
        s.azP = s.azg | s.azP;
        s = self.state;
        s.azz = s.axh | s.azp;
        s = self.state;
        s.azz = s.azJ ^ s.azz;
        s = self.state;
        s.ayS = s.axN & s.azz;
        s = self.state;
        s.ayS = s.aAa ^ s.ayS;
        s = self.state;
        s.ayS = s.ayS & ~s.azg;
        s = self.state;
        s.ayS = s.ayb ^ s.ayS;
        s = self.state;
        s.azz = s.azz & ~s.axN;
        s = self.state;
        s.azz = s.ayY ^ s.azz;
        s = self.state;
        s.azP = s.azz ^ s.azP;
        s = self.state;
        s.azz = s.azp & ~s.axh;
        s = self.state;
        s.azz = s.azp ^ s.azz;
        s = self.state;
        s.azz = s.axN & s.azz;
        s = self.state;
        s.azz = s.in ^ s.azz;
        s = self.state;
        s.azx = s.azz ^ s.azx;
        s = self.state;
        s.azx = s.axp & ~s.azx;
        s = self.state;
        s.azx = s.ayS ^ s.azx;
        s = self.state;
        // axS takes azx by XOR. azx and azz both get axS & ~axK, in and ayb both get axS & axK,
        // and ayS = axK ^ axS.
        s.axS = s.azx ^ s.axS;
        s = self.state;
        s.azx = s.axS & ~s.axK;
        s = self.state;
        s.ayS = s.axK ^ s.axS;
        s = self.state;
        s.azz = s.axS & ~s.axK;
        s = self.state;
        s.in = s.axS & s.axK;
        s = self.state;
        s.ayb = s.axS & s.axK;
        s = self.state;
        // The last step rebuilds ayu as ayY ^ (axh | azp); with the write before it, the pass
        // leaves every result in the fields.
        s.ayu = s.axh | s.azp;
        s = self.state;
        s.ayu = s.ayY ^ s.ayu;
        // Nothing is returned; all results of the pass stay in the fields of state, where any
        // holder of the same object can read them.
        return;
    }
}
