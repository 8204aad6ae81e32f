/*
 * Runs one fixed round of straight-line bitwise logic over the many integer fields of a shared f
 * object, so a call leaves all of its effect in that object for every other holder of it. A
 * SliceCipher only keeps the reference. transform reads some fields as inputs, overwrites others
 * as scratch values many times over, and folds finished results into long-lived fields with XOR,
 * for example axY, axW, axo, axJ, axI, ayo, axr, ayq, ayn, axp, axh, axf, azg, axl and axS.
 * Because &, |, ^ and ~ act on each bit position separately, every bit of these fields runs
 * through the same circuit as an independent lane. Several fields are read before they are
 * rewritten within a call, so each call starts from what the previous call left, and the number
 * and order of calls on one f decide the result.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Implements BlockTransform by working only on the shared f. The class has no other state, so two
 * instances built on the same f change the same data.
 */
public final class SliceCipher implements BlockTransform {

    /**
     * The reference is set once and never changes, but transform mutates the fields behind it on
     * every call, and any other code holding this f sees those writes.
     */
    final f state;

    /**
     * Stores the given reference as it is, with no null check. With a null f, transform throws
     * NullPointerException at its first field access.
     */
    private SliceCipher(f state) {
        this.state = state;
    }

    // The marker argument is not used; it only selects this public constructor.
    public SliceCipher(f state, AccessMarker marker) {
        // Delegating keeps the one field assignment in the private constructor, so both
        // constructors leave the object in the same state.
        this(state);
    }

