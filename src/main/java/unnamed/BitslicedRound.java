/*
 * Applies one fixed Boolean network to a shared state object, rewriting many of its fields in
 * place with AND, OR, XOR and AND-NOT steps. No shift or arithmetic appears, so each bit position
 * of every field is computed independently of the others, and a field can carry many parallel
 * one-bit lanes. The state object is handed in through the constructor and kept by reference.
 * Every call to transform therefore reads the values left by the previous call and leaves new ones
 * for the next. Fields are reused as scratch registers throughout, so the order of the statements
 * defines the result.
 */
package unnamed;

/** Boolean network step that updates the shared state's bit-slice fields in place. */
public final class BitslicedRound implements BlockTransform {

    /**
     * Reference to the shared object whose fields serve as inputs, scratch storage and outputs. It
     * is fixed at construction and never replaced, so every transform call works on the same
     * object, and any other holder of that object sees the updated fields.
     */
    final com.google.android.gms.internal.f state;

    /**
     * Only stores the reference. No field of the state is read or initialized here, so the state
     * must already hold meaningful values before transform runs.
     */
    private BitslicedRound(com.google.android.gms.internal.f state) {
        this.state = state;
    }

    /**
     * Runs the whole network once as straight-line code with no branches or loops, so every call
     * does the same work whatever the values are. A statement of the form X = Y ^ X folds a
     * freshly computed value into a field that keeps its value after the call. Other assignments
     * overwrite a field only after every earlier read of its old value. Reordering any two
     * statements that touch the same field changes the output.
     */
    @Override
    public void transform(byte[] block, byte[] key) {
        // Four values are derived from ayc and axM before either one changes. With ayc = 1 and axM
        // = 1 in a bit: azm = 1, ayS = 0, ayv = 1, ayJ = 1. With ayc = 0 and axM = 1: azm = 0, ayS
        // = 1, ayv = 0, ayJ = 1.
        state.azm = state.ayc & state.axM;
        state.ayS = state.axM & ~state.ayc;
        // ayS has just been set to axM & ~ayc, so this reduces to axM & ayc, the same bits as azm.
        state.ayv = state.axM & ~state.ayS;
        state.ayJ = state.ayc | state.axM;
        // Chain of XORs: the updated azc feeds ayU, ayU feeds ayC, and ayC is finally folded into
        // aye, so each statement depends on the one before it.
        state.azc = state.azc ^ state.axt;
        state.ayU = state.azc ^ state.ayU;
        state.ayC = state.ayU ^ state.ayC;
        // Where axl has a 1, ayC is cleared, so after the next XOR that bit of ayC simply equals
        // ays. Where axl is 0, the XOR mixes both values.
        state.ayC = state.ayC & ~state.axl;
        state.ayC = state.ays ^ state.ayC;
        state.aye = state.ayC ^ state.aye;
        state.ayO = state.azc ^ state.ayO;
        state.azJ = state.ayO ^ state.azJ;
        state.ayB = state.azJ ^ state.ayB;
        state.axI = state.ayB ^ state.axI;
        // ayB was folded into axI by the previous statement, so its old value is no longer needed
        // and it is reused to hold axI & ~ayg. Swapping these two steps would feed the wrong value
        // into axI.
        state.ayB = state.axI & ~state.ayg;
        // ayF and ayT are read with their entry values here. ayT is overwritten right after it has
        // been consumed, another reuse as scratch.
        state.ayF = state.axs & ~state.ayF;
        state.ayF = state.ayT ^ state.ayF;
        state.ayT = state.azM & ~state.axs;
        state.ayT = state.ayI ^ state.ayT;
        state.ayT = state.axQ & state.ayT;
        state.azC = state.axs & ~state.azC;
        state.azC = state.azH ^ state.azC;
        state.ayI = state.axs & state.ayI;
        state.ayI = state.ayE ^ state.ayI;
        state.ayI = state.axQ & state.ayI;
        state.azD = state.axs & state.azD;
        state.azD = state.ayK ^ state.azD;
        state.ayI = state.azD ^ state.ayI;
        // azD must be taken before ayI is narrowed. With aym = 1 and ayI = 0 in a bit, azD becomes
        // 1 and ayI stays 0. With aym = 0 and ayI = 1, azD becomes 1 and ayI becomes 0.
        state.azD = state.aym | state.ayI;
        state.ayI = state.aym & state.ayI;
        state.azO = state.axs & ~state.azO;
        state.azO = state.azN ^ state.azO;
        state.ayT = state.azO ^ state.ayT;
        state.azO = state.axs & ~state.azK;
        state.azO = state.azB ^ state.azO;
        state.azO = state.axQ & ~state.azO;
        state.azO = state.ayF ^ state.azO;
        state.ayF = state.azO & ~state.aym;
        state.ayF = state.ayT ^ state.ayF;
        // The result is folded into ayf by XOR, and the new ayf is the main input to the long run
        // that follows.
        state.ayf = state.ayF ^ state.ayf;
        // ayF is reused in quick succession. First it holds ayf ^ axl, which is folded into ayP.
        // Then it is overwritten with ayf | axl for the masking steps that follow.
        state.ayF = state.ayf ^ state.axl;
        state.ayP = state.ayF ^ state.ayP;
        state.ayF = state.ayf | state.axl;
        // ayF is ayf | axl here, so azB is 1 only where axX is 1 and both ayf and axl are 0. The
        // next two steps invert that inside axH and mix in ayx.
        state.azB = state.axX & ~state.ayF;
        state.azB = state.axH & ~state.azB;
        state.azB = state.ayx ^ state.azB;
        state.azN = state.ayf ^ state.axX;
        // ayK marks bits where axl is 1 and ayf is 0. Several of the following terms are built
        // from it before it is overwritten.
        state.ayK = state.axl & ~state.ayf;
        state.ayE = state.ayK & ~state.axH;
        state.ayE = state.ayn & state.ayE;
        state.ayz = state.ayK ^ state.ayz;
        state.azH = state.axX & state.ayK;
        state.azJ = state.axX & ~state.ayK;
        state.azt = state.azJ ^ state.azt;
        state.azt = state.ayn & ~state.azt;
        state.azt = state.azB ^ state.azt;
        // This statement and the next both compute axX & ayK using the ayK set just above, because
        // the right side is read before the store. azB and ayK therefore hold the same bits, and
        // only azB is then altered further.
        state.azB = state.axX & state.ayK;
        state.ayK = state.axX & state.ayK;
        // azJ held axX & ~ayK until azt consumed it, so it is free here to mark the bits where
        // both ayf and axl are 1.
        state.azJ = state.ayf & state.axl;
        state.azB = state.azJ ^ state.azB;
        state.azB = state.azB & ~state.axH;
        state.ayO = state.axX & state.azJ;
        state.ayO = state.ayF ^ state.ayO;
        state.ayO = state.axH | state.ayO;
        state.ayO = state.ayx ^ state.ayO;
        state.azJ = state.axX & state.azJ;
        state.azJ = state.ayf ^ state.azJ;
        state.azJ = state.axH | state.azJ;
        state.azJ = state.azI ^ state.azJ;
        state.azJ = state.ayn & ~state.azJ;
        state.azj = state.ayf ^ state.azj;
        state.azI = state.azj & ~state.axH;
        state.azI = state.ayn & state.azI;
        state.ayx = state.azj & ~state.axH;
        // With ayF = ayf & ~axl, the following azc = axl | ayF equals axl | ayf. For ayf = 1 and
        // axl = 0, that gives ayF = 1 and azc = 1.
        state.ayF = state.ayf & ~state.axl;
        state.azc = state.axl | state.ayF;
        state.azH = state.azc ^ state.azH;
        state.ayx = state.azH ^ state.ayx;
        state.ayx = state.ayn & state.ayx;
        state.ayx = state.ayO ^ state.ayx;
        state.ayO = state.azc & ~state.axH;
        state.ayO = state.azN ^ state.ayO;
        state.azJ = state.ayO ^ state.azJ;
        state.ayG = state.azc ^ state.ayG;
        state.ayG = state.ayn & ~state.ayG;
        state.ayG = state.ayz ^ state.ayG;
        state.ayG = state.axP & ~state.ayG;
        state.azc = state.axX & state.azc;
        state.azc = state.axH & state.azc;
        state.azc = state.azN ^ state.azc;
        state.ayE = state.azc ^ state.ayE;
        state.ayE = state.axP & state.ayE;
        state.ayE = state.azt ^ state.ayE;
        // axk absorbs ayE by XOR. Every term in the next group is derived from this new axk
        // together with aye and axI.
        state.axk = state.ayE ^ state.axk;
        // With the new axk, ayE = aye & ~axk, azt = axk | aye, and azc = azt & ~axk, which reduces
        // to aye & ~axk. azc and ayE therefore hold equal bits at this point. ayO = axk & ~ayz
        // reduces to axk & ~aye.
        state.ayE = state.aye & ~state.axk;
        state.azt = state.axk | state.aye;
        state.azc = state.azt & ~state.axk;
        state.azN = state.aye ^ state.axk;
        state.ayz = state.aye & state.axk;
        state.ayO = state.axk & ~state.ayz;
        // azH here and ays two steps later both come out as axI & ~axk. They diverge only because
        // later statements modify them differently.
        state.azH = state.axI & ~state.axk;
        state.ayC = state.axk | state.axI;
        state.ays = state.axI & ~state.axk;
        state.ayU = state.axX & ~state.ayF;
        state.azB = state.ayU ^ state.azB;
        state.ayV = state.azB ^ state.ayV;
        state.ayV = state.axP & ~state.ayV;
        state.ayV = state.azJ ^ state.ayV;
        // axw absorbs ayV. It is read again much later, when axo and axg are combined.
        state.axw = state.ayV ^ state.axw;
        state.ayK = state.ayF ^ state.ayK;
        state.ayK = state.axH & state.ayK;
        state.ayK = state.azj ^ state.ayK;
        state.azI = state.ayK ^ state.azI;
        state.azI = state.axP & ~state.azI;
        state.azI = state.ayx ^ state.azI;
        // axi absorbs azI. The next two statements both give axi & ~axO, and ayK takes the
        // complementary axi & axO.
        state.axi = state.azI ^ state.axi;
        state.azI = state.axi & ~state.axO;
        state.ayx = state.axi & ~state.axO;
        state.ayK = state.axi & state.axO;
        state.azj = state.axX & state.ayF;
        state.azj = state.ayF ^ state.azj;
        state.azj = state.axH & state.azj;
        state.azj = state.ayn & ~state.azj;
        state.azj = state.ayP ^ state.azj;
        state.ayG = state.azj ^ state.ayG;
        state.axC = state.ayG ^ state.axC;
        // azO reads its own earlier value here. The result is folded into ayp, which is the pivot
        // for the large block below and must be updated before any of that block runs.
        state.azO = state.aym & ~state.azO;
        state.azO = state.ayT ^ state.azO;
        state.ayp = state.azO ^ state.ayp;
        state.azO = state.axR & state.ayp;
        state.ayT = state.ayh & ~state.ayp;
        state.ayG = state.axR & state.ayT;
        state.ayG = state.ayG & ~state.axJ;
        state.azL = state.azL & ~state.ayp;
        state.azL = state.ayH ^ state.azL;
        state.azw = state.azw & state.ayp;
        state.azw = state.ayH ^ state.azw;
        state.ayH = state.ayh ^ state.ayp;
        state.azg = state.ayH ^ state.azg;
        state.azj = state.axJ & ~state.azg;
        // All three statements compute the same expression axR & ayH. ayP, ayF and ayV start
        // equal, and later steps reshape each one differently.
        state.ayP = state.axR & state.ayH;
        state.ayF = state.axR & state.ayH;
        state.ayV = state.axR & state.ayH;
        state.ayV = state.ayT ^ state.ayV;
        state.ayV = state.ayV & state.axJ;
        state.ayV = state.ayZ ^ state.ayV;
        state.ayV = state.axf & ~state.ayV;
        // ayH still holds ayh ^ ayp. After the AND-NOT with axR and the XOR with ayh, the result
        // is ayh where axR is 0 and the complement of ayp where axR is 1.
        state.ayH = state.axR & ~state.ayH;
        state.ayH = state.ayh ^ state.ayH;
        state.azj = state.ayH ^ state.azj;
        state.ayZ = state.axR & ~state.ayp;
        state.ayZ = state.ayp ^ state.ayZ;
        state.ayL = state.ayp & ~state.ayL;
        state.ayL = state.ayM ^ state.ayL;
        state.ayW = state.ayp & ~state.ayW;
        state.ayW = state.ayQ ^ state.ayW;
        state.ayW = state.axf & state.ayW;
        state.ayW = state.azw ^ state.ayW;
        // axK absorbs ayW. Afterwards it is used as a mask on several terms derived from axS.
        state.axK = state.ayW ^ state.axK;
        state.azl = state.azl & ~state.ayp;
        state.azl = state.ayQ ^ state.azl;
        state.azl = state.axf & state.azl;
        state.azl = state.azL ^ state.azl;
        // axG absorbs azl. The old azl is then free and is reloaded with axG | ayO, while azL
        // becomes axG | axO.
        state.axG = state.azl ^ state.axG;
        state.azl = state.axG | state.ayO;
        state.azL = state.axG | state.axO;
        state.ayQ = state.ayp | state.ayh;
        state.aze = state.ayQ ^ state.aze;
        state.ayN = state.aze ^ state.ayN;
        state.ayG = state.aze ^ state.ayG;
        state.ayG = state.axf & state.ayG;
        state.aze = state.axR & state.ayQ;
        state.aze = state.ayT ^ state.aze;
        state.ayW = state.aze & state.axJ;
        state.ayP = state.ayQ ^ state.ayP;
        state.ayP = state.axJ & ~state.ayP;
        state.ayP = state.ayH ^ state.ayP;
        state.ayP = state.axf & ~state.ayP;
        state.ayP = state.azj ^ state.ayP;
        state.ayP = state.ayP & ~state.axZ;
        // ayQ is ayp | ayh, so azj reduces to ayh & ~ayp. That matches ayT as set earlier in this
        // block, because ayT is not reassigned in between.
        state.azj = state.ayQ & ~state.ayp;
        state.azw = state.axR & ~state.azj;
        state.azw = state.axJ & ~state.azw;
        state.ayM = state.axR & ~state.azj;
        state.ayM = state.ayT ^ state.ayM;
        state.ayM = state.ayM & ~state.axJ;
        state.ayM = state.aze ^ state.ayM;
        state.ayM = state.axf & ~state.ayM;
        state.ayy = state.azj ^ state.ayy;
        state.ayy = state.axJ | state.ayy;
        state.ayy = state.azg ^ state.ayy;
        // azg now marks bits where ayp is 1 and ayh is 0. aze and azg then both take axR & azg.
        // azg is carried on at once, while aze is kept for a later step.
        state.azg = state.ayp & ~state.ayh;
        state.aze = state.axR & state.azg;
        state.azg = state.axR & state.azg;
        state.azg = state.azj ^ state.azg;
        state.azg = state.axJ & ~state.azg;
        state.azg = state.ayH ^ state.azg;
        state.azg = state.axf & state.azg;
        state.azg = state.ayy ^ state.azg;
        state.ayP = state.azg ^ state.ayP;
        // aym absorbs ayP. Later blocks read aym as a mask, so this update must come before them.
        state.aym = state.ayP ^ state.aym;
        state.azE = state.ayp & ~state.azE;
        state.azE = state.azk ^ state.azE;
        state.azE = state.axf & ~state.azE;
        state.azE = state.ayL ^ state.azE;
        // The chain ends with an XOR of axs, which still holds its entry value because axs is not
        // rewritten until later.
        state.azE = state.azE ^ state.axs;
        state.ayw = state.ayw & state.ayp;
        state.ayw = state.ayt ^ state.ayw;
        state.ayw = state.axf & ~state.ayw;
        state.ayt = state.axR & state.ayp;
        state.azr = state.ayp & ~state.azr;
        state.azr = state.azp ^ state.azr;
        state.ayw = state.azr ^ state.ayw;
        // axU absorbs ayw. Nearly every statement in the next group is derived from the new axU
        // together with ayc, axM, ayD and azG.
        state.axU = state.ayw ^ state.axU;
        state.ayw = state.axU | state.ayD;
        state.ayw = state.ayc ^ state.ayw;
        // azG is read here and in the following statements with its entry value. It is overwritten
        // only after its last such use, where it becomes (axM & ~axU) ^ ayc.
        state.ayJ = state.axU | state.ayJ;
        state.ayJ = state.azG ^ state.ayJ;
        state.azr = state.axM & ~state.axU;
        state.azr = state.azm ^ state.azr;
        state.azp = state.axU | state.ayS;
        state.azp = state.azG ^ state.azp;
        state.ayL = state.azG & ~state.axU;
        state.ayL = state.ayv ^ state.ayL;
        // ayv reduces to axU & ~ayc. For axU = 1 and ayc = 0, the OR gives 1 and the XOR with ayc
        // leaves 1. For axU = 1 and ayc = 1, the result is 0.
        state.ayv = state.axU | state.ayc;
        state.ayv = state.ayc ^ state.ayv;
        state.azk = state.ayD & ~state.axU;
        state.ayP = state.azG ^ state.axU;
        state.azg = state.ayc & ~state.axU;
        state.azg = state.azm ^ state.azg;
        state.azm = state.ayS & ~state.axU;
        state.ayy = state.axM & ~state.axU;
        state.ayH = state.axU | state.azG;
        // After the XOR, azj reduces to ayc & axU. Its first step repeats the expression already
        // placed in azg.
        state.azj = state.ayc & ~state.axU;
        state.azj = state.ayc ^ state.azj;
        // ayD is narrowed only after its last reads as a whole value in this block.
        state.ayD = state.ayD & ~state.axU;
        state.ayD = state.azG ^ state.ayD;
        state.azG = state.axM & ~state.axU;
        state.azG = state.ayc ^ state.azG;
        state.ayT = state.ayc & ~state.axU;
        state.azJ = state.axU | state.axM;
        // azB = ayh & ayp, so ayU = ayp & ~azB reduces to ayp & ~ayh.
        state.azB = state.ayh & state.ayp;
        state.ayU = state.ayp & ~state.azB;
        state.azA = state.ayU ^ state.azA;
        state.azA = state.axJ & ~state.azA;
        state.azA = state.azO ^ state.azA;
        state.azA = state.axf & state.azA;
        state.aze = state.ayU ^ state.aze;
        state.azw = state.aze ^ state.azw;
        state.azw = state.axf & ~state.azw;
        state.aze = state.azB & state.axJ;
        state.aze = state.ayF ^ state.aze;
        state.aze = state.axf & state.aze;
        state.aze = state.ayN ^ state.aze;
        // Where axZ has a 1, that bit of aze is forced to 1 whatever the preceding terms were.
        state.aze = state.axZ | state.aze;
        state.ayt = state.azB ^ state.ayt;
        state.ayt = state.axJ | state.ayt;
        state.ayN = state.azB ^ state.axR;
        state.ayt = state.ayN ^ state.ayt;
        state.ayV = state.ayt ^ state.ayV;
        state.ayV = state.axZ | state.ayV;
        state.ayN = state.ayN ^ state.axJ;
        state.ayG = state.ayN ^ state.ayG;
        state.aze = state.ayG ^ state.aze;
        // ayo absorbs aze. The new ayo is used heavily once axm and axS have been updated.
        state.ayo = state.aze ^ state.ayo;
        state.aze = state.azB & ~state.axJ;
        state.azB = state.axR & state.azB;
        state.azB = state.ayQ ^ state.azB;
        state.aze = state.azB ^ state.aze;
        state.ayM = state.aze ^ state.ayM;
        state.ayV = state.ayM ^ state.ayV;
        // axq absorbs ayV. A few steps later axo absorbs azA, and then azA and ayW are both set to
        // axw | axo.
        state.axq = state.ayV ^ state.axq;
        state.ayW = state.azB ^ state.ayW;
        state.azw = state.ayW ^ state.azw;
        state.ayW = state.axJ & ~state.ayp;
        state.ayW = state.ayZ ^ state.ayW;
        state.azA = state.ayW ^ state.azA;
        state.azA = state.azA & ~state.axZ;
        state.azA = state.azw ^ state.azA;
        state.axo = state.azA ^ state.axo;
        state.azA = state.axw | state.axo;
        state.azw = state.axo & ~state.axw;
        state.ayW = state.axw | state.axo;
        state.azM = state.axs & state.azM;
        state.azM = state.azK ^ state.azM;
        state.azM = state.axQ & ~state.azM;
        state.azM = state.azC ^ state.azM;
        state.ayI = state.azM ^ state.ayI;
        // axN absorbs ayI. ayI is immediately reused for axN ^ axp, which seeds the group below.
        state.axN = state.ayI ^ state.axN;
        state.ayI = state.axN ^ state.axp;
        state.azC = state.ayj & state.ayI;
        state.azK = state.ayI | state.axh;
        // Before the mask with ~axh, axs reduces to ayI | ayj. For ayI = 0 and ayj = 1, the first
        // step gives 1 and the XOR keeps it. Its entry value was last read earlier, so overwriting
        // it here loses nothing the network still reads.
        state.axs = state.ayj & ~state.ayI;
        state.axs = state.ayI ^ state.axs;
        state.axs = state.axs & ~state.axh;
        state.ayZ = state.ayj & state.ayI;
        state.ayZ = state.axp ^ state.ayZ;
        state.ayZ = state.ayZ & state.axF;
        // ayI becomes axN ^ axp ^ ayj only after every use of axN ^ axp above.
        state.ayI = state.ayI ^ state.ayj;
        // azB first marks axp & ~axN. ayV, ayM and azC consume it before it is reloaded with axN &
        // ~axp.
        state.azB = state.axp & ~state.axN;
        state.ayV = state.ayj & state.azB;
        state.ayV = state.axp ^ state.ayV;
        state.ayV = state.axh | state.ayV;
        state.ayM = state.ayj & state.azB;
        state.ayM = state.ayM & ~state.axh;
        state.azC = state.azB ^ state.azC;
        state.azC = state.azC & ~state.axh;
        state.azB = state.axN & ~state.axp;
        state.aze = state.ayj & state.azB;
        state.ayQ = state.axh & state.aze;
        state.ayQ = state.aze ^ state.ayQ;
        state.ayQ = state.axF & ~state.ayQ;
        state.ayM = state.aze ^ state.ayM;
        state.ayM = state.ayM & state.axF;
        // ayG and azB both get ayj & azB. azB itself is read on the right side before the store.
        state.ayG = state.ayj & state.azB;
        state.azB = state.ayj & state.azB;
        state.ayN = state.ayj & ~state.axN;
        state.ayt = state.axN | state.axp;
        state.ayF = state.ayj & state.ayt;
        state.ayV = state.ayF ^ state.ayV;
        state.ayF = state.ayj & ~state.ayt;
        state.ayU = state.axh | state.ayF;
        state.ayU = state.ayI ^ state.ayU;
        state.ayM = state.ayU ^ state.ayM;
        // ayt is axN | axp, so ayU reduces to axN & ~axp.
        state.ayU = state.ayt & ~state.axp;
        state.ayG = state.ayU ^ state.ayG;
        state.azC = state.ayG ^ state.azC;
        state.azC = state.axF & ~state.azC;
        state.azC = state.ayV ^ state.azC;
        state.ayN = state.ayU ^ state.ayN;
        state.ayN = state.axh & ~state.ayN;
        state.azS = state.axN & state.azS;
        state.azS = state.azQ ^ state.azS;
        // axA absorbs azS. This group then forms combinations of axA, axI and axk.
        state.axA = state.azS ^ state.axA;
        state.azS = state.axA & ~state.axI;
        state.azQ = state.azS & ~state.axk;
        state.azS = state.azS ^ state.axk;
        // ayV is axA & axI, so ayG reduces to axA & ~axI.
        state.ayV = state.axI & state.axA;
        state.ayG = state.axA & ~state.ayV;
        state.azH = state.ayG ^ state.azH;
        state.ayG = state.ayV ^ state.axk;
        state.azO = state.ayV & ~state.axk;
        state.azO = state.ayV ^ state.azO;
        state.ayV = state.axk | state.axA;
        state.ayV = state.axI ^ state.ayV;
        state.in = state.axI & ~state.axA;
        state.azQ = state.in ^ state.azQ;
        // After the XOR, the field in reduces to axA & axk. Removing axA & ~axk from axA leaves
        // exactly the bits that axA shares with axk.
        state.in = state.axA & ~state.axk;
        state.in = state.axA ^ state.in;
        state.azi = state.axI ^ state.axA;
        state.azq = state.azi & ~state.axk;
        state.azo = state.axA | state.axI;
        state.ayC = state.azo ^ state.ayC;
        state.azs = state.azo & ~state.axk;
        state.azs = state.axA ^ state.azs;
        state.azq = state.azo ^ state.azq;
        // azo and azF take the same value, axk | axA. azF is then mixed with azi.
        state.azo = state.axk | state.axA;
        state.azF = state.axk | state.axA;
        state.azF = state.azi ^ state.azF;
        state.azi = state.ayj & ~state.axN;
        state.azi = state.axN ^ state.azi;
        state.ayN = state.azi ^ state.ayN;
        state.azn = state.axh & state.azi;
        state.azn = state.azi ^ state.azn;
        state.azi = state.azi | state.axh;
        state.azi = state.ayF ^ state.azi;
        state.azi = state.axF & ~state.azi;
        state.azi = state.ayN ^ state.azi;
        state.azi = state.axx & state.azi;
        state.azi = state.azC ^ state.azi;
        // axE absorbs azi and is immediately ORed into ayW.
        state.axE = state.azi ^ state.axE;
        state.ayW = state.axE | state.ayW;
        state.ayu = state.axN & ~state.ayu;
        state.ayu = state.azz ^ state.ayu;
        // axm absorbs ayu. The old ayu is then reused for axI & axm.
        state.axm = state.ayu ^ state.axm;
        state.ayu = state.axI & state.axm;
        // azz reduces to ayu & ayg, that is axI & axm & ayg, because the XOR with ayu & ~ayg
        // cancels the bits where ayg is 0.
        state.azz = state.ayu & ~state.ayg;
        state.azz = state.ayu ^ state.azz;
        state.ayu = state.ayo & state.axm;
        // azi and azC both start as ayg | axm. Only azi is then mixed with ayN.
        state.azi = state.ayg | state.axm;
        state.azC = state.ayg | state.axm;
        state.ayN = state.axI & ~state.axm;
        state.azi = state.ayN ^ state.azi;
        state.ayN = state.axI & state.axm;
        state.ayF = state.axm & ~state.ayg;
        state.azP = state.ayj & ~state.axN;
        state.azb = state.axh & ~state.azP;
        state.azb = state.axN ^ state.azb;
        state.azb = state.axF & state.azb;
        state.azb = state.azn ^ state.azb;
        state.azb = state.axx & ~state.azb;
        state.azP = state.azP & ~state.axh;
        state.azP = state.aze ^ state.azP;
        state.azP = state.axF & ~state.azP;
        state.azP = state.axs ^ state.azP;
        state.azP = state.axx & state.azP;
        state.azP = state.ayM ^ state.azP;
        // axS absorbs azP. The run that follows builds many masks from axS, axm and ayo. Several
        // of them start identical and are made to diverge by later steps.
        state.axS = state.azP ^ state.axS;
        state.azP = state.ayi ^ state.axS;
        state.ayM = state.azP & ~state.ayq;
        state.axs = state.ayo & state.axS;
        state.aze = state.axm ^ state.axS;
        state.azn = state.aze ^ state.ayo;
        state.aza = state.ayo & ~state.aze;
        state.aza = state.axm ^ state.aza;
        state.azu = state.axS | state.ayi;
        state.azT = state.ayq | state.axS;
        state.azR = state.axS & ~state.axm;
        state.axs = state.azR ^ state.axs;
        state.azd = state.ayo & state.azR;
        state.azd = state.axS ^ state.azd;
        state.azh = state.ayo & ~state.azR;
        state.azh = state.axm ^ state.azh;
        state.azh = state.axC & state.azh;
        state.azU = state.axS & ~state.azR;
        state.azV = state.axm & state.axS;
        state.azV = state.ayo & state.azV;
        state.azW = state.axm & ~state.axS;
        state.azX = state.ayo & ~state.azW;
        state.azX = state.aze ^ state.azX;
        state.azY = state.ayo & ~state.azW;
        state.azZ = state.axS | state.azW;
        state.aAa = state.ayo & state.azZ;
        state.azZ = state.ayo & state.azZ;
        state.azZ = state.azR ^ state.azZ;
        state.azZ = state.axC & state.azZ;
        // aAb, aAc, aAe and aze all start as ayo & azW. Each is then finished by a different XOR
        // or mask.
        state.aAb = state.ayo & state.azW;
        state.aAb = state.axC & ~state.aAb;
        state.aAc = state.ayo & state.azW;
        state.aAc = state.azW ^ state.aAc;
        state.aAc = state.axC & ~state.aAc;
        state.aAd = state.ayo & ~state.azW;
        state.aAd = state.azW ^ state.aAd;
        state.aAe = state.ayo & state.azW;
        state.aAe = state.aze ^ state.aAe;
        state.aze = state.ayo & state.azW;
        state.aze = state.azU ^ state.aze;
        state.azU = state.ayo & state.axS;
        state.azU = state.axS ^ state.azU;
        state.azU = state.axC & state.azU;
        state.aAf = state.axm | state.axS;
        state.azY = state.aAf ^ state.azY;
        state.aAf = state.ayo & ~state.aAf;
        state.aAf = state.axS ^ state.aAf;
        state.ayA = state.ayA & state.axN;
        state.ayA = state.ayX ^ state.ayA;
        // ayk absorbs ayA. The new ayk, together with axO, axG and axi, drives the group below.
        state.ayk = state.ayA ^ state.ayk;
        state.ayH = state.ayk | state.ayH;
        state.ayH = state.ayD ^ state.ayH;
        state.ayA = state.ayk & ~state.axO;
        state.ayX = state.ayA & ~state.axG;
        state.ayX = state.ayA ^ state.ayX;
        state.aAg = state.ayX | state.axi;
        state.ayA = state.axG | state.ayA;
        state.ayA = state.ayk ^ state.ayA;
        state.ayA = state.axi & ~state.ayA;
        state.ayT = state.ayk & ~state.ayT;
        state.ayT = state.ayw ^ state.ayT;
        state.ayT = state.axi & state.ayT;
        state.ayv = state.ayk & ~state.ayv;
        state.ayv = state.ayD ^ state.ayv;
        state.ayT = state.ayv ^ state.ayT;
        state.ayw = state.ayk & ~state.ayc;
        state.ayw = state.azp ^ state.ayw;
        state.ayw = state.ayw ^ state.axi;
        state.aAh = state.azJ & ~state.ayk;
        state.aAh = state.ayP ^ state.aAh;
        state.azJ = state.ayk & state.azJ;
        state.azJ = state.azk ^ state.azJ;
        state.azr = state.azr & state.ayk;
        state.azr = state.ayS ^ state.azr;
        state.azr = state.axi | state.azr;
        state.azr = state.aAh ^ state.azr;
        state.ayP = state.ayk & state.ayP;
        state.ayP = state.azm ^ state.ayP;
        state.ayP = state.ayP & ~state.axi;
        state.azm = state.ayk | state.axi;
        state.azm = state.ayX ^ state.azm;
        state.azG = state.azG & state.ayk;
        state.azG = state.axi | state.azG;
        state.azG = state.azJ ^ state.azG;
        state.azG = state.axE | state.azG;
        state.azG = state.ayT ^ state.azG;
        // axP absorbs azG, after which azG is reloaded as axO & ayk.
        state.axP = state.azG ^ state.axP;
        state.azG = state.axO & state.ayk;
        // ayT, azJ, aAh and, a little later, ayX all begin as azG & ~axG and are reshaped
        // independently.
        state.ayT = state.azG & ~state.axG;
        state.azJ = state.azG & ~state.axG;
        state.aAh = state.azG & ~state.axG;
        state.aAh = state.aAh & ~state.axi;
        state.aAh = state.ayX ^ state.aAh;
        state.ayX = state.azG & ~state.axG;
        state.ayS = state.ayk ^ state.axO;
        state.ayT = state.ayS ^ state.ayT;
        state.ayT = state.axi & state.ayT;
        state.aAi = state.ayS & ~state.axG;
        state.aAj = state.ayS ^ state.axG;
        state.ayA = state.aAj ^ state.ayA;
        state.aAj = state.azj & state.ayk;
        state.aAj = state.azk ^ state.aAj;
        state.azj = state.azj & state.ayk;
        state.azj = state.ayJ ^ state.azj;
        state.azj = state.azj | state.axi;
        state.azj = state.aAj ^ state.azj;
        state.azj = state.azj & ~state.axE;
        state.aAj = state.axO & ~state.ayk;
        state.ayJ = state.axO & ~state.aAj;
        state.azL = state.ayJ ^ state.azL;
        state.azJ = state.ayJ ^ state.azJ;
        state.azk = state.axi & ~state.azJ;
        state.azI = state.azJ ^ state.azI;
        state.azJ = state.axG | state.ayJ;
        state.azJ = state.ayS ^ state.azJ;
        state.ayT = state.azJ ^ state.ayT;
        state.azJ = state.axG | state.ayJ;
        state.azJ = state.axO ^ state.azJ;
        state.azJ = state.axi & ~state.azJ;
        state.azJ = state.azL ^ state.azJ;
        state.ayJ = state.axG | state.ayJ;
        state.ayJ = state.azG ^ state.ayJ;
        state.ayK = state.ayJ ^ state.ayK;
        state.azG = state.aAj & ~state.axG;
        state.azG = state.axO ^ state.azG;
        state.azL = state.axi | state.azG;
        state.azL = state.axO ^ state.azL;
        state.azG = state.axi & state.azG;
        state.aAk = state.aAj ^ state.axG;
        state.ayx = state.aAk ^ state.ayx;
        state.aAk = state.axG | state.aAj;
        state.aAk = state.ayS ^ state.aAk;
        state.ayS = state.axi & state.aAk;
        state.ayS = state.axq | state.ayS;
        state.azG = state.aAk ^ state.azG;
        state.ayL = state.ayk | state.ayL;
        state.ayL = state.azp ^ state.ayL;
        state.ayL = state.ayL & ~state.axi;
        state.ayL = state.ayv ^ state.ayL;
        state.azj = state.ayL ^ state.azj;
        // axf absorbs azj. Earlier blocks read axf as a mask, so those reads used its entry value.
        state.axf = state.azj ^ state.axf;
        state.azj = state.axG | state.ayk;
        state.azj = state.aAj ^ state.azj;
        state.aAj = state.ayk | state.axO;
        state.ayX = state.aAj ^ state.ayX;
        state.azk = state.ayX ^ state.azk;
        state.aAg = state.aAj ^ state.aAg;
        state.aAi = state.aAj ^ state.aAi;
        state.aAi = state.axi & ~state.aAi;
        state.aAi = state.ayJ ^ state.aAi;
        state.aAj = state.axi & ~state.aAj;
        state.aAj = state.azj ^ state.aAj;
        state.ayy = state.ayy & state.ayk;
        state.ayP = state.ayy ^ state.ayP;
        state.ayP = state.axE | state.ayP;
        state.ayP = state.ayw ^ state.ayP;
        // axt absorbs ayP.
        state.axt = state.ayP ^ state.axt;
        state.azg = state.azg & ~state.ayk;
        state.azg = state.ayD ^ state.azg;
        state.azg = state.azg & ~state.axi;
        state.azg = state.ayH ^ state.azg;
        state.azg = state.azg & ~state.axE;
        state.azg = state.azr ^ state.azg;
        // azg ends with an XOR of axx, which still holds its entry value here. axx is overwritten
        // shortly after.
        state.azg = state.azg ^ state.axx;
        state.azr = state.axp & state.axN;
        state.ayH = state.axp & ~state.azr;
        state.ayH = state.ayj & ~state.ayH;
        state.ayH = state.ayU ^ state.ayH;
        state.ayH = state.axh & ~state.ayH;
        state.ayH = state.axF & ~state.ayH;
        state.azB = state.azr ^ state.azB;
        state.azB = state.axh | state.azB;
        state.azB = state.axN ^ state.azB;
        state.ayZ = state.azB ^ state.ayZ;
        state.ayZ = state.axx & ~state.ayZ;
        state.axx = state.ayj & ~state.azr;
        state.axx = state.axh & ~state.axx;
        state.axx = state.ayI ^ state.axx;
        state.ayH = state.axx ^ state.ayH;
        state.azb = state.ayH ^ state.azb;
        // axY absorbs azb. azb is then reused as axm & ~axY for the group of masks over axI and
        // ayg that follows.
        state.axY = state.azb ^ state.axY;
        state.azb = state.axm & ~state.axY;
        state.ayH = state.axI & state.azb;
        state.axx = state.axI & ~state.azb;
        state.axx = state.axx & ~state.ayg;
        state.ayI = state.axI & state.azb;
        state.ayB = state.ayI ^ state.ayB;
        state.azB = state.axm & ~state.azb;
        state.ayU = state.axI & ~state.azB;
        state.ayF = state.azB ^ state.ayF;
        state.ayD = state.ayg | state.azB;
        state.ayD = state.azB ^ state.ayD;
        state.ayP = state.azB & ~state.ayg;
        state.azB = state.axI & ~state.azB;
        state.ayw = state.axI & ~state.azb;
        state.ayN = state.azb ^ state.ayN;
        state.ayy = state.ayN & ~state.ayg;
        // azj holds axY ^ axm, which several of the following terms reuse.
        state.azj = state.axY ^ state.axm;
        state.azB = state.azj ^ state.azB;
        state.ayP = state.azB ^ state.ayP;
        state.azB = state.axI & ~state.azj;
        state.ayJ = state.axI & state.axY;
        state.ayJ = state.azj ^ state.ayJ;
        state.ayJ = state.ayJ ^ state.ayg;
        state.ayX = state.axY & state.axm;
        state.ayL = state.axI & state.ayX;
        state.ayU = state.ayX ^ state.ayU;
        state.ayU = state.ayU & ~state.ayg;
        state.ayU = state.ayI ^ state.ayU;
        state.ayX = state.axI & state.ayX;
        state.ayI = state.axm | state.axY;
        state.ayH = state.ayI ^ state.ayH;
        state.ayL = state.ayI ^ state.ayL;
        state.ayL = state.ayg & ~state.ayL;
        state.ayL = state.ayN ^ state.ayL;
        state.ayN = state.axI & ~state.ayI;
        state.ayv = state.axY & ~state.axm;
        state.azp = state.axI & state.ayv;
        state.azp = state.azj ^ state.azp;
        state.axx = state.azp ^ state.axx;
        state.azp = state.axI & state.ayv;
        state.azp = state.ayI ^ state.azp;
        state.azp = state.ayg & ~state.azp;
        state.ayI = state.axm | state.ayv;
        state.azB = state.ayI ^ state.azB;
        state.ayy = state.azB ^ state.ayy;
        state.ayN = state.ayI ^ state.ayN;
        state.azB = state.ayN & ~state.ayg;
        state.azB = state.ayH ^ state.azB;
        state.azp = state.ayN ^ state.azp;
        state.ayw = state.ayI ^ state.ayw;
        state.ayw = state.ayw & ~state.ayg;
        state.ayw = state.ayX ^ state.ayw;
        state.ayv = state.axI & ~state.ayv;
        state.ayv = state.azb ^ state.ayv;
        state.azC = state.ayv ^ state.azC;
        state.azr = state.ayj & ~state.azr;
        state.azr = state.ayt ^ state.azr;
        state.azK = state.azr ^ state.azK;
        state.ayQ = state.azK ^ state.ayQ;
        state.ayZ = state.ayQ ^ state.ayZ;
        // axW absorbs ayZ. Most of the next group combine axW with ayE, azt, axk, ayz, azN and
        // aye, then mask the result with axG and axO.
        state.axW = state.ayZ ^ state.axW;
        state.ayZ = state.axW & state.ayE;
        state.ayZ = state.axG | state.ayZ;
        state.ayQ = state.axW & state.ayE;
        state.ayQ = state.ayO ^ state.ayQ;
        state.azK = state.axW & ~state.azt;
        state.azK = state.azK & ~state.axG;
        state.azr = state.axW & state.axk;
        state.azr = state.aye ^ state.azr;
        state.azr = state.azr & ~state.axG;
        state.ayt = state.axW & ~state.ayz;
        state.ayt = state.axk ^ state.ayt;
        state.azb = state.axW & state.azN;
        state.azb = state.azb & ~state.axG;
        state.azb = state.ayQ ^ state.azb;
        state.azb = state.azb | state.axO;
        state.ayQ = state.axW & state.azN;
        state.ayQ = state.ayO ^ state.ayQ;
        state.ayQ = state.axG & ~state.ayQ;
        state.ayz = state.axW & ~state.ayz;
        state.ayz = state.ayE ^ state.ayz;
        state.ayX = state.axW & ~state.azN;
        state.azc = state.axW & ~state.azc;
        state.azc = state.axk ^ state.azc;
        state.azc = state.axG | state.azc;
        state.azc = state.aye ^ state.azc;
        state.azc = state.azc & ~state.axO;
        state.ayI = state.axW & state.axk;
        state.ayI = state.azt ^ state.ayI;
        state.ayN = state.axG & ~state.ayI;
        state.ayI = state.axG & state.ayI;
        state.ayO = state.ayO ^ state.axW;
        state.ayI = state.ayO ^ state.ayI;
        state.ayH = state.ayO & ~state.axG;
        state.azj = state.axG | state.ayO;
        state.azj = state.ayt ^ state.azj;
        state.ayt = state.axW & state.azt;
        state.aAk = state.ayt & ~state.axG;
        state.aAk = state.ayX ^ state.aAk;
        state.aAk = state.aym | state.aAk;
        state.ayt = state.ayt & ~state.axG;
        state.ayt = state.aye ^ state.ayt;
        state.ayt = state.ayt & ~state.axO;
        state.azt = state.axW & state.azt;
        state.azt = state.ayE ^ state.azt;
        state.ayE = state.azt & ~state.axG;
        state.ayE = state.ayO ^ state.ayE;
        state.ayt = state.ayE ^ state.ayt;
        state.ayZ = state.azt ^ state.ayZ;
        state.azb = state.ayZ ^ state.azb;
        state.aAk = state.azb ^ state.aAk;
        // axz absorbs aAk. aAk, azb and ayZ are then reloaded from axP and the new axz.
        state.axz = state.aAk ^ state.axz;
        state.aAk = state.axP & ~state.axz;
        state.azb = state.axP & state.axz;
        state.ayZ = state.axP & ~state.axz;
        state.ayQ = state.azt ^ state.ayQ;
        state.ayQ = state.axO | state.ayQ;
        state.ayQ = state.ayI ^ state.ayQ;
        state.ayI = state.axW & state.aye;
        state.ayI = state.axk ^ state.ayI;
        state.azl = state.ayI ^ state.azl;
        state.azc = state.azl ^ state.azc;
        state.azl = state.azN ^ state.axW;
        state.ayN = state.azl ^ state.ayN;
        state.ayN = state.ayN & ~state.axO;
        state.ayN = state.azK ^ state.ayN;
        state.ayN = state.ayN | state.aym;
        state.ayN = state.ayt ^ state.ayN;
        state.ayN = state.ayN ^ state.ayj;
        state.azr = state.azl ^ state.azr;
        state.azr = state.azr | state.axO;
        state.azr = state.azj ^ state.azr;
        state.azr = state.azr & ~state.aym;
        state.azr = state.ayQ ^ state.azr;
        // axl absorbs azr. Every earlier read of axl saw its entry value. axl is read again with
        // this new value when it is combined with axR.
        state.axl = state.azr ^ state.axl;
        state.azr = state.axW & ~state.axk;
        state.azr = state.azN ^ state.azr;
        state.ayH = state.azr ^ state.ayH;
        state.ayH = state.ayH | state.axO;
        state.ayH = state.ayz ^ state.ayH;
        state.ayH = state.ayH | state.aym;
        state.ayH = state.azc ^ state.ayH;
        // axZ absorbs ayH. Its earlier reads used its entry value.
        state.axZ = state.ayH ^ state.axZ;
        state.azv = state.axN & ~state.azv;
        state.azv = state.azx ^ state.azv;
        // aya absorbs azv. Then ayb absorbs azD, and azD is reused as axT ^ ayb.
        state.aya = state.azv ^ state.aya;
        state.azD = state.azM ^ state.azD;
        state.ayb = state.azD ^ state.ayb;
        state.azD = state.axT ^ state.ayb;
        state.azM = state.axL & state.azD;
        state.azM = state.axh & state.azM;
        state.azM = state.ayR ^ state.azM;
        state.azv = state.axL & state.azD;
        state.azx = state.azD ^ state.axL;
        state.ayr = state.azx ^ state.ayr;
        state.azx = state.axh & ~state.azx;
        state.azx = state.ayY ^ state.azx;
        state.azx = state.azx & ~state.axD;
        state.azx = state.ayb ^ state.azx;
        state.azx = state.azx & ~state.ayj;
        state.azy = state.ayb ^ state.azy;
        state.ayH = state.axh & ~state.azy;
        state.ayH = state.ayR ^ state.ayH;
        state.ayH = state.ayH & ~state.axD;
        state.azy = state.axh & state.azy;
        state.ayR = state.axL & ~state.ayb;
        state.azc = state.axT | state.ayb;
        state.ayz = state.axL & ~state.azc;
        state.ayz = state.ayb ^ state.ayz;
        state.ayR = state.azc ^ state.ayR;
        state.ayR = state.axh & ~state.ayR;
        state.azc = state.axL & ~state.azc;
        state.azc = state.azD ^ state.azc;
        state.azc = state.azc & ~state.axh;
        state.azr = state.ayb & ~state.axT;
        state.azN = state.ayb & ~state.azr;
        state.ayQ = state.axL & ~state.azr;
        state.ayQ = state.axT ^ state.ayQ;
        state.ayQ = state.axh & ~state.ayQ;
        state.ayQ = state.ayz ^ state.ayQ;
        state.ayQ = state.ayQ & ~state.axD;
        state.ayz = state.axL & state.azr;
        state.ayz = state.azr ^ state.ayz;
        state.azy = state.ayz ^ state.azy;
        state.azy = state.axD | state.azy;
        state.azf = state.azr ^ state.azf;
        state.ayR = state.azf ^ state.ayR;
        state.ayR = state.ayR & ~state.axD;
        state.ayR = state.azM ^ state.ayR;
        state.ayR = state.ayR & ~state.ayj;
        state.azr = state.axL & ~state.azr;
        state.azr = state.azD ^ state.azr;
        state.azD = state.axh & ~state.azr;
        state.azD = state.ayY ^ state.azD;
        state.azD = state.axD & ~state.azD;
        state.azr = state.axh & state.azr;
        state.ayY = state.axT & ~state.ayb;
        state.azM = state.axh & state.ayY;
        state.azM = state.ayY ^ state.azM;
        state.azM = state.azM & ~state.axD;
        state.azf = state.ayb | state.ayY;
        state.ayz = state.axL & state.azf;
        state.ayz = state.ayY ^ state.ayz;
        state.ayz = state.ayz & ~state.axh;
        state.ayz = state.axD | state.ayz;
        state.ayz = state.ayr ^ state.ayz;
        state.ayR = state.ayz ^ state.ayR;
        // axy absorbs ayR and then serves as a mask for the many ORs and AND-NOTs below.
        state.axy = state.ayR ^ state.axy;
        state.azJ = state.azJ & ~state.axy;
        state.azJ = state.ayA ^ state.azJ;
        state.ayS = state.azJ ^ state.ayS;
        state.axX = state.ayS ^ state.axX;
        state.azL = state.axy | state.azL;
        state.azL = state.azG ^ state.azL;
        state.ayT = state.ayT & ~state.axy;
        state.ayT = state.azk ^ state.ayT;
        state.ayK = state.axy | state.ayK;
        state.ayK = state.ayx ^ state.ayK;
        state.azI = state.azI & ~state.axy;
        state.azI = state.aAi ^ state.azI;
        state.azI = state.axq | state.azI;
        state.azI = state.azL ^ state.azI;
        // axD absorbs azI. Throughout the preceding group axD was read as a mask with its entry
        // value, and only now is it updated.
        state.axD = state.azI ^ state.axD;
        state.aAj = state.axy | state.aAj;
        state.aAj = state.aAg ^ state.aAj;
        state.aAj = state.aAj & ~state.axq;
        state.aAj = state.ayK ^ state.aAj;
        state.axV = state.aAj ^ state.axV;
        state.azm = state.axy | state.azm;
        state.azm = state.aAh ^ state.azm;
        state.azm = state.azm & ~state.axq;
        state.azm = state.ayT ^ state.azm;
        // axR absorbs azm. The three following statements all give axl & axR, and aAh then reduces
        // to axR & ~axl.
        state.axR = state.azm ^ state.axR;
        state.azm = state.axl & state.axR;
        state.ayT = state.axl & state.axR;
        state.aAh = state.axl & state.axR;
        state.aAh = state.axR ^ state.aAh;
        state.aAj = state.axt | state.axR;
        // ayK becomes the three-way XOR axR ^ axl ^ axt of the updated fields.
        state.ayK = state.axR ^ state.axl;
        state.ayK = state.ayK ^ state.axt;
        state.aAg = state.axL & state.azf;
        state.aAg = state.axT ^ state.aAg;
        state.azc = state.aAg ^ state.azc;
        state.azy = state.azc ^ state.azy;
        state.azr = state.aAg ^ state.azr;
        state.ayQ = state.azr ^ state.ayQ;
        state.azD = state.azr ^ state.azD;
        state.azx = state.azD ^ state.azx;
        // axu absorbs azx. It then acts as a mask for the next group, built on axS, ayo and axC.
        state.axu = state.azx ^ state.axu;
        state.axs = state.axu & state.axs;
        state.axs = state.azR ^ state.axs;
        state.axs = state.axC & ~state.axs;
        state.azd = state.azd | state.axu;
        state.azd = state.aAd ^ state.azd;
        state.azR = state.axS | state.axu;
        state.azR = state.aAd ^ state.azR;
        state.azR = state.axC & ~state.azR;
        state.azR = state.azd ^ state.azR;
        state.azR = state.axK & state.azR;
        state.azd = state.axu & ~state.aze;
        state.azd = state.aAa ^ state.azd;
        state.azU = state.azd ^ state.azU;
        state.azU = state.axK & state.azU;
        state.azd = state.axu & ~state.ayu;
        state.azd = state.azn ^ state.azd;
        state.ayu = state.axu & state.ayu;
        state.ayu = state.ayo ^ state.ayu;
        state.ayu = state.axC & state.ayu;
        state.ayu = state.azd ^ state.ayu;
        state.aze = state.axu & state.aze;
        state.aze = state.azX ^ state.aze;
        state.aAb = state.aze ^ state.aAb;
        state.azU = state.aAb ^ state.azU;
        // axH absorbs azU. The group that follows mixes axH, axz and axP.
        state.axH = state.azU ^ state.axH;
        state.azU = state.axH | state.axz;
        state.aAb = state.axP & ~state.azU;
        state.aze = state.axP & ~state.azU;
        state.aze = state.axz ^ state.aze;
        state.azX = state.axP & ~state.axH;
        state.azd = state.axP & ~state.axH;
        state.azn = state.axH & ~state.axX;
        state.aAa = state.axP & state.axH;
        state.azx = state.axH & state.axz;
        state.aAk = state.azx ^ state.aAk;
        state.azx = state.axP & ~state.axH;
        state.azx = state.axH ^ state.azx;
        state.azD = state.azx & ~state.axX;
        state.azr = state.axz & ~state.axH;
        state.aAg = state.axP & ~state.azr;
        state.aAg = state.azU ^ state.aAg;
        state.azU = state.azr ^ state.axP;
        // azr was axz & ~axH, so axz & ~azr reduces to axz & axH. The next step makes azr equal
        // axP & ~(axz & axH), which is 1 only where axP is 1 and axz & axH is 0.
        state.azr = state.axz & ~state.azr;
        state.azr = state.axP & ~state.azr;
        state.azc = state.axH ^ state.axz;
        state.azb = state.azc ^ state.azb;
        state.azr = state.azc ^ state.azr;
        state.azc = state.axP & ~state.azc;
        state.azc = state.axz ^ state.azc;
        state.azI = state.axH & ~state.axz;
        state.azL = state.axP & state.azI;
        state.azL = state.axH ^ state.azL;
        state.aAi = state.axz | state.azI;
        state.aAb = state.aAi ^ state.aAb;
        state.azI = state.axP & state.azI;
        state.azI = state.axz ^ state.azI;
        state.ayZ = state.axH ^ state.ayZ;
        state.aAd = state.axu & ~state.aAd;
        state.aAc = state.aAd ^ state.aAc;
        state.aAc = state.axK & ~state.aAc;
        state.aAc = state.ayu ^ state.aAc;
        // axL absorbs aAc. All earlier reads of axL saw its entry value.
        state.axL = state.aAc ^ state.axL;
        state.azV = state.axu & ~state.azV;
        state.azV = state.aAf ^ state.azV;
        state.azZ = state.azV ^ state.azZ;
        state.azW = state.axu & ~state.azW;
        state.azW = state.aAe ^ state.azW;
        state.axs = state.azW ^ state.axs;
        state.azR = state.axs ^ state.azR;
        // ayh absorbs azR. azR is then reused as ayh & ~axf.
        state.ayh = state.azR ^ state.ayh;
        state.azR = state.ayh & ~state.axf;
        state.aza = state.axu & state.aza;
        state.aza = state.azY ^ state.aza;
        state.azh = state.aza ^ state.azh;
        state.azh = state.axK & ~state.azh;
        state.azh = state.azZ ^ state.azh;
        // ayd absorbs azh.
        state.ayd = state.azh ^ state.ayd;
        state.azv = state.azf ^ state.azv;
        state.azv = state.axh & state.azv;
        state.azv = state.azN ^ state.azv;
        state.azM = state.azv ^ state.azM;
        state.azM = state.ayj | state.azM;
        state.azM = state.ayQ ^ state.azM;
        // axg absorbs azM. The final group is built from the new axg together with axo, axw, axS,
        // ayi, ayq and axE.
        state.axg = state.azM ^ state.axg;
        state.azM = state.ayi & ~state.axg;
        state.ayQ = state.azM ^ state.axS;
        state.azv = state.azM & ~state.axS;
        state.azh = state.axo ^ state.axg;
        state.azZ = state.axw | state.azh;
        state.azA = state.azh ^ state.azA;
        state.azA = state.axE & state.azA;
        state.aza = state.azh & ~state.axw;
        state.aza = state.azh ^ state.aza;
        state.ayW = state.aza ^ state.ayW;
        state.ayW = state.ayq & ~state.ayW;
        state.aza = state.aza & state.axE;
        state.azY = state.azh ^ state.axw;
        state.azu = state.axg ^ state.azu;
        state.ayM = state.azu ^ state.ayM;
        state.azu = state.axo & state.axg;
        state.aza = state.azu ^ state.aza;
        state.aza = state.ayq & state.aza;
        state.axs = state.azu ^ state.axw;
        state.axs = state.axE | state.axs;
        state.azw = state.azu ^ state.azw;
        state.azW = state.azw & ~state.axE;
        state.azW = state.azW & state.ayq;
        state.azw = state.axE & ~state.azw;
        state.aAe = state.axg & ~state.azu;
        state.azV = state.azu & ~state.axw;
        state.azV = state.axo ^ state.azV;
        state.aAf = state.axS | state.axg;
        state.aAf = state.azM ^ state.aAf;
        state.aAf = state.ayq & ~state.aAf;
        state.aAc = state.axg | state.ayi;
        state.ayu = state.axS | state.aAc;
        state.ayu = state.ayi ^ state.ayu;
        state.aAd = state.aAc & ~state.axS;
        state.aAd = state.azM ^ state.aAd;
        state.azv = state.aAc ^ state.azv;
        state.azM = state.aAc & ~state.axS;
        state.aAi = state.aAc & ~state.ayi;
        state.ayx = state.ayq | state.aAi;
        state.azk = state.axS | state.aAi;
        state.azk = state.ayq & ~state.azk;
        state.azG = state.axg & ~state.axS;
        state.azk = state.azG ^ state.azk;
        state.ayS = state.axg & ~state.ayi;
        state.azJ = state.ayS & ~state.axS;
        state.azJ = state.aAi ^ state.azJ;
        state.ayA = state.ayq | state.azJ;
        state.azT = state.azJ ^ state.azT;
        state.azT = state.azT & ~state.aya;
        state.azJ = state.ayS & ~state.axS;
        state.ayR = state.axw | state.axg;
        state.ayz = state.axS | state.axg;
        state.ayr = state.ayz & ~state.ayq;
        state.ayr = state.azG ^ state.ayr;
        state.ayr = state.aya | state.ayr;
        state.ayz = state.ayq | state.ayz;
        state.ayz = state.azv ^ state.ayz;
        state.ayz = state.aya | state.ayz;
        state.ayz = state.ayM ^ state.ayz;
        state.ayM = state.axg & ~state.axo;
        state.azZ = state.ayM ^ state.azZ;
        state.azZ = state.axE & ~state.azZ;
        state.azv = state.axg & ~state.axw;
        state.azv = state.ayM ^ state.azv;
        state.azv = state.azv & state.axE;
        state.azv = state.azu ^ state.azv;
        state.aza = state.azv ^ state.aza;
        state.aza = state.axM & ~state.aza;
        state.ayM = state.axg & ~state.axS;
        state.ayM = state.aAi ^ state.ayM;
        state.ayM = state.ayq | state.ayM;
        state.ayM = state.ayu ^ state.ayM;
        state.ayM = state.ayM & ~state.aya;
        state.ayu = state.axw | state.axg;
        state.aAi = state.axw | state.axg;
        state.aAi = state.azh ^ state.aAi;
        state.azZ = state.aAi ^ state.azZ;
        state.azZ = state.azZ & ~state.ayq;
        state.azZ = state.azv ^ state.azZ;
        state.azZ = state.axM & ~state.azZ;
        // axs ends as aAi ^ (its value from the earlier OR with axE) ^ ayq. This is the last write
        // to axs in the method.
        state.axs = state.aAi ^ state.axs;
        state.axs = state.axs ^ state.ayq;
        state.aAi = state.axg & ~state.axw;
        // azv = axo | axg, so the last statement reduces to axo & ~axg. For axo = 1 and axg = 0 it
        // gives 1, and wherever axg = 1 it gives 0.
        state.azv = state.axo | state.axg;
        state.ayR = state.azv ^ state.ayR;
        state.ayR = state.ayR & ~state.axE;
        state.ayR = state.azu ^ state.ayR;
        state.ayR = state.ayq & ~state.ayR;
        state.azu = state.azv & ~state.axg;
    }

    /**
     * Public entry point. It delegates to the private constructor, which keeps the given state
     * reference.
     */
    public BitslicedRound(final com.google.android.gms.internal.f state, final ConstructionTag tag) {
        this(state);
    }
}
