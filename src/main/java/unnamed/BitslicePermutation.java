/*
 * Applies a fixed, straight-line sequence of bitwise Boolean steps (XOR, AND, AND-NOT, OR, NOT) to
 * the integral fields of one shared f object, rewriting them in place on every processBlock call.
 * The class keeps only a reference to that object, so every holder of the same f sees the results,
 * and each call starts from the words the last one left. Java's bitwise operators treat each bit
 * position on its own, so bit i of every result depends only on bit i of the words read, and all
 * lanes run the same circuit at once. Many fields are reused as scratch for several values in
 * turn. Each statement must therefore see exactly the values written before it, and no step can be
 * moved or dropped without changing the outcome.
 */
package unnamed;

import com.google.android.gms.internal.f;

/**
 * Has no state of its own besides the f reference. Two instances built on the same f change the
 * same words. Calls that share one f must not overlap, because each statement depends on values
 * that earlier statements wrote.
 */
public final class BitslicePermutation implements BlockTransform {
	
	/**
	 * The reference is fixed at construction, but the contents of the object it points to change
	 * on every processBlock call. Package visibility lets other code in this package read the
	 * words between calls.
	 */
	final f state;
	
	/**
	 * Stores the reference as given, with no check. A null state is accepted here and only fails
	 * with a NullPointerException at the first field access in processBlock.
	 */
	private BitslicePermutation(f state) {
		this.state = state;
	}

	/**
	 * Delegates to the private constructor. The marker argument is neither read nor stored, so any
	 * value, null included, gives the same behavior.
	 */
	public BitslicePermutation(f state, ConstructorMarker marker) {
		this(state);
	}

