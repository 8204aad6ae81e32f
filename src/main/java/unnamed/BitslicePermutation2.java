/*
 * Applies one fixed step of a bitwise boolean circuit to the integer fields of an f object handed
 * in at construction. Every operation is an AND, OR, XOR or AND-NOT between two fields, so each
 * bit position is computed independently of its neighbours. Fields serve both as inputs and as
 * scratch slots. A value is often written, read by the next few statements and then overwritten,
 * so the statement order is part of the result. Many fields are updated as x = t ^ x, which folds
 * a new term into the prior value, so the outcome depends on how many times process has already
 * run on the same state.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Keeps nothing of its own beyond the reference to the f object. All inputs, intermediate values
 * and results of process live in that object's fields, so two instances built on the same f act on
 * the same data and see each other's updates.
 */
public final class BitslicePermutation2 implements BlockTransform {

    /**
     * Final only fixes which f object is used; its fields are still rewritten on every process
     * call. No null check is made, so a null reference surfaces as a NullPointerException on the
     * first statement of process. Nothing here synchronizes access, and the long read-modify-write
     * sequences assume no other thread touches the same fields during a call.
     */
    final f state;

    /**
     * Private, so code outside the class reaches it only through the two-argument constructor,
     * which forwards the same reference unchanged.
     */
    private BitslicePermutation2(f state) {
        this.state = state;
    }

    // The marker argument is ignored; it only selects this accessible constructor.
    public BitslicePermutation2(f state, ConstructorMarker marker) {
        // Delegates so that both construction paths assign the field in a single place.
        this(state);
    }