    // Bitsliced mixing step over the shared state's fields; the byte arrays are not read or written.
    @Override
    public void transform(byte[] input, byte[] output) {
        // ayu still holds the value left by the previous call, because the method does not rewrite
        // it until further down. Here the bits set in axN are cleared from it: ayu 0b1011 with axN
        // 0b0110 gives 0b1001.
        state.ayu = state.ayu & ~state.axN;
        state.ayu = state.azN ^ state.ayu;
        state.ayu = state.azg | state.ayu;
        state.ayu = state.ayw ^ state.ayu;
        // The ayu chain is folded into ayr and then into axY, so a change in axN, azN, azg or ayw
        // reaches axY through these two XORs. From the axI update onward, axY is read as an input
        // to later steps.
        state.ayr = state.ayu ^ state.ayr;
        state.axY = state.ayr ^ state.axY;
        // azp starts from its prior value, widened by axh and XORed with ayV, gated by axN and
        // mixed with aAa. It then passes through ayX, masked by axp and XORed with azP, and ends
        // in axW. All of these fields are still unchanged in this call at this point.
        state.azp = state.axh | state.azp;
        state.azp = state.ayV ^ state.azp;
        state.azp = state.azp | state.axN;
        state.azp = state.aAa ^ state.azp;
        state.ayX = state.azp ^ state.ayX;
        state.ayX = state.axp & state.ayX;
        state.ayX = state.azP ^ state.ayX;
        state.axW = state.ayX ^ state.axW;
        // axJ is folded with ayF here and then serves as the main selector for the long block that
        // follows. It is updated once more, much further down by aAm, so every read of axJ until
        // then sees this value.
        state.ayF = state.azr ^ state.ayF;
        state.axJ = state.ayF ^ state.axJ;
        // ayF is reused as scratch and becomes axJ & axf. Its previous value was consumed by axJ
        // on the line above, so this overwrite must come after that XOR.
        state.ayF = state.axJ & state.axf;
        state.azr = state.ayp & ~state.ayF;
        // ayX and azP receive the same product ayp & ayF so that each copy can change on its own.
        // azP is narrowed by ayh at once, while ayX waits for a later XOR with axx.
        state.ayX = state.ayp & state.ayF;
        state.azP = state.ayp & state.ayF;
        state.azP = state.ayh & ~state.azP;
        state.azp = state.ayh & state.ayF;
        // Because ayF is axJ & axf, axf & ~ayF reduces to axf & ~axJ. With axf 0b1100 and axJ
        // 0b1010 it is 0b0100, the same value later given to azV.
        state.aAa = state.axf & ~state.ayF;
        // ayV, ayr and ayu each start from the same product ayp & ~aAa and then diverge. aAa
        // itself is replaced by that product last, after all three have read its old value.
        state.ayV = state.ayp & ~state.aAa;
        state.ayr = state.ayp & ~state.aAa;
        state.ayr = state.axJ ^ state.ayr;
        state.ayu = state.ayp & ~state.aAa;
        state.ayu = state.ayF ^ state.ayu;
        state.ayu = state.ayu | state.ayh;
        state.aAa = state.ayp & ~state.aAa;
        // ayw and azN are built here from axJ, aAi, aAl, azj, aym, axR and axl. azN's result stays
        // untouched until it is folded into ayX further down, and ayw's masked value stays until
        // it is combined with azp.
        state.ayw = state.axJ | state.aAi;
        state.ayw = state.aAl ^ state.ayw;
        state.ayw = state.ayw ^ state.axR;
        state.azN = state.azj & ~state.axJ;
        state.azN = state.azN & state.axR;
        state.azN = state.aAl ^ state.azN;
        state.azN = state.azN & ~state.axl;
        state.azN = state.ayw ^ state.azN;
        state.ayw = state.aAi & ~state.axJ;
        state.ayw = state.aym ^ state.ayw;
        state.ayw = state.ayw & state.axR;
        // ayY holds axJ | axf only briefly. It feeds ayO, azm, aAk and azr, is then overwritten
        // with azr ^ ayh for one read, and is finally reset to axJ ^ axf.
        state.ayY = state.axJ | state.axf;
        state.ayO = state.ayp & ~state.ayY;
        state.ayO = state.ayY ^ state.ayO;
        state.ayO = state.ayh & ~state.ayO;
        state.azm = state.ayp & state.ayY;
        state.azm = state.axJ ^ state.azm;
        state.azp = state.azm ^ state.azp;
        state.azp = state.axR | state.azp;
        state.azm = state.ayh & state.azm;
        state.aAk = state.ayY | state.ayh;
        state.azr = state.ayY ^ state.azr;
        state.ayY = state.azr ^ state.ayh;
        // axx = axJ & ~axf is the counterpart of aAa above. Its value is read by aAa, azE, ayX and
        // azr before axx is narrowed by ayp and XORed with axJ ^ axf.
        state.axx = state.axJ & ~state.axf;
        state.aAa = state.axx ^ state.aAa;
        state.aAa = state.aAa & ~state.ayh;
        state.aAa = state.aAb ^ state.aAa;
        state.azE = state.axx ^ state.ayp;
        state.azm = state.azE ^ state.azm;
        state.azE = state.axx & ~state.ayh;
        state.azE = state.azr ^ state.azE;
        state.azE = state.axR | state.azE;
        state.ayX = state.axx ^ state.ayX;
        state.azr = state.ayp & state.axx;
        state.azr = state.ayF ^ state.azr;
        state.azr = state.ayh & ~state.azr;
        state.azr = state.ayX ^ state.azr;
        state.azr = state.azr & ~state.axR;
        state.azr = state.ayY ^ state.azr;
        state.axx = state.ayp & state.axx;
        state.ayY = state.axJ ^ state.axf;
        state.axx = state.ayY ^ state.axx;
        state.ayu = state.axx ^ state.ayu;
        state.ayu = state.ayu & ~state.axR;
        state.ayX = state.ayp & state.ayY;
        state.ayX = state.ayF ^ state.ayX;
        state.aza = state.ayp & ~state.ayY;
        state.aza = state.ayF ^ state.aza;
        // These two steps give ayn & axJ. ayn & ~axJ keeps the ayn bits outside axJ, and XOR with
        // ayn removes them: ayn 0b1100 and axJ 0b1010 give 0b0100 and then 0b1000. The resulting
        // ayF waits until it is folded with ayV just before axI is updated.
        state.ayF = state.ayn & ~state.axJ;
        state.ayF = state.ayn ^ state.ayF;
        state.ayF = state.ayF & state.axR;
        state.ayF = state.axJ ^ state.ayF;
        state.ayF = state.ayF & ~state.axl;
        state.ayF = state.axJ ^ state.ayF;
        state.ayF = state.axt & ~state.ayF;
        // azV equals aAa as first computed above, axf & ~axJ. It is read by azS, aza, ayt and ayV
        // before it is reassigned in the ayX block.
        state.azV = state.axf & ~state.axJ;
        state.azS = state.ayp & state.azV;
        state.ayt = state.ayh & ~state.azS;
        state.ayt = state.ayr ^ state.ayt;
        state.ayt = state.axR | state.ayt;
        state.ayt = state.azm ^ state.ayt;
        state.azS = state.ayh & state.azS;
        state.azS = state.aza ^ state.azS;
        state.aza = state.ayp & state.azV;
        state.aza = state.ayY ^ state.aza;
        state.azP = state.aza ^ state.azP;
        state.azP = state.axR | state.azP;
        state.aza = state.ayp & state.azV;
        state.aza = state.azV ^ state.aza;
        state.aza = state.ayh & state.aza;
        state.aza = state.axx ^ state.aza;
        // azE, built earlier from axx, azr and axR, is combined with aza, masked by axZ and XORed
        // with ayt, then folded into azv. azv is read at once to widen aAj, clear bits in ayD and
        // rebuild azE, so those three lines must follow the fold.
        state.azE = state.aza ^ state.azE;
        state.azE = state.axZ & state.azE;
        state.azE = state.ayt ^ state.azE;
        state.azv = state.azE ^ state.azv;
        state.aAj = state.azv | state.aAj;
        state.ayD = state.ayD & ~state.azv;
        state.azE = state.azv | state.aAf;
        state.ayt = state.ayh & state.azV;
        state.ayt = state.aAb ^ state.ayt;
        state.ayt = state.ayt & ~state.axR;
        state.ayt = state.azS ^ state.ayt;
        state.ayt = state.axZ & ~state.ayt;
        state.ayt = state.azr ^ state.ayt;
        // axo takes the ayt result here. Together with azI, azq and ayQ it drives the block below,
        // which builds many scratch values later consumed by ayX-gated steps.
        state.axo = state.ayt ^ state.axo;
        state.ayt = state.axo & state.azI;
        // azr and azS get the same value, ayt & ~azq, where ayt is axo & azI. azr is later XORed
        // with ayB and azS with azZ, so the duplicate lets each go its own way.
        state.azr = state.ayt & ~state.azq;
        state.azS = state.ayt & ~state.azq;
        state.azL = state.ayt ^ state.azL;
        state.ayt = state.axo & ~state.azI;
        state.aAb = state.ayt & ~state.azq;
        state.aAb = state.ayt ^ state.aAb;
        state.aza = state.ayt ^ state.azq;
        state.axx = state.ayQ & ~state.aza;
        state.ayY = state.ayQ & state.aza;
        state.ayY = state.azL ^ state.ayY;
        state.ayt = state.ayt & state.ayQ;
        state.ayt = state.aAb ^ state.ayt;
        state.aAb = state.azI ^ state.axo;
        state.azL = state.aAb & ~state.ayQ;
        state.azZ = state.aAb ^ state.azZ;
        state.azm = state.ayQ & state.azZ;
        state.ayr = state.ayQ & ~state.azZ;
        state.ayr = state.axo ^ state.ayr;
        // ayB = azI | axo, so azy = ayB & ~axo equals azI & ~axo. With azI 0b1100 and axo 0b1010
        // this gives 0b1110 and then 0b0100, the same value azZ receives a few lines down.
        state.ayB = state.azI | state.axo;
        state.azy = state.ayB & ~state.axo;
        state.azR = state.ayQ | state.azy;
        state.azR = state.aza ^ state.azR;
        state.aAm = state.azy ^ state.aAm;
        state.azy = state.aAm & state.ayQ;
        state.azy = state.axo ^ state.azy;
        state.aAm = state.aAm & state.ayQ;
        state.azr = state.ayB ^ state.azr;
        state.aAm = state.azr ^ state.aAm;
        state.ayN = state.ayB ^ state.ayN;
        state.ayN = state.ayN & ~state.ayQ;
        // azr is rebuilt from scratch here. Its earlier value has already been consumed by aAm
        // just above.
        state.azr = state.axo & ~state.azq;
        state.azr = state.azI ^ state.azr;
        state.azr = state.azr & ~state.ayQ;
        state.azr = state.azZ ^ state.azr;
        state.azZ = state.azI & ~state.axo;
        state.azS = state.azZ ^ state.azS;
        state.axx = state.azS ^ state.axx;
        state.azS = state.azZ & ~state.azq;
        state.azS = state.ayB ^ state.azS;
        state.azm = state.azS ^ state.azm;
        state.azL = state.azS ^ state.azL;
        state.azZ = state.azZ & ~state.azq;
        state.azZ = state.axo ^ state.azZ;
        state.aAg = state.azZ ^ state.aAg;
        state.azZ = state.axo ^ state.azq;
        state.azZ = state.ayQ | state.azZ;
        state.azZ = state.aAb ^ state.azZ;
        // ayu gets a further term built from azV, ayh and ayX. This is its last change before it
        // is combined with azp further down.
        state.ayV = state.azV ^ state.ayV;
        state.ayV = state.ayh & state.ayV;
        state.ayV = state.ayX ^ state.ayV;
        state.ayu = state.ayV ^ state.ayu;
        // azA still holds what the previous call left. It is read here into ayV and only
        // afterwards reassigned to ayn & ~axJ, so the order of these lines cannot be swapped.
        state.ayV = state.azA ^ state.axJ;
        state.ayV = state.ayV & ~state.axR;
        state.ayV = state.azA ^ state.ayV;
        state.ayV = state.axl | state.ayV;
        state.azA = state.ayn & ~state.axJ;
        state.ays = state.azA ^ state.ays;
        state.ays = state.axl | state.ays;
        state.ayX = state.azA & state.axR;
        state.ayX = state.aAl ^ state.ayX;
        state.ayX = state.axl | state.ayX;
        state.ayX = state.azA ^ state.ayX;
        state.ayX = state.axt & state.ayX;
        state.ayX = state.azN ^ state.ayX;
        // ayX is finished by XOR with axM, which still holds its value from the end of the
        // previous call, because axM is not rewritten in this call until the axr block below. The
        // finished ayX then gates aAm, azL, aAg and most of this block.
        state.ayX = state.ayX ^ state.axM;
        state.aAm = state.aAm & ~state.ayX;
        state.aAm = state.azL ^ state.aAm;
        // azL starts as ayX & ~axU, gets ayk mixed in and is folded into axs. It is then reset to
        // axU | ayX, which feeds azA, aAl, azV, azC, azS and azF.
        state.azL = state.ayX & ~state.axU;
        state.azN = state.ayk & state.azL;
        state.azL = state.azL ^ state.ayk;
        state.axs = state.azL ^ state.axs;
        state.aAg = state.aAg | state.ayX;
        state.azL = state.axU | state.ayX;
        state.azA = state.ayk & ~state.azL;
        state.azA = state.ayX ^ state.azA;
        state.azA = state.azA & state.axi;
        state.aAl = state.ayk & state.azL;
        state.azV = state.ayk & ~state.azL;
        state.aAb = state.axi & ~state.azV;
        state.aAb = state.azC ^ state.aAb;
        state.azC = state.azL & ~state.ayX;
        state.azS = state.azL ^ state.ayk;
        state.ayB = state.axi | state.azS;
        state.azF = state.azL ^ state.azF;
        state.azA = state.azF ^ state.azA;
        // azF = ayX & axU, so azM = ayX & ~azF equals ayX & ~axU. With ayX 0b1100 and axU 0b1010,
        // azF is 0b1000 and azM is 0b0100.
        state.azF = state.ayX & state.axU;
        state.aza = state.axi | state.azF;
        state.azb = state.azF ^ state.ayk;
        state.azb = state.azb ^ state.axi;
        state.azM = state.ayX & ~state.azF;
        state.azN = state.azM ^ state.azN;
        state.ayz = state.azM ^ state.ayz;
        state.ayz = state.axi | state.ayz;
        state.ayz = state.ayk ^ state.ayz;
        state.azY = state.azM ^ state.azY;
        state.azM = state.axi & ~state.azY;
        // azh = axU ^ ayX feeds aAl, aAd and azY first. It is then masked by ayk, mixed with azL
        // (still axU | ayX), widened by axi and finally XORed with azV, the ayk & ~azL value from
        // above.
        state.azh = state.axU ^ state.ayX;
        state.aAl = state.azh ^ state.aAl;
        state.aAl = state.axi | state.aAl;
        state.aAd = state.ayk & state.azh;
        state.aAd = state.azF ^ state.aAd;
        state.aAd = state.aAd & ~state.axi;
        state.aAd = state.azY ^ state.aAd;
        state.azY = state.ayk & state.azh;
        state.azY = state.azC ^ state.azY;
        state.azY = state.axi & ~state.azY;
        state.azh = state.ayk & ~state.azh;
        state.azh = state.azL ^ state.azh;
        state.azh = state.axi | state.azh;
        state.azh = state.azV ^ state.azh;
        // ayG is folded with ayX and fed at once into aAl and azB.
        state.ayG = state.ayX ^ state.ayG;
        state.aAl = state.ayG ^ state.aAl;
        state.azB = state.ayG ^ state.azB;
        state.azy = state.ayX | state.azy;
        state.azy = state.ayt ^ state.azy;
        // ayt is reset only after its previous value has gone into azy on the line above.
        state.ayt = state.axi & ~state.ayX;
        state.ayt = state.azN ^ state.ayt;
        state.axx = state.axx & ~state.ayX;
        state.axx = state.ayY ^ state.axx;
        state.ayr = state.ayr & ~state.ayX;
        state.ayr = state.azZ ^ state.ayr;
        state.azZ = state.ayk & ~state.ayX;
        state.azZ = state.ayX ^ state.azZ;
        state.azY = state.azZ ^ state.azY;
        state.azZ = state.axi | state.azZ;
        state.azm = state.azm & ~state.ayX;
        state.azm = state.azr ^ state.azm;
        state.ayN = state.ayX | state.ayN;
        state.ayN = state.azR ^ state.ayN;
        // azR first combines ayC and aym, both still carrying values from the previous call, and
        // is folded into ayy. It is then rebuilt from azj and aAi and merged into aym, which the
        // next line widens by axl.
        state.azR = state.ayC & ~state.axJ;
        state.azR = state.aym ^ state.azR;
        state.aym = state.azR & state.axR;
        state.ayy = state.azR ^ state.ayy;
        state.azR = state.azj & ~state.axJ;
        state.azR = state.aAi ^ state.azR;
        state.aym = state.azR ^ state.aym;
        state.aym = state.axl | state.aym;
        state.ayC = state.ayC & ~state.axJ;
        state.ayC = state.azj ^ state.ayC;
        state.ayC = state.ayC & state.axR;
        // aAi = axJ ^ ayp replaces the aAi read earlier in this call. From here it feeds aAk and
        // ayO, which reach azP and azp, and azp is folded into axq.
        state.aAi = state.axJ ^ state.ayp;
        state.aAk = state.aAi ^ state.aAk;
        state.azP = state.aAk ^ state.azP;
        state.ayO = state.aAi ^ state.ayO;
        state.azp = state.ayO ^ state.azp;
        state.azp = state.axZ & ~state.azp;
        state.azp = state.ayu ^ state.azp;
        state.axq = state.azp ^ state.axq;
        // azp is reused as (axJ | ayn) ^ ayT. That value feeds both ayw and ayC, so it must be
        // computed before either of them is finished.
        state.azp = state.axJ | state.ayn;
        state.azp = state.ayT ^ state.azp;
        state.ayw = state.azp ^ state.ayw;
        state.ayC = state.azp ^ state.ayC;
        state.aym = state.ayC ^ state.aym;
        // ayC restarts from the same OR, axJ | ayn, this time XORed with axB. It then passes
        // through axR and axl masks and ayw, and ends masked by axt.
        state.ayC = state.axJ | state.ayn;
        state.ayC = state.axB ^ state.ayC;
        state.ayC = state.ayC & ~state.axR;
        state.ayC = state.axl | state.ayC;
        state.ayC = state.ayw ^ state.ayC;
        state.ayC = state.axt & ~state.ayC;
        // Three chains converge here: ayw is rebuilt and folded into ayV, ayV into ayF and ayF
        // into axI. axI therefore depends on the ayw, ayV and ayF results above.
        state.ayw = state.axJ | state.azj;
        state.ayw = state.axR & state.ayw;
        state.ayw = state.azR ^ state.ayw;
        state.ayV = state.ayw ^ state.ayV;
        state.ayF = state.ayV ^ state.ayF;
        state.axI = state.ayF ^ state.axI;
        // ayF is reused as axY ^ axI, with axI fresh from the line above. ayF is not rewritten
        // until the axB block near the end, so all its later reads see this value.
        state.ayF = state.axY ^ state.axI;
        // ayW and azT each absorb axI and are then split on azv into two masked forms. In each
        // pair the first line reads the field before it is replaced by azv & ~field, so the pair
        // cannot be swapped.
        state.ayW = state.axI | state.ayW;
        state.ayW = state.ayA ^ state.ayW;
        state.ayA = state.ayW & ~state.azv;
        state.ayW = state.azv & ~state.ayW;
        state.azo = state.azo & ~state.axI;
        state.azo = state.azl ^ state.azo;
        state.ayA = state.azo ^ state.ayA;
        // This is the only update of axN in the call. The reads at the top of the method saw the
        // previous value, and all reads from here on see the new one.
        state.axN = state.ayA ^ state.axN;
        state.ayW = state.azo ^ state.ayW;
        state.azX = state.ayW ^ state.azX;
        state.azT = state.azT & ~state.axI;
        state.azT = state.ayM ^ state.azT;
        state.ayM = state.azT & ~state.azv;
        state.azT = state.azv & ~state.azT;
        // ayW ends up as axY & ~axI, and so does azR, through (axI | axY) & ~axI. ayV = axI & ~azl
        // equals axI & ~axY because azl is axY & axI. With axI 0b1010 and axY 0b1100 the first two
        // are 0b0100 and ayV is 0b0010, the same as azT below.
        state.ayW = state.axY & ~state.axI;
        state.azo = state.ayW & ~state.axQ;
        state.ayA = state.ayW & ~state.axQ;
        state.azl = state.axY & state.axI;
        state.ayV = state.axI & ~state.azl;
        state.ayw = state.axQ | state.ayV;
        state.azR = state.axI | state.axY;
        state.azR = state.azR & ~state.axI;
        state.azi = state.axI | state.azi;
        state.azi = state.azu ^ state.azi;
        state.ayM = state.azi ^ state.ayM;
        // This is the only update of ayp in the call, placed after all of its reads in the axJ
        // block. Those reads therefore saw the value from the previous call.
        state.ayp = state.ayM ^ state.ayp;
        state.azT = state.azi ^ state.azT;
        state.ayf = state.azT ^ state.ayf;
        state.azT = state.axI & ~state.axY;
        // azw folds in axJ. ayv, mixed with aAa and azP and masked by axR and axZ, then reaches
        // ayo. ayo drives the next block together with axu, axK, axC, axm and axS.
        state.azw = state.axJ ^ state.azw;
        state.ayv = state.azw ^ state.ayv;
        state.ayv = state.ayv & ~state.axR;
        state.ayv = state.aAa ^ state.ayv;
        state.ayv = state.axZ & state.ayv;
        state.ayv = state.azP ^ state.ayv;
        state.ayo = state.ayv ^ state.ayo;
        state.ayv = state.axK | state.ayo;
        // azP and aAa both get axu & ~ayo, and aAk, azO and azN recompute the same product further
        // down. Each copy is then changed separately.
        state.azP = state.axu & ~state.ayo;
        state.aAa = state.axu & ~state.ayo;
        state.azw = state.axu & state.ayo;
        state.azw = state.axK & ~state.azw;
        state.azH = state.ayo ^ state.azH;
        // azi = ayo & ~axC, so azu = ayo & ~azi equals ayo & axC, the value ayu also gets. With
        // ayo 0b1100 and axC 0b1010, azi is 0b0100 and azu is 0b1000.
        state.azi = state.ayo & ~state.axC;
        state.ayM = state.axu & state.azi;
        state.azu = state.ayo & ~state.azi;
        state.azp = state.axK & ~state.azu;
        state.ayT = state.axu & ~state.azi;
        state.ayT = state.azi ^ state.ayT;
        state.ayu = state.ayo & state.axC;
        state.ayO = state.ayu ^ state.axu;
        state.ayv = state.ayO ^ state.ayv;
        state.ayO = state.ayO & state.axK;
        state.aAi = state.axu & state.ayo;
        state.aAk = state.axu & ~state.ayo;
        state.aAk = state.aAk & state.axK;
        state.aAk = state.azO ^ state.aAk;
        state.aAk = state.axm & ~state.aAk;
        state.azO = state.axu & ~state.ayo;
        state.azO = state.azi ^ state.azO;
        state.azi = state.axu & state.ayo;
        state.azi = state.ayu ^ state.azi;
        state.azr = state.azi & state.axK;
        state.ayY = state.azi & ~state.axK;
        state.ayY = state.azi ^ state.ayY;
        state.ayY = state.axm & state.ayY;
        state.ayY = state.axS | state.ayY;
        state.azi = state.axu & state.ayo;
        state.azN = state.axu & ~state.ayo;
        state.azN = state.ayu ^ state.azN;
        state.azN = state.azN & state.axK;
        state.azN = state.azH ^ state.azN;
        state.azN = state.axm & state.azN;
        // azH = axC ^ ayo replaces the azH that was folded into azN just above. It is used by azi,
        // ayu, azP and ayO before it is reset to axC & ~ayo.
        state.azH = state.axC ^ state.ayo;
        state.azi = state.azH ^ state.azi;
        state.azi = state.azi & ~state.axK;
        state.azi = state.azO ^ state.azi;
        state.ayu = state.axu & ~state.azH;
        state.ayu = state.ayu & state.axK;
        state.azP = state.azH ^ state.azP;
        state.azr = state.azP ^ state.azr;
        state.azr = state.axm & state.azr;
        state.azr = state.ayv ^ state.azr;
        state.ayO = state.azH ^ state.ayO;
        state.azK = state.ayO ^ state.azK;
        state.ayO = state.ayo & ~state.azl;
        state.azH = state.axC & ~state.ayo;
        state.ayv = state.axK & ~state.azH;
        state.ayv = state.azO ^ state.ayv;
        state.ayv = state.axm & state.ayv;
        state.aAa = state.azH ^ state.aAa;
        state.azO = state.axK & ~state.aAa;
        state.azO = state.azu ^ state.azO;
        state.ayv = state.azO ^ state.ayv;
        state.ayv = state.ayv & ~state.axS;
        state.ayv = state.azr ^ state.ayv;
        // ayd is one of four fields that take results from this block: ayd here, then azw, ayh and
        // axL below.
        state.ayd = state.ayv ^ state.ayd;
        state.aAa = state.axK & ~state.aAa;
        state.aAa = state.ayT ^ state.aAa;
        state.aAk = state.aAa ^ state.aAk;
        state.aAa = state.azH | state.ayo;
        state.aAi = state.aAa ^ state.aAi;
        state.azw = state.aAi ^ state.azw;
        state.azw = state.axm & state.azw;
        state.azw = state.azp ^ state.azw;
        state.azw = state.azw | state.axS;
        state.azw = state.azK ^ state.azw;
        // azw keeps this result as it is. It is read later as the mask in ayn & ~azw and as axl's
        // partner when aAj and ayP are built.
        state.azw = state.azw ^ state.axH;
        state.ayM = state.aAa ^ state.ayM;
        state.ayu = state.ayM ^ state.ayu;
        state.azN = state.ayu ^ state.azN;
        state.azN = state.azN & ~state.axS;
        state.azN = state.aAk ^ state.azN;
        // This is the only update of ayh in the call, made after all its reads in the axJ block.
        // Reads from here on, such as the ayh & ~axf products near the end, see the new value.
        state.ayh = state.azN ^ state.ayh;
        state.azN = state.axu & state.azH;
        state.azN = state.azH ^ state.azN;
        state.azN = state.axm & ~state.azN;
        state.azN = state.azi ^ state.azN;
        state.ayY = state.azN ^ state.ayY;
        state.axL = state.ayY ^ state.axL;
        // azj, masked by axJ, is mixed with ayn, axR, axl and ayy, and the result reaches ayi
        // through ayC. ayi then immediately clears bits in ayb and masks ayS.
        state.azj = state.azj & ~state.axJ;
        state.azj = state.ayn ^ state.azj;
        state.azj = state.azj & state.axR;
        state.azj = state.axl | state.azj;
        state.azj = state.ayy ^ state.azj;
        state.ayC = state.azj ^ state.ayC;
        state.ayi = state.ayC ^ state.ayi;
        state.ayb = state.ayb & ~state.ayi;
        state.ayS = state.ayi & ~state.ayS;
        // ayC is rebuilt from axJ | ayn once more and ends up, through ays, in aye. aye then
        // drives the block below with axk, axG and azv.
        state.ayC = state.axJ | state.ayn;
        state.ayC = state.axR & ~state.ayC;
        state.ays = state.ayC ^ state.ays;
        state.ays = state.axt & state.ays;
        state.ays = state.aym ^ state.ays;
        state.aye = state.ays ^ state.aye;
        state.azQ = state.aye ^ state.azQ;
        state.ays = state.axk | state.aye;
        // aym is reassigned from axG | ays. Its earlier value was consumed by ays a few lines
        // above.
        state.aym = state.axG | state.ays;
        state.aym = state.azv | state.aym;
        state.ays = state.axG | state.ays;
        // ayC = aye & ~axk, so azN = aye & ~ayC equals aye & axk, the value aAk gets a few lines
        // below. With aye 0b1100 and axk 0b1010, ayC is 0b0100 and azN is 0b1000.
        state.ayC = state.aye & ~state.axk;
        state.azj = state.ayC & ~state.axG;
        state.ayy = state.ayC & ~state.azv;
        state.ayY = state.ayC ^ state.axG;
        state.ayY = state.ayY ^ state.azv;
        state.azN = state.aye & ~state.ayC;
        state.azi = state.azv | state.azN;
        state.azi = state.aye ^ state.azi;
        state.azH = state.azN ^ state.axG;
        state.azH = state.azH & ~state.azv;
        state.azH = state.aAf ^ state.azH;
        state.ays = state.azN ^ state.ays;
        state.ays = state.ays & ~state.azv;
        state.ays = state.aye ^ state.ays;
        state.azN = state.ayC & ~state.axG;
        // aAf becomes axG | ayC only after its previous value was read into azH above. It is
        // folded into ayD and then reset to aye & ~axG.
        state.aAf = state.axG | state.ayC;
        state.ayD = state.aAf ^ state.ayD;
        state.aAf = state.aye & ~state.axG;
        state.aAk = state.aye & state.axk;
        state.ayu = state.axk ^ state.aye;
        state.ayM = state.ayu & ~state.axG;
        state.ayM = state.aAk ^ state.ayM;
        state.aAj = state.ayM ^ state.aAj;
        state.ayM = state.ayu & ~state.axG;
        state.ayM = state.ayC ^ state.ayM;
        state.aAf = state.ayu ^ state.aAf;
        state.aAf = state.azv | state.aAf;
        state.ayC = state.axk & ~state.aye;
        state.aAk = state.axG | state.ayC;
        state.aAk = state.ayu ^ state.aAk;
        state.aAf = state.aAk ^ state.aAf;
        state.aAk = state.axG | state.ayC;
        state.aAk = state.axk ^ state.aAk;
        state.aAa = state.azv | state.aAk;
        state.ayy = state.aAk ^ state.ayy;
        // ayC here is axk & ~aye, so aAk = ayC | aye equals axk | aye. With axk 0b1010 and aye
        // 0b1100, ayC is 0b0010 and aAk is 0b1110.
        state.aAk = state.ayC | state.aye;
        // azK is set to aAk & ~axG three times in a row. After each copy is used it is
        // overwritten, so the product must be recomputed for the next use.
        state.azK = state.aAk & ~state.axG;
        state.azE = state.azK ^ state.azE;
        state.aym = state.azK ^ state.aym;
        state.azK = state.aAk & ~state.axG;
        state.azK = state.aye ^ state.azK;
        state.aAa = state.azK ^ state.aAa;
        state.azK = state.aAk & ~state.axG;
        state.azK = state.ayu ^ state.azK;
        state.azK = state.azv | state.azK;
        state.azN = state.aAk ^ state.azN;
        state.azK = state.azN ^ state.azK;
        state.azN = state.ayC & ~state.axG;
        state.azN = state.ayu ^ state.azN;
        state.azN = state.azv | state.azN;
        state.azN = state.azQ ^ state.azN;
        state.azj = state.ayC ^ state.azj;
        state.azj = state.azj ^ state.azv;
        // axw, axg, axE and axM all still hold their values from the previous call here. This
        // short chain therefore links consecutive calls before its result, through ayH, is folded
        // into axr.
        state.axg = state.axw & ~state.axg;
        state.axE = state.axg & ~state.axE;
        state.axE = state.axM & ~state.axE;
        state.ayH = state.axE ^ state.ayH;
        state.ayH = state.ayH | state.ayq;
        state.ayH = state.aze ^ state.ayH;
        // axr takes ayH and drives a block with axj, azc, axP, azn, azU, axz, ayZ and axH. axr is
        // updated again, with azy, once this block and the ayq block are done.
        state.axr = state.ayH ^ state.axr;
        state.ayH = state.axr & ~state.azc;
        state.ayH = state.ayH & ~state.axP;
        state.aze = state.axr & state.axj;
        state.aze = state.axz ^ state.aze;
        state.axE = state.axj ^ state.axr;
        // axM is first overwritten here in this call, after its previous value was read by ayX and
        // axE above.
        state.axM = state.axr & ~state.azn;
        state.axM = state.azn ^ state.axM;
        state.axM = state.axM | state.axP;
        state.axg = state.axr & state.axj;
        state.axg = state.ayx ^ state.axg;
        state.ayx = state.axr & ~state.azU;
        state.ayx = state.azn ^ state.ayx;
        state.axw = state.ayx | state.axP;
        state.axw = state.axE ^ state.axw;
        state.ayx = state.ayx | state.axP;
        state.ayx = state.axg ^ state.ayx;
        state.ayx = state.axH | state.ayx;
        state.axg = state.axr & ~state.axz;
        state.axg = state.ayZ ^ state.axg;
        state.axM = state.axg ^ state.axM;
        state.azf = state.axr & state.azf;
        state.azf = state.axP | state.azf;
        state.axg = state.axr & ~state.axj;
        state.axg = state.azU ^ state.axg;
        state.azf = state.axg ^ state.azf;
        state.ayx = state.azf ^ state.ayx;
        state.azD = state.axr & ~state.azD;
        state.azD = state.azc ^ state.azD;
        state.ayH = state.azD ^ state.ayH;
        state.azD = state.axr & ~state.azU;
        state.azD = state.azD & ~state.axP;
        state.azD = state.aze ^ state.azD;
        state.azD = state.azD & ~state.axH;
        state.azD = state.axw ^ state.azD;
        state.azU = state.axr & state.azU;
        state.azU = state.azn ^ state.azU;
        state.ayE = state.azU ^ state.ayE;
        state.ayE = state.axH | state.ayE;
        state.ayE = state.axM ^ state.ayE;
        // ayl still holds the previous call's value, because it is first rewritten much further
        // down. The result is folded into ayq, which drives the next block with axK, axS, ayi and
        // aya.
        state.axM = state.ayl & ~state.ayE;
        state.axM = state.ayx ^ state.axM;
        state.ayq = state.axM ^ state.ayq;
        state.axM = state.axK & ~state.ayq;
        state.azn = state.axS & ~state.axM;
        state.axw = state.axM ^ state.axS;
        state.axw = state.axw & ~state.ayi;
        state.aze = state.axS & state.axM;
        state.aze = state.aze & ~state.ayi;
        state.aze = state.axM ^ state.aze;
        state.azc = state.axK & ~state.axM;
        state.azf = state.axS & ~state.azc;
        state.azf = state.azc ^ state.azf;
        state.azc = state.axS & ~state.azc;
        state.azc = state.ayi | state.azc;
        state.axg = state.axS & ~state.axM;
        // ayZ = ayq ^ axK feeds axE, azQ, ayu and azn before it is narrowed to axS & ~ayZ.
        state.ayZ = state.ayq ^ state.axK;
        state.axE = state.axS & state.ayZ;
        state.axE = state.axM ^ state.axE;
        state.azQ = state.axS & state.ayZ;
        state.ayu = state.ayZ ^ state.axS;
        state.ayu = state.ayu & ~state.ayi;
        state.azn = state.ayZ ^ state.azn;
        state.azc = state.azn ^ state.azc;
        state.ayZ = state.axS & ~state.ayZ;
        state.ayZ = state.axM ^ state.ayZ;
        state.ayb = state.ayZ ^ state.ayb;
        state.ayb = state.aya & ~state.ayb;
        state.ayZ = state.ayq & state.axK;
        state.ayZ = state.axS & state.ayZ;
        state.ayZ = state.axK ^ state.ayZ;
        state.ayZ = state.ayi | state.ayZ;
        state.axM = state.axS & ~state.ayq;
        state.ayZ = state.axM ^ state.ayZ;
        state.azy = state.ayq & ~state.azy;
        state.azy = state.ayr ^ state.azy;
        state.axr = state.azy ^ state.axr;
        // axJ is updated here for the second and last time in the call. Later reads, including
        // those in the axB block, see this value.
        state.aAm = state.aAm & ~state.ayq;
        state.aAm = state.ayN ^ state.aAm;
        state.axJ = state.aAm ^ state.axJ;
        // aAm is rebuilt as ayq | axK after its old value has gone into axJ. in folds it in, and
        // azy takes ayi & ~in before in is widened by ayi.
        state.aAm = state.ayq | state.axK;
        state.in = state.aAm ^ state.in;
        state.azy = state.ayi & ~state.in;
        state.azy = state.azf ^ state.azy;
        state.azy = state.aya & ~state.azy;
        state.in = state.ayi | state.in;
        state.ayr = state.ayi & ~state.aAm;
        state.ayr = state.azn ^ state.ayr;
        state.ayr = state.aya & state.ayr;
        state.azn = state.axS & state.ayq;
        state.azm = state.ayq & ~state.azm;
        state.azm = state.ayN ^ state.azm;
        // axF takes azm, and with axN it gives ayN, axM, aAk, azp, aAi and ayT for the azg block
        // near the end. With axN 0b1100 and axF 0b1010 these are 0b0110, 0b1000, 0b0100, 0b1110,
        // 0b0010 and 0b1110.
        state.axF = state.azm ^ state.axF;
        state.azm = state.ayd & state.axF;
        state.ayN = state.axN ^ state.axF;
        state.axM = state.axN & state.axF;
        state.aAk = state.axN & ~state.axF;
        state.azp = state.axF | state.aAk;
        state.aAi = state.axF & ~state.axN;
        state.ayT = state.axF | state.axN;
        state.ayv = state.axS & ~state.ayq;
        state.ayv = state.ayq ^ state.ayv;
        state.azr = state.ayv & ~state.ayi;
        state.aAg = state.ayq & state.aAg;
        state.aAg = state.axx ^ state.aAg;
        state.axT = state.aAg ^ state.axT;
        state.azx = state.ayq ^ state.azx;
        state.ayS = state.azx ^ state.ayS;
        state.ayu = state.azx ^ state.ayu;
        state.ayu = state.aya & state.ayu;
        state.ayu = state.ayS ^ state.ayu;
        state.ayS = state.ayq & ~state.axK;
        state.azQ = state.ayS ^ state.azQ;
        state.axw = state.azQ ^ state.axw;
        state.ayb = state.axw ^ state.ayb;
        state.azz = state.ayS ^ state.azz;
        state.azz = state.azz & ~state.ayi;
        state.azz = state.axE ^ state.azz;
        state.azz = state.aya & state.azz;
        state.azz = state.aze ^ state.azz;
        state.azz = state.ayQ | state.azz;
        state.azn = state.ayS ^ state.azn;
        state.azn = state.aya & ~state.azn;
        state.azn = state.azc ^ state.azn;
        state.azz = state.azn ^ state.azz;
        state.axn = state.azz ^ state.axn;
        state.azz = state.axS & state.ayS;
        state.azz = state.ayS ^ state.azz;
        state.azz = state.azz & ~state.ayi;
        state.azz = state.aAm ^ state.azz;
        state.azy = state.azz ^ state.azy;
        state.azy = state.azy & ~state.ayQ;
        state.azy = state.ayb ^ state.azy;
        state.azy = state.azy ^ state.ayl;
        state.axg = state.ayS ^ state.axg;
        state.azr = state.axg ^ state.azr;
        state.ayr = state.azr ^ state.ayr;
        state.ayS = state.axK | state.ayS;
        state.azr = state.ayS ^ state.axS;
        state.azr = state.azr & ~state.ayi;
        state.azr = state.ayv ^ state.azr;
        state.azr = state.aya & ~state.azr;
        state.azr = state.ayZ ^ state.azr;
        state.azr = state.ayQ | state.azr;
        state.azr = state.ayu ^ state.azr;
        // This is the only update of ayn in the call. The next lines derive azr, ayu, ayZ, ayv,
        // axg and ayb from the new ayn, and ayu, ayv and ayb all receive the same ayn & ~axJ.
        state.ayn = state.azr ^ state.ayn;
        state.azr = state.axJ | state.ayn;
        state.azr = state.ayn ^ state.azr;
        state.ayu = state.ayn & ~state.axJ;
        state.ayZ = state.ayn & ~state.azw;
        state.ayv = state.ayn & ~state.axJ;
        state.axg = state.axJ | state.ayn;
        state.ayb = state.ayn & ~state.axJ;
        state.ayS = state.axS & state.ayS;
        state.ayS = state.aAm ^ state.ayS;
        state.in = state.ayS ^ state.in;
        state.in = state.aya & state.in;
        state.ayS = state.ayi | state.ayS;
        state.ayS = state.azf ^ state.ayS;
        state.in = state.ayS ^ state.in;
        state.in = state.in & ~state.ayQ;
        state.in = state.ayr ^ state.in;
        // axp takes in here. Its read near the top of the call saw the previous value.
        state.axp = state.in ^ state.axp;
        state.ayE = state.ayE & ~state.ayl;
        state.ayE = state.ayx ^ state.ayE;
        // ayg takes ayE and drives a block with axI, axQ, azl, azT, ayF, axY, ayo and axm, which
        // ends by folding azo into axh.
        state.ayg = state.ayE ^ state.ayg;
        state.ayE = state.axI ^ state.ayg;
        state.ayE = state.ayE & ~state.axQ;
        state.ayx = state.ayg & state.azl;
        state.ayx = state.ayx & ~state.axQ;
        state.in = state.ayg & state.azT;
        state.in = state.ayF ^ state.in;
        state.in = state.in & ~state.axQ;
        state.ayr = state.ayg & state.ayF;
        state.ayr = state.ayF ^ state.ayr;
        state.ayS = state.ayg & ~state.axI;
        state.ayS = state.ayS & state.axQ;
        state.azf = state.ayg & ~state.axY;
        state.azo = state.azf ^ state.azo;
        state.azo = state.ayo & state.azo;
        state.azf = state.ayg & ~state.axY;
        state.azf = state.ayV ^ state.azf;
        state.in = state.azf ^ state.in;
        state.azo = state.in ^ state.azo;
        state.azo = state.azo | state.axm;
        state.in = state.ayW ^ state.ayg;
        state.in = state.in ^ state.axQ;
        state.azf = state.ayg & ~state.axI;
        state.azf = state.axI ^ state.azf;
        state.aAm = state.azf & ~state.axQ;
        state.aAm = state.ayF ^ state.aAm;
        state.azf = state.axQ | state.azf;
        state.azf = state.ayg ^ state.azf;
        state.azf = state.ayo & state.azf;
        state.azf = state.aAm ^ state.azf;
        state.azo = state.azf ^ state.azo;
        state.axh = state.azo ^ state.axh;
        state.azo = state.axh & ~state.azX;
        state.azf = state.axh & ~state.azX;
        state.aAm = state.aAk & state.axh;
        state.aAm = state.axp | state.aAm;
        state.azz = state.axh & ~state.azX;
        state.azz = state.axh ^ state.azz;
        state.azn = state.ayN & ~state.axh;
        state.azc = state.axh & ~state.aAi;
        state.azc = state.azc & ~state.axp;
        state.aze = state.ayg & ~state.axI;
        state.aze = state.azl ^ state.aze;
        state.ayA = state.aze ^ state.ayA;
        state.ayA = state.ayo & state.ayA;
        state.aze = state.ayg & state.azl;
        state.aze = state.ayF ^ state.aze;
        state.axE = state.ayg & state.axY;
        state.ayS = state.axE ^ state.ayS;
        state.ayS = state.ayo & state.ayS;
        state.ayS = state.ayx ^ state.ayS;
        state.ayS = state.axm | state.ayS;
        state.axE = state.axQ | state.axE;
        state.axE = state.ayr ^ state.axE;
        state.ayA = state.axE ^ state.ayA;
        state.ayW = state.ayg & state.ayW;
        state.ayW = state.axI ^ state.ayW;
        state.ayw = state.ayW ^ state.ayw;
        state.ayw = state.ayo & ~state.ayw;
        state.azT = state.azT ^ state.ayg;
        state.ayW = state.ayg & ~state.azl;
        state.ayW = state.azR ^ state.ayW;
        state.ayW = state.axQ & ~state.ayW;
        state.ayW = state.aze ^ state.ayW;
        state.ayO = state.ayW ^ state.ayO;
        state.ayS = state.ayO ^ state.ayS;
        state.axj = state.ayS ^ state.axj;
        state.ayS = state.axr & state.axj;
        state.ayO = state.axj & state.axF;
        state.ayW = state.ayd & state.ayO;
        state.azm = state.ayO ^ state.azm;
        // azR = axj & ~axF, so axE = axj & ~azR equals axj & axF. axw, azQ, azx and aAg all get
        // ayd & azR here. axw keeps that product, while the other three are XORed with different
        // values.
        state.azR = state.axj & ~state.axF;
        state.axE = state.axj & ~state.azR;
        state.ayr = state.ayd & ~state.axE;
        state.ayx = state.ayd & ~state.azR;
        state.axw = state.ayd & state.azR;
        state.azQ = state.ayd & state.azR;
        state.azx = state.ayd & state.azR;
        state.azx = state.axF ^ state.azx;
        state.ayW = state.azR ^ state.ayW;
        state.aAg = state.ayd & state.azR;
        state.azR = state.ayd & ~state.azR;
        state.azR = state.axF ^ state.azR;
        state.axx = state.ayd & ~state.axj;
        state.axx = state.axj ^ state.axx;
        state.azO = state.axF ^ state.axj;
        state.ayx = state.azO ^ state.ayx;
        state.azu = state.ayd & ~state.azO;
        state.azu = state.ayO ^ state.azu;
        state.ayO = state.ayd & state.azO;
        state.ayO = state.axE ^ state.ayO;
        state.axE = state.axF | state.axj;
        state.aAg = state.axE ^ state.aAg;
        state.ayr = state.axE ^ state.ayr;
        state.azP = state.ayd & ~state.axj;
        state.azP = state.azO ^ state.azP;
        state.ayG = state.ayd & ~state.axj;
        state.ayG = state.axE ^ state.ayG;
        state.axE = state.axF & ~state.axj;
        state.azV = state.ayd & state.axE;
        state.azQ = state.axE ^ state.azQ;
        state.azL = state.axE | state.axj;
        state.azC = state.ayd & state.azL;
        state.azC = state.azO ^ state.azC;
        state.azF = state.ayd & state.azL;
        state.azF = state.axF ^ state.azF;
        state.aAc = state.ayg & ~state.ayV;
        state.aAc = state.ayF ^ state.aAc;
        state.aAc = state.axQ | state.aAc;
        state.aAc = state.aze ^ state.aAc;
        state.ayw = state.aAc ^ state.ayw;
        state.ayw = state.ayw & ~state.axm;
        state.ayw = state.ayA ^ state.ayw;
        state.axv = state.ayw ^ state.axv;
        // ayw = axv & ~axL followed by XOR with axL gives axL | axv. With axv 0b1100 and axL
        // 0b1010 this is 0b0100 and then 0b1110.
        state.ayw = state.axv & ~state.axL;
        state.ayw = state.axL ^ state.ayw;
        state.ayA = state.axv & ~state.axL;
        state.aAc = state.axL ^ state.axv;
        state.aze = state.axv & state.axL;
        state.ayV = state.ayg & ~state.ayV;
        state.ayV = state.azl ^ state.ayV;
        state.ayE = state.ayV ^ state.ayE;
        state.ayV = state.ayo & ~state.ayE;
        state.ayV = state.in ^ state.ayV;
        state.ayE = state.ayo & state.ayE;
        state.in = state.axY ^ state.ayg;
        state.in = state.in & ~state.axQ;
        state.in = state.azT ^ state.in;
        state.ayE = state.in ^ state.ayE;
        state.ayE = state.ayE & ~state.axm;
        state.ayE = state.ayV ^ state.ayE;
        state.axB = state.ayE ^ state.axB;

        // ayE is first ayn | axB. It is read by ayb, ayV, azT and azd before it is replaced by axB
        // & ~ayn below, so those reads must stay above that replacement.
        state.ayE = state.ayn | state.axB;
        state.ayb = state.ayE ^ state.ayb;

        state.ayV = state.ayE & ~state.ayn;
        state.ayV = state.axJ | state.ayV;

        // in = axB & ayn is the base for azT, azl, ayF and ayI. ayF becomes ayn & ~in, which
        // equals ayn & ~axB.
        state.in = state.axB & state.ayn;
        state.azT = state.axJ | state.in;
        state.azT = state.ayE ^ state.azT;

        state.azl = state.axJ | state.in;

        state.ayF = state.ayn & ~state.in;
        state.azG = state.ayF ^ state.axJ;

        state.ayv = state.axB ^ state.ayv;

        state.ayJ = state.axB ^ state.ayn;

        state.ayI = state.axJ | state.ayJ;
        state.ayI = state.in ^ state.ayI;

        state.azd = state.ayJ & ~state.axJ;
        state.azd = state.ayE ^ state.azd;

        state.ayE = state.axB & ~state.ayn;
        state.azl = state.ayE ^ state.azl;

        state.ayj = state.ayE & ~state.axJ;
        state.ayj = state.ayn ^ state.ayj;

        // azt and ayE both take ayE & ~axJ, where ayE is axB & ~ayn. azt keeps the product, while
        // ayE is then XORed with ayJ.
        state.azt = state.ayE & ~state.axJ;
        state.ayE = state.ayE & ~state.axJ;
        state.ayE = state.ayJ ^ state.ayE;
        // ayP folds in azU, is widened by axH and is XORed with ayH. ayH then becomes ayl & ~ayP,
        // with ayl still from the previous call, and is mixed with azD before it is folded into
        // ayc.
        state.ayP = state.azU ^ state.ayP;
        state.ayP = state.axH | state.ayP;
        state.ayP = state.ayH ^ state.ayP;
        state.ayH = state.ayl & ~state.ayP;
        state.ayH = state.azD ^ state.ayH;
        state.ayc = state.ayH ^ state.ayc;
        // ayc drives azM, ayz, azY, azS, ayB, aAd, axs and azZ. Their results go into axt, axf,
        // axP and azg.
        state.azM = state.ayc | state.azM;
        state.azM = state.aza ^ state.azM;
        state.azM = state.azI | state.azM;
        state.ayz = state.ayc | state.ayz;
        state.ayz = state.azB ^ state.ayz;
        state.azY = state.ayc | state.azY;
        state.azY = state.ayt ^ state.azY;
        state.azY = state.azY & ~state.azI;
        state.azS = state.azS & ~state.ayc;
        state.azS = state.azb ^ state.azS;
        state.ayB = state.ayc | state.ayB;
        state.ayB = state.azh ^ state.ayB;
        state.ayB = state.azI | state.ayB;
        state.ayB = state.azS ^ state.ayB;
        state.axt = state.ayB ^ state.axt;
        state.ayB = state.axt | state.axJ;
        state.azS = state.axg & ~state.axt;
        state.aAd = state.ayc | state.aAd;
        state.aAd = state.aAl ^ state.aAd;
        state.azM = state.aAd ^ state.azM;
        state.axf = state.azM ^ state.axf;
        state.azM = state.axL & ~state.axf;
        state.azM = state.axn & ~state.azM;
        // aAd, aAl, ayt, azB and aza all receive ayh & ~axf, and azh and azb receive ayh & axf.
        // Only azB and azb are changed right away, each by axJ.
        state.aAd = state.ayh & ~state.axf;
        state.aAl = state.ayh & ~state.axf;
        state.azh = state.ayh & state.axf;
        state.azb = state.ayh & state.axf;
        state.azb = state.axJ & ~state.azb;
        state.ayt = state.ayh & ~state.axf;
        state.ayA = state.axf & state.ayA;
        state.aAc = state.aAc & ~state.axf;
        state.azB = state.ayh & ~state.axf;
        state.azB = state.azB & state.axJ;
        state.aza = state.ayh & ~state.axf;
        state.axs = state.axs & ~state.ayc;
        state.axs = state.aAb ^ state.axs;
        state.axs = state.azI | state.axs;
        state.axs = state.ayz ^ state.axs;
        state.axP = state.axs ^ state.axP;
        state.azZ = state.azZ & ~state.ayc;
        state.azZ = state.azA ^ state.azZ;
        state.azY = state.azZ ^ state.azY;
        state.azg = state.azY ^ state.azg;
        // azg drives this block with aAi, axh, axN, axF, ayN, ayT, aAk, azp and axp. Its pending
        // values in azZ, aAk, axs, azY, axM, azc and aAm are folded into axS, axY, azI and axM
        // once azJ is known below.
        state.azY = state.azg & state.aAi;
        state.azY = state.azY & ~state.axh;
        state.azZ = state.aAi ^ state.azg;
        state.azZ = state.axh | state.azZ;
        state.azA = state.azg & state.axN;
        state.azA = state.axM ^ state.azA;
        state.axM = state.azA & ~state.axh;
        state.axs = state.azg & state.azp;
        state.axs = state.axh | state.axs;
        state.ayz = state.azg & ~state.ayT;
        state.ayz = state.ayN ^ state.ayz;
        state.azn = state.ayz ^ state.azn;
        state.azn = state.azn & ~state.axp;
        state.azn = state.azY ^ state.azn;
        state.azY = state.azg & ~state.axN;
        state.azY = state.ayN ^ state.azY;
        state.axs = state.azY ^ state.axs;
        state.azY = state.azg & state.axN;
        state.azY = state.axN ^ state.azY;
        state.azY = state.axh | state.azY;
        state.aAk = state.azg & state.aAk;
        state.azZ = state.aAk ^ state.azZ;

        state.azZ = state.azZ | state.axp;

        state.aAk = state.azg & state.axN;
        state.aAk = state.aAi ^ state.aAk;
        state.aAk = state.aAk & ~state.axh;
        state.aAk = state.azA ^ state.aAk;
        state.aAk = state.aAk & ~state.axp;
        state.aAk = state.axs ^ state.aAk;
        state.axs = state.axh | state.azg;
        state.axs = state.axp & state.axs;
        state.azA = state.azg & ~state.ayN;
        state.azA = state.axN ^ state.azA;
        state.aAb = state.axh | state.azA;
        state.ayH = state.azg & ~state.axN;
        state.ayH = state.axh | state.ayH;
        state.ayH = state.azA ^ state.ayH;
        state.ayT = state.azg & ~state.ayT;
        state.ayT = state.aAi ^ state.ayT;
        state.azA = state.azg & state.aAi;
        state.azA = state.axF ^ state.azA;
        state.azA = state.axh | state.azA;
        state.azA = state.ayz ^ state.azA;
        state.azc = state.azA ^ state.azc;
        state.azA = state.azg & ~state.axF;
        state.azA = state.ayN ^ state.azA;
        state.azY = state.azA ^ state.azY;
        state.axs = state.azY ^ state.axs;
        state.azY = state.axp | state.azY;
        state.azY = state.ayH ^ state.azY;
        state.axM = state.azA ^ state.axM;
        state.axM = state.axM | state.axp;
        state.axM = state.ayT ^ state.axM;
        state.ayT = state.azg & ~state.aAi;
        state.ayT = state.axN ^ state.ayT;
        state.ayT = state.ayT & ~state.axh;
        state.azZ = state.ayT ^ state.azZ;
        state.azp = state.azg & state.azp;
        state.azp = state.aAi ^ state.azp;
        state.aAb = state.azp ^ state.aAb;
        state.aAm = state.aAb ^ state.aAm;
        // ayl is rewritten here for the first time in the call. All of its earlier reads in this
        // call saw the value the previous call left.
        state.ayl = state.ayP & ~state.ayl;
        state.ayl = state.azD ^ state.ayl;
        state.axO = state.ayl ^ state.axO;
        state.aAj = state.axO | state.aAj;
        state.aAj = state.azH ^ state.aAj;
        state.aAj = state.aAj & state.axW;
        state.ays = state.ays & ~state.axO;
        state.ays = state.azj ^ state.ays;
        state.ayC = state.axO | state.ayC;
        state.ayC = state.ayY ^ state.ayC;
        // ayY = axy & ~axO, so azj = axy & ~ayY equals axy & axO. With axy 0b1100 and axO 0b1010
        // these are 0b0100 and 0b1000.
        state.ayY = state.axy & ~state.axO;
        state.azj = state.axy & ~state.ayY;
        state.azH = state.axi | state.azj;
        state.ayl = state.axG | state.azj;
        state.azj = state.axG | state.azj;
        state.azj = state.ayk & state.azj;
        state.azD = state.ayY & ~state.axG;
        state.azD = state.ayY ^ state.azD;
        state.azD = state.ayk & state.azD;
        state.aAf = state.aAf & ~state.axO;
        state.aAf = state.aAa ^ state.aAf;
        state.aAj = state.aAf ^ state.aAj;
        state.axl = state.aAj ^ state.axl;
        // aAj becomes axl & ~azw by OR followed by XOR: axl 0b1100 and azw 0b1010 give 0b1110 and
        // then 0b0100. aAf and aAj then both take this value masked by ayn.
        state.aAj = state.axl | state.azw;
        state.aAj = state.azw ^ state.aAj;
        state.aAf = state.aAj & state.ayn;
        state.aAj = state.aAj & state.ayn;
        state.aAa = state.ayn & ~state.axl;
        state.aAa = state.ayf & ~state.aAa;

        // aAb is taken from ayP = axl | azw before ayP is widened by ayn, so these lines must stay
        // in this order.
        state.ayP = state.axl | state.azw;

        state.aAb = state.ayP & ~state.ayn;
        state.ayP = state.ayn | state.ayP;

        state.azp = state.axO ^ state.axG;
        state.azp = state.ayk & state.azp;

        state.aAi = state.axO & ~state.axG;
        state.aAi = state.axy ^ state.aAi;
        state.aAi = state.ayk & ~state.aAi;
        state.aAi = state.axy ^ state.aAi;
        state.aAi = state.axi | state.aAi;
        state.aAi = state.azD ^ state.aAi;
        state.aAi = state.aAi & ~state.axq;
        state.azE = state.axO | state.azE;
        state.azE = state.aym ^ state.azE;
        state.azE = state.axW & ~state.azE;
        state.azE = state.ays ^ state.azE;

        // azJ picks up azE and then masks the pending azZ, azc, azn, axM and azz values. azc is
        // read into axY before it is reset to axh & ~azJ.
        state.azJ = state.azE ^ state.azJ;
        state.azZ = state.azZ & ~state.azJ;
        state.azZ = state.axs ^ state.azZ;
        state.axS = state.azZ ^ state.axS;
        state.azc = state.azc & ~state.azJ;
        state.azc = state.aAm ^ state.azc;
        state.axY = state.azc ^ state.axY;
        state.azc = state.axh & ~state.azJ;
        state.azn = state.azJ | state.azn;
        state.azn = state.aAk ^ state.azn;
        state.azI = state.azn ^ state.azI;
        state.axM = state.azJ | state.axM;
        state.axM = state.azY ^ state.axM;
        state.axM = state.axM ^ state.axW;
        state.azz = state.azz & ~state.azJ;
        state.ayD = state.axO | state.ayD;
        state.ayD = state.azi ^ state.ayD;
        state.ayD = state.ayD & state.axW;

        // aAh folds in axO ^ axy. azY copies aAh ^ ayk before aAh is widened by ayk.
        state.azi = state.axO ^ state.axy;
        state.aAh = state.azi ^ state.aAh;
        state.azY = state.aAh ^ state.ayk;
        state.aAh = state.ayk | state.aAh;
        // azn = axO & ~axy feeds aAk, ayU, aAm, azZ and ayl. aAm and azZ get the same azn & ~axG,
        // and only azZ is then XORed with ayY.
        state.azn = state.axO & ~state.axy;
        state.aAk = state.azn ^ state.axG;
        state.aAk = state.aAk ^ state.ayk;
        state.ayU = state.azn ^ state.ayU;
        state.azj = state.ayU ^ state.azj;
        state.azj = state.azj & ~state.axi;
        state.aAm = state.azn & ~state.axG;
        state.azZ = state.azn & ~state.axG;
        state.azZ = state.ayY ^ state.azZ;
        state.ayl = state.azn ^ state.ayl;
        // axs reads ayl before ayl is narrowed to ayk & ayl two lines later, so this order must be
        // kept.
        state.axs = state.ayk & ~state.ayl;
        state.axs = state.azZ ^ state.axs;
        state.azj = state.axs ^ state.azj;
        state.ayl = state.ayk & state.ayl;
        // axs is set to axO & ~axG twice. The first copy is XORed with ayY, folded into azp and
        // masked by axi, and the second is masked by ayk.
        state.axs = state.axO & ~state.axG;
        state.axs = state.ayY ^ state.axs;
        state.azp = state.axs ^ state.azp;
        state.azp = state.azp & ~state.axi;
        state.axs = state.axO & ~state.axG;
        state.axs = state.ayk & ~state.axs;
        // azZ becomes (axG | axO) ^ ayY, and azE takes azZ | ayk. These are the final writes of
        // the call.
        state.azZ = state.axG | state.axO;
        state.azZ = state.ayY ^ state.azZ;
        state.azE = state.azZ | state.ayk;
    }
}