	// Mixes the shared state words in place; the block arguments are not read.
	@Override
	public void processBlock(byte[] inBlock, byte[] outBlock) {
		// Together with the next two lines this computes ayS = ((ayW ^ ayS) & ~azv) ^ axH. With
		// ayW=1100, ayS=1010, azv=0011, axH=0001: the XOR gives 0110, masking with ~azv=1100 gives
		// 0100, and the final XOR gives 0101. Reads of azv here see the value it held on entry,
		// which the end of this method writes.
		state.ayS = state.ayW ^ state.ayS;
		state.ayS = state.ayS & ~state.azv;
		state.ayS = state.axH ^ state.ayS;
		// Same shape as the steps above: ayt = aAz ^ (azx & ~(ayS ^ ayt)). It uses the ayS just
		// built, and it reads azx before azx is overwritten a few lines down.
		state.ayt = state.ayS ^ state.ayt;
		state.ayt = state.azx & ~state.ayt;
		state.ayt = state.aAz ^ state.ayt;
		// axZ takes in the result by XOR. Until the axo update much further down, this axZ,
		// together with aAm and axR, is what most of the opening block splits and masks on.
		state.axZ = state.ayt ^ state.axZ;
		// ayt and axH, a few lines down, split axZ by the mask aAm. ayt keeps the bits of axZ
		// where aAm is 0, and axH keeps those where aAm is 1. The two never overlap, and their OR
		// or XOR is axZ. With axZ=1101 and aAm=0110: ayt=1001 and axH=0100.
		state.ayt = state.axZ & ~state.aAm;
		state.aAz = state.axR & state.ayt;
		state.azx = state.axR & ~state.axZ;
		state.ayS = state.axR & state.axZ;
		state.axH = state.axZ & state.aAm;
		// Because axH is axZ & aAm, the expression aAm & ~axH reduces to aAm & ~axZ: the aAm bits
		// that are not in axZ. With the numbers above this gives 0010.
		state.ayW = state.aAm & ~state.axH;
		state.azF = state.axH ^ state.azF;
		state.ayS = state.axH ^ state.ayS;
		// axM must be taken before the next line widens ayS with ayD. If the two were swapped, axM
		// would collapse to ayD & (ayS | ayD), which is just ayD.
		state.axM = state.ayD & state.ayS;
		state.ayS = state.ayS | state.ayD;
		state.aAH = state.axR & state.axH;
		state.aAH = state.axZ ^ state.aAH;
		state.aAH = state.aAH | state.ayD;
		state.aAv = state.axH ^ state.aAv;
		state.ayB = state.ayD & state.aAv;
		state.ayB = state.azF ^ state.ayB;
		state.ayM = state.aAv | state.ayD;
		state.ayM = state.azF ^ state.ayM;
		state.ayl = state.axZ ^ state.ayl;
		state.ayl = state.ayD & state.ayl;
		state.ayl = state.aAv ^ state.ayl;
		// The AND-NOT clears every lane where axJ is 1. In this whole opening block axJ still
		// holds its value on entry. It is replaced only after the axF and axo updates, so all of
		// these masks see the old word.
		state.ayl = state.ayl & ~state.axJ;
		// aAv briefly holds axZ | aAm, and aAJ is built from that untrimmed value. The trim by
		// ~aAm two steps later leaves axZ & ~aAm, the same bits ayt holds at that point.
		state.aAv = state.axZ | state.aAm;
		state.azF = state.axR & ~state.aAv;
		state.azF = state.aAm ^ state.azF;
		state.azF = state.ayD & state.azF;
		state.aAJ = state.axR & state.aAv;
		state.aAJ = state.ayW ^ state.aAJ;
		state.ayV = state.ayD | state.aAJ;
		state.ayV = state.azt ^ state.ayV;
		state.azF = state.aAJ ^ state.azF;
		state.azF = state.azF & ~state.axJ;
		state.aAJ = state.axR & state.aAv;
		state.aAv = state.aAv & ~state.aAm;
		state.aAJ = state.aAv ^ state.aAJ;
		state.aAJ = state.ayD | state.aAJ;
		state.azt = state.axR & ~state.aAv;
		state.azt = state.ayt ^ state.azt;
		state.azt = state.azt & ~state.ayD;
		// aza = aAm & ~axZ is the same value ayW was given above, since neither input has changed
		// since then. axl takes it in by XOR, and the updated axl is read throughout the rest of
		// the opening block.
		state.aza = state.aAm & ~state.axZ;
		state.axl = state.aza ^ state.axl;
		state.ayA = state.axl & ~state.ayD;
		state.ayA = state.azx ^ state.ayA;
		state.ayA = state.axJ | state.ayA;
		state.ayA = state.ayV ^ state.ayA;
		state.ayV = state.axl & ~state.ayD;
		state.ayV = state.axZ ^ state.ayV;
		state.ayV = state.axJ | state.ayV;
		state.azx = state.axR & state.aza;
		state.azx = state.aAv ^ state.azx;
		state.azt = state.azx ^ state.azt;
		state.azt = state.axJ | state.azt;
		// aAv is now axZ ^ aAm. Because of the disjoint split above, this equals ayt | aza: every
		// lane where exactly one of axZ and aAm is set. It then serves as the mask for the later
		// axR & ~aAv terms.
		state.aAv = state.axZ ^ state.aAm;
		state.aAz = state.aAv ^ state.aAz;
		state.aAH = state.aAz ^ state.aAH;
		state.ayl = state.aAH ^ state.ayl;
		state.aAH = state.axR & ~state.aAv;
		state.aAH = state.ayW ^ state.aAH;
		state.aAJ = state.aAH ^ state.aAJ;
		state.azt = state.aAJ ^ state.azt;
		// These terms reuse axR & ~aAv with different partners. Each time, aAJ or ayB is rebuilt
		// from scratch and does not depend on what it held before.
		state.aAJ = state.axR & ~state.aAv;
		state.aAJ = state.ayt ^ state.aAJ;
		state.aAJ = state.ayD & state.aAJ;
		state.aAJ = state.axl ^ state.aAJ;
		state.aAJ = state.aAJ & ~state.axJ;
		state.aAJ = state.ayB ^ state.aAJ;
		state.aAJ = state.ayh & ~state.aAJ;
		state.ayB = state.axR & state.aAv;
		state.ayB = state.ayt ^ state.ayB;
		state.ayB = state.ayB & ~state.ayD;
		state.ayB = state.axH ^ state.ayB;
		state.ayB = state.ayB & ~state.axJ;
		state.ayB = state.ayM ^ state.ayB;
		state.ayB = state.ayB & state.ayh;
		state.ayB = state.azt ^ state.ayB;
		// azD takes in the accumulated ayB term by XOR. The new azD immediately masks a run of
		// words (azR, ayf, ayc, ayn, azC, azY, ays, azU), so this update has to come before all of
		// them.
		state.azD = state.ayB ^ state.azD;
		state.azR = state.azR & state.azD;
		state.azR = state.ayf ^ state.azR;
		state.ayf = state.azD & state.azA;
		state.ayf = state.ayR ^ state.ayf;
		state.ayc = state.azD & state.ayc;
		state.ayc = state.axn ^ state.ayc;
		state.ayc = state.aAj & state.ayc;
		state.ayn = state.azD | state.ayn;
		state.ayn = state.azA ^ state.ayn;
		state.ayc = state.ayn ^ state.ayc;
		// The final XOR with axR completes the new ayc. Together with ayr it feeds the two-input
		// split on the following lines.
		state.ayc = state.ayc ^ state.axR;
		// These lines take the minterms of ayc and ayr. With ayc=1100 and ayr=1010: ayn=1000,
		// azA=0010, axn=0100, ayB=0110, azt=1110, ayM=0010, so azA and ayM are equal. ayB's
		// earlier value has already been used up by azD, which frees the field for reuse.
		state.ayn = state.ayc & state.ayr;
		state.azA = state.ayr & ~state.ayn;
		state.axn = state.ayc & ~state.ayr;
		state.ayR = state.axt & state.ayc;
		state.ayB = state.ayc ^ state.ayr;
		state.azt = state.ayr | state.ayc;
		state.ayM = state.ayr & ~state.ayc;
		state.azC = state.azD & ~state.azC;
		state.azC = state.axi ^ state.azC;
		state.azC = state.aAj & ~state.azC;
		state.azC = state.azR ^ state.azC;
		// axD takes in azC. From here until it is reused as scratch inside the axh block, this axD
		// is a main mask, paired with ayN, axX, aAh and azJ.
		state.axD = state.azC ^ state.axD;
		// (axD | ayN) ^ ayN reduces to axD & ~ayN. For example, axD=1100 and ayN=1010 give 1110 ^
		// 1010 = 0100, which is 1100 & 0101.
		state.azC = state.axD | state.ayN;
		state.azC = state.ayN ^ state.azC;
		state.azC = state.azC & ~state.axX;
		// azR now stores the complement of the new axD. Its earlier value was already used up in
		// building azC, so overwriting it here loses nothing that is still needed.
		state.azR = ~state.axD;
		state.axi = state.ayN & ~state.axD;
		state.axi = state.axX | state.axi;
		state.ayt = state.ayN ^ state.axD;
		state.axl = state.ayt & state.axX;
		state.aAH = state.axD | state.ayN;
		state.azY = state.azY & state.azD;
		state.azY = state.aAq ^ state.azY;
		state.azY = state.aAj & ~state.azY;
		state.ays = state.azD & ~state.ays;
		state.ays = state.axw ^ state.ays;
		state.azY = state.ays ^ state.azY;
		state.ayU = state.azY ^ state.ayU;
		// azY and ays get the same value, ayU & ~azw. Each then goes its own way when read later.
		state.azY = state.ayU & ~state.azw;
		state.ays = state.ayU & ~state.azw;
		state.azU = state.azU & state.azD;
		state.azU = state.aAn ^ state.azU;
		state.azU = state.aAj & ~state.azU;
		state.azU = state.ayf ^ state.azU;
		state.axV = state.azU ^ state.axV;
		state.azU = state.azy & ~state.axV;
		// ayf is overwritten with the complement of the freshly updated axV, after its earlier
		// value was folded into azU.
		state.ayf = ~state.axV;
		state.aAn = state.axR & ~state.aAv;
		state.aAn = state.aAm ^ state.aAn;
		state.aAn = state.aAn | state.ayD;
		state.aAn = state.azx ^ state.aAn;
		state.azF = state.aAn ^ state.azF;
		state.aAJ = state.azF ^ state.aAJ;
		// azv takes in the result here. Every later read of azv in this call sees this value until
		// azv is updated again near the end of the method, and that last value is what the first
		// steps of the next call read.
		state.azv = state.aAJ ^ state.azv;
		// Each group that follows mixes one word with the new azv (w & ~azv, w | azv or azv & ~w),
		// XORs in a partner, and often gates the result by ayY or ayK. The old contents of aAF,
		// ayX, azQ, ayT and ayb are each read once here before being replaced.
		state.aAF = state.aAF & ~state.azv;
		state.aAF = state.aAB ^ state.aAF;
		state.aAB = state.azv | state.ayP;
		state.aAB = state.azz ^ state.aAB;
		state.aAB = state.ayY & ~state.aAB;
		state.aAB = state.axf ^ state.aAB;
		state.aAB = state.aAB | state.ayK;
		state.ayX = state.ayX & ~state.azv;
		state.ayX = state.azM ^ state.ayX;
		state.ayX = state.ayY & ~state.ayX;
		state.azQ = state.azv & ~state.azQ;
		state.azQ = state.aAl ^ state.azQ;
		state.azM = state.ayP & ~state.azv;
		state.azM = state.aAl ^ state.azM;
		state.ayT = state.azv | state.ayT;
		state.ayT = state.aAC ^ state.ayT;
		state.ayT = state.ayY & ~state.ayT;
		state.ayT = state.azQ ^ state.ayT;
		state.ayb = state.azv | state.ayb;
		state.ayb = state.axW ^ state.ayb;
		state.ayb = state.ayb & state.ayY;
		state.ayb = state.azM ^ state.ayb;
		state.ayb = state.ayb | state.ayK;
		state.ayb = state.ayT ^ state.ayb;
		// azG takes in ayb. The lines below combine azG with the ayc/ayr minterms built earlier,
		// so those minterms must stay ahead of this point.
		state.azG = state.ayb ^ state.azG;
		state.ayb = state.azG & ~state.ayc;
		state.ayb = state.ayM ^ state.ayb;
		state.ayb = state.axt & state.ayb;
		state.ayT = state.azG & ~state.ayc;
		state.ayT = state.ayc ^ state.ayT;
		state.ayb = state.ayT ^ state.ayb;
		state.azM = state.azG & state.ayn;
		state.azM = state.ayB ^ state.azM;
		state.ayR = state.azM ^ state.ayR;
		state.axW = state.azG & ~state.ayn;
		state.azQ = state.axW & ~state.axt;
		state.azQ = state.azM ^ state.azQ;
		state.axW = state.axt | state.axW;
		state.axW = state.ayT ^ state.axW;
		state.ayT = state.azG & ~state.azt;
		state.ayT = state.azt ^ state.ayT;
		state.ayT = state.ayT | state.axt;
		state.azM = state.azG & state.azt;
		state.azM = state.axn ^ state.azM;
		state.aAC = state.azG & state.ayc;
		state.aAC = state.ayB ^ state.aAC;
		state.ayB = state.azG & ~state.ayr;
		state.ayB = state.ayr ^ state.ayB;
		state.aAl = state.azG & ~state.ayr;
		state.aAl = state.aAl & ~state.axt;
		state.aAl = state.ayB ^ state.aAl;
		state.ayB = state.azG & state.ayn;
		state.axf = state.azG & state.ayM;
		state.axf = state.ayr ^ state.axf;
		state.azz = state.azG & ~state.ayn;
		state.azz = state.ayM ^ state.azz;
		state.aAJ = state.azG & state.axn;
		state.azF = state.azG & state.ayr;
		state.azF = state.axn ^ state.azF;
		state.azF = state.azF & ~state.axt;
		state.azF = state.aAC ^ state.azF;
		state.aAC = state.ayc ^ state.azG;
		state.aAC = state.aAC ^ state.axt;
		state.azA = state.azA ^ state.azG;
		state.azA = state.axt & ~state.azA;
		state.azA = state.ayB ^ state.azA;
		state.azt = state.azG & ~state.azt;
		state.azt = state.axt | state.azt;
		state.azt = state.axf ^ state.azt;
		state.ayn = state.azG & state.ayn;
		state.ayn = state.ayr ^ state.ayn;
		state.ayn = state.axt & state.ayn;
		state.ayn = state.ayB ^ state.ayn;
		// ayP is advanced by azv and used up by ayX, then reused twice as scratch. It ends as
		// ~aAm, which is the value that survives the call.
		state.ayP = state.ayP ^ state.azv;
		state.ayX = state.ayP ^ state.ayX;
		state.ayP = state.azv | state.aAD;
		state.ayP = state.axx ^ state.ayP;
		state.azP = state.ayP ^ state.azP;
		state.azP = state.azP & ~state.ayK;
		state.ayP = state.aAE & ~state.azv;
		state.ayP = state.aAG ^ state.ayP;
		state.aAm = state.ayP ^ state.aAm;
		state.ayP = ~state.aAm;
		state.axx = state.ayO & state.azv;
		state.axx = state.ayk ^ state.axx;
		state.axN = state.axx ^ state.axN;
		// These lines take the minterms of axN and azy. With axN=1100 and azy=1010: axx=0100,
		// axf=0010, axn=1000, aAn=azy & ~axn=0010 (equal to axf), azx=0110, ayW=1110, and aAz=ayW
		// & ~azy=0100 (equal to axx). aAq holds ~axN.
		state.axx = state.axN & ~state.azy;
		state.axf = state.azy & ~state.axN;
		state.axn = state.axN & state.azy;
		state.aAn = state.azy & ~state.axn;
		state.azx = state.axN ^ state.azy;
		state.axw = state.azx & state.axV;
		state.aAq = ~state.axN;
		state.ayW = state.axN | state.azy;
		state.aAz = state.ayW & ~state.azy;
		state.aAf = state.azv | state.aAf;
		state.aAf = state.azp ^ state.aAf;
		state.aAf = state.aAf & state.ayY;
		state.aAE = state.azv & ~state.aAE;
		state.aAE = state.aAG ^ state.aAE;
		state.azj = state.aAE ^ state.azj;
		state.aAE = state.azj & state.azw;
		state.aAG = state.azj & ~state.ayU;
		state.aAo = state.azv | state.aAo;
		state.aAo = state.aAk ^ state.aAo;
		state.azS = state.aAo ^ state.azS;
		state.azP = state.azS ^ state.azP;
		state.axz = state.azP ^ state.axz;
		state.axy = state.axy & state.azv;
		state.axy = state.aAD ^ state.axy;
		state.axy = state.ayY & ~state.axy;
		state.axy = state.aAF ^ state.axy;
		state.axy = state.axy & ~state.ayK;
		state.axy = state.ayX ^ state.axy;
		// azJ takes in axy. The very next step reuses axy for azJ & axD, because the old axy has
		// no further reader.
		state.azJ = state.axy ^ state.azJ;
		state.axy = state.azJ & state.axD;
		state.aAk = state.aAk & ~state.azv;
		state.aAk = state.ayx ^ state.aAk;
		state.aAf = state.aAk ^ state.aAf;
		state.aAB = state.aAf ^ state.aAB;
		// aAB is finished by XORing in the axZ still held from the opening block. It then drives
		// aAf, aAk and its complement ayx.
		state.aAB = state.aAB ^ state.axZ;
		state.aAf = state.aAB | state.axX;
		state.aAk = state.aAB & state.axX;
		state.ayx = ~state.aAB;
		state.ayO = state.azv | state.ayO;
		state.ayO = state.ayk ^ state.ayO;
		state.azX = state.ayO ^ state.azX;
		state.ayO = ~state.azX;
		// aAv still holds axZ ^ aAm from the opening block at this point. axZ is overwritten only
		// after aAv has read it, and the new axZ = axH ^ (axR & ~axZ) is then used both here and
		// by ayS further down.
		state.aAv = state.axR & state.aAv;
		state.aAv = state.aza ^ state.aAv;
		state.aAv = state.ayD & state.aAv;
		state.axZ = state.axR & ~state.axZ;
		state.axZ = state.axH ^ state.axZ;
		state.aAv = state.axZ ^ state.aAv;
		state.aAv = state.axJ | state.aAv;
		state.axM = state.axZ ^ state.axM;
		state.aAv = state.axM ^ state.aAv;
		state.aAv = state.ayh & ~state.aAv;
		state.aAv = state.ayl ^ state.aAv;
		// axo takes in aAv. Its OR and AND-NOT with ayQ drive the next run of words, and it is
		// updated once more near the end of the method.
		state.axo = state.aAv ^ state.axo;
		state.aAv = state.axo | state.ayQ;
		state.ayl = state.azq | state.aAv;
		state.ayl = state.axo ^ state.ayl;
		state.axM = state.aAv & state.azn;
		state.aAv = state.azn & ~state.aAv;
		state.aAv = state.ayl ^ state.aAv;
		state.ayl = state.ayQ & ~state.axo;
		state.axH = state.ayQ & ~state.ayl;
		state.azH = state.ayl ^ state.azH;
		state.azH = state.azH & ~state.azn;
		state.azH = state.aAg ^ state.azH;
		// The field named in is used here as an accumulator and later as scratch. It is read again
		// when the axF and axh blocks are built.
		state.in = state.ayl ^ state.in;
		// This is the first write to axR in the call. Every earlier read of axR used the value it
		// held on entry, so this assignment cannot move above them. ayD, just below, is likewise
		// first written here after many reads of its entry value.
		state.axR = state.axo & ~state.ayQ;
		state.ayD = state.azn & ~state.axR;
		state.ayD = state.in ^ state.ayD;
		state.axO = state.ayD ^ state.axO;
		state.aAb = state.axR ^ state.aAb;
		state.aAb = state.azn & ~state.aAb;
		state.aAb = state.axH ^ state.aAb;
		state.aAb = state.azI & ~state.aAb;
		state.axH = state.ayQ | state.axR;
		state.ayD = state.axo ^ state.ayQ;
		state.in = state.ayD & ~state.azq;
		state.in = state.ayD ^ state.in;
		state.in = state.in & state.azn;
		state.in = state.aAg ^ state.in;
		state.in = state.azI & ~state.in;
		state.in = state.aAv ^ state.in;
		state.in = state.ayq | state.in;
		state.azk = state.ayD ^ state.azk;
		state.aAv = state.azk & ~state.azn;
		state.aAv = state.azk ^ state.aAv;
		state.aAg = state.azk & state.azn;
		state.azk = state.azn & ~state.azk;
		state.azk = state.ayl ^ state.azk;
		state.ayl = state.azq | state.ayD;
		state.ayl = state.axR ^ state.ayl;
		state.ayl = state.azn & ~state.ayl;
		state.axR = state.ayD ^ state.azq;
		state.axM = state.axR ^ state.axM;
		state.aAb = state.axM ^ state.aAb;
		state.in = state.aAb ^ state.in;
		// axF takes in the in term. The block below forms many two-word mixes of the new axF with
		// azJ, axN, azy, ayW and axV.
		state.axF = state.in ^ state.axF;
		state.in = state.azJ & ~state.axF;
		state.axM = state.axF & state.ayW;
		state.axR = state.axF & state.axx;
		state.axR = state.aAz ^ state.axR;
		state.aza = state.axF & state.axN;
		state.aza = state.azx ^ state.aza;
		state.aza = state.aza & state.axV;
		state.ayk = state.axF ^ state.azJ;
		state.ayX = state.axF & state.azy;
		state.ayX = state.axN ^ state.ayX;
		state.aAF = state.ayX & ~state.axV;
		state.aAD = state.axF & ~state.axN;
		state.aAD = state.axx ^ state.aAD;
		state.aAD = state.aAD & ~state.axV;
		state.aAz = state.axF & ~state.aAz;
		state.aAz = state.axf ^ state.aAz;
		state.aAz = state.aAz & ~state.axV;
		state.axx = state.axF & ~state.axn;
		state.axx = state.ayW ^ state.axx;
		state.azP = state.axF & state.azy;
		state.aAF = state.azP ^ state.aAF;
		state.azP = state.axF & ~state.aAn;
		state.azP = state.azx ^ state.azP;
		state.azS = state.axV | state.azP;
		state.aAo = state.axF & ~state.axN;
		state.aAo = state.azy ^ state.aAo;
		state.azp = state.axV | state.aAo;
		state.aAo = state.axV | state.aAo;
		state.axf = state.axF & state.axf;
		state.axf = state.axV | state.axf;
		// aAx = axF & azJ, so ayy = azJ & ~aAx reduces to azJ & ~axF. azc = (axF | azJ) & ~azJ and
		// azN both reduce to axF & ~azJ, and azV and aAc both get azg & azN.
		state.aAx = state.axF & state.azJ;
		state.ayy = state.azJ & ~state.aAx;
		state.azf = state.azg & state.aAx;
		state.azB = state.axF | state.azJ;
		state.azc = state.azB & ~state.azJ;
		state.azN = state.axF & ~state.azJ;
		state.azV = state.azg & state.azN;
		state.aAc = state.azg & state.azN;
		state.aAe = state.axF & ~state.aAn;
		state.aAe = state.ayW ^ state.aAe;
		state.axf = state.aAe ^ state.axf;
		state.azS = state.aAe ^ state.azS;
		state.aAe = state.axF & ~state.ayW;
		state.aAe = state.ayW ^ state.aAe;
		state.aAe = state.axV | state.aAe;
		state.aAe = state.axM ^ state.aAe;
		state.axM = state.axF & ~state.aAn;
		state.ayz = state.axV | state.axM;
		state.ayz = state.azP ^ state.ayz;
		state.azp = state.axM ^ state.azp;
		state.axM = state.axF & ~state.azx;
		state.azP = state.axM & ~state.axV;
		state.azP = state.axx ^ state.azP;
		state.axw = state.axM ^ state.axw;
		state.axM = state.axF & ~state.azy;
		state.axM = state.azy ^ state.axM;
		state.axM = state.axM & ~state.axV;
		state.axM = state.ayX ^ state.axM;
		state.ayX = state.axF & ~state.axN;
		state.ayX = state.azx ^ state.ayX;
		state.aAo = state.ayX ^ state.aAo;
		// axV is overwritten only after its last use as a mask in this block. Every earlier axV
		// mask saw the value from its XOR update, and the new value is read next in the axj block.
		state.axV = state.ayX & ~state.axV;
		state.axV = state.axR ^ state.axV;
		state.aAz = state.ayX ^ state.aAz;
		state.ayW = state.axF & state.ayW;
		state.ayW = state.axn ^ state.ayW;
		state.azU = state.ayW ^ state.azU;
		state.ayW = state.axo & ~state.azq;
		state.axn = state.ayW & state.azn;
		state.axn = state.azI & state.axn;
		state.axn = state.aAv ^ state.axn;
		state.axn = state.ayq | state.axn;
		state.aAv = state.axo & state.ayQ;
		state.axP = state.aAv ^ state.axP;
		state.axP = state.axP & state.azn;
		state.aAv = state.axo & ~state.azq;
		state.aAv = state.ayD ^ state.aAv;
		state.ayl = state.aAv ^ state.ayl;
		state.ayl = state.azI & ~state.ayl;
		state.ayl = state.azk ^ state.ayl;
		state.ayl = state.ayq & state.ayl;
		state.ayl = state.aAb ^ state.ayl;
		// axJ takes in ayl. The following lines split the new axJ against axX: ayl is their XOR,
		// aAb their AND, azk is axX only, ayD is axJ only, and azm is ~axJ.
		state.axJ = state.ayl ^ state.axJ;
		state.ayl = state.axX ^ state.axJ;
		state.aAb = state.axX & state.axJ;
		state.azk = state.axX & ~state.axJ;
		state.aAv = state.axJ | state.azk;
		state.aAv = state.aAv & ~state.aAB;
		state.ayD = state.axJ & ~state.axX;
		state.ayX = state.axJ & ~state.ayD;
		state.axR = state.ayX & ~state.aAB;
		state.azx = state.aAB | state.ayX;
		state.axx = state.axX | state.axJ;
		state.azm = ~state.axJ;
		state.ayw = state.azq | state.axo;
		state.ayw = state.axH ^ state.ayw;
		state.axH = state.azn | state.ayw;
		state.axH = state.ayW ^ state.axH;
		state.axH = state.azI & state.axH;
		state.axH = state.azH ^ state.axH;
		state.axn = state.axH ^ state.axn;
		// axT takes in axn, and axn is reused at once to hold ~axT.
		state.axT = state.axn ^ state.axT;
		state.axn = ~state.axT;
		state.axP = state.ayw ^ state.axP;
		state.axP = state.azI & state.axP;
		state.aAg = state.ayw ^ state.aAg;
		state.axP = state.aAg ^ state.axP;
		state.axP = state.axP & ~state.ayq;
		state.axP = state.axO ^ state.axP;
		// axr takes in axP. The next lines form its split against axz, and azH holds ~axr.
		state.axr = state.axP ^ state.axr;
		state.axP = state.axz & ~state.axr;
		state.axO = state.axP & ~state.azw;
		state.aAg = state.axr ^ state.axz;
		state.ayw = state.axr & ~state.axz;
		state.axH = state.ayw | state.axz;
		state.azH = ~state.axr;
		state.ayW = state.axz & state.axr;
		// ayS still holds the ayS | ayD from the opening block, and it now mixes with the axZ
		// rebuilt after the axo update.
		state.ayS = state.axZ ^ state.ayS;
		state.ayV = state.ayS ^ state.ayV;
		state.ayV = state.ayh & state.ayV;
		state.ayV = state.ayA ^ state.ayV;
		// ayo takes in ayV. The new ayo then gates a long series of words by AND or AND-NOT,
		// including azb, axS, azK, aAt, aAI, azZ, azW, ayI, axg, azl, azd and aAF, and it is
		// replaced only in the azO block.
		state.ayo = state.ayV ^ state.ayo;
		state.ayV = state.ayo & ~state.azb;
		state.ayV = state.azK ^ state.ayV;
		state.ayA = state.ayo & ~state.axS;
		state.ayA = state.axg ^ state.ayA;
		state.ayA = state.ayA & ~state.axu;
		state.ayA = state.ayI ^ state.ayA;
		state.ayS = state.ayo & ~state.axS;
		state.ayS = state.axS ^ state.ayS;
		state.ayS = state.axK | state.ayS;
		state.axZ = state.ayo & state.azK;
		state.axZ = state.axS ^ state.axZ;
		state.ayZ = state.ayo & state.aAt;
		state.ayZ = state.aAd ^ state.ayZ;
		state.azo = state.ayZ ^ state.azo;
		state.ayZ = state.ayo & ~state.azK;
		state.ayZ = state.axg ^ state.ayZ;
		state.ayv = state.ayo & state.aAt;
		state.ayS = state.ayv ^ state.ayS;
		state.ayS = state.axC & state.ayS;
		state.ayv = state.ayo & ~state.aAI;
		state.ayv = state.axu | state.ayv;
		state.ayv = state.axZ ^ state.ayv;
		state.axZ = state.ayo & ~state.azb;
		state.axZ = state.aAd ^ state.axZ;
		state.axs = state.ayo & state.aAt;
		state.axs = state.azb ^ state.axs;
		state.axs = state.axK | state.axs;
		state.azZ = state.ayo & ~state.azZ;
		state.azZ = state.azE ^ state.azZ;
		// aAh takes in azZ. The lines below build terms from aAh, ayN, axD and axX, so ayN and axD
		// must still hold their values from earlier in this call.
		state.aAh = state.azZ ^ state.aAh;
		state.azZ = state.aAh & state.ayN;
		state.azZ = state.azZ & ~state.axD;
		state.azZ = state.ayN ^ state.azZ;
		state.axl = state.azZ ^ state.axl;
		state.azE = state.ayN & ~state.aAh;
		state.azE = state.azE & ~state.axD;
		state.azE = state.ayN ^ state.azE;
		state.azL = state.aAh & ~state.ayN;
		state.azr = state.azL & ~state.axD;
		state.azr = state.azL ^ state.azr;
		state.azC = state.azr ^ state.azC;
		state.azr = state.axD | state.azL;
		state.azr = state.ayN ^ state.azr;
		state.azL = state.axD | state.azL;
		state.ayG = state.aAh | state.ayN;
		state.ayG = state.ayG ^ state.axD;
		state.ayG = state.ayG & state.axX;
		state.azh = state.aAh & ~state.axD;
		state.azh = state.ayN ^ state.azh;
		state.aAa = state.axX | state.azh;
		state.aAa = state.azZ ^ state.aAa;
		state.azZ = state.azh & ~state.axX;
		state.azZ = state.ayN ^ state.azZ;
		state.ayG = state.azh ^ state.ayG;
		state.azh = ~state.aAh;
		state.ayH = state.aAh ^ state.ayN;
		state.aAH = state.ayH ^ state.aAH;
		state.aym = state.axX | state.aAH;
		state.aym = state.azL ^ state.aym;
		state.aAH = state.aAH & ~state.axX;
		state.azL = state.axD | state.ayH;
		state.azL = state.aAh ^ state.azL;
		state.axv = state.axX | state.azL;
		state.axv = state.ayN ^ state.axv;
		state.azL = state.axX | state.azL;
		state.azL = state.azr ^ state.azL;
		state.azr = state.axD | state.ayH;
		state.azr = state.ayN ^ state.azr;
		// ayN is rewritten only after its last read as a mask in this block. Its new value is next
		// read in the axL block.
		state.ayN = state.azr & ~state.axX;
		state.ayN = state.azr ^ state.ayN;
		state.azr = state.ayH ^ state.axD;
		state.axi = state.azr ^ state.axi;
		state.azr = state.ayH & ~state.axD;
		state.azr = state.aAh ^ state.azr;
		state.aAH = state.azr ^ state.aAH;
		state.ayH = state.ayH & state.axX;
		state.ayH = state.ayt ^ state.ayH;
		state.aAh = state.aAh & ~state.axX;
		state.aAh = state.azE ^ state.aAh;
		state.azW = state.ayo & ~state.azW;
		state.azW = state.aAu ^ state.azW;
		// axh takes in azW. Almost every term until axh is reused below mixes it with azJ, axD,
		// azX, azg, azB or axp.
		state.axh = state.azW ^ state.axh;
		state.azW = state.azg & state.axh;
		state.azW = state.ayk ^ state.azW;
		state.aAu = state.azJ & state.axh;
		state.azc = state.axh | state.azc;
		state.azc = state.in ^ state.azc;
		state.azE = state.axh & ~state.axD;
		state.ayt = state.azE ^ state.azJ;
		state.azr = state.azJ & state.azE;
		state.azr = state.azE ^ state.azr;
		state.azr = state.azr & state.azX;
		state.azE = state.azB & ~state.axh;
		state.azE = state.azN ^ state.azE;
		state.ayC = state.axh | state.ayy;
		state.ayC = state.axp & ~state.ayC;
		state.aAx = state.aAx ^ state.axh;
		state.azf = state.aAx ^ state.azf;
		state.azf = state.axp & ~state.azf;
		state.azf = state.azW ^ state.azf;
		state.azW = state.axh | state.azB;
		state.azW = state.azB ^ state.azW;
		state.azV = state.azW ^ state.azV;
		state.azV = state.axp & state.azV;
		state.aAx = state.axh | state.axD;
		state.aAr = state.azJ & ~state.aAx;
		state.aAr = state.aAx ^ state.aAr;
		state.aAr = state.azX | state.aAr;
		state.azr = state.aAx ^ state.azr;
		state.azu = state.azJ & state.aAx;
		state.aze = state.azX | state.aAx;
		state.axE = state.azJ & state.aAx;
		state.axE = state.axD ^ state.axE;
		state.aAr = state.axE ^ state.aAr;
		state.aAr = state.aAr & ~state.axT;
		state.aAx = state.aAx & ~state.axD;
		state.axE = state.in & ~state.axh;
		state.axE = state.ayk ^ state.axE;
		state.azT = state.azg & ~state.axE;
		state.ayE = state.azg & state.axE;
		// azi stores the complement of the new axh.
		state.azi = ~state.axh;
		state.aAK = state.axh | state.azB;
		state.aAK = state.ayy ^ state.aAK;
		state.aAK = state.azg & state.aAK;
		state.aAK = state.azc ^ state.aAK;
		state.azc = state.axh | state.azJ;
		state.azc = state.azB ^ state.azc;
		state.aAs = state.azg & ~state.azc;
		state.ayp = state.axD & ~state.axh;
		state.aAL = state.azJ & state.ayp;
		state.aAL = state.aAL & ~state.azX;
		state.aAM = state.azX | state.ayp;
		state.aAM = state.ayt ^ state.aAM;
		state.ayt = state.azJ & state.ayp;
		state.ayp = state.ayp & state.azX;
		state.aAN = state.azN & ~state.axh;
		state.aAN = state.axp & ~state.aAN;
		state.aAO = state.axh ^ state.axD;
		state.aAP = state.aAO & ~state.azX;
		state.aAQ = state.azJ & ~state.aAO;
		state.aAQ = state.axD ^ state.aAQ;
		state.ayp = state.aAQ ^ state.ayp;
		state.ayp = state.axT | state.ayp;
		state.ayp = state.azr ^ state.ayp;
		state.ayt = state.aAO ^ state.ayt;
		state.aAP = state.ayt ^ state.aAP;
		state.aAP = state.aAP & ~state.axT;
		state.ayt = state.azB & ~state.axh;
		state.ayt = state.ayk ^ state.ayt;
		state.ayt = state.azg & state.ayt;
		state.ayt = state.axE ^ state.ayt;
		state.ayC = state.ayt ^ state.ayC;
		state.ayC = state.axN | state.ayC;
		state.ayk = state.ayk & ~state.axh;
		state.ayE = state.ayk ^ state.ayE;
		state.ayy = state.axh | state.ayy;
		state.ayy = state.azJ ^ state.ayy;
		state.ayt = state.ayy | state.azg;
		state.ayt = state.axE ^ state.ayt;
		state.aAN = state.ayt ^ state.aAN;
		state.ayC = state.aAN ^ state.ayC;
		state.axY = state.ayC ^ state.axY;
		state.azT = state.ayy ^ state.azT;
		state.azB = state.azB & ~state.axh;
		state.azB = state.azJ ^ state.azB;
		state.aAs = state.azB ^ state.aAs;
		state.azB = state.azB & ~state.azg;
		state.azB = state.azc ^ state.azB;
		state.azV = state.azB ^ state.azV;
		state.azV = state.axN | state.azV;
		state.azB = state.axh & state.axD;
		state.azc = state.azX | state.azB;
		state.azc = state.axy ^ state.azc;
		state.azc = state.axT | state.azc;
		state.azu = state.azB ^ state.azu;
		state.axy = state.azJ & state.azB;
		state.ayy = state.axT | state.axy;
		state.azc = state.axy ^ state.azc;
		state.axy = state.azJ & ~state.azB;
		state.axy = state.axh ^ state.axy;
		state.axy = state.axy & ~state.azX;
		state.axy = state.azu ^ state.axy;
		state.azu = state.azJ & ~state.azB;
		state.azu = state.azX | state.azu;
		state.azu = state.aAO ^ state.azu;
		state.ayy = state.azu ^ state.ayy;
		state.aAu = state.azB ^ state.aAu;
		state.azu = state.azJ & ~state.azB;
		state.azu = state.axD ^ state.azu;
		state.aAL = state.azu ^ state.aAL;
		state.aAL = state.aAL & ~state.axT;
		state.aAL = state.aAM ^ state.aAL;
		state.azB = state.axD & ~state.azB;
		state.azB = state.azJ & ~state.azB;
		state.azB = state.aAx ^ state.azB;
		state.azB = state.azX & ~state.azB;
		state.aAx = state.azJ & state.axh;
		state.aAx = state.axh ^ state.aAx;
		state.aAx = state.aAx & ~state.azX;
		state.aAx = state.aAu ^ state.aAx;
		state.aAu = state.azJ & ~state.axh;
		state.aAu = state.azJ ^ state.aAu;
		// axD is reused as scratch here. All of its reads as a mask come before this point, and
		// from now on it no longer holds the value it took in after the azD run. The word left at
		// the end of the call is the one computed here.
		state.axD = state.aAu & ~state.azg;
		state.axD = state.azW ^ state.axD;
		state.axD = state.axp & ~state.axD;
		state.axD = state.aAK ^ state.axD;
		state.azV = state.axD ^ state.azV;
		state.azV = state.azV ^ state.axS;
		state.aAu = state.azg & state.aAu;
		state.aAu = state.azE ^ state.aAu;
		state.aAu = state.axp & state.aAu;
		state.aAu = state.aAs ^ state.aAu;
		state.aAu = state.aAu & ~state.axN;
		state.aAu = state.azf ^ state.aAu;
		state.ayj = state.aAu ^ state.ayj;
		// Storing the complement after the XOR gives aAu ^ ~old ayj. With aAu=1010 and old
		// ayj=0110 the XOR is 1100, and the complement leaves 0011 in those four bits.
		state.ayj = ~state.ayj;
		state.in = state.in & ~state.axh;
		state.in = state.axF ^ state.in;
		state.aAc = state.in ^ state.aAc;
		state.aAc = state.axp & ~state.aAc;
		state.aAc = state.azT ^ state.aAc;
		state.azT = state.azJ & state.axh;
		state.azT = state.aAO ^ state.azT;
		state.azB = state.azT ^ state.azB;
		state.aAr = state.azB ^ state.aAr;
		state.aze = state.azT ^ state.aze;
		state.aze = state.aze & ~state.axT;
		state.aze = state.aAx ^ state.aze;
		state.azX = state.azT & ~state.azX;
		state.azX = state.aAQ ^ state.azX;
		state.azX = state.axT | state.azX;
		state.azX = state.axy ^ state.azX;
		// axh is reused as scratch once every read of the updated axh is done. This result is
		// folded into azI, and axh is reassigned again just below, so the value left at the end of
		// the call is (ayZ & ~axu) ^ ayo.
		state.axh = state.azN ^ state.axh;
		state.axh = state.azg & ~state.axh;
		state.axh = state.ayk ^ state.axh;
		state.axh = state.axp & state.axh;
		state.axh = state.ayE ^ state.axh;
		state.axh = state.axN | state.axh;
		state.axh = state.aAc ^ state.axh;
		state.azI = state.axh ^ state.azI;
		// azK is rewritten as ayo & ~azK. The old azK was last read in the ayV step right after
		// the ayo update.
		state.azK = state.ayo & ~state.azK;
		state.ayI = state.ayo & ~state.ayI;
		state.ayI = state.axm ^ state.ayI;
		state.ayI = state.axK | state.ayI;
		state.ayI = state.ayZ ^ state.ayI;
		state.ayI = state.axC & ~state.ayI;
		state.ayZ = state.ayo & ~state.axm;
		state.axh = state.ayZ & ~state.axu;
		state.axh = state.ayo ^ state.axh;
		state.axs = state.axh ^ state.axs;
		state.axs = state.axC & ~state.axs;
		state.ayZ = state.axu | state.ayZ;
		state.axg = state.ayo & state.axg;
		state.axg = state.axS ^ state.axg;
		state.axg = state.axg & state.axu;
		state.axS = state.ayo & ~state.aAd;
		state.axS = state.axm ^ state.axS;
		state.axS = state.axu | state.axS;
		state.axS = state.ayV ^ state.axS;
		state.axS = state.axK | state.axS;
		state.axS = state.ayv ^ state.axS;
		state.ayI = state.axS ^ state.ayI;
		state.ayd = state.ayI ^ state.ayd;
		// ayI now holds ~ayd after ayI's scratch value was folded into ayd, so the field changes
		// role within three steps.
		state.ayI = ~state.ayd;
		state.aAd = state.aAd ^ state.ayo;
		state.ayZ = state.aAd ^ state.ayZ;
		state.azl = state.ayo & ~state.azl;
		state.azl = state.ayF ^ state.azl;
		// axB takes in azl. The following groups gate aAJ, ayR, ayb, azz, ayM, aAl, ayB and azM
		// with the new axB, then fold them into ayi, axI, azn and aye.
		state.axB = state.azl ^ state.axB;
		state.aAJ = state.axB & ~state.aAJ;
		state.aAJ = state.azQ ^ state.aAJ;
		state.ayR = state.axB & ~state.ayR;
		state.ayR = state.ayT ^ state.ayR;
		state.ayR = state.axJ & state.ayR;
		state.ayb = state.axB & state.ayb;
		state.ayb = state.azA ^ state.ayb;
		state.ayR = state.ayb ^ state.ayR;
		state.ayi = state.ayR ^ state.ayi;
		// ayi, like aye and axm below, is stored complemented after its XOR update, by the same
		// identity shown above for ayj.
		state.ayi = ~state.ayi;
		state.azz = state.axB & state.azz;
		state.azz = state.azt ^ state.azz;
		state.ayM = state.axB & state.ayM;
		state.ayM = state.axW ^ state.ayM;
		state.ayM = state.axJ & ~state.ayM;
		state.ayM = state.aAJ ^ state.ayM;
		state.axI = state.ayM ^ state.axI;
		state.aAl = state.axB & ~state.aAl;
		state.aAl = state.aAC ^ state.aAl;
		state.ayB = state.axB & ~state.ayB;
		state.ayB = state.ayn ^ state.ayB;
		state.ayB = state.ayB & state.axJ;
		state.ayB = state.aAl ^ state.ayB;
		state.azn = state.ayB ^ state.azn;
		state.azM = state.axB & state.azM;
		state.azM = state.azF ^ state.azM;
		state.azM = state.axJ & ~state.azM;
		state.azM = state.azz ^ state.azM;
		state.aye = state.azM ^ state.aye;
		state.aye = ~state.aye;
		state.azd = state.ayo & state.azd;
		state.azd = state.axG ^ state.azd;
		// axj takes in azd. The words that follow pair axj with values from the axF block and with
		// ayd, then update axm, aAj, aya and axA.
		state.axj = state.azd ^ state.axj;
		state.aAe = state.axj & ~state.aAe;
		state.aAe = state.ayz ^ state.aAe;
		state.axw = state.axj & state.axw;
		state.axw = state.axV ^ state.axw;
		state.axw = state.ayd | state.axw;
		state.azp = state.axj & ~state.azp;
		state.azp = state.azU ^ state.azp;
		state.azp = state.azp & ~state.ayd;
		state.azS = state.axj & ~state.azS;
		state.azS = state.aAz ^ state.azS;
		state.axw = state.azS ^ state.axw;
		state.axm = state.axw ^ state.axm;
		state.axm = ~state.axm;
		state.aza = state.axj & ~state.aza;
		state.aza = state.axM ^ state.aza;
		state.azP = state.axj & state.azP;
		state.azP = state.aAn ^ state.azP;
		state.azP = state.ayd | state.azP;
		state.azP = state.aAe ^ state.azP;
		state.aAj = state.azP ^ state.aAj;
		state.aAj = ~state.aAj;
		state.aAD = state.axj & ~state.aAD;
		state.aAD = state.axf ^ state.aAD;
		state.azp = state.aAD ^ state.azp;
		state.aya = state.azp ^ state.aya;
		state.aAF = state.axj & state.aAF;
		state.aAF = state.aAo ^ state.aAF;
		state.aAF = state.ayd | state.aAF;
		state.aAF = state.aza ^ state.aAF;
		state.axA = state.aAF ^ state.axA;
		state.aAF = state.ayo & ~state.azb;
		state.aAF = state.azb ^ state.aAF;
		state.aAy = state.aAF ^ state.aAy;
		state.aAy = state.aAy & ~state.axK;
		state.aAy = state.ayA ^ state.aAy;
		state.aAy = state.axC & ~state.aAy;
		state.axg = state.aAF ^ state.axg;
		state.axg = state.axK | state.axg;
		state.axg = state.azo ^ state.axg;
		state.aAy = state.axg ^ state.aAy;
		// ayh takes in aAy. Earlier reads of ayh in the opening block used its entry value. The
		// rest of this block mixes the new ayh with axX, axJ, ayD, azk, aAB and aAm.
		state.ayh = state.aAy ^ state.ayh;
		state.aAy = state.axX ^ state.ayh;
		state.axg = state.ayh | state.axx;
		state.axg = state.ayl ^ state.axg;
		state.axg = state.aAB | state.axg;
		state.azo = state.ayh | state.axJ;
		state.azo = state.ayl ^ state.azo;
		state.axR = state.azo ^ state.axR;
		state.azo = state.ayD & ~state.ayh;
		state.aAv = state.azo ^ state.aAv;
		state.aAv = state.aAm | state.aAv;
		state.ayA = state.ayh | state.ayD;
		state.ayA = state.axJ ^ state.ayA;
		state.azb = state.ayl & ~state.ayh;
		state.axx = state.ayh | state.axx;
		state.axx = state.axX ^ state.axx;
		state.aza = state.aAB | state.axx;
		state.aAf = state.axx ^ state.aAf;
		state.aAf = state.aAm | state.aAf;
		state.ayd = state.aAb & ~state.ayh;
		state.ayd = state.ayd & ~state.aAB;
		state.ayd = state.aAm | state.ayd;
		state.aAo = state.ayh | state.axJ;
		state.aAo = state.ayX ^ state.aAo;
		state.ayX = state.ayD & ~state.ayh;
		state.ayX = state.ayD ^ state.ayX;
		state.ayX = state.aAB | state.ayX;
		state.azp = state.axJ & ~state.ayh;
		state.ayX = state.azp ^ state.ayX;
		state.azp = state.ayh | state.axJ;
		state.azp = state.axJ ^ state.azp;
		state.azp = state.azp & ~state.aAB;
		state.azp = state.azb ^ state.azp;
		state.azb = state.azk & ~state.ayh;
		state.azb = state.azk ^ state.azb;
		state.aAD = state.aAB | state.azb;
		state.aAD = state.aAy ^ state.aAD;
		state.aAy = state.axX & ~state.ayh;
		state.aAy = state.axJ ^ state.aAy;
		state.axg = state.aAy ^ state.axg;
		state.ayd = state.axg ^ state.ayd;
		state.aAy = state.aAB & state.aAy;
		state.aAy = state.azo ^ state.aAy;
		state.aAf = state.aAy ^ state.aAf;
		state.aAf = state.aAf & ~state.ayc;
		// axX becomes scratch here, after its last read as a mask. Its final value, ~ayh, is set a
		// few steps later.
		state.axX = state.ayh | state.axX;
		state.axX = state.ayD ^ state.axX;
		state.aza = state.axX ^ state.aza;
		state.axX = state.ayh | state.ayD;
		state.axX = state.axX & ~state.aAB;
		state.axX = state.axx ^ state.axX;
		state.axX = state.aAm | state.axX;
		state.axX = state.azp ^ state.axX;
		state.aAf = state.axX ^ state.aAf;
		state.aAf = state.aAf ^ state.ayo;
		state.aAf = ~state.aAf;
		state.axX = ~state.ayh;
		state.azp = state.ayD & ~state.ayh;
		state.azp = state.aAb ^ state.azp;
		state.aAb = state.aAB | state.azp;
		state.aAb = state.azb ^ state.aAb;
		state.aAb = state.aAb & ~state.aAm;
		state.aAb = state.axR ^ state.aAb;
		state.azp = state.azp & ~state.aAB;
		state.azp = state.aAo ^ state.azp;
		state.azp = state.azp & ~state.aAm;
		state.azp = state.aAD ^ state.azp;
		state.aAD = state.azk & ~state.ayh;
		state.aAD = state.ayl ^ state.aAD;
		state.aAk = state.aAD ^ state.aAk;
		state.aAk = state.aAm | state.aAk;
		state.aAk = state.ayX ^ state.aAk;
		state.aAk = state.ayc | state.aAk;
		state.aAk = state.aAb ^ state.aAk;
		// axo is updated a second time in the call, and this value persists to the next call.
		state.axo = state.aAk ^ state.axo;
		state.aAB = state.aAD & ~state.aAB;
		state.aAB = state.ayA ^ state.aAB;
		state.aAv = state.aAB ^ state.aAv;
		state.aAv = state.aAv & ~state.ayc;
		state.aAv = state.azp ^ state.aAv;
		// azv's second update in the call. The next call's opening steps read this value.
		state.azv = state.aAv ^ state.azv;
		state.ayD = state.ayh | state.ayD;
		state.ayD = state.azk ^ state.ayD;
		state.azx = state.ayD ^ state.azx;
		state.azx = state.azx & ~state.aAm;
		state.azx = state.aza ^ state.azx;
		state.azx = state.ayc | state.azx;
		state.azx = state.ayd ^ state.azx;
		state.azD = state.azx ^ state.azD;
		// azD is complemented after its XOR, so what persists is azx ^ ~old azD.
		state.azD = ~state.azD;
		state.aAF = state.axu | state.aAF;
		state.aAF = state.aAF & ~state.axK;
		state.aAF = state.ayZ ^ state.aAF;
		state.axs = state.aAF ^ state.axs;
		// axL takes in axs. The following lines use the new axL to finish axQ, ayQ, ayK, azL, axU,
		// ayu, ayL and azc.
		state.axL = state.axs ^ state.axL;
		state.aAP = state.axL | state.aAP;
		state.aAP = state.azX ^ state.aAP;
		state.axQ = state.aAP ^ state.axQ;
		state.azL = state.axL & ~state.azL;
		state.azL = state.axl ^ state.azL;
		state.azL = state.aAm & ~state.azL;
		state.aAa = state.axL & state.aAa;
		state.aAa = state.ayG ^ state.aAa;
		state.aAa = state.aAa & ~state.aAm;
		state.aAh = state.axL & state.aAh;
		state.aAh = state.aAm | state.aAh;
		state.aze = state.aze | state.axL;
		state.aze = state.aAr ^ state.aze;
		state.ayQ = state.aze ^ state.ayQ;
		state.ayN = state.axL & ~state.ayN;
		state.ayN = state.axi ^ state.ayN;
		state.aAa = state.ayN ^ state.aAa;
		state.ayK = state.aAa ^ state.ayK;
		state.ayK = ~state.ayK;
		state.azL = state.ayN ^ state.azL;
		state.azL = state.azL ^ state.axK;
		state.azL = ~state.azL;
		state.aym = state.axL & state.aym;
		state.aym = state.aAH ^ state.aym;
		state.aAh = state.aym ^ state.aAh;
		state.axU = state.aAh ^ state.axU;
		state.ayp = state.ayp & ~state.axL;
		state.ayp = state.aAL ^ state.ayp;
		state.ayu = state.ayp ^ state.ayu;
		state.axv = state.axL & ~state.axv;
		state.axv = state.azC ^ state.axv;
		state.aAm = state.axv & ~state.aAm;
		state.azZ = state.axL & ~state.azZ;
		state.azZ = state.ayH ^ state.azZ;
		state.aAm = state.azZ ^ state.aAm;
		state.ayL = state.aAm ^ state.ayL;
		state.azc = state.azc & ~state.axL;
		state.azc = state.ayy ^ state.azc;
		state.azc = state.azc ^ state.axu;
		state.azc = ~state.azc;
		// aAt is rebuilt from ayo and aAI, and axK, after its last read as a mask, is rebuilt into
		// the word folded into ayS.
		state.aAt = state.ayo & state.aAt;
		state.aAt = state.aAI ^ state.aAt;
		state.aAI = state.aAt & ~state.axu;
		state.aAI = state.azK ^ state.aAI;
		state.axK = state.aAI & ~state.axK;
		state.aAt = state.axu | state.aAt;
		state.aAt = state.axZ ^ state.aAt;
		state.axK = state.aAt ^ state.axK;
		state.ayS = state.axK ^ state.ayS;
		// azO takes in ayS. The last block builds every term from the new azO with azw, azj, axz,
		// axr and ayU, and ends by updating axq, ayY and azK.
		state.azO = state.ayS ^ state.azO;
		state.ayS = state.azj & ~state.azO;
		state.ayW = state.ayW & ~state.azO;
		state.ayW = state.axz ^ state.ayW;
		state.ayW = state.ayW & state.azw;
		state.axK = state.ayU & state.azO;
		state.aAt = state.axK & ~state.azw;
		state.aAt = state.azj & state.aAt;
		state.aAt = state.azG & ~state.aAt;
		state.axZ = state.axH & ~state.azO;
		state.axZ = state.axz ^ state.axZ;
		state.axu = state.azw | state.azO;
		state.aAI = state.axu & ~state.azj;
		state.axu = state.axu | state.azj;
		state.azK = state.axz & ~state.azO;
		state.azK = state.ayw ^ state.azK;
		state.azK = state.azw & ~state.azK;
		state.ayo = state.axr & ~state.azO;
		state.ayo = state.axz ^ state.ayo;
		state.ayo = state.azw | state.ayo;
		state.ayo = state.aAg ^ state.ayo;
		state.ayo = state.axj & ~state.ayo;
		state.ayy = state.azO | state.axz;
		state.ayy = state.aAg ^ state.ayy;
		state.aAm = state.ayy & ~state.azw;
		state.aAm = state.axZ ^ state.aAm;
		state.ayW = state.ayy ^ state.ayW;
		state.ayo = state.ayW ^ state.ayo;
		state.ayW = state.ayU & ~state.azO;
		state.ayy = state.ayW & ~state.azw;
		state.ayy = state.axK ^ state.ayy;
		state.ayS = state.ayy ^ state.ayS;
		state.ayy = state.azj & state.ayW;
		state.axZ = state.ayW & ~state.azw;
		state.aAG = state.axZ ^ state.aAG;
		state.aAG = state.azG & state.aAG;
		state.aAG = state.aAI ^ state.aAG;
		state.aAG = state.aAG & ~state.ayr;
		state.ayW = state.ayW ^ state.azw;
		state.ayW = state.ayW ^ state.azj;
		state.aAI = state.azO | state.aAg;
		state.aAI = state.axz ^ state.aAI;
		state.axZ = state.azO | state.axz;
		state.axZ = state.axP ^ state.axZ;
		state.axZ = state.axZ & ~state.azw;
		state.azZ = state.azO | state.axr;
		state.azZ = state.axz ^ state.azZ;
		state.azZ = state.azw & ~state.azZ;
		state.azZ = state.aAg ^ state.azZ;
		state.azZ = state.axj & state.azZ;
		state.ayH = state.azO & ~state.azw;
		state.ayH = state.axK ^ state.ayH;
		state.axP = state.axP & ~state.azO;
		state.axP = state.azw | state.axP;
		state.axP = state.aAI ^ state.axP;
		state.azZ = state.axP ^ state.azZ;
		state.aAg = state.azO | state.aAg;
		state.aAg = state.axr ^ state.aAg;
		state.axZ = state.aAg ^ state.axZ;
		state.axZ = state.axj & state.axZ;
		state.axZ = state.aAm ^ state.axZ;
		// axZ here holds the accumulated azO-block result. aAm and ayY both use it with azy before
		// axZ is overwritten, once by the OR and then finally by ~azO.
		state.aAm = state.axZ & state.azy;
		state.aAm = state.ayo ^ state.aAm;
		state.axq = state.aAm ^ state.axq;
		state.axZ = state.azy | state.axZ;
		state.axZ = state.ayo ^ state.axZ;
		state.ayY = state.axZ ^ state.ayY;
		state.azK = state.aAg ^ state.azK;
		state.azK = state.axj & ~state.azK;
		state.aAg = state.azw | state.azO;
		// The last step leaves axZ as the complement of the new azO. Nothing later in the call
		// reads it, so this value carries into the next call.
		state.axZ = ~state.azO;
	}
}