    // Runs one step of a bitsliced boolean circuit on the shared state; the arrays are not read.
    @Override
    public void process(final byte[] input, final byte[] output) {
        // These three statements compute ayK = azO ^ (aAm & ~(ayI ^ ayK)). Looking at four bit
        // positions with ayI = 1100, ayK = 1010, aAm = 0110 and azO = 0001: the XOR gives 0110,
        // its complement ANDed with aAm gives 0000, and the result is 0001. The output array is
        // never written either, so callers see results only through the state fields.
        state.ayK = state.ayI ^ state.ayK;
        state.ayK = state.aAm & ~state.ayK;
        state.ayK = state.azO ^ state.ayK;
        // axK absorbs the new term by XOR, so its value depends on its previous one. From here on
        // ayK no longer holds that term and is reused to hold axu | axK.
        state.axK = state.ayK ^ state.axK;
        state.ayK = state.axu | state.axK;
        // azO and ayI are repurposed here. Their incoming values were consumed by the opening
        // statements, so moving these assignments above that point would change every result
        // derived from ayK.
        state.azO = state.ayq | state.axK;
        state.ayI = state.axK & state.ayq;
        state.axx = state.axS & state.ayI;
        // aAd holds the bits where exactly one of ayq and axK is set. It serves as the mask for
        // aAb, ayb, aAi and ayW before being overwritten further down.
        state.aAd = state.ayq ^ state.axK;
        state.aAb = state.axS & ~state.aAd;
        state.aAb = state.azO ^ state.aAb;
        // aAd ^ (axS & aAd) reduces to aAd & ~axS. With aAd = 1100 and axS = 1010, the AND gives
        // 1000 and the XOR leaves 0100.
        state.ayb = state.axS & state.aAd;
        state.ayb = state.aAd ^ state.ayb;
        state.aAi = state.axS & ~state.aAd;
        state.ayW = state.aAd ^ state.axS;
        state.ayl = state.axS & ~state.axK;
        state.aAA = state.axS & state.axK;
        state.aAA = state.azO ^ state.aAA;
        // azO becomes (axK & ayq) ^ (axS & axK), because ayI still holds axK & ayq from just
        // above. ayI is replaced only after this read.
        state.azO = state.axS & state.axK;
        state.azO = state.ayI ^ state.azO;
        state.ayI = state.axK & state.axu;
        state.aAB = state.ayq & ~state.axK;
        state.aAC = state.axS & ~state.aAB;
        state.aAD = state.aAB | state.axK;
        state.aAE = state.axS & state.aAD;
        state.aAE = state.aAB ^ state.aAE;
        // azV takes aAD by XOR before aAD is narrowed to axS & aAD on the next statement, so these
        // two statements cannot be swapped.
        state.azV = state.aAD ^ state.azV;
        state.aAD = state.axS & state.aAD;
        state.aAD = state.aAd ^ state.aAD;
        state.aAB = state.axS & ~state.aAB;
        state.aAd = state.axS & state.axK;
        state.aAd = state.ayq ^ state.aAd;
        state.aAF = state.axS & ~state.axK;
        // With the next statement, aAH ends up equal to axK & ayq. For axK = 1100 and ayq = 1010,
        // aAG = axK & ~ayq = 0100, and axK & ~aAG = 1000.
        state.aAG = state.axK & ~state.ayq;
        state.aAH = state.axK & ~state.aAG;
        state.aAC = state.aAH ^ state.aAC;
        // ayM folds in aAH while it still holds axK & ~aAG. aAH is rebuilt right after from axS
        // and aAG.
        state.ayM = state.aAH ^ state.ayM;
        state.aAH = state.axS & ~state.aAG;
        state.aAH = state.aAG ^ state.aAH;
        state.aAF = state.aAG ^ state.aAF;
        state.aAI = state.axS & ~state.aAG;
        state.aAI = state.axK ^ state.aAI;
        state.aAJ = state.aAG ^ state.axS;
        // azT is updated from axD and then feeds azi, azu, axE and aze. The axD read here is the
        // incoming value, because axD itself is changed only much later in the method.
        state.azT = state.axD ^ state.azT;
        state.aAK = state.azT & state.azX;
        state.aAK = state.ayp ^ state.aAK;
        state.aAK = state.axT & ~state.aAK;
        state.aAK = state.aAs ^ state.aAK;
        // azi and then axQ are updated as x = t ^ x and carry their previous values forward.
        // Running process twice on the same state therefore does not leave the fields as a single
        // run would.
        state.azi = state.aAK ^ state.azi;
        state.axQ = state.azi ^ state.axQ;
        state.azu = state.azT ^ state.azu;
        state.azu = state.axT & ~state.azu;
        state.azu = state.ayE ^ state.azu;
        // Lanes where axL is set are cleared in azu before it is combined with aze. The axL read
        // here is the incoming value; it is replaced near the middle of the method.
        state.azu = state.azu & ~state.axL;
        state.axE = state.azT ^ state.axE;
        state.aze = state.axE ^ state.aze;
        state.azu = state.aze ^ state.azu;
        state.ayQ = state.azu ^ state.ayQ;
        // axf keeps only the bits not set in the incoming azD, which is reassigned later. This
        // narrowed axf, not the original, is what later statements read.
        state.axf = state.axf & ~state.azD;
        state.aAr = state.axf ^ state.aAr;
        state.azk = state.aAr ^ state.azk;
        state.azk = state.ayC & ~state.azk;
        state.azk = state.axv ^ state.azk;
        // axV is updated before azk is reused as aAa ^ axV. Through the axm and aya updates, most
        // terms are masked by this new axV.
        state.axV = state.azk ^ state.axV;
        state.azk = state.aAa ^ state.axV;
        // The block that follows repeats one gate shape. A field is masked by axV, combined with
        // another field by XOR, masked again by axF, and merged through OR with azy. As a result,
        // lanes where azy is set come out as 1 in azS, aAn and azZ.
        state.ayH = state.axV & ~state.ayH;
        state.azP = state.axV & state.azP;
        state.azP = state.azZ ^ state.azP;
        state.azP = state.axF & ~state.azP;
        state.azZ = state.axV & ~state.axN;
        state.azZ = state.axs ^ state.azZ;
        state.azZ = state.axF & state.azZ;
        state.axs = state.axV & state.ayd;
        state.axs = state.aym ^ state.axs;
        state.azS = state.axV & state.azS;
        state.azS = state.axF & state.azS;
        state.azS = state.ayH ^ state.azS;
        state.azS = state.azy | state.azS;
        state.ayF = state.axV & state.ayF;
        state.ayF = state.azM ^ state.ayF;
        state.axG = state.axV & state.axG;
        state.axG = state.axF & ~state.axG;
        state.aAn = state.axV & ~state.aAn;
        state.aAn = state.aAa ^ state.aAn;
        state.aAn = state.axF & ~state.aAn;
        state.aAn = state.ayF ^ state.aAn;
        state.aAn = state.azy | state.aAn;
        state.ayf = state.axV & ~state.ayf;
        state.ayf = state.azL ^ state.ayf;
        state.azP = state.ayf ^ state.azP;
        state.aAn = state.azP ^ state.aAn;
        // axm is updated and, together with axQ, immediately expanded into several combinations.
        // With axm = 1100 and axQ = 1010 these give aAn = 0100, azP = 1110, ayf = azP & ~axQ =
        // 0100, azL = 1000 and ayF = 0010. Note that ayI is narrowed first, while it still holds
        // axK & axu.
        state.axm = state.aAn ^ state.axm;
        state.ayI = state.axm & ~state.ayI;
        state.aAn = state.axm & ~state.axQ;
        state.azP = state.axQ | state.axm;
        state.ayf = state.azP & ~state.axQ;
        state.azL = state.axm & state.axQ;
        state.ayF = state.axQ & ~state.axm;
        state.ayG = state.axV & state.ayG;
        state.ayG = state.azh ^ state.ayG;
        state.azZ = state.ayG ^ state.azZ;
        state.azZ = state.azy | state.azZ;
        state.azl = state.axV & ~state.azl;
        state.azl = state.azr ^ state.azl;
        state.azl = state.axF & state.azl;
        state.azl = state.axs ^ state.azl;
        state.azZ = state.azl ^ state.azZ;
        // aya absorbs azZ. The new aya then narrows ayM, which still holds the value folded in
        // near the start of the method.
        state.aya = state.azZ ^ state.aya;
        state.ayM = state.aya & ~state.ayM;
        state.aAo = state.axV & state.aAo;
        state.aAo = state.axO ^ state.aAo;
        state.aAo = state.axF & state.aAo;
        state.aAo = state.azk ^ state.aAo;
        state.azQ = state.axV & ~state.azQ;
        state.azQ = state.in ^ state.azQ;
        state.ayA = state.axV & ~state.ayA;
        state.ayA = state.ayw ^ state.ayA;
        state.ayA = state.axF & ~state.ayA;
        state.ayA = state.azQ ^ state.ayA;
        // Here lanes with azy set are cleared, rather than forced on as in azS, aAn and azZ, so
        // the two uses of azy act in opposite directions.
        state.ayA = state.ayA & ~state.azy;
        state.ayA = state.aAo ^ state.ayA;
        // aAj takes ayA by XOR before ayA is overwritten with aAj | azI, so ayA's computed value
        // survives only inside aAj.
        state.aAj = state.ayA ^ state.aAj;
        state.ayA = state.aAj | state.azI;
        state.axi = state.axi & ~state.axV;
        state.axi = state.azM ^ state.axi;
        state.axG = state.axi ^ state.axG;
        state.azS = state.axG ^ state.azS;
        state.axA = state.azS ^ state.axA;
        // The axf read here is the value already narrowed by azD above, not the incoming one.
        state.axy = state.axy & ~state.axf;
        state.axy = state.azs & ~state.axy;
        state.axy = state.azF ^ state.axy;
        state.azC = state.axy ^ state.azC;
        // axR receives azC, and its new value drives the long run of statements that follows.
        // Nearly every term through the axo update is masked by axR or its complement.
        state.axR = state.azC ^ state.axR;
        state.azC = state.axR & ~state.ayt;
        state.azC = state.axW ^ state.azC;
        // azC is split here into the lanes outside ayh, kept in axy, and its union with ayh, kept
        // in azC.
        state.axy = state.azC & ~state.ayh;
        state.azC = state.ayh | state.azC;
        state.azF = state.aAf ^ state.axR;
        state.azS = state.azF & ~state.ayh;
        state.azm = state.azF ^ state.azm;
        state.axG = state.azz ^ state.axR;
        state.axG = state.axG & ~state.ayh;
        state.axi = state.axR & state.aAm;
        state.axi = state.axW ^ state.axi;
        // ayP and later ayR are ORed with axR before the XOR. On lanes where axR is set, they
        // therefore become the complement of axw or ayX respectively.
        state.ayP = state.ayP | state.axR;
        state.ayP = state.axw ^ state.ayP;
        state.azR = state.axR | state.azR;
        state.azR = state.azf ^ state.azR;
        state.azR = state.azG | state.azR;
        state.azf = state.ayk ^ state.axR;
        state.azb = state.azf ^ state.azb;
        state.azf = state.axR & ~state.aAm;
        state.azf = state.aAf ^ state.azf;
        state.ayR = state.ayR | state.axR;
        state.ayR = state.ayX ^ state.ayR;
        state.axw = state.ayv | state.axR;
        state.axw = state.azG | state.axw;
        state.azM = state.axR & state.axW;
        state.aAo = state.azM & ~state.ayh;
        state.azQ = state.axR & state.axJ;
        state.azQ = state.axJ ^ state.azQ;
        state.azS = state.azQ ^ state.azS;
        state.azQ = state.axR & ~state.ayS;
        state.azQ = state.axW ^ state.azQ;
        state.axy = state.azQ ^ state.axy;
        state.axy = state.ayD | state.axy;
        state.azU = state.axR & state.azU;
        state.azU = state.azA ^ state.azU;
        state.azQ = state.azH & ~state.axR;
        state.azQ = state.ayT ^ state.azQ;
        state.azQ = state.azQ & ~state.azG;
        state.azQ = state.azo ^ state.azQ;
        state.azQ = state.ayj & ~state.azQ;
        state.azQ = state.azb ^ state.azQ;
        // azn is updated here. In the azs block, the new value masks many terms, and the incoming
        // value is not read again.
        state.azn = state.azQ ^ state.azn;
        state.azQ = state.axR & state.axJ;
        state.azQ = state.azQ & ~state.ayh;
        state.azb = state.axR & ~state.axJ;
        state.azb = state.axW ^ state.azb;
        state.azb = state.azb & ~state.ayh;
        state.azb = state.azf ^ state.azb;
        state.azb = state.azb & ~state.ayD;
        state.azb = state.axi ^ state.azb;
        // azb, axG and ayS are ORed with axZ, so lanes where axZ is set come out all ones in them.
        // ayk is instead ANDed with ~axZ and comes out zero on those lanes.
        state.azb = state.axZ | state.azb;
        state.axi = state.axR & state.azA;
        state.axw = state.axi ^ state.axw;
        state.axw = state.ayj & state.axw;
        state.axi = state.axR & ~state.aAm;
        state.axi = state.azN ^ state.axi;
        state.azf = state.ayh | state.axi;
        state.azQ = state.axi ^ state.azQ;
        state.azY = state.azY | state.axR;
        state.azY = state.ayO ^ state.azY;
        state.azY = state.azY & ~state.azG;
        state.azY = state.ayP ^ state.azY;
        state.ayP = state.axR & state.aAm;
        state.ayP = state.azN ^ state.ayP;
        state.axG = state.ayP ^ state.axG;
        state.axG = state.ayD | state.axG;
        state.axG = state.azS ^ state.axG;
        state.axG = state.axG | state.axZ;
        state.azS = state.axR & state.aAf;
        state.azS = state.azN ^ state.azS;
        state.ays = state.axR & state.ays;
        state.ays = state.ayx ^ state.ays;
        state.azR = state.ays ^ state.azR;
        state.ays = state.axR & ~state.azN;
        state.ays = state.aAf ^ state.ays;
        state.azW = state.ays ^ state.azW;
        state.aAo = state.ays ^ state.aAo;
        state.aAo = state.aAo & ~state.ayD;
        state.ayk = state.ayk | state.axR;
        state.ayk = state.ayx ^ state.ayk;
        state.ayk = state.azG | state.ayk;
        state.ayk = state.ayR ^ state.ayk;
        state.ayk = state.ayj & state.ayk;
        state.ayk = state.azR ^ state.ayk;
        // aye absorbs ayk, after which ayk is rebuilt from scratch as axR & axJ.
        state.aye = state.ayk ^ state.aye;
        state.ayk = state.axR & state.axJ;
        state.ayk = state.ayS ^ state.ayk;
        state.ayS = state.ayh & ~state.ayk;
        state.ayS = state.ays ^ state.ayS;
        state.ayS = state.ayS & ~state.ayD;
        state.ayS = state.azQ ^ state.ayS;
        state.ayS = state.axZ | state.ayS;
        state.ayk = state.ayh | state.ayk;
        state.ayk = state.azM ^ state.ayk;
        state.ayk = state.ayD | state.ayk;
        state.ayk = state.azW ^ state.ayk;
        state.ayk = state.ayk & ~state.axZ;
        state.azW = state.axR & ~state.ayt;
        state.azW = state.ayh | state.azW;
        state.azW = state.azS ^ state.azW;
        state.axy = state.azW ^ state.axy;
        state.azb = state.axy ^ state.azb;
        // axo absorbs azb. The following statements reuse azb, axy, azW, azS, azM and azQ as
        // combinations of axo, azI and ayq, discarding their earlier contents.
        state.axo = state.azb ^ state.axo;
        state.azb = state.axo ^ state.azI;
        state.axy = state.azb & ~state.ayq;
        state.azW = state.azI & ~state.axo;
        state.azS = state.azW & state.ayq;
        state.azM = state.azI & ~state.axo;
        // azQ becomes axo & ~azI. With axo = 1100 and azI = 1010, azI & axo = 1000, and the XOR
        // with axo leaves 0100.
        state.azQ = state.azI & state.axo;
        state.azQ = state.axo ^ state.azQ;
        state.axy = state.azQ ^ state.axy;
        state.axy = state.ayQ & ~state.axy;
        state.azH = state.axR & ~state.azH;
        state.azH = state.azA ^ state.azH;
        state.azH = state.azG | state.azH;
        state.azH = state.azU ^ state.azH;
        state.azH = state.ayj & ~state.azH;
        state.azH = state.azY ^ state.azH;
        // ayi absorbs azH and then masks the values built at the start of the method, such as azO,
        // aAB, ayl, aAJ and aAG. Those early values must stay untouched until this point.
        state.ayi = state.azH ^ state.ayi;
        state.azO = state.azO & state.ayi;
        state.azO = state.aAb ^ state.azO;
        state.azO = state.aya & ~state.azO;
        state.aAB = state.ayi | state.aAB;
        state.aAB = state.aAb ^ state.aAB;
        state.ayM = state.aAB ^ state.ayM;
        state.ayl = state.ayl & ~state.ayi;
        state.ayl = state.azV ^ state.ayl;
        state.ayl = state.aya & state.ayl;
        state.aAB = state.aAC & state.ayi;
        state.aAB = state.aAi ^ state.aAB;
        state.azO = state.aAB ^ state.azO;
        state.azO = state.ayQ & ~state.azO;
        state.azO = state.ayM ^ state.azO;
        // ayN absorbs a finished result. It is read again later as an AND-NOT mask in the axD
        // block.
        state.ayN = state.azO ^ state.ayN;
        state.azO = state.ayi & state.azV;
        state.azO = state.ayq ^ state.azO;
        state.aAJ = state.ayi & ~state.aAJ;
        state.aAJ = state.axn ^ state.aAJ;
        state.aAJ = state.aya & ~state.aAJ;
        state.aAG = state.aAG & state.ayi;
        state.aAG = state.aAE ^ state.aAG;
        state.aAG = state.aya & ~state.aAG;
        state.aAG = state.azO ^ state.aAG;
        state.azO = state.aAF & state.ayi;
        state.azO = state.aAH ^ state.azO;
        state.azO = state.aya & state.azO;
        state.aAH = state.ayi | state.ayq;
        state.aAH = state.ayW ^ state.aAH;
        state.aAE = state.ayi & ~state.ayW;
        state.aAE = state.aAd ^ state.aAE;
        state.aAE = state.aya & state.aAE;
        state.aAE = state.aAH ^ state.aAE;
        state.aAI = state.aAI & ~state.ayi;
        state.aAI = state.azV ^ state.aAI;
        state.aAC = state.ayi & ~state.aAC;
        state.aAC = state.ayq ^ state.aAC;
        state.aAJ = state.aAC ^ state.aAJ;
        state.aAJ = state.ayQ & ~state.aAJ;
        state.aAJ = state.aAE ^ state.aAJ;
        // aAJ is XORed with ayj here. The ayj value used is the one from before its recomputation
        // in the azs block.
        state.aAJ = state.aAJ ^ state.ayj;
        state.aAA = state.ayi & ~state.aAA;
        state.aAA = state.ayW ^ state.aAA;
        state.ayl = state.aAA ^ state.ayl;
        state.axx = state.axx & state.ayi;
        state.axx = state.ayb ^ state.axx;
        state.azO = state.axx ^ state.azO;
        state.azO = state.ayQ & ~state.azO;
        state.azO = state.aAG ^ state.azO;
        state.axp = state.azO ^ state.axp;
        state.aAF = state.aAF & state.ayi;
        state.aAF = state.aAD ^ state.aAF;
        state.aAF = state.aya & ~state.aAF;
        state.aAF = state.aAI ^ state.aAF;
        state.aAF = state.ayQ & state.aAF;
        state.aAF = state.ayl ^ state.aAF;
        // azy absorbs aAF. Every earlier use of azy as a mask saw the incoming value; the new
        // value is the one applied in the axV and axF sections near the end.
        state.azy = state.aAF ^ state.azy;
        state.ayX = state.axR & ~state.ayX;
        state.ayX = state.ayv ^ state.ayX;
        state.ayX = state.ayX & ~state.azG;
        state.ayv = state.axR & ~state.axJ;
        state.ayv = state.azN ^ state.ayv;
        state.ayv = state.ayv & state.ayh;
        state.ayv = state.azF ^ state.ayv;
        state.azF = state.axR & ~state.aAm;
        state.azF = state.azz ^ state.azF;
        state.azf = state.azF ^ state.azf;
        state.aAo = state.azf ^ state.aAo;
        state.ayk = state.aAo ^ state.ayk;
        // azD absorbs ayk. The older azD was already used to narrow axf, and this new one masks
        // aAg, aAq, ayB and others in the azs section.
        state.azD = state.ayk ^ state.azD;
        state.azz = state.axR & state.azz;
        state.azz = state.axJ ^ state.azz;
        state.azz = state.ayh | state.azz;
        state.azz = state.axi ^ state.azz;
        state.azz = state.azz & ~state.ayD;
        state.azz = state.ayv ^ state.azz;
        state.ayS = state.azz ^ state.ayS;
        // azv absorbs ayS, which is then reused as azv | axM.
        state.azv = state.ayS ^ state.azv;
        state.ayS = state.azv | state.axM;
        state.azz = state.aAc & ~state.azv;
        state.ayt = state.axR & ~state.ayt;
        state.ayt = state.azB ^ state.ayt;
        state.azC = state.ayt ^ state.azC;
        state.azC = state.ayD | state.azC;
        state.azC = state.azm ^ state.azC;
        state.axG = state.azC ^ state.axG;
        // ayo absorbs axG and is then combined with axm, axQ, axK and axu into many fields. Those
        // fields' earlier contents were all consumed above.
        state.ayo = state.axG ^ state.ayo;
        state.axG = state.ayo & ~state.axm;
        state.azC = state.ayo & state.axm;
        state.azC = state.axQ ^ state.azC;
        state.azm = state.ayo & state.azL;
        state.ayt = state.ayo & state.axm;
        state.ayt = state.azP ^ state.ayt;
        state.azB = state.axK & ~state.ayo;
        state.ayv = state.ayo & ~state.axu;
        state.axi = state.ayo & state.ayF;
        state.axi = state.azL ^ state.axi;
        state.ayk = state.ayo & ~state.axm;
        state.ayk = state.azL ^ state.ayk;
        state.aAo = state.ayo & ~state.axQ;
        state.aAo = state.azP ^ state.aAo;
        state.azf = state.ayf ^ state.ayo;
        state.azF = state.ayo | state.axK;
        state.azN = state.azF & ~state.axK;
        state.aAF = state.axu | state.azF;
        state.ayl = state.azF & ~state.axu;
        state.aAI = state.ayo & state.axK;
        // aAD = axK & ~(ayo & axK) is simply axK & ~ayo. With axK = 1100 and ayo = 1010, aAI =
        // 1000 and aAD = 0100.
        state.aAD = state.axK & ~state.aAI;
        state.azO = state.aAD & ~state.axu;
        state.aAG = state.axu | state.aAD;
        state.axx = state.azP ^ state.ayo;
        state.ayb = state.ayo & state.axm;
        state.aAA = state.ayo ^ state.axK;
        state.ayW = state.ayo & ~state.azL;
        state.ayW = state.axm ^ state.ayW;
        state.ayf = state.ayo & ~state.ayf;
        state.ayf = state.axQ ^ state.ayf;
        state.aAE = state.ayo & state.ayF;
        state.aAE = state.axm ^ state.aAE;
        state.aAC = state.ayo & ~state.axK;
        state.aAC = state.aAC & ~state.axu;
        state.azV = state.ayo & state.aAn;
        state.azV = state.azL ^ state.azV;
        state.aAH = state.ayo & state.axm;
        state.aAH = state.azL ^ state.aAH;
        state.azL = state.axR & ~state.axJ;
        state.azL = state.azo ^ state.azL;
        state.ayX = state.azL ^ state.ayX;
        state.axw = state.ayX ^ state.axw;
        // axI absorbs axw. Through the axB update, the statements mask by ~axI, and many also by
        // ~ayg or by axY, so lanes with axI set drop those terms.
        state.axI = state.axw ^ state.axI;
        state.axw = state.axI & ~state.axm;
        state.axw = state.azC ^ state.axw;
        state.aAE = state.aAE & ~state.axI;
        state.aAE = state.axx ^ state.aAE;
        state.axx = state.azm & ~state.axI;
        state.axx = state.axQ ^ state.axx;
        state.axx = state.axx & ~state.ayg;
        state.azV = state.azV & ~state.axI;
        state.azV = state.ayb ^ state.azV;
        state.azP = state.azP | state.axI;
        state.azP = state.ayt ^ state.azP;
        state.azP = state.azP & ~state.ayg;
        state.ayt = state.aAH & ~state.axI;
        state.ayt = state.ayF ^ state.ayt;
        state.ayt = state.ayt & ~state.ayg;
        state.ayF = state.aAn & ~state.axI;
        state.ayF = state.aAH ^ state.ayF;
        state.ayF = state.ayF & ~state.ayg;
        state.ayF = state.azV ^ state.ayF;
        // ayF = axY & ~ayF keeps only the axY lanes whose ayF bit is zero. With axY = 1100 and ayF
        // = 1010 it gives 0100.
        state.ayF = state.axY & ~state.ayF;
        state.azV = state.axI & ~state.axm;
        state.azV = state.aAn ^ state.azV;
        state.aAn = state.axi & ~state.axI;
        state.aAn = state.ayf ^ state.aAn;
        state.ayt = state.aAn ^ state.ayt;
        state.ayt = state.axY & ~state.ayt;
        state.aAn = state.axA & ~state.axI;
        state.ayf = state.axI | state.azf;
        state.ayf = state.ayf & ~state.ayg;
        state.aAo = state.aAo | state.axI;
        state.aAo = state.ayk ^ state.aAo;
        state.aAo = state.ayg | state.aAo;
        state.aAo = state.axw ^ state.aAo;
        state.ayF = state.aAo ^ state.ayF;
        // axh, aAh and axj each absorb one finished result in turn. aAh and axj are read again
        // later as masks in the axL and ayd steps.
        state.axh = state.ayF ^ state.axh;
        state.ayF = state.axI & state.axG;
        state.ayF = state.ayF & ~state.ayg;
        state.ayF = state.azV ^ state.ayF;
        state.ayF = state.axY & ~state.ayF;
        state.azV = state.ayW & ~state.axI;
        state.azV = state.azC ^ state.azV;
        state.ayf = state.azV ^ state.ayf;
        state.ayt = state.ayf ^ state.ayt;
        state.aAh = state.ayt ^ state.aAh;
        state.azm = state.axI & ~state.azm;
        state.azm = state.ayW ^ state.azm;
        state.axx = state.azm ^ state.axx;
        state.azf = state.axI & ~state.azf;
        state.azf = state.azC ^ state.azf;
        state.azP = state.azf ^ state.azP;
        state.azP = state.axY & ~state.azP;
        state.azP = state.axx ^ state.azP;
        state.axj = state.azP ^ state.axj;
        state.axG = state.axI & state.axG;
        state.axG = state.axi ^ state.axG;
        state.axG = state.ayg | state.axG;
        state.axG = state.aAE ^ state.axG;
        state.ayF = state.axG ^ state.ayF;
        // axB absorbs ayF, and its new value is expanded with aAJ into all two-input combinations.
        // With aAJ = 1100 and axB = 1010: ayF = 1110, axG = 0110, aAE = 0100, axi = 1110, azP =
        // 0010, axx = 1000 and azf = 1000.
        state.axB = state.ayF ^ state.axB;
        state.ayF = state.aAJ | state.axB;
        state.axG = state.aAJ ^ state.axB;
        state.aAE = state.aAJ & ~state.axB;
        state.axi = state.aAE | state.axB;
        state.azP = state.axB & ~state.aAJ;
        state.axx = state.axB & ~state.azP;
        state.azf = state.axB & state.aAJ;
        // ayy picks up the axf narrowed near the start. The chain ends with axX absorbing azd, and
        // axX then seeds a run built from azG and azw.
        state.ayy = state.axf ^ state.ayy;
        state.azp = state.ayy ^ state.azp;
        state.azp = state.azs & ~state.azp;
        state.azp = state.ayV ^ state.azp;
        state.azd = state.azp ^ state.azd;
        state.axX = state.azd ^ state.axX;
        state.azd = state.axX & ~state.azG;
        state.azp = state.azd & ~state.azw;
        state.azd = state.azd & ~state.azw;
        state.ayV = state.azG | state.axX;
        state.ayy = state.azw | state.ayV;
        state.ayy = state.ayV ^ state.ayy;
        state.ayJ = state.ayy ^ state.ayJ;
        state.ayJ = state.axP | state.ayJ;
        state.ayy = state.ayV & ~state.azG;
        state.ayy = state.azw | state.ayy;
        state.azd = state.ayV ^ state.azd;
        state.azd = state.ayj & ~state.azd;
        state.azd = state.azG ^ state.azd;
        state.aAk = state.azd ^ state.aAk;
        // aAk and later aAl are ORed with azj, while ayJ and ayW are ANDed with ~azj. On lanes
        // where azj is set, the first two are forced to one and the others to zero.
        state.aAk = state.azj | state.aAk;
        state.azd = state.azG & ~state.axX;
        state.aza = state.azd ^ state.aza;
        state.aza = state.ayj & state.aza;
        state.ayJ = state.aza ^ state.ayJ;
        state.ayJ = state.ayJ & ~state.azj;
        state.aza = state.azd & ~state.azw;
        state.aza = state.aza & ~state.ayj;
        state.aza = state.axP | state.aza;
        state.azd = state.azd & ~state.azw;
        state.azd = state.ayV ^ state.azd;
        state.azc = state.azd ^ state.azc;
        state.azc = state.axP | state.azc;
        // azd is rebuilt as axX ^ azG. Its earlier values were already folded into aAk, ayJ, aza
        // and azc above.
        state.azd = state.axX ^ state.azG;
        state.axf = state.azw | state.azd;
        state.axf = state.ayV ^ state.axf;
        state.azC = state.ayj & ~state.axf;
        state.azp = state.azd ^ state.azp;
        state.azp = state.ayj | state.azp;
        state.azm = state.axX & state.azG;
        state.ayz = state.azm ^ state.ayz;
        state.ayz = state.axP | state.ayz;
        state.ayW = state.azm & ~state.azw;
        state.ayW = state.ayV ^ state.ayW;
        state.ayW = state.axP | state.ayW;
        state.ayt = state.azw | state.azm;
        state.ayt = state.azm ^ state.ayt;
        state.aAl = state.ayt ^ state.aAl;
        state.aAl = state.axP | state.aAl;
        state.ayt = state.azm & state.ayj;
        state.ayf = state.azw | state.azm;
        state.ayf = state.azd ^ state.ayf;
        state.ayt = state.ayf ^ state.ayt;
        state.aza = state.ayt ^ state.aza;
        state.ayt = state.azG & ~state.azm;
        state.ayf = state.azw | state.ayt;
        state.ayf = state.ayj & ~state.ayf;
        state.azV = state.azw | state.ayt;
        state.azV = state.ayV ^ state.azV;
        state.ayf = state.azV ^ state.ayf;
        state.ayW = state.ayf ^ state.ayW;
        state.ayW = state.ayW & ~state.azj;
        state.ayy = state.ayt ^ state.ayy;
        state.aAe = state.ayy ^ state.aAe;
        state.ayz = state.aAe ^ state.ayz;
        state.aAk = state.ayz ^ state.aAk;
        // axC absorbs aAk, and aAk is then reused as azN ^ axC. Here azN still holds azF & ~axK
        // from the ayo block.
        state.axC = state.aAk ^ state.axC;
        state.aAk = state.azN ^ state.axC;
        state.ayz = state.axu | state.aAk;
        state.aAe = state.aAk & state.axu;
        state.aAe = state.aAk ^ state.aAe;
        // aAe and the following ayv, ayz, azO, aAG and aAF terms are masked by axm and then by axS
        // before being merged into axL, ayh and azO.
        state.aAe = state.axm & ~state.aAe;
        state.aAk = state.axC & ~state.aAI;
        state.aAk = state.azF ^ state.aAk;
        state.ayv = state.aAk ^ state.ayv;
        state.ayv = state.axm & ~state.ayv;
        state.ayt = state.axC & state.aAA;
        state.ayt = state.azF ^ state.ayt;
        state.ayt = state.axu | state.ayt;
        state.ayf = state.axC & ~state.azF;
        state.ayf = state.azB ^ state.ayf;
        state.ayz = state.ayf ^ state.ayz;
        state.ayz = state.axm & ~state.ayz;
        state.ayf = state.axC & state.ayo;
        state.ayt = state.ayf ^ state.ayt;
        state.ayz = state.ayt ^ state.ayz;
        state.ayz = state.axS & state.ayz;
        state.ayt = state.axC & ~state.aAI;
        state.ayt = state.azB ^ state.ayt;
        state.aAC = state.ayt ^ state.aAC;
        state.ayv = state.aAC ^ state.ayv;
        state.ayv = state.axS & state.ayv;
        state.aAC = state.axC & state.ayo;
        state.aAC = state.axK ^ state.aAC;
        state.azO = state.aAC ^ state.azO;
        state.azO = state.axm & state.azO;
        state.aAC = state.axC & ~state.azF;
        state.aAC = state.azN ^ state.aAC;
        state.azO = state.aAC ^ state.azO;
        state.azO = state.axS & ~state.azO;
        state.aAA = state.axC & ~state.aAA;
        state.aAA = state.aAI ^ state.aAA;
        state.ayl = state.aAA ^ state.ayl;
        state.aAA = state.axC & state.azF;
        state.aAA = state.aAD ^ state.aAA;
        state.aAG = state.aAA ^ state.aAG;
        state.aAG = state.axm & state.aAG;
        // ayK and then ayI absorb values through XOR chains. At this point ayK still holds axu |
        // axK from the method's opening, and ayI holds axm & ~ayI from the axm block.
        state.ayK = state.aAA ^ state.ayK;
        state.ayI = state.ayK ^ state.ayI;
        state.azO = state.ayI ^ state.azO;
        state.azO = state.azO ^ state.azw;
        state.ayI = state.axC & state.ayo;
        state.ayI = state.ayo ^ state.ayI;
        state.ayI = state.ayI & state.axu;
        state.ayI = state.axm & ~state.ayI;
        state.ayI = state.ayl ^ state.ayI;
        state.ayl = state.axC & ~state.azF;
        state.ayl = state.azF ^ state.ayl;
        state.aAF = state.ayl ^ state.aAF;
        state.aAF = state.axm & state.aAF;
        state.aAF = state.axS & ~state.aAF;
        state.aAF = state.ayI ^ state.aAF;
        // axL absorbs aAF; the older axL masked azu near the top. The new axL is combined with aAh
        // into masks. With axL = 1100 and aAh = 1010: axL & ~aAh = 0100, aAh | axL = 1110, and azF
        // = axL ^ 1110 = 0010, the bits of aAh outside axL.
        state.axL = state.aAF ^ state.axL;
        state.aAF = state.axL & ~state.aAh;
        state.ayI = state.axL & ~state.aAh;
        state.ayl = state.axL & ~state.aAh;
        state.azF = state.aAh | state.axL;
        state.azF = state.axL ^ state.azF;
        state.ayK = state.aAh | state.axL;
        state.aAA = state.axC & ~state.ayo;
        state.aAA = state.azN ^ state.aAA;
        state.azN = state.aAA ^ state.axu;
        state.aAG = state.azN ^ state.aAG;
        state.ayv = state.aAG ^ state.ayv;
        // ayd absorbs ayv, and ayd and axj are expanded into masks. With ayd = 1100 and axj = 1010
        // these are ayv = 1110, aAG = 1000, azN = 0110, aAD = 0010, aAI = 1000, aAC = 0100 and ayt
        // = 1110.
        state.ayd = state.ayv ^ state.ayd;
        state.ayv = state.axj | state.ayd;
        state.aAG = state.ayd & state.axj;
        state.azN = state.ayd ^ state.axj;
        state.aAD = state.axj & ~state.ayd;
        state.aAI = state.axj & ~state.aAD;
        state.aAC = state.ayd & ~state.axj;
        state.ayt = state.axj | state.aAC;
        state.aAA = state.axu | state.aAA;
        state.aAA = state.aAk ^ state.aAA;
        state.aAe = state.aAA ^ state.aAe;
        state.ayz = state.aAe ^ state.ayz;
        // ayh absorbs ayz. Every use of ayh as a mask in the axR block saw its incoming value.
        state.ayh = state.ayz ^ state.ayh;
        state.ayy = state.ayj | state.ayy;
        state.ayy = state.axf ^ state.ayy;
        state.ayy = state.ayy & ~state.axP;
        state.azm = state.ayj | state.azm;
        state.aAl = state.azm ^ state.aAl;
        state.aAl = state.azj | state.aAl;
        state.aAl = state.aza ^ state.aAl;
        // azs absorbs aAl and then dominates the rest of the step. aAl is recomputed from it, and
        // most statements through the azq update mask by azs, azI, axq, aAj or axU.
        state.azs = state.aAl ^ state.azs;
        state.aAl = state.azs & ~state.azI;
        state.aza = state.aAl & ~state.axq;
        state.aza = state.azs ^ state.aza;
        state.azm = state.aAj | state.aza;
        state.azm = state.azs ^ state.azm;
        state.azm = state.axU | state.azm;
        state.ayj = state.aAl & ~state.aAj;
        state.axf = state.aAl & ~state.aAj;
        // aAg here, and later aAq, aAu, aAv, aAw, aAt, aAx and ayr, each combine azs with their
        // own previous value before being mixed with another field. These fields therefore carry
        // state into this step rather than starting fresh.
        state.aAg = state.azs & ~state.aAg;
        state.aAg = state.axg ^ state.aAg;
        state.axg = state.azD & state.aAg;
        state.ayz = state.azs | state.ayu;
        state.ayz = state.ayz & ~state.azD;
        state.ayz = state.aAg ^ state.ayz;
        state.aAg = state.azI & ~state.azs;
        state.aAe = state.aAg & ~state.axq;
        state.aAA = state.aAe & ~state.aAj;
        state.aAe = state.aAj | state.aAe;
        state.azE = state.azs | state.azE;
        state.azE = state.ayr ^ state.azE;
        state.axg = state.azE ^ state.axg;
        state.azE = state.azI | state.azs;
        state.aAk = state.axq | state.azE;
        state.azB = state.aAj | state.azE;
        state.azB = state.azE ^ state.azB;
        state.ayf = state.azE & ~state.axq;
        state.ayf = state.azI ^ state.ayf;
        state.axf = state.ayf ^ state.axf;
        state.axf = state.axU | state.axf;
        state.ayf = state.azE & ~state.axq;
        state.azV = state.azE & ~state.axq;
        state.ayV = state.azE & ~state.azs;
        state.aAo = state.axq | state.ayV;
        state.aAo = state.aAl ^ state.aAo;
        state.axw = state.azE & ~state.axq;
        state.axw = state.aAj | state.axw;
        state.aAq = state.azs & state.aAq;
        state.aAq = state.azD & ~state.aAq;
        state.ayk = state.azI & state.azs;
        state.aAH = state.ayk & ~state.axq;
        state.aAH = state.azs ^ state.aAH;
        state.ayb = state.aAj | state.aAH;
        state.aAH = state.aAH & state.aAj;
        state.aAH = state.azs ^ state.aAH;
        state.aAH = state.axU | state.aAH;
        state.ayX = state.azs & ~state.ayk;
        state.azL = state.axq | state.ayX;
        state.azL = state.azE ^ state.azL;
        state.aAe = state.azL ^ state.aAe;
        state.azm = state.aAe ^ state.azm;
        state.azV = state.ayX ^ state.azV;
        state.ayA = state.azV ^ state.ayA;
        state.ayA = state.ayA & ~state.axU;
        state.ayA = state.azB ^ state.ayA;
        state.ayA = state.azn & ~state.ayA;
        state.aAA = state.ayk ^ state.aAA;
        state.azB = state.ayk & ~state.axq;
        state.azB = state.aAg ^ state.azB;
        state.aAg = state.axq | state.azs;
        state.aAg = state.azE ^ state.aAg;
        state.aAg = state.aAj & ~state.aAg;
        state.aAg = state.azs ^ state.aAg;
        state.aAg = state.aAg & ~state.axU;
        // axl keeps only the lanes not set in azs and feeds the azt chain. It is later rebuilt
        // from ayD and axL.
        state.axl = state.axl & ~state.azs;
        state.ayB = state.azs & state.ayB;
        state.ayB = state.ayZ ^ state.ayB;
        state.ayB = state.azD & state.ayB;
        state.ayB = state.aAy ^ state.ayB;
        state.ayB = state.aAj | state.ayB;
        state.ayB = state.axg ^ state.ayB;
        // axV absorbs ayB. The old axV drove the middle of the method, while this new one masks
        // ayB and axg here and the final axF section.
        state.axV = state.ayB ^ state.axV;
        state.ayB = state.axV & ~state.aAI;
        state.ayB = state.ayd ^ state.ayB;
        state.ayB = state.azy | state.ayB;
        state.axg = state.axV & ~state.aAC;
        state.aAy = state.azI ^ state.azs;
        state.ayZ = state.aAy & ~state.axq;
        state.ayZ = state.ayk ^ state.ayZ;
        state.ayb = state.ayZ ^ state.ayb;
        state.aAH = state.ayb ^ state.aAH;
        state.aAk = state.aAy ^ state.aAk;
        state.axw = state.aAk ^ state.axw;
        state.axf = state.axw ^ state.axf;
        state.ayA = state.axf ^ state.ayA;
        // axt absorbs ayA and is combined with aAJ, axB and their combinations. axG, aAE, azP, ayF
        // and axi still hold the patterns built when axB was updated.
        state.axt = state.ayA ^ state.axt;
        state.ayA = state.axt & state.aAJ;
        state.ayA = state.aAJ ^ state.ayA;
        state.axf = state.ayF ^ state.axt;
        state.axw = state.axt & state.aAJ;
        state.axw = state.axB ^ state.axw;
        state.aAk = state.axt & state.azP;
        state.ayb = state.axt & ~state.aAJ;
        state.ayb = state.aAJ ^ state.ayb;
        state.ayZ = state.axt & state.axB;
        state.ayZ = state.azP ^ state.ayZ;
        state.ayk = state.axt & state.aAE;
        state.ayk = state.axi ^ state.ayk;
        state.axi = state.axt & state.axi;
        state.axi = state.azf ^ state.axi;
        state.azE = state.axt & ~state.axG;
        state.azE = state.azP ^ state.azE;
        state.azV = state.axt & ~state.aAJ;
        state.azV = state.axB ^ state.azV;
        state.ayX = state.axt & ~state.aAJ;
        state.ayX = state.aAE ^ state.ayX;
        state.aAe = state.axt & state.axG;
        state.aAe = state.axG ^ state.aAe;
        state.azL = state.axt & ~state.ayF;
        state.azL = state.azf ^ state.azL;
        state.azf = state.axt & state.aAJ;
        state.azf = state.aAE ^ state.azf;
        state.aAE = state.aAy & ~state.axq;
        state.aAE = state.aAl ^ state.aAE;
        state.ayj = state.aAE ^ state.ayj;
        state.ayj = state.ayj & ~state.axU;
        state.ayj = state.azn & ~state.ayj;
        state.aAE = state.aAj | state.aAy;
        state.aAE = state.aza ^ state.aAE;
        state.aAE = state.aAE & ~state.axU;
        state.aAE = state.aAA ^ state.aAE;
        state.aAE = state.azn & state.aAE;
        state.aAE = state.azm ^ state.aAE;
        // azg absorbs aAE. Before that, aAE was rebuilt from aza, aAA and azm, masked by ~axU and
        // then by azn.
        state.azg = state.aAE ^ state.azg;
        state.ayf = state.aAy ^ state.ayf;
        state.ayf = state.aAj | state.ayf;
        state.ayf = state.aAo ^ state.ayf;
        state.aAg = state.ayf ^ state.aAg;
        state.ayj = state.aAg ^ state.ayj;
        // axP absorbs ayj. Earlier, axP served as an OR or AND-NOT mask for ayJ, aza, azc, ayz,
        // ayW, aAl and ayy, and those uses saw its incoming value.
        state.axP = state.ayj ^ state.axP;
        state.aAu = state.aAu & ~state.azs;
        state.ayU = state.azs & state.ayU;
        state.ayU = state.azD & state.ayU;
        state.azt = state.azs & ~state.azt;
        state.azt = state.aAz ^ state.azt;
        state.azt = state.azD & state.azt;
        state.azt = state.axl ^ state.azt;
        state.azt = state.aAj | state.azt;
        state.aAv = state.azs & state.aAv;
        state.aAv = state.ayY ^ state.aAv;
        state.aAv = state.azD & state.aAv;
        state.aAv = state.aAu ^ state.aAv;
        state.aAv = state.aAj | state.aAv;
        state.aAv = state.ayz ^ state.aAv;
        // axR absorbs aAv, its second update in this step, so its final value depends on both the
        // azC and aAv terms.
        state.axR = state.aAv ^ state.axR;
        state.aAv = state.aAj | state.azs;
        state.aAv = state.azB ^ state.aAv;
        state.aAv = state.axU | state.aAv;
        state.aAw = state.azs & ~state.aAw;
        state.aAw = state.ayn ^ state.aAw;
        state.ayn = state.axq | state.azs;
        state.ayn = state.aAj | state.ayn;
        state.ayn = state.ayV ^ state.ayn;
        state.aAv = state.ayn ^ state.aAv;
        state.aAv = state.azn & ~state.aAv;
        state.aAv = state.aAH ^ state.aAv;
        state.ayD = state.aAv ^ state.ayD;
        // These statements compute aAv = ayD ^ (aAh | axL | ayD). With ayD = 1100, axL = 1010 and
        // aAh = 0110, the OR is 1110 and the result is 0010.
        state.aAv = state.axL | state.ayD;
        state.aAH = state.aAh | state.aAv;
        state.aAv = state.aAh | state.aAv;
        state.aAv = state.ayD ^ state.aAv;
        state.ayn = state.ayD ^ state.axL;
        state.ayV = state.aAh | state.ayn;
        state.azB = state.ayn & ~state.aAh;
        state.ayz = state.ayn ^ state.aAh;
        state.aAu = state.axL & ~state.ayD;
        state.ayY = state.axL & ~state.aAu;
        state.ayY = state.aAh | state.ayY;
        state.ayY = state.aAu ^ state.ayY;
        state.aAF = state.aAu ^ state.aAF;
        state.azB = state.aAu ^ state.azB;
        state.axl = state.ayD & state.axL;
        state.axl = state.axl ^ state.aAh;
        state.aAz = state.ayD & ~state.axL;
        state.ayj = state.axL | state.aAz;
        state.ayV = state.ayj ^ state.ayV;
        state.ayj = state.ayj & ~state.aAh;
        state.ayj = state.ayD ^ state.ayj;
        state.aAg = state.aAh | state.aAz;
        state.aAg = state.ayn ^ state.aAg;
        state.ayn = state.aAz & ~state.aAh;
        state.ayl = state.aAz ^ state.ayl;
        state.aAt = state.azs & ~state.aAt;
        state.aAt = state.aAc ^ state.aAt;
        state.aAt = state.azD & ~state.aAt;
        state.aAt = state.aAw ^ state.aAt;
        state.azt = state.aAt ^ state.azt;
        // axD absorbs azt. The incoming axD was read once, when azT was updated near the start;
        // from here on the new axD is used, with ayN as an extra mask.
        state.axD = state.azt ^ state.axD;
        state.aAv = state.aAv & ~state.axD;
        state.aAv = state.ayz ^ state.aAv;
        state.azt = state.azF & state.axD;
        state.azt = state.ayK ^ state.azt;
        state.azt = state.ayN & ~state.azt;
        state.ayj = state.axD | state.ayj;
        state.ayI = state.axD & ~state.ayI;
        state.ayI = state.ayV ^ state.ayI;
        state.azF = state.azF & state.axD;
        state.azF = state.aAH ^ state.azF;
        state.azt = state.azF ^ state.azt;
        state.azF = state.aAu & ~state.axD;
        state.azF = state.aAu ^ state.azF;
        state.azF = state.ayN & ~state.azF;
        state.azF = state.ayI ^ state.azF;
        state.aAg = state.axD & ~state.aAg;
        state.aAg = state.ayz ^ state.aAg;
        state.ayK = state.axD & ~state.ayK;
        state.ayK = state.azB ^ state.ayK;
        state.ayK = state.ayN & ~state.ayK;
        state.ayK = state.ayj ^ state.ayK;
        state.aAu = state.axD & ~state.aAu;
        state.aAu = state.ayD ^ state.aAu;
        state.aAu = state.ayN & ~state.aAu;
        state.aAu = state.aAv ^ state.aAu;
        // ayY is XORed in place with the new axD and then combined with aAv and ayN.
        state.ayY = state.ayY ^ state.axD;
        state.aAv = state.axD & ~state.axl;
        state.aAv = state.ayD ^ state.aAv;
        state.aAv = state.aAv & state.ayN;
        state.aAv = state.ayY ^ state.aAv;
        state.axl = state.axD | state.axl;
        state.axl = state.ayz ^ state.axl;
        state.axl = state.ayN & ~state.axl;
        state.ayz = state.axL | state.axD;
        state.ayl = state.ayl & state.axD;
        state.ayl = state.aAF ^ state.ayl;
        state.ayl = state.ayN & ~state.ayl;
        state.ayl = state.aAg ^ state.ayl;
        state.aAg = state.axD & ~state.axL;
        state.ayn = state.ayn & state.axD;
        state.ayn = state.axL ^ state.ayn;
        state.axl = state.ayn ^ state.axl;
        state.ayn = state.axD & ~state.axL;
        // The ayU chain combines the aAx, aAq and ayr terms and finishes by XOR with axX, whose
        // value here comes from the azd run near the middle.
        state.aAx = state.azs & state.aAx;
        state.aAx = state.azK ^ state.aAx;
        state.ayU = state.aAx ^ state.ayU;
        state.ayU = state.ayU & ~state.aAj;
        state.ayr = state.azs & ~state.ayr;
        state.ayr = state.aAp ^ state.ayr;
        state.aAq = state.ayr ^ state.aAq;
        state.ayU = state.aAq ^ state.ayU;
        state.ayU = state.ayU ^ state.axX;
        // azw is rebuilt as azd ^ (axX & ~azw), and the azp, ayy and ayW chain then accumulates
        // into azq.
        state.azw = state.axX & ~state.azw;
        state.azw = state.azd ^ state.azw;
        state.azp = state.azw ^ state.azp;
        state.ayy = state.azp ^ state.ayy;
        state.ayW = state.ayy ^ state.ayW;
        // azq absorbs ayW and is then combined with axo and azI. With axo = 1100 and azq = 1010:
        // ayW = axo & ~azq = 0100, azp = azq & axo = 1000, and later azb = azq & ~axo = 0010.
        state.azq = state.ayW ^ state.azq;
        state.ayW = state.axo & ~state.azq;
        state.ayy = state.azI & state.ayW;
        state.azp = state.azq & state.axo;
        state.azd = state.azI & state.azp;
        state.azd = state.ayW ^ state.azd;
        state.azd = state.ayq | state.azd;
        state.ayW = state.axo | state.azq;
        state.ayW = state.azI & ~state.ayW;
        state.ayW = state.ayW & state.ayq;
        state.ayW = state.azb ^ state.ayW;
        state.azb = state.azq & ~state.axo;
        state.axX = state.azI & state.azb;
        state.axX = state.azb ^ state.axX;
        state.axX = state.axX & state.ayq;
        state.ayy = state.azb ^ state.ayy;
        state.aAq = state.ayq | state.ayy;
        state.ayy = state.ayy & state.ayq;
        state.azb = state.axo | state.azb;
        state.ayr = state.azI & state.azb;
        state.ayr = state.azp ^ state.ayr;
        state.ayy = state.ayr ^ state.ayy;
        state.azb = state.azb ^ state.azI;
        state.azb = state.ayq & state.azb;
        state.azb = state.azQ ^ state.azb;
        state.azb = state.ayQ & ~state.azb;
        state.azQ = state.azq & ~state.ayq;
        state.azQ = state.azW ^ state.azQ;
        state.azQ = state.ayQ & ~state.azQ;
        state.azQ = state.ayy ^ state.azQ;
        state.azQ = state.azQ & ~state.azn;
        state.ayy = state.azq ^ state.axo;
        state.azS = state.ayy ^ state.azS;
        state.azS = state.ayQ & state.azS;
        state.azS = state.ayW ^ state.azS;
        state.ayW = state.azI & ~state.ayy;
        state.ayW = state.axo ^ state.ayW;
        state.azW = state.ayq | state.ayW;
        state.ayW = state.ayq | state.ayW;
        state.ayr = state.azI & ~state.ayy;
        state.ayr = state.azq ^ state.ayr;
        state.ayW = state.ayr ^ state.ayW;
        state.ayW = state.ayQ & ~state.ayW;
        state.ayW = state.aAq ^ state.ayW;
        state.ayW = state.ayW & ~state.azn;
        state.aAq = state.azI & ~state.ayy;
        state.aAq = state.ayq | state.aAq;
        state.azp = state.azI & ~state.azq;
        state.azp = state.ayy ^ state.azp;
        state.azp = state.azp ^ state.ayq;
        state.azM = state.azq ^ state.azM;
        state.azd = state.azM ^ state.azd;
        state.axy = state.azd ^ state.axy;
        state.ayW = state.axy ^ state.ayW;
        // axJ absorbs ayW, and axw is narrowed by the new axJ at once.
        state.axJ = state.ayW ^ state.axJ;
        state.axw = state.axw & ~state.axJ;
        state.ayW = state.ayQ & state.azM;
        state.ayW = state.azp ^ state.ayW;
        state.azQ = state.ayW ^ state.azQ;
        // axT absorbs azQ, and the new axT, axD and axL yield masks such as azp = axT & ~axD and
        // ayj = axD & ~axT.
        state.axT = state.azQ ^ state.axT;
        state.azQ = state.axT ^ state.axD;
        state.ayW = state.axL | state.axT;
        state.ayW = state.azQ ^ state.ayW;
        state.azp = state.axT & ~state.axD;
        state.axy = state.azp & ~state.axL;
        state.azd = state.azp & ~state.axL;
        state.aAp = state.axD | state.azp;
        state.aAx = state.aAp & ~state.axL;
        state.azK = state.aAp & ~state.axL;
        state.azK = state.axD ^ state.azK;
        state.ayn = state.azp ^ state.ayn;
        state.aAF = state.azp & ~state.axL;
        state.aAF = state.axD ^ state.aAF;
        state.ayY = state.axT | state.axD;
        state.ayz = state.ayY ^ state.ayz;
        state.ayY = state.axT & ~state.axL;
        state.ayj = state.axD & ~state.axT;
        state.azd = state.ayj ^ state.azd;
        // azB = axD & ~ayj, where ayj = axD & ~axT, reduces to axD & axT. With axD = 1100 and axT
        // = 1010 it gives 1000.
        state.azB = state.axD & ~state.ayj;
        state.aAx = state.azB ^ state.aAx;
        state.ayI = state.axL | state.azB;
        state.ayI = state.ayj ^ state.ayI;
        state.aAH = state.ayj & ~state.axL;
        state.aAH = state.aAp ^ state.aAH;
        state.aAp = state.ayj ^ state.axL;
        state.ayV = state.axT & ~state.axL;
        state.ayV = state.axT ^ state.ayV;
        state.aAt = state.axT & state.axD;
        state.aAt = state.aAt & ~state.axL;
        state.aAt = state.azB ^ state.aAt;
        state.azW = state.azM ^ state.azW;
        state.azW = state.ayQ & state.azW;
        state.aAq = state.azM ^ state.aAq;
        state.azW = state.aAq ^ state.azW;
        state.azW = state.azW | state.azn;
        state.azW = state.azS ^ state.azW;
        state.axr = state.azW ^ state.axr;
        state.azW = state.azI & state.azq;
        state.azW = state.ayy ^ state.azW;
        state.ayy = state.ayq & state.azW;
        state.ayy = state.azM ^ state.ayy;
        state.azb = state.ayy ^ state.azb;
        state.azW = state.ayq & ~state.azW;
        state.azW = state.ayr ^ state.azW;
        state.azW = state.ayQ & state.azW;
        state.azW = state.axX ^ state.azW;
        state.azW = state.azn | state.azW;
        state.azW = state.azb ^ state.azW;
        // axF absorbs azW, and the last group masks with the new axF, axj and axV. For example,
        // azW = axj ^ (axF & axj) equals axj & ~axF, which is 0010 for axF = 1100 and axj = 1010.
        state.axF = state.azW ^ state.axF;
        state.azW = state.axF & state.axj;
        state.azW = state.axj ^ state.azW;
        state.azW = state.axV & ~state.azW;
        state.azb = state.axF & state.aAC;
        state.azb = state.axj ^ state.azb;
        state.axX = state.axV & ~state.azb;
        state.azb = state.axV & ~state.azb;
        state.ayr = state.axj ^ state.axF;
        state.ayr = state.axV & ~state.ayr;
        state.ayy = state.axF & state.azN;
        state.ayy = state.azN ^ state.ayy;
        state.azM = state.axV & ~state.axF;
        state.azS = state.axF & state.axj;
        state.azS = state.aAI ^ state.azS;
        state.azS = state.axV & ~state.azS;
        state.aAq = state.axF & ~state.aAC;
        state.aAq = state.aAD ^ state.aAq;
        state.azM = state.aAq ^ state.azM;
        state.azW = state.aAq ^ state.azW;
        state.azW = state.azW & ~state.azy;
        state.aAq = state.axF & ~state.axj;
        state.aAq = state.aAD ^ state.aAq;
        state.aAq = state.axV & state.aAq;
        state.azB = state.axF & state.aAD;
        state.azB = state.aAD ^ state.azB;
        state.aAw = state.axF & ~state.aAD;
        state.aAw = state.ayd ^ state.aAw;
        state.ayr = state.aAw ^ state.ayr;
        // ayr, azW and aAw are ANDed with ~azy, the azy updated mid-method, so lanes where it is
        // set contribute nothing from them.
        state.ayr = state.ayr & ~state.azy;
        state.ayv = state.axF & ~state.ayv;
        state.ayv = state.ayv & ~state.axV;
        state.ayv = state.azy | state.ayv;
        state.ayv = state.azM ^ state.ayv;
        state.azM = state.axF & state.ayd;
        state.azM = state.aAI ^ state.azM;
        state.azM = state.axV & ~state.azM;
        state.aAw = state.axF & state.axj;
        state.aAw = state.axV & ~state.aAw;
        state.aAw = state.ayy ^ state.aAw;
        state.aAw = state.aAw & ~state.azy;
        state.aAz = state.axF & ~state.aAD;
        state.aAz = state.axj ^ state.aAz;
        // The step ends by folding aAz into axg and then axg into ayB. ayB thus combines its value
        // from the axV update with axg, which was built from axV & ~aAC.
        state.axg = state.aAz ^ state.axg;
        state.ayB = state.axg ^ state.ayB;
    }
}
